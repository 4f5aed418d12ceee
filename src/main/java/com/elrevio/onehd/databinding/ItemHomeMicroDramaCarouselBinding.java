/*
 * View binding for the micro-drama carousel card. bind looks up the thumbnail image, then the
 * bookmark count label, then the view count label by id, and returns them with the root CardView.
 * The first lookup that fails ends the labelled block, and the exception names that id, so later
 * views are never searched. Both inflate overloads build the card and then go through bind.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

/**
 * A view binding class for the view {@link R.layout#item_home_micro_drama_carousel}.
 */
public final class ItemHomeMicroDramaCarouselBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvBookmarkCount;

  @NonNull
  public final TextView tvViewCount;

  private ItemHomeMicroDramaCarouselBinding(@NonNull CardView rootView,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvBookmarkCount,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvBookmarkCount = tvBookmarkCount;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMicroDramaCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMicroDramaCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_micro_drama_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMicroDramaCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on failure, the message below names exactly
      // the view that was missing.
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvBookmarkCount;
      TextView tvBookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkCount == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // All three views have been found at this point; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemHomeMicroDramaCarouselBinding((CardView) rootView, ivThumbnail,
          tvBookmarkCount, tvViewCount);
    }
    // For example, if tvBookmarkCount is missing, id still holds R.id.tvBookmarkCount, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
