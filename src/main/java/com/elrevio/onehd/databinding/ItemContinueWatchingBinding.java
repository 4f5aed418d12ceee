/*
 * Holds typed references to the views of the item_continue_watching layout, including two nested
 * bindings for its included sub-layouts, plus one bindable Items value that drives them. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_continue_watching layout id, so the binding object they
 * return is built by the data binding library. The abstract setCarouselItems is implemented by a
 * subclass, which stores the value in mCarouselItems and schedules a rebind that pushes it into
 * the views.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemContinueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final ContinueWatchingDetailsBinding continueWatchingDetail;

  @NonNull
  public final ContinueWatchingTitleBinding continueWatchingTitle;

  @NonNull
  public final CardView cvVideoCarousel;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ivCarouselThumbnail;

  @NonNull
  public final ImageView ivEllipsis;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView txtItemLabel;

  /**
   * Backing value for getCarouselItems; it stays null until the subclass setter runs, and a null
   * value is allowed.
   */
  @Bindable
  protected Items mCarouselItems;

  protected ItemContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContinueWatchingDetailsBinding continueWatchingDetail,
      ContinueWatchingTitleBinding continueWatchingTitle, CardView cvVideoCarousel,
      FrameLayout imageContainer, ImageView ivCarouselThumbnail, ImageView ivEllipsis,
      ImageView ivPlayButton, ConstraintLayout topLayout, TextView txtItemLabel) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // subclass passes 2, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWatchingDetail = continueWatchingDetail;
    this.continueWatchingTitle = continueWatchingTitle;
    this.cvVideoCarousel = cvVideoCarousel;
    this.imageContainer = imageContainer;
    this.ivCarouselThumbnail = ivCarouselThumbnail;
    this.ivEllipsis = ivEllipsis;
    this.ivPlayButton = ivPlayButton;
    this.topLayout = topLayout;
    this.txtItemLabel = txtItemLabel;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass, not during this call.
   */
  public abstract void setCarouselItems(@Nullable Items carouselItems);

  @Nullable
  public Items getCarouselItems() {
    return mCarouselItems;
  }

  @NonNull
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot has the usual LayoutInflater
    // meaning and needs a non-null root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContinueWatchingBinding>inflateInternal(inflater, R.layout.item_continue_watching, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<ItemContinueWatchingBinding>inflateInternal(inflater, R.layout.item_continue_watching, null, false, component);
  }

  public static ItemContinueWatchingBinding bind(@NonNull View view) {
    // For a view already inflated from item_continue_watching, such as one inside a recycled item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("deprecation")
  public static ItemContinueWatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this type.
    return (ItemContinueWatchingBinding)bind(component, view, R.layout.item_continue_watching);
  }
}
