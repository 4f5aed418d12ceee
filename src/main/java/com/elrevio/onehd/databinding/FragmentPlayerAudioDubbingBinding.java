/*
 * Exposes the RecyclerView of the fragment_player_audio_dubbing layout and static factories that
 * create a binding for it. Every inflate overload resolves to inflateInternal with
 * R.layout.fragment_player_audio_dubbing, and the bind overloads wrap a view already inflated from
 * that layout. Overloads without a component pass the library's default component; those with one
 * are deprecated.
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
 * Binding for fragment_player_audio_dubbing: the list of audio tracks.
 */
public abstract class FragmentPlayerAudioDubbingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAudioDubbingList;

  /**
   * The subclass supplies the list view it located and its count of observed fields, 0 here.
   */
  protected FragmentPlayerAudioDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAudioDubbingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAudioDubbingList = rvAudioDubbingList;
  }

  @NonNull
  public static FragmentPlayerAudioDubbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAudioDubbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerAudioDubbingBinding>inflateInternal(inflater, R.layout.fragment_player_audio_dubbing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerAudioDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAudioDubbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view gets container layout parameters only once it is added to one.
    return ViewDataBinding.<FragmentPlayerAudioDubbingBinding>inflateInternal(inflater, R.layout.fragment_player_audio_dubbing, null, false, component);
  }

  public static FragmentPlayerAudioDubbingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerAudioDubbingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentPlayerAudioDubbingBinding)bind(component, view, R.layout.fragment_player_audio_dubbing);
  }
}
