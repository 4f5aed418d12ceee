/*
 * View binding for the shorts carousel card. bind looks up four children by id, in order: the play
 * button icon, the thumbnail, the like count label and the view count label. It returns them with
 * the root CardView. The first missing child stops the search, and a NullPointerException names
 * that id. inflate creates the card unattached and then delegates to bind.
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
 * A view binding class for the view {@link R.layout#item_home_shorts_carousel}.
 */
public final class ItemHomeShortsCarouselBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvViewCount;

  private ItemHomeShortsCarouselBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPlayButton, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvLikeCount, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivPlayButton = ivPlayButton;
    this.ivThumbnail = ivThumbnail;
    this.tvLikeCount = tvLikeCount;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShortsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShortsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even with a parent; the root is added manually so that the bind lookup
    // runs on the complete tree either way.
    View root = inflater.inflate(R.layout.item_home_shorts_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShortsCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if several children are missing, only
      // the first in this sequence is named.
      id = R.id.ivPlayButton;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; a root that is not a CardView throws
      // ClassCastException.
      return new ItemHomeShortsCarouselBinding((CardView) rootView, ivPlayButton, ivThumbnail,
          tvLikeCount, tvViewCount);
    }
    // getResourceName turns the numeric id held in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
