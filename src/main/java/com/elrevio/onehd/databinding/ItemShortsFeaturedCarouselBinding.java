/*
 * Binds a featured-carousel card for shorts: a play button, a thumbnail, and three text views for
 * likes, title and view count, inside a CardView root. inflate builds
 * item_shorts_featured_carousel and passes the result to bind. bind looks up the five children in
 * a fixed order and returns a binding only if all of them are present; otherwise it throws a
 * NullPointerException with the name of the first id it could not find. The fields are final and
 * set once in the private constructor.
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

public final class ItemShortsFeaturedCarouselBinding implements ViewBinding {
  /**
   * The root is held as a CardView, and getRoot returns that narrower type.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * The parameter order must match the argument order in bind, because every view is passed by
   * position.
   */
  private ItemShortsFeaturedCarouselBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPlayButton, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivPlayButton = ivPlayButton;
    this.ivThumbnail = ivThumbnail;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the card itself; the parent is used only
    // for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_shorts_featured_carousel, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsFeaturedCarouselBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each typed lookup casts the found view; for example, a TextView under ivPlayButton throws
      // ClassCastException rather than reporting a missing id.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      // The view count is the last of the five lookups; getting past it means every required child
      // exists.
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a CardView fails with
      // ClassCastException.
      return new ItemShortsFeaturedCarouselBinding((CardView) rootView, ivPlayButton, ivThumbnail,
          tvLikeCount, tvTitle, tvViewCount);
    }
    // id still holds the lookup that failed, so its resource name tells which child view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
