/*
 * Base binding type for a season-list row, holding a root ConstraintLayout and a season TextView.
 * Its static inflate and bind methods all reach the data binding library's inflateInternal or bind
 * with the item_season_list layout. The variants without a component fall back to the default
 * component from DataBindingUtil.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class ItemSeasonListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeasonItem;

  @NonNull
  public final TextView txtSeason;

  /**
   * The local field count is passed straight to ViewDataBinding; the subclass passes 0, so no
   * observable fields are tracked.
   */
  protected ItemSeasonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeasonItem, TextView txtSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeasonItem = clSeasonItem;
    this.txtSeason = txtSeason;
  }

  @NonNull
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that have no component of their
    // own get the same result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with a null root and attachToRoot true, the
    // handling is left to inflateInternal.
    return ViewDataBinding.<ItemSeasonListBinding>inflateInternal(inflater, R.layout.item_season_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the view, so the caller must add the root view
    // to a container.
    return ViewDataBinding.<ItemSeasonListBinding>inflateInternal(inflater, R.layout.item_season_list, null, false, component);
  }

  @NonNull
  public static ItemSeasonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_season_list; the layout id is what lets
    // bind pick the matching binding class.
    return (ItemSeasonListBinding)bind(component, view, R.layout.item_season_list);
  }
}
