/*
 * Holds references to the season label text and the season items container inside the season data
 * row. inflate delegates to bind, which looks both views up by ID in a fixed order and throws with
 * the first missing ID's resource name.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class SeasonDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView seasonDataText;

  @NonNull
  public final RelativeLayout seasonItems;

  private SeasonDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seasonDataText, @NonNull RelativeLayout seasonItems) {
    this.rootView = rootView;
    this.seasonDataText = seasonDataText;
    this.seasonItems = seasonItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.season_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.seasonDataText;
      TextView seasonDataText = ViewBindings.findChildViewById(rootView, id);
      if (seasonDataText == null) {
        break missingId;
      }

      id = R.id.seasonItems;
      RelativeLayout seasonItems = ViewBindings.findChildViewById(rootView, id);
      if (seasonItems == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class fails here.
      return new SeasonDataItemBinding((ConstraintLayout) rootView, seasonDataText, seasonItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
