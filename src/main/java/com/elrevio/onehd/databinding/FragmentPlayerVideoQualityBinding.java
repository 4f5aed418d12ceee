/*
 * Declares the typed handle for fragment_player_video_quality, which exposes its single
 * RecyclerView, rvVideoQualityList. The static inflate and bind overloads all resolve
 * R.layout.fragment_player_video_quality through the library. When no component is passed, they
 * fill in DataBindingUtil's default component.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;

/**
 * Binding for fragment_player_video_quality: the list of video qualities.
 */
public abstract class FragmentPlayerVideoQualityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideoQualityList;

  /**
   * The concrete binding passes the RecyclerView it found in the layout. _localFieldCount is the
   * number of observed fields the base class must track.
   */
  protected FragmentPlayerVideoQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVideoQualityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoQualityList = rvVideoQualityList;
  }

  @NonNull
  public static FragmentPlayerVideoQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerVideoQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerVideoQualityBinding>inflateInternal(inflater, R.layout.fragment_player_video_quality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerVideoQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the layout file are dropped, so they must be
    // set when the view is added to a container.
    return ViewDataBinding.<FragmentPlayerVideoQualityBinding>inflateInternal(inflater, R.layout.fragment_player_video_quality, null, false, component);
  }

  public static FragmentPlayerVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerVideoQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_player_video_quality.
    return (FragmentPlayerVideoQualityBinding)bind(component, view, R.layout.fragment_player_video_quality);
  }
}
