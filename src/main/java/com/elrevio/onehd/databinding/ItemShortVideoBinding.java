/*
 * Finds the 27 named child views of the short-video item layout and holds them as final fields,
 * with the root kept as a ConstraintLayout. Both inflate methods inflate item_short_video and then
 * call bind. bind looks up each id in a fixed order and builds the binding only when every view
 * exists. If a lookup fails, bind throws a NullPointerException that names the id that failed.
 * Nothing holds state beyond the view references set in the constructor.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.byteplus.playerkit.player.playback.VideoView;
import com.elrevio.onehd.R;
import com.elrevio.onehd.shortvideo.ui.widget.FixedThumbSeekBar;
import com.elrevio.onehd.shortvideo.ui.widget.ShortVideoButton;

/**
 * Created only through the static inflate and bind methods, since the constructor is private.
 */
public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final View bottomShadow;

  /**
   * Typed as ShortVideoButton, so bind requires the view with this id to be an instance of that
   * class.
   */
  @NonNull
  public final ShortVideoButton btnViewFullContent;

  @NonNull
  public final FrameLayout followBadgeContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollowAdd;

  @NonNull
  public final ImageView ivFollowSuccess;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMylist;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final LinearLayout mylistContainer;

  @NonNull
  public final LinearLayout rightActionsColumn;

  /**
   * Typed as FixedThumbSeekBar; a plain SeekBar under this id would fail the typed lookup in bind.
   */
  @NonNull
  public final FixedThumbSeekBar seekBar;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMylistText;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Typed as the player kit VideoView; bind requires the view under this id to be of that class.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * All 27 views and the root come in the same order as the fields, and bind passes them
   * positionally, so adding a view means changing both places.
   */
  private ItemShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull LinearLayout bottomInfoContainer,
      @NonNull View bottomShadow, @NonNull ShortVideoButton btnViewFullContent,
      @NonNull FrameLayout followBadgeContainer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFollowAdd, @NonNull ImageView ivFollowSuccess, @NonNull ImageView ivLike,
      @NonNull ImageView ivMylist, @NonNull ImageView ivPlayIcon, @NonNull ImageView ivShare,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout likeContainer,
      @NonNull LinearLayout mylistContainer, @NonNull LinearLayout rightActionsColumn,
      @NonNull FixedThumbSeekBar seekBar, @NonNull LinearLayout shareContainer,
      @NonNull View topShadow, @NonNull TextView tvChannelName, @NonNull TextView tvCollapse,
      @NonNull TextView tvDescription, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMylistText, @NonNull TextView tvShareText, @NonNull TextView tvTimestamp,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomShadow = bottomShadow;
    this.btnViewFullContent = btnViewFullContent;
    this.followBadgeContainer = followBadgeContainer;
    this.ivAvatar = ivAvatar;
    this.ivFollowAdd = ivFollowAdd;
    this.ivFollowSuccess = ivFollowSuccess;
    this.ivLike = ivLike;
    this.ivMylist = ivMylist;
    this.ivPlayIcon = ivPlayIcon;
    this.ivShare = ivShare;
    this.ivVideoCover = ivVideoCover;
    this.likeContainer = likeContainer;
    this.mylistContainer = mylistContainer;
    this.rightActionsColumn = rightActionsColumn;
    this.seekBar = seekBar;
    this.shareContainer = shareContainer;
    this.topShadow = topShadow;
    this.tvChannelName = tvChannelName;
    this.tvCollapse = tvCollapse;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvMylistText = tvMylistText;
    this.tvShareText = tvShareText;
    this.tvTimestamp = tvTimestamp;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the item root itself, while the
    // parent still supplies layout params; attaching is then done separately below.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block is used so that any failed lookup can jump straight to the error path
    // below, carrying the id that failed in the variable declared above.
    missingId: {
      id = R.id.avatarContainer;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view of another class under this id throws ClassCastException instead of breaking to the
      // error path.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.bottomInfoContainer;
      // Lookups run in alphabetical order of the id names, so the reported id is the first missing
      // one in that order, not in the layout.
      LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btnViewFullContent;
      // A missing button stops the scan here, and the views after it are never looked up.
      ShortVideoButton btnViewFullContent = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFullContent == null) {
        break missingId;
      }

      id = R.id.followBadgeContainer;
      FrameLayout followBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (followBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // Views inside avatarContainer are found too, since the lookup searches the whole subtree
      // below the root.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFollowAdd;
      ImageView ivFollowAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAdd == null) {
        break missingId;
      }

      id = R.id.ivFollowSuccess;
      ImageView ivFollowSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSuccess == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMylist;
      ImageView ivMylist = ViewBindings.findChildViewById(rootView, id);
      if (ivMylist == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.mylistContainer;
      LinearLayout mylistContainer = ViewBindings.findChildViewById(rootView, id);
      if (mylistContainer == null) {
        break missingId;
      }

      id = R.id.rightActionsColumn;
      LinearLayout rightActionsColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightActionsColumn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The custom seek bar follows the same rule: if the id is absent, the error names seekBar
      // and no binding is built.
      FixedThumbSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvCollapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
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

      id = R.id.tvMylistText;
      TextView tvMylistText = ViewBindings.findChildViewById(rootView, id);
      if (tvMylistText == null) {
        break missingId;
      }

      id = R.id.tvShareText;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.videoView;
      // This is the last lookup, so reaching the constructor below means all 27 views were found.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      return new ItemShortVideoBinding((ConstraintLayout) rootView, avatarContainer,
          bottomInfoContainer, bottomShadow, btnViewFullContent, followBadgeContainer, ivAvatar,
          ivFollowAdd, ivFollowSuccess, ivLike, ivMylist, ivPlayIcon, ivShare, ivVideoCover,
          likeContainer, mylistContainer, rightActionsColumn, seekBar, shareContainer, topShadow,
          tvChannelName, tvCollapse, tvDescription, tvLikeCount, tvMylistText, tvShareText,
          tvTimestamp, videoView);
    }
    // Turns the int id into its full resource name so the exception message shows which id was
    // missing instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
