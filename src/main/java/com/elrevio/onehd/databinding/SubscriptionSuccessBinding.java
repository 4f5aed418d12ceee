/*
 * Exposes the four views of the subscription_success layout as typed final fields, and offers
 * static methods that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.subscription_success. Every bind overload ends in the inherited bind with the same
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * both paths behave alike. The class declares no bindable variables, so these view references are
 * its only state.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class SubscriptionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLogoBottom;

  @NonNull
  public final AppCompatImageView imgOnedLogo;

  @NonNull
  public final AppCompatImageView imgPurchaseStatus;

  @NonNull
  public final TextView tvPurchaseStatusMsgTitle;

  /**
   * Takes views the concrete subclass has already located and passes _localFieldCount to
   * ViewDataBinding unchanged. The fields are final, so each reference is fixed for the life of
   * the binding.
   */
  protected SubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLogoBottom, AppCompatImageView imgOnedLogo,
      AppCompatImageView imgPurchaseStatus, TextView tvPurchaseStatusMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLogoBottom = guidelineLogoBottom;
    this.imgOnedLogo = imgOnedLogo;
    this.imgPurchaseStatus = imgPurchaseStatus;
    this.tvPurchaseStatusMsgTitle = tvPurchaseStatusMsgTitle;
  }

  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set,
    // by delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params. The returned
    // binding's root view is the inflated layout, not root.
    return ViewDataBinding.<SubscriptionSuccessBinding>inflateInternal(inflater, R.layout.subscription_success, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<SubscriptionSuccessBinding>inflateInternal(inflater, R.layout.subscription_success, null, false, component);
  }

  public static SubscriptionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated subscription_success layout.
    return (SubscriptionSuccessBinding)bind(component, view, R.layout.subscription_success);
  }
}
