/*
 * View-binding holder for the item_playlist_video row: a LinearLayout root holding a divider, a
 * shaped thumbnail and five text views for number, title, description, view count and like count.
 * inflate inflates unattached, optionally adds the row to the parent, and then calls bind. bind
 * resolves the seven children by id in a fixed order and constructs the holder only when all of
 * them are found; otherwise it throws naming the first missing one.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPlaylistVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, since only its presence and layout matter to the holder.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemPlaylistVideoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView ivThumbnail, @NonNull TextView tvDescription,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivThumbnail = ivThumbnail;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row rather than the parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playlist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed; for
    // example, a missing tvLikeCount is reported before tvNumber, tvTitle and tvViewCount are
    // looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast requires the root to be a LinearLayout.
      return new ItemPlaylistVideoBinding((LinearLayout) rootView, divider, ivThumbnail,
          tvDescription, tvLikeCount, tvNumber, tvTitle, tvViewCount);
    }
    // The message carries the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
