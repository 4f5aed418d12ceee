/*
 * Holds typed references to the eight views of the row_linear_search layout and two bindable
 * variables, a search result item and a search view model. It also offers static factories that
 * either inflate the layout or attach to a view that is already inflated. The setters are
 * abstract, so a subclass decides how a variable change marks views for refresh. The getters here
 * only read back the protected fields that the subclass writes.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;
import com.elrevio.onehd.search.viewmodel.SearchViewModel;

/**
 * Callers get instances only through inflate or bind, because the constructor is protected; the
 * view references are set once at construction and never reassigned.
 */
public abstract class RowLinearSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivMyList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final TextView txtHcMyList;

  @NonNull
  public final TextView txtItemLabel;

  /**
   * The subclass setter writes this field; getSearchResultItems and the binding pass read it.
   */
  @Bindable
  protected Items mSearchResultItems;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and each view
   * argument must already be found inside _root.
   */
  protected RowLinearSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPlay, CardView cvVideo, ImageView imgPoster, ImageView ivMyList,
      AppCompatTextView tvTitle, AppCompatTextView tvYear, TextView txtHcMyList,
      TextView txtItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.cvVideo = cvVideo;
    this.imgPoster = imgPoster;
    this.ivMyList = ivMyList;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.txtHcMyList = txtHcMyList;
    this.txtItemLabel = txtItemLabel;
  }

  public abstract void setSearchResultItems(@Nullable Items searchResultItems);

  @Nullable
  public Items getSearchResultItems() {
    return mSearchResultItems;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowLinearSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component on to the four-argument form, so both forms inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLinearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_linear_search into root, attaches it only when attachToRoot is true,
    // and returns the binding tied to the new view tree.
    return ViewDataBinding.<RowLinearSearchBinding>inflateInternal(inflater, R.layout.row_linear_search, root, attachToRoot, component);
  }

  @NonNull
  public static RowLinearSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLinearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout_ attributes of the row's root view until a
    // container adds it.
    return ViewDataBinding.<RowLinearSearchBinding>inflateInternal(inflater, R.layout.row_linear_search, null, false, component);
  }

  public static RowLinearSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLinearSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_linear_search layout, because the layout id passed here
    // selects which binding class is built for it.
    return (RowLinearSearchBinding)bind(component, view, R.layout.row_linear_search);
  }
}
