/*
 * Holds typed references to a shelf layout made of a title text view and a RecyclerView under a
 * LinearLayout root. Callers get an instance from inflate, which inflates the layout and hands the
 * view to bind, or from bind on a view that is already inflated. bind looks up each child by id
 * and throws if one is absent, so the public fields are set once and are never null.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class MicroDramaVerticalShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShelfContent;

  @NonNull
  public final TextView tvShelfTitle;

  /**
   * Private, so within this class every instance is built by bind after both lookups have
   * succeeded.
   */
  private MicroDramaVerticalShelfBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShelfContent, @NonNull TextView tvShelfTitle) {
    this.rootView = rootView;
    this.rvShelfContent = rvShelfContent;
    this.tvShelfTitle = tvShelfTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroDramaVerticalShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroDramaVerticalShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag always false and then adds the view by hand; parent still
    // supplies layout params, and passing true with a null parent ends in a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.micro_drama_vertical_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroDramaVerticalShelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvShelfContent;
      RecyclerView rvShelfContent = ViewBindings.findChildViewById(rootView, id);
      if (rvShelfContent == null) {
        break missingId;
      }

      id = R.id.tvShelfTitle;
      TextView tvShelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view with any other root
      // type throws ClassCastException.
      return new MicroDramaVerticalShelfBinding((LinearLayout) rootView, rvShelfContent,
          tvShelfTitle);
    }
    // Reached only through a break, where id holds the first id whose lookup failed; for example,
    // tvShelfTitle is reported when the RecyclerView was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
