/*
 * Holds typed references to the micro_drama_hero_banner layout: a LinearLayout root with a dots
 * indicator and a banner RecyclerView. inflate builds the layout and hands it to bind, which looks
 * up both children by id and throws if either is absent.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.ui.view.CustomDotsIndicator;

public final class MicroDramaHeroBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDotsIndicator dotsIndicator;

  @NonNull
  public final RecyclerView rvBanner;

  private MicroDramaHeroBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDotsIndicator dotsIndicator, @NonNull RecyclerView rvBanner) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroDramaHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroDramaHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.micro_drama_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroDramaHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id. That id is turned into its resource name for the exception; for example, a layout
    // without rvBanner throws naming that id.
    missingId: {
      id = R.id.dotsIndicator;
      CustomDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new MicroDramaHeroBannerBinding((LinearLayout) rootView, dotsIndicator, rvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
