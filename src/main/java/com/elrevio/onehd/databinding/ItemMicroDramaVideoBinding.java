/*
 * Binds the short-drama video item: a ConstraintLayout root with 38 named children. These include
 * a player VideoView, a FixedThumbSeekBar, a subtitle OutlineTextView with its own wrapper, play,
 * pause and lock icons, premium overlay views, and like, my-list, share and episode containers.
 * Both inflate overloads end in bind, which runs one lookup per child in a fixed order and calls
 * the private constructor only when every lookup succeeds. Once a binding exists, every public
 * field is final and non-null, so holders can use the views without checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.byteplus.playerkit.player.playback.VideoView;
import com.elrevio.onehd.R;
import com.elrevio.onehd.common.OutlineTextView;
import com.elrevio.onehd.shortvideo.ui.widget.FixedThumbSeekBar;

public final class ItemMicroDramaVideoBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout, which the ViewBinding interface
   * allows because Java permits a narrower return type on an override.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  /**
   * Typed as plain View, as are topShadow and premiumOverlayBackground, so only View methods such
   * as visibility and alpha are available on these without a cast.
   */
  @NonNull
  public final View bottomShadow;

  /**
   * btnBack and btnSetting are ImageViews and btnSubscribe is a TextView. None is a Button despite
   * the btn prefix, so text and image calls must match these types.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final LinearLayout episodeContainer;

  /**
   * A Guideline draws nothing and only serves ConstraintLayout as an anchor, so its position is
   * changed through calls such as setGuidelinePercent rather than through its own size.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineSubtitleEnd;

  @NonNull
  public final Guideline guidelineSubtitleStart;

  @NonNull
  public final ImageView ivEpisode;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivMylist;

  @NonNull
  public final ImageView ivPauseIcon;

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
  public final FrameLayout playPauseContainer;

  @NonNull
  public final LinearLayout premiumOverlay;

  @NonNull
  public final View premiumOverlayBackground;

  @NonNull
  public final LinearLayout rightActionsColumn;

  /**
   * Typed as FixedThumbSeekBar rather than SeekBar, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final FixedThumbSeekBar seekBar;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEpisodeText;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMylistText;

  @NonNull
  public final TextView tvPremiumOnly;

  @NonNull
  public final TextView tvShareText;

  /**
   * Typed OutlineTextView. tvSubtitleWrapper below is a separate ConstraintLayout, even though its
   * name starts with tv.
   */
  @NonNull
  public final OutlineTextView tvSubtitle;

  /**
   * Named from the id tvSubtitle_wrapper, with the underscore folded into camel case.
   */
  @NonNull
  public final ConstraintLayout tvSubtitleWrapper;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the playback library's VideoView imported from com.byteplus.playerkit, not
   * android.widget.VideoView, so its methods are that player's API and not the platform widget's.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * All 39 arguments are positional, and many share a type; for example, eight ImageViews run from
   * ivEpisode to ivVideoCover. Swapping two in the call from bind would still compile and would
   * store the wrong views in these fields.
   */
  private ItemMicroDramaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomInfoContainer, @NonNull View bottomShadow,
      @NonNull ImageView btnBack, @NonNull ImageView btnSetting, @NonNull TextView btnSubscribe,
      @NonNull LinearLayout episodeContainer, @NonNull Guideline guidelineCenterVertical,
      @NonNull Guideline guidelineSubtitleEnd, @NonNull Guideline guidelineSubtitleStart,
      @NonNull ImageView ivEpisode, @NonNull ImageView ivLike, @NonNull ImageView ivLockIcon,
      @NonNull ImageView ivMylist, @NonNull ImageView ivPauseIcon, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivShare, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout likeContainer, @NonNull LinearLayout mylistContainer,
      @NonNull FrameLayout playPauseContainer, @NonNull LinearLayout premiumOverlay,
      @NonNull View premiumOverlayBackground, @NonNull LinearLayout rightActionsColumn,
      @NonNull FixedThumbSeekBar seekBar, @NonNull LinearLayout shareContainer,
      @NonNull View topShadow, @NonNull TextView tvCollapse, @NonNull TextView tvDescription,
      @NonNull TextView tvEpisodeText, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMylistText, @NonNull TextView tvPremiumOnly,
      @NonNull TextView tvShareText, @NonNull OutlineTextView tvSubtitle,
      @NonNull ConstraintLayout tvSubtitleWrapper, @NonNull TextView tvTimestamp,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomShadow = bottomShadow;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.btnSubscribe = btnSubscribe;
    this.episodeContainer = episodeContainer;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineSubtitleEnd = guidelineSubtitleEnd;
    this.guidelineSubtitleStart = guidelineSubtitleStart;
    this.ivEpisode = ivEpisode;
    this.ivLike = ivLike;
    this.ivLockIcon = ivLockIcon;
    this.ivMylist = ivMylist;
    this.ivPauseIcon = ivPauseIcon;
    this.ivPlayIcon = ivPlayIcon;
    this.ivShare = ivShare;
    this.ivVideoCover = ivVideoCover;
    this.likeContainer = likeContainer;
    this.mylistContainer = mylistContainer;
    this.playPauseContainer = playPauseContainer;
    this.premiumOverlay = premiumOverlay;
    this.premiumOverlayBackground = premiumOverlayBackground;
    this.rightActionsColumn = rightActionsColumn;
    this.seekBar = seekBar;
    this.shareContainer = shareContainer;
    this.topShadow = topShadow;
    this.tvCollapse = tvCollapse;
    this.tvDescription = tvDescription;
    this.tvEpisodeText = tvEpisodeText;
    this.tvLikeCount = tvLikeCount;
    this.tvMylistText = tvMylistText;
    this.tvPremiumOnly = tvPremiumOnly;
    this.tvShareText = tvShareText;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleWrapper = tvSubtitleWrapper;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * ViewBinding declares getRoot as returning View. Narrowing it to ConstraintLayout lets callers
   * use constraint APIs on the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroDramaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root and its layout_
    // attributes are dropped. A caller that adds the root to a container later should therefore
    // supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroDramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. Attaching happens next, so root
    // stays the inflated item view. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_micro_drama_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all 38 searches under rootView, so keeping the returned binding avoids
   * redoing them for every update of the same view.
   */
  @NonNull
  public static ItemMicroDramaVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block before the constructor call and lands on the throw, with id left
    // at the constant being searched.
    missingId: {
      id = R.id.bottomInfoContainer;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A child of the wrong class therefore fails here with ClassCastException, not
      // with the missing-view error.
      LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.episodeContainer;
      LinearLayout episodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodeContainer == null) {
        break missingId;
      }

      // Layout ids with underscores, such as guideline_center_vertical, map to camel-case fields
      // like guidelineCenterVertical. Searching for the field name will not find the id.
      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.guideline_subtitle_end;
      Guideline guidelineSubtitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSubtitleEnd == null) {
        break missingId;
      }

      id = R.id.guideline_subtitle_start;
      Guideline guidelineSubtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSubtitleStart == null) {
        break missingId;
      }

      id = R.id.ivEpisode;
      ImageView ivEpisode = ViewBindings.findChildViewById(rootView, id);
      if (ivEpisode == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLockIcon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.ivMylist;
      ImageView ivMylist = ViewBindings.findChildViewById(rootView, id);
      if (ivMylist == null) {
        break missingId;
      }

      id = R.id.ivPauseIcon;
      ImageView ivPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseIcon == null) {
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

      id = R.id.playPauseContainer;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.premiumOverlay;
      LinearLayout premiumOverlay = ViewBindings.findChildViewById(rootView, id);
      if (premiumOverlay == null) {
        break missingId;
      }

      id = R.id.premiumOverlayBackground;
      View premiumOverlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (premiumOverlayBackground == null) {
        break missingId;
      }

      id = R.id.rightActionsColumn;
      LinearLayout rightActionsColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightActionsColumn == null) {
        break missingId;
      }

      id = R.id.seekBar;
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

      id = R.id.tvEpisodeText;
      TextView tvEpisodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeText == null) {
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

      id = R.id.tvPremiumOnly;
      TextView tvPremiumOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumOnly == null) {
        break missingId;
      }

      id = R.id.tvShareText;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      OutlineTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle_wrapper;
      ConstraintLayout tvSubtitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleWrapper == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // videoView is checked last. If every other child is present but this one is absent, the
      // message ends in id/videoView.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The root comes first and is cast to ConstraintLayout, which throws ClassCastException for
      // any other root type.
      return new ItemMicroDramaVideoBinding((ConstraintLayout) rootView, bottomInfoContainer,
          bottomShadow, btnBack, btnSetting, btnSubscribe, episodeContainer,
          guidelineCenterVertical, guidelineSubtitleEnd, guidelineSubtitleStart, ivEpisode, ivLike,
          ivLockIcon, ivMylist, ivPauseIcon, ivPlayIcon, ivShare, ivVideoCover, likeContainer,
          mylistContainer, playPauseContainer, premiumOverlay, premiumOverlayBackground,
          rightActionsColumn, seekBar, shareContainer, topShadow, tvCollapse, tvDescription,
          tvEpisodeText, tvLikeCount, tvMylistText, tvPremiumOnly, tvShareText, tvSubtitle,
          tvSubtitleWrapper, tvTimestamp, tvTitle, videoView);
    }
    // Reached only through a break. For example, if btnBack and tvTitle are both absent, btnBack
    // is tried earlier, so id holds R.id.btnBack and only id/btnBack is named; tvTitle goes
    // unreported until btnBack exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
