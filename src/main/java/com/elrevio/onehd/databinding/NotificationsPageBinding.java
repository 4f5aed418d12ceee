/*
 * Declares the notifications screen binding: a toolbar binding, a RecyclerView for the list, and
 * an empty-state layout with its icon and text. There is no bindable variable, so the class only
 * exposes views. All inflate and bind overloads go to ViewDataBinding with the notifications_page
 * layout, and the shorter ones use DataBindingUtil's default component.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;

public abstract class NotificationsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateText;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the toolbar's
   * children are reached through its own fields.
   */
  @NonNull
  public final InnerScreenToolbarBinding headerToolbar;

  @NonNull
  public final RecyclerView notificationsList;

  protected NotificationsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyStateIcon, LinearLayout emptyStateLayout, TextView emptyStateText,
      InnerScreenToolbarBinding headerToolbar, RecyclerView notificationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.headerToolbar = headerToolbar;
    this.notificationsList = notificationsList;
  }

  @NonNull
  public static NotificationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<NotificationsPageBinding>inflateInternal(inflater, R.layout.notifications_page, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<NotificationsPageBinding>inflateInternal(inflater, R.layout.notifications_page, null, false, component);
  }

  @NonNull
  public static NotificationsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notifications_page.
    return (NotificationsPageBinding)bind(component, view, R.layout.notifications_page);
  }
}
