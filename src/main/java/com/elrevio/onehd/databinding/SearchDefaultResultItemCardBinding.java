/*
 * Declares the data-bound form of the default search result card. It exposes public references to
 * the poster, title, year and action views. It also holds three bindable variables: a click
 * listener, an Items entry and the search view model. The setters are abstract, and the getters
 * return the protected fields that a concrete subclass assigns. Every inflate and bind path
 * resolves the layout through ViewDataBinding, using DataBindingUtil's default component when none
 * is passed. bind casts whatever binding comes back to this type.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.domain.entities.Items;
import com.elrevio.onehd.ui.search.SearchScreenViewModel;
import com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener;
import com.elrevio.onehd.ui.search.customviews.MyWatchListView;

public abstract class SearchDefaultResultItemCardBinding extends ViewDataBinding {
  @NonNull
  public final MyWatchListView btnAddToMyList;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final ConstraintLayout consDetailContainer;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final CardView posterCardContainer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYear;

  /**
   * Each variable field stays null until its setter runs. The subclass reads the listener and item
   * fields directly, both while binding and when the play button is clicked.
   */
  @Bindable
  protected OnSearchItemClickListener mSearchItemListener;

  @Bindable
  protected Items mSearchResultItems;

  @Bindable
  protected SearchScreenViewModel mSearchViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The view
   * arguments arrive already found and cast by the subclass.
   */
  protected SearchDefaultResultItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyWatchListView btnAddToMyList, AppCompatButton btnPlay,
      ConstraintLayout consDetailContainer, ImageView imgPoster, CardView posterCardContainer,
      TextView txtTitle, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToMyList = btnAddToMyList;
    this.btnPlay = btnPlay;
    this.consDetailContainer = consDetailContainer;
    this.imgPoster = imgPoster;
    this.posterCardContainer = posterCardContainer;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
  }

  public abstract void setSearchItemListener(@Nullable OnSearchItemClickListener searchItemListener);

  @Nullable
  public OnSearchItemClickListener getSearchItemListener() {
    return mSearchItemListener;
  }

  public abstract void setSearchResultItems(@Nullable Items searchResultItems);

  @Nullable
  public Items getSearchResultItems() {
    return mSearchResultItems;
  }

  public abstract void setSearchViewModel(@Nullable SearchScreenViewModel searchViewModel);

  @Nullable
  public SearchScreenViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static SearchDefaultResultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so callers that use no
    // custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDefaultResultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding type registered for that
    // layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<SearchDefaultResultItemCardBinding>inflateInternal(inflater, R.layout.search_default_result_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDefaultResultItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDefaultResultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach is false, so the card comes back detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<SearchDefaultResultItemCardBinding>inflateInternal(inflater, R.layout.search_default_result_item_card, null, false, component);
  }

  public static SearchDefaultResultItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDefaultResultItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from search_default_result_item_card, because the
    // binding returned depends on that layout ID.
    return (SearchDefaultResultItemCardBinding)bind(component, view, R.layout.search_default_result_item_card);
  }
}
