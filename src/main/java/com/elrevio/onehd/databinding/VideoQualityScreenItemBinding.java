/*
 * Declares the bound views and the two variables of a quality list row, and leaves their setters
 * to a generated subclass. The static inflate and bind entry points all end in the data binding
 * library's inflateInternal or bind, called with this row's layout id.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.player.videoquality.VideoQualityAdapter;
import com.elrevio.onehd.player.videoquality.VideoQualityInfo;

/**
 * Binding for video_quality_screen_item: a quality name that selects the quality, and an upgrade area for qualities above the cap.
 */
public abstract class VideoQualityScreenItemBinding extends ViewDataBinding {
  /**
   * Shows the quality name. A click on it goes to the quality-selected callback in the
   * implementation.
   */
  @NonNull
  public final TextView tvVideoQuality;

  /**
   * A click on this container triggers the upgrade callback in the implementation.
   */
  @NonNull
  public final ConstraintLayout videoQualityActionContainer;

  /**
   * The implementation reads this field when a click happens, so a new listener takes effect
   * without rebinding the views.
   */
  @Bindable
  protected VideoQualityAdapter.MediaQualitySelectListener mListener;

  /**
   * Supplies the text of tvVideoQuality, and is passed to the listener when that text is clicked.
   */
  @Bindable
  protected VideoQualityInfo mVideoQualityInfo;

  protected VideoQualityScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVideoQuality, ConstraintLayout videoQualityActionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoQuality = tvVideoQuality;
    this.videoQualityActionContainer = videoQualityActionContainer;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The getter below
   * only returns the stored field.
   */
  public abstract void setListener(@Nullable VideoQualityAdapter.MediaQualitySelectListener listener);

  @Nullable
  public VideoQualityAdapter.MediaQualitySelectListener getListener() {
    return mListener;
  }

  public abstract void setVideoQualityInfo(@Nullable VideoQualityInfo videoQualityInfo);

  @Nullable
  public VideoQualityInfo getVideoQualityInfo() {
    return mVideoQualityInfo;
  }

  @NonNull
  public static VideoQualityScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With attachToRoot true, the row
    // is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoQualityScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoQualityScreenItemBinding>inflateInternal(inflater, R.layout.video_quality_screen_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoQualityScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoQualityScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params of the root element are not applied and the view
    // comes back unattached.
    return ViewDataBinding.<VideoQualityScreenItemBinding>inflateInternal(inflater, R.layout.video_quality_screen_item, null, false, component);
  }

  public static VideoQualityScreenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQualityScreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view and casts the library's result to this type.
    return (VideoQualityScreenItemBinding)bind(component, view, R.layout.video_quality_screen_item);
  }
}
