/*
 * Declares the maintenance screen's binding: two TextViews, header and message, and a bindable
 * MaintenanceViewModel slot. The static factories inflate or bind R.layout.activity_maintenance
 * through the data binding library, and the overloads without a component supply the default one.
 * The concrete subclass fills both texts from the view model when bindings execute.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.maintenance.MaintenanceViewModel;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  /**
   * The subclass fills this with the view model's name, or clears it when the view model is null.
   */
  @NonNull
  public final TextView header;

  /**
   * The subclass fills this with the view model's message, or clears it when the view model is
   * null.
   */
  @NonNull
  public final TextView message;

  /**
   * Last value given to setViewModel, and may be null.
   */
  @Bindable
  protected MaintenanceViewModel mViewModel;

  protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.message = message;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind, so a new value reaches the
   * TextViews on the next binding pass.
   */
  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_maintenance under parent through the library and returns the matching
    // binding.
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_maintenance for the library to find this binding.
    return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
  }
}
