/*
 * Declares the two language labels of the language_toggle_view layout and two bindable variables:
 * a ChangeLanguageListener and the current Language. The setters are abstract, so a concrete
 * subclass must decide how changing either value updates the labels; the getters return the
 * protected fields that subclass writes. Instances come from the static inflate and bind
 * overloads, which fall back to DataBindingUtil's default component and look up the binding by
 * layout id.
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
import com.elrevio.onehd.core.data.cache.model.Language;
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener;

public abstract class LanguageToggleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView enLanguage;

  @NonNull
  public final TextView thLanguage;

  /**
   * Held only for a subclass to read; nothing in this class invokes it.
   */
  @Bindable
  protected ChangeLanguageListener mLanguageChangeListener;

  @Bindable
  protected Language mLanguage;

  /**
   * enLanguage and thLanguage are assigned once here and exposed as final fields, so callers can
   * use them directly after inflation.
   */
  protected LanguageToggleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enLanguage, TextView thLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enLanguage = enLanguage;
    this.thLanguage = thLanguage;
  }

  public abstract void setLanguageChangeListener(@Nullable ChangeLanguageListener listener);

  @Nullable
  public ChangeLanguageListener getLanguageChangeListener() {
    return mLanguageChangeListener;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageToggleViewBinding>inflateInternal(inflater, R.layout.language_toggle_view, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageToggleViewBinding>inflateInternal(inflater, R.layout.language_toggle_view, null, false, component);
  }

  public static LanguageToggleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageToggleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from language_toggle_view; the layout id selects
    // which binding ViewDataBinding creates.
    return (LanguageToggleViewBinding)bind(component, view, R.layout.language_toggle_view);
  }
}
