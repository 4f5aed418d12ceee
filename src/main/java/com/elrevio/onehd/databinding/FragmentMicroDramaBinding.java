/*
 * Binds the micro drama list layout with plain view binding, exposing its list, loading indicator
 * and error views under a FrameLayout root. Inflation always goes through bind, which resolves all
 * five children by id in a fixed order. The instance is built only when every child exists.
 * Otherwise a NullPointerException names the first missing id.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class FragmentMicroDramaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMicroDramaHome;

  @NonNull
  public final TextView tvErrorMessage;

  private FragmentMicroDramaBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout errorContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMicroDramaHome, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.rvMicroDramaHome = rvMicroDramaHome;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is what gets returned and bound even when
    // attaching. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_micro_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroDramaBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, which the error message reports.
    int id;
    // The first null lookup jumps past the constructor call. Example: a layout without progressBar
    // passes btnRetry and errorContainer, breaks at the third lookup, and reports progressBar.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMicroDramaHome;
      RecyclerView rvMicroDramaHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMicroDramaHome == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Reached only after all five views are found. The root must be a FrameLayout for this cast
      // to succeed.
      return new FragmentMicroDramaBinding((FrameLayout) rootView, btnRetry, errorContainer,
          progressBar, rvMicroDramaHome, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
