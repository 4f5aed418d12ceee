/*
 * Declares the typed view fields and a bindable LiveTvViewModel for the live_tv layout, leaving
 * setViewModel to the subclass that applies the bindings. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.live_tv. They pass
 * DataBindingUtil's default component when the caller gives none. The constructor only stores
 * views that the subclass has already mapped from the inflated tree.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.elrevio.onehd.R;
import com.elrevio.onehd.live.LiveTvViewModel;

public abstract class LiveTvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelsRecycler;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final NestedScrollView nsContentDetail;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final TextView textNextProgram;

  @NonNull
  public final TextView textProgramSchedule;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtHcShare;

  @NonNull
  public final BrightcoveExoPlayerVideoView videoView;

  /**
   * This is null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected LiveTvViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking.
   */
  protected LiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView channelsRecycler, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView description, @NonNull FrameLayout errorContainer, @NonNull ImageView icShare,
      @NonNull NestedScrollView nsContentDetail, @NonNull RecyclerView rvProgram,
      @NonNull TextView textNextProgram, @NonNull TextView textProgramSchedule,
      @NonNull TextView title, @NonNull TextView txtHcShare,
      @NonNull BrightcoveExoPlayerVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelsRecycler = channelsRecycler;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.errorContainer = errorContainer;
    this.icShare = icShare;
    this.nsContentDetail = nsContentDetail;
    this.rvProgram = rvProgram;
    this.textNextProgram = textNextProgram;
    this.textProgramSchedule = textProgramSchedule;
    this.title = title;
    this.txtHcShare = txtHcShare;
    this.videoView = videoView;
  }

  /**
   * The implementation in this package stores the model, registers it as an observable and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable LiveTvViewModel viewModel);

  @Nullable
  public LiveTvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used because the caller supplied none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveTvBinding>inflateInternal(inflater, R.layout.live_tv, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, layout params from a container are not applied to the inflated root.
    return ViewDataBinding.<LiveTvBinding>inflateInternal(inflater, R.layout.live_tv, null, false, component);
  }

  @NonNull
  public static LiveTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must be the root of a live_tv layout.
    return (LiveTvBinding)bind(component, view, R.layout.live_tv);
  }
}
