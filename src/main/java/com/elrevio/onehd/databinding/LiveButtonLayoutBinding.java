/*
 * Wraps live_button_layout, whose root is a single Button that serves both as the root view and as
 * the live field.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevio.onehd.R;

public final class LiveButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button live;

  private LiveButtonLayoutBinding(@NonNull Button rootView, @NonNull Button live) {
    this.rootView = rootView;
    this.live = live;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveButtonLayoutBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup is done here that would otherwise fail on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root view itself, so live and getRoot() return the same object.
    Button live = (Button) rootView;

    return new LiveButtonLayoutBinding((Button) rootView, live);
  }
}
