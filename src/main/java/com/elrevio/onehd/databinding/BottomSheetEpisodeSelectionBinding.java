/*
 * View binding for bottom_sheet_episode_selection that holds the root ConstraintLayout and seven
 * descendant views found by ID. The inflate overloads inflate without attaching, add the root to
 * the parent only when asked, and pass it to bind. bind looks up the IDs in a fixed order inside a
 * labelled block and breaks out at the first one that is absent. It then throws a
 * NullPointerException naming that ID's resource. When all are found it builds the holder through
 * the private constructor, so every field is non-null and fixed for the binding's life.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BottomSheetEpisodeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeableImageView ivDramaPoster;

  @NonNull
  public final LinearLayout llContentDescriptions;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvPagingButtons;

  @NonNull
  public final TextView tvDramaDescription;

  @NonNull
  public final TextView tvDramaTitle;

  /**
   * Private, so bind is the only way to create a holder, and its null checks always run first.
   */
  private BottomSheetEpisodeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ShapeableImageView ivDramaPoster,
      @NonNull LinearLayout llContentDescriptions, @NonNull RecyclerView rvEpisodes,
      @NonNull RecyclerView rvPagingButtons, @NonNull TextView tvDramaDescription,
      @NonNull TextView tvDramaTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivDramaPoster = ivDramaPoster;
    this.llContentDescriptions = llContentDescriptions;
    this.rvEpisodes = rvEpisodes;
    this.rvPagingButtons = rvPagingButtons;
    this.tvDramaDescription = tvDramaDescription;
    this.tvDramaTitle = tvDramaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEpisodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEpisodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets LayoutInflater build layout params from it, and
    // the attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_episode_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEpisodeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Searches the descendants of rootView, not rootView itself.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivDramaPoster;
      ShapeableImageView ivDramaPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivDramaPoster == null) {
        break missingId;
      }

      id = R.id.llContentDescriptions;
      LinearLayout llContentDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (llContentDescriptions == null) {
        break missingId;
      }

      id = R.id.rvEpisodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.rvPagingButtons;
      RecyclerView rvPagingButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvPagingButtons == null) {
        break missingId;
      }

      id = R.id.tvDramaDescription;
      TextView tvDramaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaDescription == null) {
        break missingId;
      }

      id = R.id.tvDramaTitle;
      TextView tvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaTitle == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout, and any other root type fails this cast
      // with ClassCastException.
      return new BottomSheetEpisodeSelectionBinding((ConstraintLayout) rootView, btnClose,
          ivDramaPoster, llContentDescriptions, rvEpisodes, rvPagingButtons, tvDramaDescription,
          tvDramaTitle);
    }
    // Reached only through a break, so id holds the first missing view. If btnClose and
    // ivDramaPoster are found but llContentDescriptions is not, the message names
    // llContentDescriptions' resource and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
