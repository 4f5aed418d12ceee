/*
 * Binds the fragment_profile_menu_detail_screen layout: a ConstraintLayout root holding a header
 * container, a header text, a no-items text and a VerticalGridView list. inflate builds the tree
 * and hands its root to bind. bind resolves all four children by id in a fixed order, then either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * view. Instances have no setters and hold the same views for their whole life.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class FragmentProfileMenuDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTopHeaderView;

  @NonNull
  public final TextView noItemsFound;

  @NonNull
  public final TextView pageHeaderTxt;

  /**
   * Typed as the leanback VerticalGridView, so callers can use it without casting from View.
   */
  @NonNull
  public final VerticalGridView profileMenuDetailList;

  private FragmentProfileMenuDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTopHeaderView, @NonNull TextView noItemsFound,
      @NonNull TextView pageHeaderTxt, @NonNull VerticalGridView profileMenuDetailList) {
    this.rootView = rootView;
    this.consTopHeaderView = consTopHeaderView;
    this.noItemsFound = noItemsFound;
    this.pageHeaderTxt = pageHeaderTxt;
    this.profileMenuDetailList = profileMenuDetailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMenuDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: nothing is attached, and the root receives no container-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMenuDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here. It must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_profile_menu_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMenuDetailScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cons_top_header_view;
      ConstraintLayout consTopHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (consTopHeaderView == null) {
        break missingId;
      }

      // Example: with cons_top_header_view present and no_items_found absent, the break leaves id
      // equal to R.id.no_items_found, and the message reads Missing required view with ID:
      // followed by that resource name.
      id = R.id.no_items_found;
      TextView noItemsFound = ViewBindings.findChildViewById(rootView, id);
      if (noItemsFound == null) {
        break missingId;
      }

      id = R.id.page_header_txt;
      TextView pageHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderTxt == null) {
        break missingId;
      }

      id = R.id.profile_menu_detail_list;
      VerticalGridView profileMenuDetailList = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuDetailList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProfileMenuDetailScreenBinding((ConstraintLayout) rootView,
          consTopHeaderView, noItemsFound, pageHeaderTxt, profileMenuDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
