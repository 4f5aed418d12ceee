/*
 * Binds the player_media_controller layout, whose root is a Brightcove control bar, to typed
 * fields so callers reach each control without their own lookups. A caller either inflates the
 * layout through an inflate overload or passes an existing root to bind. Both paths end in bind,
 * which casts the root, finds each required child by id in a fixed order, and only then calls the
 * private constructor. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.elrevio.onehd.R;

public final class PlayerMediaControllerBinding implements ViewBinding {
  /**
   * The inflated or bound root view, returned by getRoot. It is the same object as
   * brightcoveControlBar because bind passes the one cast root for both.
   */
  @NonNull
  private final BrightcoveControlBar rootView;

  /**
   * Refers to the layout root itself rather than to a child, so unlike the other public fields it
   * is never looked up by id.
   */
  @NonNull
  public final BrightcoveControlBar brightcoveControlBar;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final ConstraintLayout counterClock;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final View currentTime;

  @NonNull
  public final ImageButton customPlay;

  @NonNull
  public final ProgressBar dummyLiveProgress;

  @NonNull
  public final AppCompatImageButton dummyShadowButton;

  @NonNull
  public final View endTime;

  @NonNull
  public final ImageButton fastForwardBtn;

  @NonNull
  public final ImageButton moreVideos;

  @NonNull
  public final ImageButton nextEpisodeBtn;

  @NonNull
  public final TextView nextVideoLabel;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility and elevation to the
   * views it references in the layout, so changing it affects several controls at once.
   */
  @NonNull
  public final Group overlayControls;

  @NonNull
  public final ImageView pipBtn;

  /**
   * Guidelines draw nothing and only act as constraint anchors, so moving one moves every view
   * constrained to it.
   */
  @NonNull
  public final Guideline portraitVideoGuideline;

  @NonNull
  public final ImageButton prevEpisodeBtn;

  @NonNull
  public final ImageButton replayIcon;

  @NonNull
  public final ImageButton rewindBtn;

  @NonNull
  public final ImageView rotateScreen;

  @NonNull
  public final RecyclerView rvMoreVideos;

  @NonNull
  public final AppCompatImageButton settingsBtn;

  @NonNull
  public final TextView slashDivider;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final Guideline verticalVideoGuidelineEnd;

  @NonNull
  public final Guideline verticalVideoGuidelineStart;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It only stores the references.
   */
  private PlayerMediaControllerBinding(@NonNull BrightcoveControlBar rootView,
      @NonNull BrightcoveControlBar brightcoveControlBar, @NonNull MediaRouteButton castButton,
      @NonNull ConstraintLayout controlsContainer, @NonNull ConstraintLayout counterClock,
      @NonNull TextView counterText, @NonNull View currentTime, @NonNull ImageButton customPlay,
      @NonNull ProgressBar dummyLiveProgress, @NonNull AppCompatImageButton dummyShadowButton,
      @NonNull View endTime, @NonNull ImageButton fastForwardBtn, @NonNull ImageButton moreVideos,
      @NonNull ImageButton nextEpisodeBtn, @NonNull TextView nextVideoLabel,
      @NonNull Group overlayControls, @NonNull ImageView pipBtn,
      @NonNull Guideline portraitVideoGuideline, @NonNull ImageButton prevEpisodeBtn,
      @NonNull ImageButton replayIcon, @NonNull ImageButton rewindBtn,
      @NonNull ImageView rotateScreen, @NonNull RecyclerView rvMoreVideos,
      @NonNull AppCompatImageButton settingsBtn, @NonNull TextView slashDivider,
      @NonNull ConstraintLayout timeContainer, @NonNull Guideline verticalVideoGuidelineEnd,
      @NonNull Guideline verticalVideoGuidelineStart, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.brightcoveControlBar = brightcoveControlBar;
    this.castButton = castButton;
    this.controlsContainer = controlsContainer;
    this.counterClock = counterClock;
    this.counterText = counterText;
    this.currentTime = currentTime;
    this.customPlay = customPlay;
    this.dummyLiveProgress = dummyLiveProgress;
    this.dummyShadowButton = dummyShadowButton;
    this.endTime = endTime;
    this.fastForwardBtn = fastForwardBtn;
    this.moreVideos = moreVideos;
    this.nextEpisodeBtn = nextEpisodeBtn;
    this.nextVideoLabel = nextVideoLabel;
    this.overlayControls = overlayControls;
    this.pipBtn = pipBtn;
    this.portraitVideoGuideline = portraitVideoGuideline;
    this.prevEpisodeBtn = prevEpisodeBtn;
    this.replayIcon = replayIcon;
    this.rewindBtn = rewindBtn;
    this.rotateScreen = rotateScreen;
    this.rvMoreVideos = rvMoreVideos;
    this.settingsBtn = settingsBtn;
    this.slashDivider = slashDivider;
    this.timeContainer = timeContainer;
    this.verticalVideoGuidelineEnd = verticalVideoGuidelineEnd;
    this.verticalVideoGuidelineStart = verticalVideoGuidelineStart;
    this.videoTitle = videoTitle;
  }

  /**
   * Narrows the ViewBinding return type to the concrete BrightcoveControlBar so callers need no
   * cast.
   */
  @Override
  @NonNull
  public BrightcoveControlBar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static PlayerMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the root. The parent is still passed so
    // that the root gets layout params of that parent's type.
    View root = inflater.inflate(R.layout.player_media_controller, parent, false);
    // Attachment is done by hand here instead, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. rootView must be a BrightcoveControlBar, or
   * the cast below throws ClassCastException before any child is searched.
   */
  @NonNull
  public static PlayerMediaControllerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    // The block ends in a return, so it can only be left early through a break; the code after the
    // block therefore runs only when a view is missing.
    missingId: {
      BrightcoveControlBar brightcoveControlBar = (BrightcoveControlBar) rootView;
      // id is written before each lookup so that on failure it names the view that was not found.
      // The lookups run in this fixed order: if both pip_btn and video_title were missing, only
      // pip_btn would be reported.
      id = R.id.cast_button;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is assigned to the declared type, so a view of another class
      // under that id fails here with ClassCastException.
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }
      id = R.id.controls_container;
      ConstraintLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }
      id = R.id.counterClock;
      ConstraintLayout counterClock = ViewBindings.findChildViewById(rootView, id);
      if (counterClock == null) {
        break missingId;
      }
      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }
      id = R.id.current_time;
      // current_time is bound only as a plain View, so callers must cast it to use anything beyond
      // the View API; end_time below is handled the same way.
      View currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }
      id = R.id.custom_play;
      ImageButton customPlay = ViewBindings.findChildViewById(rootView, id);
      if (customPlay == null) {
        break missingId;
      }
      id = R.id.dummy_live_progress;
      ProgressBar dummyLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (dummyLiveProgress == null) {
        break missingId;
      }
      id = R.id.dummy_shadow_button;
      AppCompatImageButton dummyShadowButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyShadowButton == null) {
        break missingId;
      }
      id = R.id.end_time;
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      id = R.id.fast_forward_btn;
      ImageButton fastForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardBtn == null) {
        break missingId;
      }
      id = R.id.more_videos;
      ImageButton moreVideos = ViewBindings.findChildViewById(rootView, id);
      if (moreVideos == null) {
        break missingId;
      }
      id = R.id.next_episode_btn;
      ImageButton nextEpisodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeBtn == null) {
        break missingId;
      }
      id = R.id.nextVideoLabel;
      TextView nextVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoLabel == null) {
        break missingId;
      }
      id = R.id.overlay_controls;
      Group overlayControls = ViewBindings.findChildViewById(rootView, id);
      if (overlayControls == null) {
        break missingId;
      }
      id = R.id.pip_btn;
      ImageView pipBtn = ViewBindings.findChildViewById(rootView, id);
      if (pipBtn == null) {
        break missingId;
      }
      id = R.id.portrait_video_guideline;
      Guideline portraitVideoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (portraitVideoGuideline == null) {
        break missingId;
      }
      id = R.id.prev_episode_btn;
      ImageButton prevEpisodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevEpisodeBtn == null) {
        break missingId;
      }
      id = R.id.replay_icon;
      ImageButton replayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayIcon == null) {
        break missingId;
      }
      id = R.id.rewind_btn;
      ImageButton rewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewindBtn == null) {
        break missingId;
      }
      id = R.id.rotate_screen;
      ImageView rotateScreen = ViewBindings.findChildViewById(rootView, id);
      if (rotateScreen == null) {
        break missingId;
      }
      id = R.id.rv_more_videos;
      RecyclerView rvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreVideos == null) {
        break missingId;
      }
      id = R.id.settings_btn;
      AppCompatImageButton settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }
      id = R.id.slash_divider;
      TextView slashDivider = ViewBindings.findChildViewById(rootView, id);
      if (slashDivider == null) {
        break missingId;
      }
      id = R.id.time_container;
      ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }
      id = R.id.vertical_video_guideline_end;
      Guideline verticalVideoGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoGuidelineEnd == null) {
        break missingId;
      }
      id = R.id.vertical_video_guideline_start;
      Guideline verticalVideoGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoGuidelineStart == null) {
        break missingId;
      }
      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView is cast a second time only to fill the constructor's root parameter; it is the
      // same object as brightcoveControlBar.
      return new PlayerMediaControllerBinding((BrightcoveControlBar) rootView,
          brightcoveControlBar, castButton, controlsContainer, counterClock, counterText,
          currentTime, customPlay, dummyLiveProgress, dummyShadowButton, endTime, fastForwardBtn,
          moreVideos, nextEpisodeBtn, nextVideoLabel, overlayControls, pipBtn,
          portraitVideoGuideline, prevEpisodeBtn, replayIcon, rewindBtn, rotateScreen, rvMoreVideos,
          settingsBtn, slashDivider, timeContainer, verticalVideoGuidelineEnd,
          verticalVideoGuidelineStart, videoTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // com.elrevio.onehd:id/pip_btn, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
