/*
 * View binding for bottom_sheet_micro_drama_options holding the root ConstraintLayout, a close
 * ImageView, a RecyclerView and a title TextView. inflate inflates detached, optionally adds the
 * root to the parent, then calls bind. bind finds the three children by ID in order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class BottomSheetMicroDramaOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private BottomSheetMicroDramaOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvOptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMicroDramaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMicroDramaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_micro_drama_options, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMicroDramaOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      // The generic lookup casts to RecyclerView on assignment, so a view of another type under
      // this ID throws ClassCastException rather than reaching the missing-ID message.
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetMicroDramaOptionsBinding((ConstraintLayout) rootView, btnClose,
          rvOptions, tvTitle);
    }
    // id still holds the ID that broke out, for example R.id.rvOptions when btnClose exists but
    // rvOptions does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
