/*
 * Abstract data-binding holder for the bottom_sheet_view layout that exposes thirteen views as
 * final fields. These are containers, a header with a close ImageView, an action TextView, a
 * GridLayout, and several TextViews and LinearLayouts. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass
 * R.layout.bottom_sheet_view to ViewDataBinding's inflateInternal or bind. A subclass supplies the
 * views through the protected constructor.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class BottomSheetViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final LinearLayout bottomSheetWrapper;

  /**
   * Typed as TextView, not Button, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is android.widget.GridLayout, not the androidx version.
   */
  @NonNull
  public final GridLayout packageContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Typed as LinearLayout, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvPrivacyPolicy;

  @NonNull
  public final TextView tvTaxIncluded;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only subclasses build this holder. _localFieldCount goes to ViewDataBinding
   * unchanged and the views are stored as given.
   */
  protected BottomSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContainer, LinearLayout bottomSheetWrapper, TextView btnAction,
      LinearLayout contentContainer, ConstraintLayout headerContainer, ImageView ivClose,
      GridLayout packageContainer, TextView tvDescription, TextView tvEmptyState,
      LinearLayout tvPrivacyPolicy, TextView tvTaxIncluded, TextView tvTermAndCondition,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.btnAction = btnAction;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.ivClose = ivClose;
    this.packageContainer = packageContainer;
    this.tvDescription = tvDescription;
    this.tvEmptyState = tvEmptyState;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTaxIncluded = tvTaxIncluded;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_view, null, false, component);
  }

  @NonNull
  public static BottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding.
    return (BottomSheetViewBinding)bind(component, view, R.layout.bottom_sheet_view);
  }
}
