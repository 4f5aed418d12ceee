/*
 * Wraps a view tree inflated from player_option_menu_button and exposes its root, which is also
 * dataContainer, plus two TextViews. inflate builds the tree and passes it to bind. bind resolves
 * the two text views by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class PlayerOptionMenuButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final TextView hdLabel;

  @NonNull
  public final TextView titleTxt;

  private PlayerOptionMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataContainer, @NonNull TextView hdLabel,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.hdLabel = hdLabel;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOptionMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerOptionMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.player_option_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOptionMenuButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dataContainer and rootView are the same ConstraintLayout, so changes through either field
      // affect one view.
      ConstraintLayout dataContainer = (ConstraintLayout) rootView;

      // hdLabel is looked up before title_txt, and that order decides which id the error reports
      // when several are missing.
      id = R.id.hdLabel;
      TextView hdLabel = ViewBindings.findChildViewById(rootView, id);
      if (hdLabel == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new PlayerOptionMenuButtonBinding((ConstraintLayout) rootView, dataContainer, hdLabel,
          titleTxt);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
