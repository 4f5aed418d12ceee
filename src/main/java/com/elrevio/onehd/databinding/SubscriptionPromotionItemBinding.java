/*
 * Gives typed access to the header, footer, submit button and two margin guidelines of the
 * subscription_promotion_item layout, and declares no bindable variables. Instances come from the
 * static inflate and bind methods, which all resolve to ViewDataBinding's routines for this one
 * layout, with the shorter overloads adding DataBindingUtil's default component. Any text or click
 * handling is applied directly to the exposed views.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class SubscriptionPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final Button submitButton;

  /**
   * Each view arrives already located by the subclass and is stored once in a final field, with
   * _localFieldCount passed through to the base class.
   */
  protected SubscriptionPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerTextView, TextView headerTextView, Guideline leftMarginGuideline,
      Guideline rightMarginGuideline, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextView = footerTextView;
    this.headerTextView = headerTextView;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.submitButton = submitButton;
  }

  /**
   * Inflates with an optional parent, and attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static SubscriptionPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets the caller choose the binding component, and both inflate paths that take a
   * parent end here.
   */
  @NonNull
  @Deprecated
  public static SubscriptionPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPromotionItemBinding>inflateInternal(inflater, R.layout.subscription_promotion_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached and without container layout
   * params.
   */
  @NonNull
  public static SubscriptionPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPromotionItemBinding>inflateInternal(inflater, R.layout.subscription_promotion_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static SubscriptionPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionPromotionItemBinding)bind(component, view, R.layout.subscription_promotion_item);
  }
}
