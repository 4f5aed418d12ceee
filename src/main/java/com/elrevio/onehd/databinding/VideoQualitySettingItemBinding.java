/*
 * Declares the three bound views and two variables of one row in the player's quality panel, and
 * leaves the setters to a generated subclass. Its static inflate and bind entry points resolve
 * through the data binding library with this layout's id. Unlike the quality screen row, this row
 * has its own upgrade view. It takes a VideoQualityItem together with the panel adapter's listener
 * type.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.player.playercontrol.videoquality.PlayerVideoQualityAdapter;
import com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityItem;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for video_quality_setting_item: one quality row of the player's quality panel.
 */
public abstract class VideoQualitySettingItemBinding extends ViewDataBinding {
  /**
   * Assigned from the inflated layout in the constructor. It is final, so it never changes for
   * this binding.
   */
  @NonNull
  public final AppCompatTextView btnUpgrade;

  /**
   * Holds the row's quality label. It is taken from the same mapped views as the other two fields.
   */
  @NonNull
  public final MaterialTextView tvVideoQuality;

  @NonNull
  public final ConstraintLayout videoQualityActionContainer;

  /**
   * Typed by the panel adapter's listener interface, which is a different type from the one
   * VideoQualityScreenItemBinding uses.
   */
  @Bindable
  protected PlayerVideoQualityAdapter.MediaQualitySelectListener mListener;

  /**
   * Row data. It is set only through the subclass's setData and read back unchanged by getData.
   */
  @Bindable
  protected VideoQualityItem mData;

  protected VideoQualitySettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnUpgrade, MaterialTextView tvVideoQuality, ConstraintLayout videoQualityActionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.tvVideoQuality = tvVideoQuality;
    this.videoQualityActionContainer = videoQualityActionContainer;
  }

  /**
   * The implementation decides how a new listener reaches the views; this class only holds the
   * value.
   */
  public abstract void setListener(@Nullable PlayerVideoQualityAdapter.MediaQualitySelectListener listener);

  @Nullable
  public PlayerVideoQualityAdapter.MediaQualitySelectListener getListener() {
    return mListener;
  }

  /**
   * The implementation decides when the new value reaches the views; this class only holds it.
   */
  public abstract void setData(@Nullable VideoQualityItem data);

  @Nullable
  public VideoQualityItem getData() {
    return mData;
  }

  @NonNull
  public static VideoQualitySettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoQualitySettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoQualitySettingItemBinding>inflateInternal(inflater, R.layout.video_quality_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoQualitySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoQualitySettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached for the caller to add.
    return ViewDataBinding.<VideoQualitySettingItemBinding>inflateInternal(inflater, R.layout.video_quality_setting_item, null, false, component);
  }

  public static VideoQualitySettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQualitySettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (VideoQualitySettingItemBinding)bind(component, view, R.layout.video_quality_setting_item);
  }
}
