/*
 * Binds the native-ad item of the short-video feed, which has a media placeholder container and a
 * sponsored label inside a FrameLayout root. inflate builds item_short_video_native_ad and passes
 * it to bind. bind checks that both child views exist before building the binding and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class ItemShortVideoNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediaPlaceholder;

  @NonNull
  public final TextView tvSponsored;

  private ItemShortVideoNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediaPlaceholder, @NonNull TextView tvSponsored) {
    this.rootView = rootView;
    this.mediaPlaceholder = mediaPlaceholder;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, while the parent still sets its
    // layout params; attaching is done below only when asked for.
    View root = inflater.inflate(R.layout.item_short_video_native_ad, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The placeholder is checked first; if both views are missing, the error names
      // mediaPlaceholder.
      id = R.id.mediaPlaceholder;
      FrameLayout mediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemShortVideoNativeAdBinding((FrameLayout) rootView, mediaPlaceholder,
          tvSponsored);
    }
    // The resource name turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
