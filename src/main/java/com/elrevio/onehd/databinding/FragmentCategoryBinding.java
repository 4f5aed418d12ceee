/*
 * Wraps the category screen layout: a no-data text, a separator view and two HorizontalGridViews,
 * with the root also exposed as categoryListContainer. Both inflate overloads end in bind. bind
 * looks up each child by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root into this field instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout categoryListContainer;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final View separator;

  @NonNull
  public final HorizontalGridView verticalGridCategoryList;

  @NonNull
  public final HorizontalGridView verticalGridData;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryListContainer, @NonNull TextView noDataAvailable,
      @NonNull View separator, @NonNull HorizontalGridView verticalGridCategoryList,
      @NonNull HorizontalGridView verticalGridData) {
    this.rootView = rootView;
    this.categoryListContainer = categoryListContainer;
    this.noDataAvailable = noDataAvailable;
    this.separator = separator;
    this.verticalGridCategoryList = verticalGridCategoryList;
    this.verticalGridData = verticalGridData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Comes from the root cast, so it never triggers the break. A root of another type throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout categoryListContainer = (ConstraintLayout) rootView;

      id = R.id.noDataAvailable;
      TextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as a plain View, so a view of any type carrying this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vertical_grid_category_list;
      HorizontalGridView verticalGridCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (verticalGridCategoryList == null) {
        break missingId;
      }

      id = R.id.vertical_grid_data;
      HorizontalGridView verticalGridData = ViewBindings.findChildViewById(rootView, id);
      if (verticalGridData == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, categoryListContainer,
          noDataAvailable, separator, verticalGridCategoryList, verticalGridData);
    }
    // Example: with vertical_grid_data absent, id still holds R.id.vertical_grid_data, and the
    // message ends with its package:id/vertical_grid_data name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
