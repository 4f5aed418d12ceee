/*
 * Wraps the for-you feed layout in a view binding: a FrameLayout root holding a ViewPager2, a
 * loading ProgressBar, empty and error LinearLayout containers with their TextViews, and a retry
 * Button. inflate builds the tree and always goes through bind. bind looks up each view by id in a
 * fixed order and either returns a binding holding all of them or throws an exception naming the
 * first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevio.onehd.R;

public final class FragmentForYouFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentForYouFeedBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout emptyContainer, @NonNull LinearLayout errorContainer,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvErrorMessage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.loadingIndicator = loadingIndicator;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvErrorMessage = tvErrorMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than the parent, which
    // bind needs. The attach is then done by addView, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_for_you_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouFeedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so the id reported is the earliest missing one. For example, if
      // btnRetry is found but emptyContainer is not, id holds R.id.emptyContainer at the break and
      // the message names it.
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new FragmentForYouFeedBinding((FrameLayout) rootView, btnRetry, emptyContainer,
          errorContainer, loadingIndicator, tvEmptyMessage, tvEmptySubtitle, tvErrorMessage,
          viewPager);
    }
    // id still holds the value set just before the failed lookup; getResourceName expands it into
    // package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
