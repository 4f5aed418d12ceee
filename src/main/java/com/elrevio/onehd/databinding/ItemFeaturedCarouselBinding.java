/*
 * Binds the item_featured_carousel layout to one bindable Items value and exposes its container,
 * card, thumbnail and title header views. All the static inflate and bind factories resolve to
 * ViewDataBinding calls keyed by the item_featured_carousel layout id. The abstract
 * setFeaturedCarouselItems is left to a subclass, which stores the value in mFeaturedCarouselItems
 * and so decides which of these views it fills.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;

public abstract class ItemFeaturedCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeaturedCarousel;

  @NonNull
  public final CardView cvFeaturedCarousel;

  @NonNull
  public final ImageView ivFeaturedCarouselPlayerThumbnail;

  @NonNull
  public final TextView txtFeaturedCarouselTitleHeader;

  @Bindable
  protected Items mFeaturedCarouselItems;

  protected ItemFeaturedCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeaturedCarousel, CardView cvFeaturedCarousel,
      ImageView ivFeaturedCarouselPlayerThumbnail, TextView txtFeaturedCarouselTitleHeader) {
    // _localFieldCount is the number of observable local fields ViewDataBinding tracks for this
    // binding, as chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeaturedCarousel = clFeaturedCarousel;
    this.cvFeaturedCarousel = cvFeaturedCarousel;
    this.ivFeaturedCarouselPlayerThumbnail = ivFeaturedCarouselPlayerThumbnail;
    this.txtFeaturedCarouselTitleHeader = txtFeaturedCarouselTitleHeader;
  }

  /**
   * The implementation decides how the value reaches the views; this class only stores a copy
   * readable through the getter.
   */
  public abstract void setFeaturedCarouselItems(@Nullable Items featuredCarouselItems);

  @Nullable
  public Items getFeaturedCarouselItems() {
    return mFeaturedCarouselItems;
  }

  @NonNull
  public static ItemFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot follows LayoutInflater rules and needs a non-null root when
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter replaces the default binding component for this inflation.
    return ViewDataBinding.<ItemFeaturedCarouselBinding>inflateInternal(inflater, R.layout.item_featured_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemFeaturedCarouselBinding>inflateInternal(inflater, R.layout.item_featured_carousel, null, false, component);
  }

  public static ItemFeaturedCarouselBinding bind(@NonNull View view) {
    // For a view already inflated from item_featured_carousel, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("deprecation")
  public static ItemFeaturedCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this type.
    return (ItemFeaturedCarouselBinding)bind(component, view, R.layout.item_featured_carousel);
  }
}
