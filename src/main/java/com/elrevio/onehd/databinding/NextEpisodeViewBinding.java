/*
 * Binds the next-episode overlay layout: a ConstraintLayout root holding a countdown text, a
 * next-episode text and a Group. inflate builds the view and passes it to bind, which resolves
 * each child by id in a fixed order. It either returns an instance with every field set or throws,
 * naming the first missing id. clNextEpisodeView and getRoot both return the root view, so they
 * are the same object.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class NextEpisodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNextEpisodeView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final Group nextEpisodeOverlay;

  @NonNull
  public final TextView nextEpisodeText;

  private NextEpisodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNextEpisodeView, @NonNull TextView countdownText,
      @NonNull Group nextEpisodeOverlay, @NonNull TextView nextEpisodeText) {
    this.rootView = rootView;
    this.clNextEpisodeView = clNextEpisodeView;
    this.countdownText = countdownText;
    this.nextEpisodeOverlay = nextEpisodeOverlay;
    this.nextEpisodeText = nextEpisodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and a true
    // flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.next_episode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextEpisodeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself becomes clNextEpisodeView, so it needs no lookup and records no id; a root
      // that is not a ConstraintLayout fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout clNextEpisodeView = (ConstraintLayout) rootView;

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.next_episode_overlay;
      Group nextEpisodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeOverlay == null) {
        break missingId;
      }

      id = R.id.next_episode_text;
      TextView nextEpisodeText = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeText == null) {
        break missingId;
      }

      return new NextEpisodeViewBinding((ConstraintLayout) rootView, clNextEpisodeView,
          countdownText, nextEpisodeOverlay, nextEpisodeText);
    }
    // id holds whichever of the three lookups failed first; checking stops there, so a later view
    // that is also missing is not named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
