/*
 * Holds typed, non-null references to the main shelf layout's loading, error, featured-carousel
 * and channel-shelf views under a FrameLayout root. Both inflate overloads inflate
 * fragment_main_shelf and pass the root to bind. bind looks up every required child by id and
 * builds the instance only when all of them are found. A missing view ends binding with a
 * NullPointerException naming the first absent id. A layout edit that drops or renames one of
 * these ids therefore fails at bind time, not on later use.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class FragmentMainShelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout featuredSection;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChannelShelves;

  @NonNull
  public final RecyclerView rvFeaturedCarousel;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFeaturedHeader;

  private FragmentMainShelfBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout errorContainer, @NonNull LinearLayout featuredSection,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvChannelShelves, @NonNull RecyclerView rvFeaturedCarousel,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvFeaturedHeader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorContainer = errorContainer;
    this.featuredSection = featuredSection;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvChannelShelves = rvChannelShelves;
    this.rvFeaturedCarousel = rvFeaturedCarousel;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFeaturedHeader = tvFeaturedHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the layout params declared on it in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflater never attaches. Attaching is
    // done by hand below, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShelfBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break, it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null and skips the rest. The
    // lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnRetry;
      // findChildViewById searches the direct children of rootView for the id. Its generic return
      // type supplies the cast to Button.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.featuredSection;
      LinearLayout featuredSection = ViewBindings.findChildViewById(rootView, id);
      if (featuredSection == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvChannelShelves;
      RecyclerView rvChannelShelves = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelShelves == null) {
        break missingId;
      }

      id = R.id.rvFeaturedCarousel;
      RecyclerView rvFeaturedCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedCarousel == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvFeaturedHeader;
      TextView tvFeaturedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new FragmentMainShelfBinding((FrameLayout) rootView, btnRetry, errorContainer,
          featuredSection, nestedScrollView, progressBar, rvChannelShelves, rvFeaturedCarousel,
          tvErrorMessage, tvFeaturedHeader);
    }
    // Turns the numeric id into its resource name for the message. Example: a layout without
    // tvFeaturedHeader passes eight lookups, breaks at the ninth, and reports that id's name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
