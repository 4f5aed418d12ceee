/*
 * Gives typed access to the views of the search screen layout and holds the search view model used
 * by its binding expressions. An instance comes from an inflate overload, which inflates the
 * layout resource, or from bind, which wraps a view that already exists. The overloads without a
 * component argument forward to the deprecated ones and pass the default binding component. The
 * view model is set through the abstract setter, which a concrete subclass implements, and is read
 * back through the getter.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.ui.search.SearchScreenViewModel;
import com.elrevio.onehd.ui.search.customviews.CustomSearchEdiText;

public abstract class FragmentSearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consSearchMainContainer;

  @NonNull
  public final VerticalGridView defaultSearchResultVerticalGridView;

  @NonNull
  public final Guideline guidelineSearchResultVgvStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSearchEdiText searchEdt;

  @NonNull
  public final VerticalGridView searchResultVerticalGridView;

  @NonNull
  public final TextView txtSearchQuery;

  /**
   * Marked bindable so layout expressions can refer to it; the getter returns this field as it
   * stands, so it can be null.
   */
  @Bindable
  protected SearchScreenViewModel mSearchViewModel;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each child so callers reach it without a lookup.
   */
  protected FragmentSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consSearchMainContainer, VerticalGridView defaultSearchResultVerticalGridView,
      Guideline guidelineSearchResultVgvStart, ProgressBar progressBar,
      CustomSearchEdiText searchEdt, VerticalGridView searchResultVerticalGridView,
      TextView txtSearchQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consSearchMainContainer = consSearchMainContainer;
    this.defaultSearchResultVerticalGridView = defaultSearchResultVerticalGridView;
    this.guidelineSearchResultVgvStart = guidelineSearchResultVgvStart;
    this.progressBar = progressBar;
    this.searchEdt = searchEdt;
    this.searchResultVerticalGridView = searchResultVerticalGridView;
    this.txtSearchQuery = txtSearchQuery;
  }

  public abstract void setSearchViewModel(@Nullable SearchScreenViewModel searchViewModel);

  @Nullable
  public SearchScreenViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search screen layout and returns the binding for it, typed
    // through the type argument.
    return ViewDataBinding.<FragmentSearchScreenBinding>inflateInternal(inflater, R.layout.fragment_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSearchScreenBinding>inflateInternal(inflater, R.layout.fragment_search_screen, null, false, component);
  }

  public static FragmentSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the search screen layout; its layout id tells ViewDataBinding which
    // binding to build.
    return (FragmentSearchScreenBinding)bind(component, view, R.layout.fragment_search_screen);
  }
}
