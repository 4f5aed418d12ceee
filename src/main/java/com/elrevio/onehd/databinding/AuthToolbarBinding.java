/*
 * Abstract data-binding holder for the auth_toolbar layout that exposes its root ConstraintLayout
 * and its close ImageView as final fields. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.auth_toolbar. AuthToolbarBindingImpl
 * extends this class and supplies the views through the protected constructor.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class AuthToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthToolbar;

  @NonNull
  public final ImageView closeButton;

  /**
   * Each field is assigned once here, and _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AuthToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuthToolbar, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthToolbar = clAuthToolbar;
    this.closeButton = closeButton;
  }

  @NonNull
  public static AuthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthToolbarBinding>inflateInternal(inflater, R.layout.auth_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static AuthToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthToolbarBinding>inflateInternal(inflater, R.layout.auth_toolbar, null, false, component);
  }

  @NonNull
  public static AuthToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding.
    return (AuthToolbarBinding)bind(component, view, R.layout.auth_toolbar);
  }
}
