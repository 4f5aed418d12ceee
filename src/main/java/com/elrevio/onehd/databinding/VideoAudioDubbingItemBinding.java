/*
 * Gives typed access to the title view of the video_audio_dubbing_item layout. It also holds two
 * bindable variables: an AudioDubbingListItem as data and an AudioDubbingAdapter listener. The
 * getters read the protected fields directly. The setters are abstract, so the concrete subclass
 * can mark its dirty bits and request a rebind whenever either value changes. The static inflate
 * and bind overloads all route to ViewDataBinding with R.layout.video_audio_dubbing_item, using
 * DataBindingUtil's default component when none is given.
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
import com.elrevio.onehd.player.playercontrol.audio.AudioDubbingAdapter;
import com.elrevio.onehd.player.playercontrol.audio.AudioDubbingListItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoAudioDubbingItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Read by the subclass's click callback at click time, so a new listener applies to the next
   * click even before any rebind.
   */
  @Bindable
  protected AudioDubbingAdapter.AudioDubbingAdapterListener mListener;

  /**
   * Source of the title text and of the selected or unselected text color in the subclass's
   * executeBindings.
   */
  @Bindable
  protected AudioDubbingListItem mData;

  protected VideoAudioDubbingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  @Nullable
  public AudioDubbingListItem getData() {
    return mData;
  }

  /**
   * Implementations store the item in mData and request a rebind. Assigning mData directly would
   * leave the title's text and color stale until some other rebind runs.
   */
  public abstract void setData(@Nullable AudioDubbingListItem data);

  @Nullable
  public AudioDubbingAdapter.AudioDubbingAdapterListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener in mListener and notify observers of the change.
   */
  public abstract void setListener(@Nullable AudioDubbingAdapter.AudioDubbingAdapterListener listener);

  @NonNull
  public static VideoAudioDubbingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAudioDubbingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.video_audio_dubbing_item. When attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<VideoAudioDubbingItemBinding>inflateInternal(inflater, R.layout.video_audio_dubbing_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoAudioDubbingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAudioDubbingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new row has no layout params until a container adds it.
    return ViewDataBinding.<VideoAudioDubbingItemBinding>inflateInternal(inflater, R.layout.video_audio_dubbing_item, null, false, component);
  }

  public static VideoAudioDubbingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAudioDubbingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated video_audio_dubbing_item layout.
    return (VideoAudioDubbingItemBinding)bind(component, view, R.layout.video_audio_dubbing_item);
  }
}
