/*
 * Wraps the directors_item layout, a root ConstraintLayout with one TextView, and offers inflate
 * or bind to obtain it. bind throws a NullPointerException naming the ID when the text view is not
 * found.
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

public final class DirectorsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView directorText;

  private DirectorsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView directorText) {
    this.rootView = rootView;
    this.directorText = directorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding to it happens below, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.directors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorsItemBinding bind(@NonNull View rootView) {
    int id;
    // The break skips construction and keeps director_text's ID in id for the error message.
    missingId: {
      id = R.id.director_text;
      TextView directorText = ViewBindings.findChildViewById(rootView, id);
      if (directorText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type raises ClassCastException.
      return new DirectorsItemBinding((ConstraintLayout) rootView, directorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
