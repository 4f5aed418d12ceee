/*
 * Wraps the episode details item layout: a details container, duration text and its layout, the
 * episode image, and the description and title texts, with the root itself exposed as
 * itemCardEpisode. bind fills these by id in a fixed order and stops with a NullPointerException
 * that names the first id it cannot find. Both inflate overloads funnel into bind, so each binding
 * returned holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class EpisodesDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final ImageView episodeImage;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemCardEpisode;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoTitle;

  private EpisodesDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsLayout, @NonNull TextView duration,
      @NonNull LinearLayout durationLayout, @NonNull ImageView episodeImage,
      @NonNull ConstraintLayout itemCardEpisode, @NonNull TextView videoDesc,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.episodeImage = episodeImage;
    this.itemCardEpisode = itemCardEpisode;
    this.videoDesc = videoDesc;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; the explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.episodes_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so leaving the block keeps id on the view that was
      // not found.
      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.episodeImage;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      // Not looked up by id: the root cast is used directly, so this step cannot break out of the
      // block, and id keeps its previous value.
      ConstraintLayout itemCardEpisode = (ConstraintLayout) rootView;

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Every required child was found by this point; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EpisodesDetailsItemBinding((ConstraintLayout) rootView, detailsLayout, duration,
          durationLayout, episodeImage, itemCardEpisode, videoDesc, videoTitle);
    }
    // Turns the failing numeric id into its resource name, for example package:id/video_title when
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
