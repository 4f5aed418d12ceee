/*
 * Exposes the RecyclerView of the fragment_player_closed_caption layout and static factories that
 * create a binding for it. Every inflate overload resolves to inflateInternal with
 * R.layout.fragment_player_closed_caption, and the bind overloads wrap a view already inflated
 * from that layout. Overloads without a component pass the library's default component; those
 * taking one are deprecated.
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
 * Binding for fragment_player_closed_caption: the list of caption tracks.
 */
public abstract class FragmentPlayerClosedCaptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClosedCaptionList;

  /**
   * The subclass supplies the list view it located and its count of observed fields.
   */
  protected FragmentPlayerClosedCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvClosedCaptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClosedCaptionList = rvClosedCaptionList;
  }

  @NonNull
  public static FragmentPlayerClosedCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerClosedCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerClosedCaptionBinding>inflateInternal(inflater, R.layout.fragment_player_closed_caption, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerClosedCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerClosedCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view gets container layout parameters only once it is added to one.
    return ViewDataBinding.<FragmentPlayerClosedCaptionBinding>inflateInternal(inflater, R.layout.fragment_player_closed_caption, null, false, component);
  }

  public static FragmentPlayerClosedCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerClosedCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentPlayerClosedCaptionBinding)bind(component, view, R.layout.fragment_player_closed_caption);
  }
}
