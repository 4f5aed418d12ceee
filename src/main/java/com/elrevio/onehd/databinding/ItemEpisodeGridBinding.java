/*
 * Holds direct view references for the item_episode_grid layout without any data variables. The
 * root ConstraintLayout is exposed twice, as rootView and as episodeContainer. bind finds the lock
 * icon and the episode number by id under the root and fails at once with the resource name if
 * either is missing. The inflate overloads always inflate unattached and then add the view to the
 * parent themselves.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class ItemEpisodeGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout episodeContainer;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final TextView tvEpisodeNumber;

  private ItemEpisodeGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout episodeContainer, @NonNull ImageView ivLockIcon,
      @NonNull TextView tvEpisodeNumber) {
    this.rootView = rootView;
    this.episodeContainer = episodeContainer;
    this.ivLockIcon = ivLockIcon;
    this.tvEpisodeNumber = tvEpisodeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflated root, not the parent, is what gets bound;
    // a true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_episode_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeGridBinding bind(@NonNull View rootView) {
    // The layout root itself serves as the container; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout episodeContainer = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; the return inside runs only when every view was found.
    missingId: {
      id = R.id.ivLockIcon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tvEpisodeNumber;
      TextView tvEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNumber == null) {
        break missingId;
      }

      return new ItemEpisodeGridBinding((ConstraintLayout) rootView, episodeContainer, ivLockIcon,
          tvEpisodeNumber);
    }
    // Turns the id into its full resource name, in the form package:id/ivLockIcon, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
