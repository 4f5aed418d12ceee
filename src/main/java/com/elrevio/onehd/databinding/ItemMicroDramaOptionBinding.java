/*
 * Holds the two children of an inflated option row, a selection ImageView and a label TextView,
 * under a ConstraintLayout root. Both inflate overloads pass the new root to bind, which is the
 * only caller of the private constructor, so a binding exists only when both children were found.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class ItemMicroDramaOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final TextView tvOptionLabel;

  private ItemMicroDramaOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelected, @NonNull TextView tvOptionLabel) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.tvOptionLabel = tvOptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroDramaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroDramaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent,
    // and addView then attaches it. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_micro_drama_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroDramaOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and reaches the throw, with id still holding the constant whose
    // lookup failed.
    missingId: {
      id = R.id.icSelected;
      ImageView icSelected = ViewBindings.findChildViewById(rootView, id);
      if (icSelected == null) {
        break missingId;
      }

      id = R.id.tvOptionLabel;
      TextView tvOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMicroDramaOptionBinding((ConstraintLayout) rootView, icSelected, tvOptionLabel);
    }
    // If only the label is absent, id holds R.id.tvOptionLabel and the message ends in
    // id/tvOptionLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
