/*
 * Declares the binding type for the dismiss row. It holds four view fields (checkbox, close-button
 * container, terms text and close text), the bindable mViewModel, and static factories that
 * inflate or bind splash_popup_dismiss_layout. Subclasses fill the view fields through the
 * constructor and supply setViewModel, while getViewModel returns the stored field. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel;

public abstract class SplashPopupDismissLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDoNotAskAgain;

  @NonNull
  public final LinearLayout layoutCloseButton;

  @NonNull
  public final TextView txtAcceptTerms;

  @NonNull
  public final TextView txtClosePopup;

  /**
   * Holds null until a model is stored, so getViewModel may return null.
   */
  @Bindable
  protected SplashPopUpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the dismiss
   * implementation passes 1.
   */
  protected SplashPopupDismissLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDoNotAskAgain, LinearLayout layoutCloseButton,
      TextView txtAcceptTerms, TextView txtClosePopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDoNotAskAgain = cbDoNotAskAgain;
    this.layoutCloseButton = layoutCloseButton;
    this.txtAcceptTerms = txtAcceptTerms;
    this.txtClosePopup = txtClosePopup;
  }

  public abstract void setViewModel(@Nullable SplashPopUpViewModel viewModel);

  @Nullable
  public SplashPopUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashPopupDismissLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashPopupDismissLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SplashPopupDismissLayoutBinding>inflateInternal(inflater, R.layout.splash_popup_dismiss_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SplashPopupDismissLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashPopupDismissLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view anywhere.
    return ViewDataBinding.<SplashPopupDismissLayoutBinding>inflateInternal(inflater, R.layout.splash_popup_dismiss_layout, null, false, component);
  }

  public static SplashPopupDismissLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashPopupDismissLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from splash_popup_dismiss_layout; the result
    // is cast to this type.
    return (SplashPopupDismissLayoutBinding)bind(component, view, R.layout.splash_popup_dismiss_layout);
  }
}
