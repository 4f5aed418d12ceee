/*
 * Wraps the custom seek bar layout, whose root view is itself the BrightcoveSeekBar, so rootView
 * and seekBar refer to one object. Both inflate overloads end in bind, which only checks for null
 * and casts the root.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.elrevio.onehd.R;

public final class CustomBrightcoveSeekbarBinding implements ViewBinding {
  @NonNull
  private final BrightcoveSeekBar rootView;

  @NonNull
  public final BrightcoveSeekBar seekBar;

  private CustomBrightcoveSeekbarBinding(@NonNull BrightcoveSeekBar rootView,
      @NonNull BrightcoveSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public BrightcoveSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBrightcoveSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBrightcoveSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only in the step below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_brightcove_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBrightcoveSeekbarBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a BrightcoveSeekBar.
    BrightcoveSeekBar seekBar = (BrightcoveSeekBar) rootView;

    return new CustomBrightcoveSeekbarBinding((BrightcoveSeekBar) rootView, seekBar);
  }
}
