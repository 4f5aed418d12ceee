/*
 * View-binding holder for the item_playlist_tag row: a LinearLayout root with an icon image and a
 * name text. Inflation never attaches through the inflater; it adds the row to the parent itself
 * when asked, then hands the root to bind. bind looks up each child by id and throws with the
 * resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class ItemPlaylistTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaylistIcon;

  @NonNull
  public final TextView tvPlaylistName;

  private ItemPlaylistTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlaylistIcon,
      @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row itself; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_playlist_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistTagBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view, so id holds that view's id;
    // if ivPlaylistIcon is absent, tvPlaylistName is never checked.
    missingId: {
      id = R.id.ivPlaylistIcon;
      ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.tvPlaylistName;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemPlaylistTagBinding((LinearLayout) rootView, ivPlaylistIcon, tvPlaylistName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
