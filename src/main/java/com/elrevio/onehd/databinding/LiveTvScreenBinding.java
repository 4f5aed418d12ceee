/*
 * Binds the live TV screen layout, which holds a video player view, a horizontal channel grid, a
 * vertical grid, their labels and the containers around them. inflate creates the layout and
 * passes its root to bind. bind resolves ten child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Only when all ten are
 * found does it build the binding, so every public field is non-null and keeps pointing at the
 * same view for the life of the instance. getRoot returns the root as a ConstraintLayout for the
 * caller to place in its hierarchy.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.elrevio.onehd.R;

public final class LiveTvScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelLabel;

  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final HorizontalGridView channelList;

  @NonNull
  public final ConstraintLayout consSearchMainContainer;

  @NonNull
  public final VerticalGridView nextProgram;

  @NonNull
  public final TextView nextProgramLabel;

  @NonNull
  public final FrameLayout optionLayout;

  @NonNull
  public final ConstraintLayout programLayout;

  /**
   * Declared as the player library's video view class, so the layout must put a view of that class
   * at R.id.video_view or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BrightcoveExoPlayerVideoView videoView;

  @NonNull
  public final ConstraintLayout videoViewContainer;

  /**
   * Takes the root and then each resolved child in field order; private so only bind, after its
   * null checks, can call it.
   */
  private LiveTvScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelLabel,
      @NonNull ConstraintLayout channelLayout, @NonNull HorizontalGridView channelList,
      @NonNull ConstraintLayout consSearchMainContainer, @NonNull VerticalGridView nextProgram,
      @NonNull TextView nextProgramLabel, @NonNull FrameLayout optionLayout,
      @NonNull ConstraintLayout programLayout, @NonNull BrightcoveExoPlayerVideoView videoView,
      @NonNull ConstraintLayout videoViewContainer) {
    this.rootView = rootView;
    this.channelLabel = channelLabel;
    this.channelLayout = channelLayout;
    this.channelList = channelList;
    this.consSearchMainContainer = consSearchMainContainer;
    this.nextProgram = nextProgram;
    this.nextProgramLabel = nextProgramLabel;
    this.optionLayout = optionLayout;
    this.programLayout = programLayout;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTvScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; attaching happens
    // afterwards through addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.live_tv_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found by id but of a different class than its local variable throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static LiveTvScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // On any break, control falls to the lines after the block with id set to the lookup that
    // failed; if the channel list is missing, the first two lookups pass, id is R.id.channelList,
    // and the message names it.
    missingId: {
      id = R.id.channel_label;
      TextView channelLabel = ViewBindings.findChildViewById(rootView, id);
      if (channelLabel == null) {
        break missingId;
      }

      id = R.id.channelLayout;
      ConstraintLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channelList;
      HorizontalGridView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.cons_search_main_container;
      ConstraintLayout consSearchMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (consSearchMainContainer == null) {
        break missingId;
      }

      id = R.id.nextProgram;
      VerticalGridView nextProgram = ViewBindings.findChildViewById(rootView, id);
      if (nextProgram == null) {
        break missingId;
      }

      id = R.id.nextProgramLabel;
      TextView nextProgramLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextProgramLabel == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      FrameLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.programLayout;
      ConstraintLayout programLayout = ViewBindings.findChildViewById(rootView, id);
      if (programLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      BrightcoveExoPlayerVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      ConstraintLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout; this cast is
      // reached only after all ten lookups succeed.
      return new LiveTvScreenBinding((ConstraintLayout) rootView, channelLabel, channelLayout,
          channelList, consSearchMainContainer, nextProgram, nextProgramLabel, optionLayout,
          programLayout, videoView, videoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
