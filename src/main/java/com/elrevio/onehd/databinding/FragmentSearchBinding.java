/*
 * Gives search-screen callers typed handles to six views of the fragment_search layout and a slot
 * for a SearchViewModel. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_search, and the result is cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. Subclasses fill
 * the view fields once in the constructor and implement setSearchViewModel, so the view fields
 * never change after construction, while mSearchViewModel starts null and changes only through
 * that setter.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.search.viewmodel.SearchViewModel;

/**
 * Binding for fragment_search (default and sw600dp variants): the search box, the result type label, progress and results list.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearchType;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * The view arguments come in layout order and must be non-null; subclasses pass them from the
   * array their mapBindings call fills.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearchIcon, LinearLayout llSearchContainer, ProgressBar progressBar, RecyclerView rvSearch, SearchView searchView, TextView tvSearchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchIcon = ivSearchIcon;
    this.llSearchContainer = llSearchContainer;
    this.progressBar = progressBar;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
    this.tvSearchType = tvSearchType;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_search view; the cast assumes the view came from that
   * layout.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
