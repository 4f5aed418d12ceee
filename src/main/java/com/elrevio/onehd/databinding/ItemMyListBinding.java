/*
 * Declares the views of the my-list item layout and a bindable Items slot, plus static inflate and
 * bind entry points for R.layout.item_my_list. Overloads without a component use DataBindingUtil's
 * default one. Every overload ends in ViewDataBinding, and the subclass supplies setCarouselItems.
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

public abstract class ItemMyListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideoCarousel;

  @NonNull
  public final ImageView ivCarouselThumbnail;

  @NonNull
  public final ImageView ivEllipsis;

  @NonNull
  public final TextView txtItemLabel;

  /**
   * Holds the last Items value given to setCarouselItems. getCarouselItems returns it, and it is
   * null until one is set.
   */
  @Bindable
  protected Items mCarouselItems;

  protected ItemMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVideoCarousel, ImageView ivCarouselThumbnail, ImageView ivEllipsis,
      TextView txtItemLabel) {
    // ItemMyListBindingImpl passes 0 here because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoCarousel = cvVideoCarousel;
    this.ivCarouselThumbnail = ivCarouselThumbnail;
    this.ivEllipsis = ivEllipsis;
    this.txtItemLabel = txtItemLabel;
  }

  public abstract void setCarouselItems(@Nullable Items carouselItems);

  @Nullable
  public Items getCarouselItems() {
    return mCarouselItems;
  }

  @NonNull
  public static ItemMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and it receives the view only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads forward the component unchanged.
    return ViewDataBinding.<ItemMyListBinding>inflateInternal(inflater, R.layout.item_my_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from XML are dropped.
    return ViewDataBinding.<ItemMyListBinding>inflateInternal(inflater, R.layout.item_my_list, null, false, component);
  }

  @NonNull
  public static ItemMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_my_list layout, because the result
    // is cast to this type.
    return (ItemMyListBinding)bind(component, view, R.layout.item_my_list);
  }
}
