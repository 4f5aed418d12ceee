/*
 * Binds the inner-screen toolbar layout without data binding. inflate creates the view tree, and
 * bind looks up three children by id, throwing a NullPointerException that names the first id not
 * found. The root itself is the ConstraintLayout exposed both as getRoot() and as clToolbarMain.
 * All fields are final and set once by the private constructor, which only bind calls.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class InnerScreenToolbarBinding implements ViewBinding {
  /**
   * Same object as clToolbarMain. It is kept private, so getRoot() is how callers reach it as the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbarMain;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtTitleHeader;

  private InnerScreenToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbarMain, @NonNull CircleImageView imgUserProfile,
      @NonNull TextView txtBack, @NonNull TextView txtTitleHeader) {
    this.rootView = rootView;
    this.clToolbarMain = clToolbarMain;
    this.imgUserProfile = imgUserProfile;
    this.txtBack = txtBack;
    this.txtTitleHeader = txtTitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerScreenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params, and the view is
    // added below only on request. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.inner_screen_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerScreenToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so bind throws ClassCastException for a view that is not a
      // ConstraintLayout.
      ConstraintLayout clToolbarMain = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the id that failed. Lookups
      // stop at the first missing view and later ones are never searched.
      id = R.id.imgUserProfile;
      CircleImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_title_header;
      TextView txtTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeader == null) {
        break missingId;
      }

      return new InnerScreenToolbarBinding((ConstraintLayout) rootView, clToolbarMain,
          imgUserProfile, txtBack, txtTitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.elrevio.onehd:id/txt_back".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
