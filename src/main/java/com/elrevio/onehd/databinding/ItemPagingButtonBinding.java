/*
 * Holds the paging button's text view and its separator, found by id under a LinearLayout root.
 * inflate loads item_paging_button and hands its root to bind. bind looks up each child in turn
 * and throws as soon as one is missing.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class ItemPagingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPagingButton;

  @NonNull
  public final View tvSeparator;

  private ItemPagingButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPagingButton,
      @NonNull View tvSeparator) {
    this.rootView = rootView;
    this.tvPagingButton = tvPagingButton;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so bind always receives the item's own
    // root. Passing attachToParent as true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_paging_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagingButtonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // A break leaves id at the lookup that failed: if only the separator is missing, it holds
    // R.id.tvSeparator.
    missingId: {
      id = R.id.tvPagingButton;
      TextView tvPagingButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPagingButton == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      View tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPagingButtonBinding((LinearLayout) rootView, tvPagingButton, tvSeparator);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
