/*
 * Declares the data-binding holder for the item_player_setting row. It keeps the title and value
 * text views and two bindable variables, the setting item and the adapter listener, whose setters
 * a concrete subclass must supply. Every inflate and bind entry point resolves to ViewDataBinding
 * with the same layout resource, so callers get back whichever subclass the binding runtime maps
 * to that layout. The overloads without a component argument substitute DataBindingUtil's default
 * component.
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
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo;
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingsAdapter;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPlayerSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewValue;

  /**
   * Read back by getData; the abstract setter is where a subclass both stores it and schedules a
   * rebind.
   */
  @Bindable
  protected VideoSettingItemInfo mData;

  @Bindable
  protected VideoSettingsAdapter.VideoSettingsAdapterListener mListener;

  protected ItemPlayerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textViewTitle, MaterialTextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  /**
   * Null is accepted; the subclass then has no item to copy title and value from.
   */
  public abstract void setData(@Nullable VideoSettingItemInfo data);

  @Nullable
  public VideoSettingItemInfo getData() {
    return mData;
  }

  /**
   * Null is accepted; a missing listener means clicks are ignored rather than failing.
   */
  public abstract void setListener(@Nullable VideoSettingsAdapter.VideoSettingsAdapterListener listener);

  @Nullable
  public VideoSettingsAdapter.VideoSettingsAdapterListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only informs the
   * inflation.
   */
  @NonNull
  public static ItemPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerSettingBinding>inflateInternal(inflater, R.layout.item_player_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerSettingBinding>inflateInternal(inflater, R.layout.item_player_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_player_setting; the cast in the two-argument form
   * assumes that layout.
   */
  public static ItemPlayerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlayerSettingBinding)bind(component, view, R.layout.item_player_setting);
  }
}
