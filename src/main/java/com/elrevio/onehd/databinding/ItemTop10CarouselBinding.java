/*
 * Declares the typed view fields and the one bindable variable, an Items carousel entry, for the
 * item_top10_carousel layout. The concrete setter and the binding logic live in
 * ItemTop10CarouselBindingImpl. Callers create instances through the static inflate and bind
 * methods. The non-deprecated overloads pass DataBindingUtil's default binding component to the
 * deprecated ones, which hand the layout id to ViewDataBinding so it returns the matching binding.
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

public abstract class ItemTop10CarouselBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideoCarousel;

  @NonNull
  public final ImageView ivCarouselThumbnail;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final ConstraintLayout top10ItemContainer;

  @NonNull
  public final TextView txtItemLabel;

  /**
   * Read by getCarouselItems and written only by the subclass setter, which also marks it dirty
   * for the next rebind.
   */
  @Bindable
  protected Items mCarouselItems;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * comes from the subclass's array of mapped views.
   */
  protected ItemTop10CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVideoCarousel, ImageView ivCarouselThumbnail, ImageView ivRankNumber,
      ConstraintLayout top10ItemContainer, TextView txtItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoCarousel = cvVideoCarousel;
    this.ivCarouselThumbnail = ivCarouselThumbnail;
    this.ivRankNumber = ivRankNumber;
    this.top10ItemContainer = top10ItemContainer;
    this.txtItemLabel = txtItemLabel;
  }

  public abstract void setCarouselItems(@Nullable Items carouselItems);

  @Nullable
  public Items getCarouselItems() {
    return mCarouselItems;
  }

  @NonNull
  public static ItemTop10CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTop10CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTop10CarouselBinding>inflateInternal(inflater, R.layout.item_top10_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTop10CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTop10CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTop10CarouselBinding>inflateInternal(inflater, R.layout.item_top10_carousel, null, false, component);
  }

  public static ItemTop10CarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTop10CarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the binding for this layout. The cast assumes the
    // view was inflated from item_top10_carousel.
    return (ItemTop10CarouselBinding)bind(component, view, R.layout.item_top10_carousel);
  }
}
