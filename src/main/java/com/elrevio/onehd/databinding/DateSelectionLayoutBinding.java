/*
 * Gives typed access to the date_selection_layout views: the root ConstraintLayout, a close
 * ImageView, the date RecyclerView, a top bar and a type TextView. inflate creates the layout and
 * passes it to bind, which finds the four children by ID and builds the object only when all of
 * them are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class DateSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvType;

  private DateSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull RecyclerView rvDate,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.rvDate = rvDate;
    this.topBar = topBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets a non-null parent supply
    // layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.date_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in order, each setting id first, so when one returns null the break
      // leaves id at the first view not found.
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new DateSelectionLayoutBinding((ConstraintLayout) rootView, closeDialog, rvDate,
          topBar, tvType);
    }
    // Example: if rv_date is absent, the close_dialog lookup succeeds, id becomes R.id.rv_date,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
