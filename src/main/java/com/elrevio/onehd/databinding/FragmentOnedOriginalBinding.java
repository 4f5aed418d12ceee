/*
 * Declares typed handles for the views of the fragment_oned_original layout: a Brightcove video
 * player, an ad overlay with a close button, text views for title, year, rating, studio,
 * description and headings, and three RecyclerViews, plus a bindable OneDOriginalViewModel slot.
 * The static inflate and bind methods go through ViewDataBinding with that layout id to build the
 * concrete binding, whose constructor hands each located view to the protected constructor here in
 * field order. Storing the view model is left to that subclass through the abstract setter.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.elrevio.onehd.R;
import com.elrevio.onehd.original.OneDOriginalViewModel;

public abstract class FragmentOnedOriginalBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View aboutDetailView;

  @NonNull
  public final Guideline aboutLeftMarginGuideline;

  @NonNull
  public final Guideline aboutRightMarginGuideline;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final ImageButton adCloseButton;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView castHeading;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView nsContentDetail;

  @NonNull
  public final View pinkLine;

  @NonNull
  public final RecyclerView rvCast;

  @NonNull
  public final RecyclerView rvDirector;

  @NonNull
  public final RecyclerView rvGenre;

  /**
   * Guidelines only anchor constraints and draw nothing; moving them changes where the studio,
   * director and about content line up.
   */
  @NonNull
  public final Guideline studioDirectorVerticalGuideline;

  @NonNull
  public final TextView txtDirectorHeading;

  @NonNull
  public final TextView txtGenreHeading;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtStudioHeading;

  @NonNull
  public final TextView txtStudioText;

  @NonNull
  public final TextView txtVideoRating;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final TextView txtVideoYear;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final View videoDetailView;

  /**
   * This class keeps only the reference; nothing here starts, pauses or releases playback, so the
   * player's lifecycle has to be handled by whoever owns the binding.
   */
  @NonNull
  public final BrightcoveExoPlayerVideoView videoView;

  @Bindable
  protected OneDOriginalViewModel mViewModel;

  /**
   * Takes the views in the same alphabetical order as the fields; many parameters share the
   * TextView, RecyclerView, Guideline or View type, so a misordered call still compiles but binds
   * the wrong view, for example rvCast receiving the genre list.
   */
  protected FragmentOnedOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutDetailView, Guideline aboutLeftMarginGuideline, Guideline aboutRightMarginGuideline,
      TextView aboutText, ImageButton adCloseButton, FrameLayout adLayout, TextView castHeading,
      ConstraintLayout container, NestedScrollView nsContentDetail, View pinkLine,
      RecyclerView rvCast, RecyclerView rvDirector, RecyclerView rvGenre,
      Guideline studioDirectorVerticalGuideline, TextView txtDirectorHeading,
      TextView txtGenreHeading, TextView txtShare, TextView txtStudioHeading,
      TextView txtStudioText, TextView txtVideoRating, TextView txtVideoTitle,
      TextView txtVideoYear, TextView videoDescription, View videoDetailView,
      BrightcoveExoPlayerVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDetailView = aboutDetailView;
    this.aboutLeftMarginGuideline = aboutLeftMarginGuideline;
    this.aboutRightMarginGuideline = aboutRightMarginGuideline;
    this.aboutText = aboutText;
    this.adCloseButton = adCloseButton;
    this.adLayout = adLayout;
    this.castHeading = castHeading;
    this.container = container;
    this.nsContentDetail = nsContentDetail;
    this.pinkLine = pinkLine;
    this.rvCast = rvCast;
    this.rvDirector = rvDirector;
    this.rvGenre = rvGenre;
    this.studioDirectorVerticalGuideline = studioDirectorVerticalGuideline;
    this.txtDirectorHeading = txtDirectorHeading;
    this.txtGenreHeading = txtGenreHeading;
    this.txtShare = txtShare;
    this.txtStudioHeading = txtStudioHeading;
    this.txtStudioText = txtStudioText;
    this.txtVideoRating = txtVideoRating;
    this.txtVideoTitle = txtVideoTitle;
    this.txtVideoYear = txtVideoYear;
    this.videoDescription = videoDescription;
    this.videoDetailView = videoDetailView;
    this.videoView = videoView;
  }

  /**
   * The concrete binding implements this and decides whether storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable OneDOriginalViewModel viewModel);

  @Nullable
  public OneDOriginalViewModel getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); root supplies layout params and receives
   * the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOnedOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnedOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking the component as a plain Object; the other inflate forms call it
    // with the default component.
    return ViewDataBinding.<FragmentOnedOriginalBinding>inflateInternal(inflater, R.layout.fragment_oned_original, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no container layout params.
   */
  @NonNull
  public static FragmentOnedOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnedOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnedOriginalBinding>inflateInternal(inflater, R.layout.fragment_oned_original, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, which must be its root, instead of inflating
   * anew; the result is cast to this type.
   */
  public static FragmentOnedOriginalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnedOriginalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnedOriginalBinding)bind(component, view, R.layout.fragment_oned_original);
  }
}
