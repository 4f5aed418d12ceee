/*
 * Wraps the episode list item layout. It exposes the banner image and its card, the end and title
 * containers, and the episode description, time and title texts. Both inflate overloads end in
 * bind, which checks all seven child views in a fixed order. It throws a NullPointerException
 * naming the first one it cannot find, so a layout edit that drops or renames an id fails at bind
 * time rather than later, when a field is used.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class EpisodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final CardView bannerImgCard;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView epDesc;

  @NonNull
  public final TextView epTime;

  @NonNull
  public final TextView epTitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  private EpisodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImg,
      @NonNull CardView bannerImgCard, @NonNull LinearLayout endLayout, @NonNull TextView epDesc,
      @NonNull TextView epTime, @NonNull TextView epTitle, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerImgCard = bannerImgCard;
    this.endLayout = endLayout;
    this.epDesc = epDesc;
    this.epTime = epTime;
    this.epTitle = epTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the root's descendants. A null result means no descendant carries the
      // id, and control jumps past the block.
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_img_card;
      CardView bannerImgCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgCard == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.ep_desc;
      TextView epDesc = ViewBindings.findChildViewById(rootView, id);
      if (epDesc == null) {
        break missingId;
      }

      id = R.id.ep_time;
      TextView epTime = ViewBindings.findChildViewById(rootView, id);
      if (epTime == null) {
        break missingId;
      }

      id = R.id.ep_title;
      TextView epTitle = ViewBindings.findChildViewById(rootView, id);
      if (epTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new EpisodeItemBinding((ConstraintLayout) rootView, bannerImg, bannerImgCard,
          endLayout, epDesc, epTime, epTitle, titleLayout);
    }
    // Example: if ep_time were absent, id still holds R.id.ep_time here, and the message ends with
    // its name in package:id/ep_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
