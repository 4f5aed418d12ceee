/*
 * Declares the data-binding contract for the add-to-my-list view: three layout views plus two
 * bindable variables, an item id and a MyListViewModel. The setters are abstract and the getters
 * read the protected fields. Every inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with the custom_my_watch_list_view layout. Overloads without a component
 * argument pass DataBindingUtil's default component, and the component-taking overloads are
 * deprecated.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.ui.mylist.MyListViewModel;

public abstract class CustomMyWatchListViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consMainContainerAddMyList;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMyList;

  /**
   * Marked Bindable so the data-binding system assigns this variable an id; getId reads it back.
   */
  @Bindable
  protected String mId;

  @Bindable
  protected MyListViewModel mMyListViewModel;

  /**
   * The super call receives the root and the count of observable local fields the layout tracks;
   * the three views are passed in by the caller.
   */
  protected CustomMyWatchListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consMainContainerAddMyList, ImageView imgIcon, TextView txtMyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consMainContainerAddMyList = consMainContainerAddMyList;
    this.imgIcon = imgIcon;
    this.txtMyList = txtMyList;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setMyListViewModel(@Nullable MyListViewModel myListViewModel);

  @Nullable
  public MyListViewModel getMyListViewModel() {
    return mMyListViewModel;
  }

  @NonNull
  public static CustomMyWatchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMyWatchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the inflater itself attaches the
    // layout to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_my_watch_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMyWatchListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMyWatchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMyWatchListViewBinding>inflateInternal(inflater, R.layout.custom_my_watch_list_view, null, false, component);
  }

  public static CustomMyWatchListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMyWatchListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_my_watch_list_view, the layout id
    // ViewDataBinding.bind is given.
    return (CustomMyWatchListViewBinding)bind(component, view, R.layout.custom_my_watch_list_view);
  }
}
