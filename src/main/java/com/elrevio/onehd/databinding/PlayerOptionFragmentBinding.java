/*
 * Wraps a view tree inflated from player_option_fragment and exposes the root, a RecyclerView and
 * a title TextView. inflate creates the tree and hands it to bind. bind reuses the root as
 * consProfileItemView and looks up the other two children by id.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class PlayerOptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consProfileItemView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView title;

  private PlayerOptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProfileItemView, @NonNull RecyclerView rvItems,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.consProfileItemView = consProfileItemView;
    this.rvItems = rvItems;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.player_option_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because consProfileItemView is the root itself. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout consProfileItemView = (ConstraintLayout) rootView;

      // rvItems is checked before title, so when both are missing, the error names rvItems.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PlayerOptionFragmentBinding((ConstraintLayout) rootView, consProfileItemView,
          rvItems, title);
    }
    // id holds whichever lookup failed last, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
