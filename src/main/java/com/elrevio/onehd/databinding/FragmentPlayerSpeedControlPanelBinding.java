/*
 * Declares the typed handle for fragment_player_speed_control_panel: a Material Slider plus a
 * bindable PlayerSpeedControlPanelViewModel. All inflate and bind overloads pass
 * R.layout.fragment_player_speed_control_panel to the library, using DataBindingUtil's default
 * component unless one is given. FragmentPlayerSpeedControlPanelBindingImpl implements
 * setViewModel: it writes mViewModel and schedules a rebind that pushes the view model's value
 * into the slider.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.player.playercontrol.speed.PlayerSpeedControlPanelViewModel;
import com.google.android.material.slider.Slider;

/**
 * Binding for fragment_player_speed_control_panel: the speed slider and its PlayerSpeedControlPanelViewModel.
 */
public abstract class FragmentPlayerSpeedControlPanelBinding extends ViewDataBinding {
  @NonNull
  public final Slider speedSlider;

  @Bindable
  protected PlayerSpeedControlPanelViewModel mViewModel;

  protected FragmentPlayerSpeedControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, Slider speedSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedSlider = speedSlider;
  }

  /**
   * The slider's value is recomputed from the view model passed here. Null is accepted, and then
   * the slider keeps its last value.
   */
  public abstract void setViewModel(@Nullable PlayerSpeedControlPanelViewModel viewModel);

  @Nullable
  public PlayerSpeedControlPanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerSpeedControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSpeedControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view; attachToRoot decides whether
    // the view is also added to that root.
    return ViewDataBinding.<FragmentPlayerSpeedControlPanelBinding>inflateInternal(inflater, R.layout.fragment_player_speed_control_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerSpeedControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSpeedControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerSpeedControlPanelBinding>inflateInternal(inflater, R.layout.fragment_player_speed_control_panel, null, false, component);
  }

  public static FragmentPlayerSpeedControlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerSpeedControlPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_player_speed_control_panel.
    return (FragmentPlayerSpeedControlPanelBinding)bind(component, view, R.layout.fragment_player_speed_control_panel);
  }
}
