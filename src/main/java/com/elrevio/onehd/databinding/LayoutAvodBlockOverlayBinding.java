/*
 * Holds typed references to the views of layout_avod_block_overlay: a FrameLayout root with a
 * subscribe TextView, a thumbnail ImageView and a days-remaining TextView. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id and fails with the resource name of
 * the first one it cannot find.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class LayoutAvodBlockOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnUpcomingSubscribe;

  @NonNull
  public final ImageView ivBlockThumbnail;

  @NonNull
  public final FrameLayout upcomingBlockOverlay;

  @NonNull
  public final TextView upcomingDaysRemaining;

  private LayoutAvodBlockOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnUpcomingSubscribe, @NonNull ImageView ivBlockThumbnail,
      @NonNull FrameLayout upcomingBlockOverlay, @NonNull TextView upcomingDaysRemaining) {
    this.rootView = rootView;
    this.btnUpcomingSubscribe = btnUpcomingSubscribe;
    this.ivBlockThumbnail = ivBlockThumbnail;
    this.upcomingBlockOverlay = upcomingBlockOverlay;
    this.upcomingDaysRemaining = upcomingDaysRemaining;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvodBlockOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvodBlockOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_avod_block_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvodBlockOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, where id still holds the id
    // that was not found.
    missingId: {
      id = R.id.btn_upcoming_subscribe;
      TextView btnUpcomingSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUpcomingSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_block_thumbnail;
      ImageView ivBlockThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockThumbnail == null) {
        break missingId;
      }

      // The root itself is used as upcomingBlockOverlay, so it must be a FrameLayout or the cast
      // throws ClassCastException.
      FrameLayout upcomingBlockOverlay = (FrameLayout) rootView;

      id = R.id.upcoming_days_remaining;
      TextView upcomingDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDaysRemaining == null) {
        break missingId;
      }

      return new LayoutAvodBlockOverlayBinding((FrameLayout) rootView, btnUpcomingSubscribe,
          ivBlockThumbnail, upcomingBlockOverlay, upcomingDaysRemaining);
    }
    // Example: if iv_block_thumbnail is absent, the message names that resource, since id was set
    // to it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
