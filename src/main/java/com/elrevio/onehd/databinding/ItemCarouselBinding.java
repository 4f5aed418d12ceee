/*
 * Declares the binding for one carousel item card: a CardView root, a thumbnail image and a label
 * text, plus a bindable Items slot that the concrete subclass fills and turns into view updates.
 * Callers get an instance from inflate or bind, all tied to R.layout.item_carousel, and pass the
 * data through setCarouselItems. getCarouselItems returns the last value set, or null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;

public abstract class ItemCarouselBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideoCarousel;

  @NonNull
  public final ImageView ivCarouselThumbnail;

  @NonNull
  public final TextView txtItemLabel;

  @Bindable
  protected Items mCarouselItems;

  /**
   * Called only by subclasses, which pass the three views already located and store them once in
   * final fields.
   */
  protected ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVideoCarousel, ImageView ivCarouselThumbnail, TextView txtItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoCarousel = cvVideoCarousel;
    this.ivCarouselThumbnail = ivCarouselThumbnail;
    this.txtItemLabel = txtItemLabel;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind, so the views
   * change on the next pass, not at once.
   */
  public abstract void setCarouselItems(@Nullable Items carouselItems);

  @Nullable
  public Items getCarouselItems() {
    return mCarouselItems;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, null, false, component);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_carousel, using the given component.
    return (ItemCarouselBinding)bind(component, view, R.layout.item_carousel);
  }
}
