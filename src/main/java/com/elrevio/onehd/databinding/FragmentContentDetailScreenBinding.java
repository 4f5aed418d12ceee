/*
 * Binds the fragment_content_detail_screen layout. inflate builds the view tree, adds it to a
 * parent only on request, and hands the root to bind. bind looks up the banner image and the
 * nested details layout by id, and wraps the nested layout in its own ContentDetailsBinding. The
 * root must be a ConstraintLayout, and a required child that cannot be found ends in a
 * NullPointerException naming its resource.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class FragmentContentDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsBanner;

  @NonNull
  public final ContentDetailsBinding detailsLayout;

  private FragmentContentDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsBanner, @NonNull ContentDetailsBinding detailsLayout) {
    this.rootView = rootView;
    this.detailsBanner = detailsBanner;
    this.detailsLayout = detailsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. The addView below does the adding, and
    // it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentDetailScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id of the view
      // that was missing.
      id = R.id.detailsBanner;
      ImageView detailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailsBanner == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      // The nested layout is exposed as its own binding object, built from the found view, rather
      // than as a plain View.
      ContentDetailsBinding binding_detailsLayout = ContentDetailsBinding.bind(detailsLayout);

      return new FragmentContentDetailScreenBinding((ConstraintLayout) rootView, detailsBanner,
          binding_detailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
