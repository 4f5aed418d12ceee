/*
 * Declares the typed handle for fragment_player_settings, which exposes that layout's one
 * RecyclerView. It also holds the static entry points that create the handle. Each inflate
 * overload ends in the library's inflateInternal, and each bind overload ends in its bind, always
 * with R.layout.fragment_player_settings. When no component is given, DataBindingUtil's default
 * component is filled in.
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
 * Binding for fragment_player_settings: the list of player settings.
 */
public abstract class FragmentPlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClosedCaptionList;

  /**
   * Subclasses pass the views they found in the layout. _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  protected FragmentPlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvClosedCaptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClosedCaptionList = rvClosedCaptionList;
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerSettingsBinding>inflateInternal(inflater, R.layout.fragment_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is left unattached for the caller to add.
    return ViewDataBinding.<FragmentPlayerSettingsBinding>inflateInternal(inflater, R.layout.fragment_player_settings, null, false, component);
  }

  public static FragmentPlayerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_player_settings.
    return (FragmentPlayerSettingsBinding)bind(component, view, R.layout.fragment_player_settings);
  }
}
