/*
 * Exposes the six views of the video_detail_overlay layout as typed fields, together with one
 * bindable VideoOverlayViewModel. getViewModel returns the stored model directly. setViewModel is
 * abstract, so a concrete subclass decides how a new model marks bindings dirty and refreshes the
 * views. The static inflate overloads build the layout through ViewDataBinding.inflateInternal
 * with R.layout.video_detail_overlay. The bind overloads wrap an already inflated root view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel;

public abstract class VideoDetailOverlayBinding extends ViewDataBinding {
  /**
   * The close button, guidelines and text views are fixed when the binding is constructed and
   * cannot be replaced afterwards.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvRemoveFromRow;

  @NonNull
  public final TextView txtVideoInformation;

  @NonNull
  public final TextView txtVideoOverlayTitleHeader;

  /**
   * Holds whatever setViewModel last stored. It stays null until a model is set, and getViewModel
   * then returns null.
   */
  @Bindable
  protected VideoOverlayViewModel mViewModel;

  /**
   * Takes views already located by the concrete subclass, in this parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected VideoDetailOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Guideline leftMargin, Guideline rightMargin, TextView tvRemoveFromRow,
      TextView txtVideoInformation, TextView txtVideoOverlayTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvRemoveFromRow = tvRemoveFromRow;
    this.txtVideoInformation = txtVideoInformation;
    this.txtVideoOverlayTitleHeader = txtVideoOverlayTitleHeader;
  }

  @Nullable
  public VideoOverlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel and schedule whatever view refresh it needs.
   */
  public abstract void setViewModel(@Nullable VideoOverlayViewModel viewModel);

  @NonNull
  public static VideoDetailOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the component set on DataBindingUtil, or
    // null if none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true. The returned binding's root is
    // always the inflated overlay.
    return ViewDataBinding.<VideoDetailOverlayBinding>inflateInternal(inflater, R.layout.video_detail_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the overlay has no layout params until it is added to a
    // container.
    return ViewDataBinding.<VideoDetailOverlayBinding>inflateInternal(inflater, R.layout.video_detail_overlay, null, false, component);
  }

  public static VideoDetailOverlayBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated video_detail_overlay layout.
    return (VideoDetailOverlayBinding)bind(component, view, R.layout.video_detail_overlay);
  }
}
