/*
 * Declares the fields and factory methods for the notification list item layout and leaves the
 * binding logic to a subclass. Its seven view fields are set once through the constructor, and
 * mViewModel is the one bindable variable. setViewModel is abstract, so the subclass marks
 * bindings dirty and asks for a rebind. Every inflate and bind overload ends in ViewDataBinding
 * with the notifications_item layout, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.notifications.NotificationsItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NotificationsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout midLayout;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final TextView title;

  /**
   * Written by setViewModel in NotificationsItemBindingImpl; getViewModel returns the last value
   * set, which is null before any model is given.
   */
  @Bindable
  protected NotificationsItemViewModel mViewModel;

  protected NotificationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView date, ShapeableImageView image, TextView message,
      ConstraintLayout midLayout, ImageView notificationDot, TextView title) {
    // _localFieldCount tells the base class how many observable fields to track;
    // NotificationsItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.date = date;
    this.image = image;
    this.message = message;
    this.midLayout = midLayout;
    this.notificationDot = notificationDot;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NotificationsItemViewModel viewModel);

  @Nullable
  public NotificationsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<NotificationsItemBinding>inflateInternal(inflater, R.layout.notifications_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsItemBinding>inflateInternal(inflater, R.layout.notifications_item, null, false, component);
  }

  @NonNull
  public static NotificationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout id; the cast assumes the view was inflated
    // from notifications_item.
    return (NotificationsItemBinding)bind(component, view, R.layout.notifications_item);
  }
}
