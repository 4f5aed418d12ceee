/*
 * Declares the typed view fields of the premium_required_bottom_sheet layout and the static entry
 * points that create a binding for it through the data binding library. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and bind resolves an existing
 * view through ViewDataBinding.bind. The library then constructs the concrete subclass, which
 * fills these fields through the protected constructor. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class PremiumRequiredBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final ConstraintLayout premiumRequiredContainer;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleTextNormal;

  @NonNull
  public final TextView titleTextPremium;

  /**
   * Called by the concrete subclass with views it has already found in the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected PremiumRequiredBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, TextView descriptionText,
      AppCompatImageView deviceIcon, ConstraintLayout premiumRequiredContainer,
      Button subscribeButton, TextView subtitleText, TextView titleTextNormal,
      TextView titleTextPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.deviceIcon = deviceIcon;
    this.premiumRequiredContainer = premiumRequiredContainer;
    this.subscribeButton = subscribeButton;
    this.subtitleText = subtitleText;
    this.titleTextNormal = titleTextNormal;
    this.titleTextPremium = titleTextPremium;
  }

  /**
   * Behaves like the deprecated overload below when DataBindingUtil.getDefaultComponent() is
   * passed as the component.
   */
  @NonNull
  public static PremiumRequiredBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumRequiredBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it; the
    // explicit type argument gives the typed result without a cast.
    return ViewDataBinding.<PremiumRequiredBottomSheetBinding>inflateInternal(inflater, R.layout.premium_required_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumRequiredBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumRequiredBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumRequiredBottomSheetBinding>inflateInternal(inflater, R.layout.premium_required_bottom_sheet, null, false, component);
  }

  public static PremiumRequiredBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumRequiredBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id tells
    // the library which binding class belongs to this view.
    return (PremiumRequiredBottomSheetBinding)bind(component, view, R.layout.premium_required_bottom_sheet);
  }
}
