/*
 * Abstract data binding for the continue_watching_details layout. It exposes the root
 * ConstraintLayout and the LinearProgressIndicator as final fields and holds the bindable Items
 * variable. Its static factories either inflate the layout or bind a view that already exists.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one, and that overload hands R.layout.continue_watching_details to ViewDataBinding. A
 * concrete subclass supplies setCarouselItems and the step that copies the item's progress onto
 * the indicator.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ContinueWatchingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContinueWatchingDetail;

  @NonNull
  public final LinearProgressIndicator lpContinueWatching;

  /**
   * Only the subclass's setCarouselItems writes this. getCarouselItems returns it as stored, so it
   * is null until an item is first set.
   */
  @Bindable
  protected Items mCarouselItems;

  protected ContinueWatchingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContinueWatchingDetail, LinearProgressIndicator lpContinueWatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContinueWatchingDetail = clContinueWatchingDetail;
    this.lpContinueWatching = lpContinueWatching;
  }

  /**
   * The subclass stores the value here, marks its dirty flags and schedules a rebind, so the
   * indicator updates on the next binding pass rather than at once.
   */
  public abstract void setCarouselItems(@Nullable Items carouselItems);

  @Nullable
  public Items getCarouselItems() {
    return mCarouselItems;
  }

  @NonNull
  public static ContinueWatchingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding registered for that layout id.
    return ViewDataBinding.<ContinueWatchingDetailsBinding>inflateInternal(inflater, R.layout.continue_watching_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContinueWatchingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<ContinueWatchingDetailsBinding>inflateInternal(inflater, R.layout.continue_watching_details, null, false, component);
  }

  @NonNull
  public static ContinueWatchingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a continue_watching_details root that is already inflated. The cast narrows the
    // ViewDataBinding that ViewDataBinding.bind returns for this layout id.
    return (ContinueWatchingDetailsBinding)bind(component, view, R.layout.continue_watching_details);
  }
}
