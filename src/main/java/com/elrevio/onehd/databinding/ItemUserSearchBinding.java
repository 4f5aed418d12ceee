/*
 * Declares the views and bindable variables for the item_user_search layout: a ConstraintLayout, a
 * CardView and a thumbnail image, plus two search Item variables and a SearchViewModel. The
 * setters are abstract and are implemented by ItemUserSearchBindingImpl, which decides which of
 * them trigger a rebind; the getters return the stored fields. Static inflate and bind overloads
 * supply the default binding component and resolve the binding through ViewDataBinding by layout
 * id.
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
import com.elrevio.onehd.core.data.model.search.Item;
import com.elrevio.onehd.search.viewmodel.SearchViewModel;

public abstract class ItemUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final CardView cvVideos;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * This is the only variable that feeds a view: the subclass loads its image poster source into
   * imgThumbnail.
   */
  @Bindable
  protected Item mSearchResultItems;

  /**
   * setViewModel stores this without marking anything dirty, so setting it alone does not refresh
   * the views.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  @Bindable
  protected Item mItem;

  protected ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideos, CardView cvVideos, ImageView imgThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideos = clVideos;
    this.cvVideos = cvVideos;
    this.imgThumbnail = imgThumbnail;
  }

  public abstract void setSearchResultItems(@Nullable Item searchResultItems);

  @Nullable
  public Item getSearchResultItems() {
    return mSearchResultItems;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app has installed one.
   */
  public static ItemUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserSearchBinding)bind(component, view, R.layout.item_user_search);
  }
}
