/*
 * Binds the progress overlay layout, whose root is the only view it exposes. bind checks the root
 * for null, casts it to FrameLayout and stores it both as the root and as progressOverlay, so the
 * two fields refer to the same view.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevio.onehd.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  private LayoutProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only null guard on the view passed in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout progressOverlay = (FrameLayout) rootView;

    return new LayoutProgressBarBinding((FrameLayout) rootView, progressOverlay);
  }
}
