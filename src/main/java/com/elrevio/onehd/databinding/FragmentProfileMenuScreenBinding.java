/*
 * Binds the fragment_profile_menu_screen layout, a ConstraintLayout root with a detail container,
 * a FragmentContainerView and a VerticalGridView menu list. inflate creates the tree and passes
 * its root to bind. bind resolves the three children by id in declaration order and returns a
 * binding only when all of them are found. Otherwise it throws a NullPointerException with the
 * missing view's resource name.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class FragmentProfileMenuScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDetailView;

  /**
   * This binding holds the container view only, not any fragment shown inside it.
   */
  @NonNull
  public final FragmentContainerView profileMenuDetailNavHostFragment;

  @NonNull
  public final VerticalGridView profileMenuList;

  private FragmentProfileMenuScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDetailView,
      @NonNull FragmentContainerView profileMenuDetailNavHostFragment,
      @NonNull VerticalGridView profileMenuList) {
    this.rootView = rootView;
    this.consDetailView = consDetailView;
    this.profileMenuDetailNavHostFragment = profileMenuDetailNavHostFragment;
    this.profileMenuList = profileMenuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMenuScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id must be set before each lookup. If one of these assignments were skipped, the error
      // would name an earlier view that had in fact been found.
      id = R.id.cons_detail_view;
      ConstraintLayout consDetailView = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView == null) {
        break missingId;
      }

      id = R.id.profile_menu_detail_nav_host_fragment;
      // The variable type drives the generic cast, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      FragmentContainerView profileMenuDetailNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuDetailNavHostFragment == null) {
        break missingId;
      }

      id = R.id.profile_menu_list;
      VerticalGridView profileMenuList = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuList == null) {
        break missingId;
      }

      return new FragmentProfileMenuScreenBinding((ConstraintLayout) rootView, consDetailView,
          profileMenuDetailNavHostFragment, profileMenuList);
    }
    // Reached only after a break, so id names a view that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
