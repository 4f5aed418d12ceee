/*
 * Abstract data-binding handle for the my list layout. It exposes the list RecyclerView, an
 * empty-state block with icon, texts and explore button, an error FrameLayout, and the binding of
 * an included toolbar layout, plus a bindable MyListViewModel. A concrete subclass implements
 * setViewModel and maps the model onto these views, and getViewModel reads back the stored field.
 * Every inflate and bind overload resolves to the library's inflateInternal or bind with
 * fragment_my_list, using the default binding component when none is given.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.MyListViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * This is a nested binding for an included layout, not a view. The toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final InnerScreenToolbarBinding headerToolbar;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RecyclerView rvMyList;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Holds the model that the subclass's setViewModel last stored. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MyListViewModel mViewModel;

  protected FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExplore, LinearLayout emptyStateContainer, FrameLayout errorContainer,
      InnerScreenToolbarBinding headerToolbar, ImageView ivEmptyIcon, RecyclerView rvMyList,
      TextView tvEmptyMessage, TextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplore = btnExplore;
    this.emptyStateContainer = emptyStateContainer;
    this.errorContainer = errorContainer;
    this.headerToolbar = headerToolbar;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rvMyList = rvMyList;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  public abstract void setViewModel(@Nullable MyListViewModel viewModel);

  @Nullable
  public MyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so this overload and the four-argument one reach
    // the same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false mean the root is returned detached.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast expects this
    // type.
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}
