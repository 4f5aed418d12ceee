/*
 * Gives callers the video_quality_screen layout's Done button and quality RecyclerView as final
 * fields set once in the constructor. It declares no bindable variable, so there is no setter or
 * getter beyond the two views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.video_quality_screen, using
 * DataBindingUtil's default component when none is passed.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;

/**
 * Binding for video_quality_screen: the quality list and the Done button.
 */
public abstract class VideoQualityScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView rvVideoQualityList;

  /**
   * Both views must be non-null; the subclass passes them from the layout it binds.
   */
  protected VideoQualityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, RecyclerView rvVideoQualityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.rvVideoQualityList = rvVideoQualityList;
  }

  /**
   * attachToRoot true adds the inflated view to root; with a null root nothing is attached.
   */
  @NonNull
  public static VideoQualityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoQualityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoQualityScreenBinding>inflateInternal(inflater, R.layout.video_quality_screen, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated without parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static VideoQualityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoQualityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoQualityScreenBinding>inflateInternal(inflater, R.layout.video_quality_screen, null, false, component);
  }

  public static VideoQualityScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from video_quality_screen.
   */
  @Deprecated
  public static VideoQualityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoQualityScreenBinding)bind(component, view, R.layout.video_quality_screen);
  }
}
