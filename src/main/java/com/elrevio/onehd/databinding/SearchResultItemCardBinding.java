/*
 * Declares the data-bound form of the search result card, which holds only a main container, a
 * poster image and its card wrapper. Like the default card, it carries a click listener, the
 * search view model and a result entry, but here the entry is a search Item rather than Items. The
 * setters are abstract and the getters return the protected fields. Every inflate and bind path
 * resolves search_result_item_card through ViewDataBinding, falling back to the default binding
 * component when none is given.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.domain.entities.search.Item;
import com.elrevio.onehd.ui.search.SearchScreenViewModel;
import com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener;

public abstract class SearchResultItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consMainContainer;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final CardView posterCardContainer;

  /**
   * The subclass reads these fields directly when binding the poster and handling clicks. Each
   * stays null until its setter is called.
   */
  @Bindable
  protected OnSearchItemClickListener mSearchItemListener;

  @Bindable
  protected Item mSearchResultItems;

  @Bindable
  protected SearchScreenViewModel mSearchViewModel;

  /**
   * The three views arrive already located and cast, and _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected SearchResultItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consMainContainer, ImageView imgPoster,
      CardView posterCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consMainContainer = consMainContainer;
    this.imgPoster = imgPoster;
    this.posterCardContainer = posterCardContainer;
  }

  public abstract void setSearchItemListener(@Nullable OnSearchItemClickListener searchItemListener);

  @Nullable
  public OnSearchItemClickListener getSearchItemListener() {
    return mSearchItemListener;
  }

  public abstract void setSearchResultItems(@Nullable Item searchResultItems);

  @Nullable
  public Item getSearchResultItems() {
    return mSearchResultItems;
  }

  public abstract void setSearchViewModel(@Nullable SearchScreenViewModel searchViewModel);

  @Nullable
  public SearchScreenViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static SearchResultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout ID and attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SearchResultItemCardBinding>inflateInternal(inflater, R.layout.search_result_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the card is returned unattached.
    return ViewDataBinding.<SearchResultItemCardBinding>inflateInternal(inflater, R.layout.search_result_item_card, null, false, component);
  }

  public static SearchResultItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from search_result_item_card.
    return (SearchResultItemCardBinding)bind(component, view, R.layout.search_result_item_card);
  }
}
