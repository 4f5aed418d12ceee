/*
 * Binds the fragment_media_player layout, whose ConstraintLayout root holds a FrameLayout for
 * options and a BrightcoveExoPlayerVideoView. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, then passes the root to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.elrevio.onehd.R;

public final class FragmentMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout optionLayout;

  @NonNull
  public final BrightcoveExoPlayerVideoView videoView;

  private FragmentMediaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout optionLayout, @NonNull BrightcoveExoPlayerVideoView videoView) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters. parent must
    // be non-null whenever attachToParent is true, because the addView below uses it.
    View root = inflater.inflate(R.layout.fragment_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The option layout is looked up before the video view, so when both are absent the message
      // names optionLayout.
      id = R.id.optionLayout;
      FrameLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      BrightcoveExoPlayerVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The video view field is typed to the player view class, so callers get it without a cast.
      // The root cast requires a ConstraintLayout.
      return new FragmentMediaPlayerBinding((ConstraintLayout) rootView, optionLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
