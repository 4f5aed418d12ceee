/*
 * Holds typed references to the views of the channel profile layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * required view by id and, if every one is found, calls the private constructor. The first view
 * that is not found stops the lookup with a NullPointerException naming its id, so a binding that
 * is returned never has a null field.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so getRoot and every public field refer to views of one inflated
 * layout.
 */
public final class ActivityChannelProfileBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivChannelAvatar;

  @NonNull
  public final ImageView ivGridIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View pipeSeparator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPlaylistTags;

  @NonNull
  public final RecyclerView rvVideoGrid;

  @NonNull
  public final ConstraintLayout statsRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewActiveIndicator;

  /**
   * Private, so only bind calls it, and only after every argument has passed its null check.
   */
  private ActivityChannelProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnFollow,
      @NonNull Button btnRetry, @NonNull LinearLayout errorContainer, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivChannelAvatar, @NonNull ImageView ivGridIcon,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llFollowers, @NonNull LinearLayout llLikes,
      @NonNull NestedScrollView nestedScrollView, @NonNull View pipeSeparator,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPlaylistTags,
      @NonNull RecyclerView rvVideoGrid, @NonNull ConstraintLayout statsRow,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvBio,
      @NonNull TextView tvChannelName, @NonNull TextView tvEmptyState,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvFollowerCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvToolbarTitle,
      @NonNull View viewActiveIndicator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.btnRetry = btnRetry;
    this.errorContainer = errorContainer;
    this.ivBack = ivBack;
    this.ivChannelAvatar = ivChannelAvatar;
    this.ivGridIcon = ivGridIcon;
    this.ivShare = ivShare;
    this.llBackButton = llBackButton;
    this.llFollowers = llFollowers;
    this.llLikes = llLikes;
    this.nestedScrollView = nestedScrollView;
    this.pipeSeparator = pipeSeparator;
    this.progressBar = progressBar;
    this.rvPlaylistTags = rvPlaylistTags;
    this.rvVideoGrid = rvVideoGrid;
    this.statsRow = statsRow;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvBio = tvBio;
    this.tvChannelName = tvChannelName;
    this.tvEmptyState = tvEmptyState;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFollowerCount = tvFollowerCount;
    this.tvLikeCount = tvLikeCount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewActiveIndicator = viewActiveIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. Without a parent, the inflater applies no layout params
    // from a container to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root and not the
    // parent, while the parent can still supply layout params. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_channel_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelProfileBinding bind(@NonNull View rootView) {
    // id always holds the id being checked. After a break out of the labelled block, it still
    // names the missing view, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself. Each view is
      // required, so any null ends the lookup.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // For example, if btnRetry is absent, id equals R.id.btnRetry at the break, the checks from
      // errorContainer onward never run, and the error names btnRetry.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChannelAvatar;
      // The assignment fixes the type. A view with this id that is not a CircleImageView fails
      // here with ClassCastException rather than the missing-view error.
      CircleImageView ivChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelAvatar == null) {
        break missingId;
      }

      id = R.id.ivGridIcon;
      ImageView ivGridIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGridIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llFollowers;
      LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.llLikes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pipeSeparator;
      View pipeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pipeSeparator == null) {
        break missingId;
      }

      // Checks run in the order of the constructor's parameters, so only the first missing id in
      // that order is reported, never all of them.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPlaylistTags;
      RecyclerView rvPlaylistTags = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylistTags == null) {
        break missingId;
      }

      id = R.id.rvVideoGrid;
      RecyclerView rvVideoGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoGrid == null) {
        break missingId;
      }

      id = R.id.statsRow;
      ConstraintLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvFollowerCount;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Last check. Reaching the constructor call below means all 27 child views were found.
      id = R.id.viewActiveIndicator;
      View viewActiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveIndicator == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails with
      // ClassCastException.
      return new ActivityChannelProfileBinding((CoordinatorLayout) rootView, appBarLayout, btnFollow,
          btnRetry, errorContainer, ivBack, ivChannelAvatar, ivGridIcon, ivShare, llBackButton,
          llFollowers, llLikes, nestedScrollView, pipeSeparator, progressBar, rvPlaylistTags,
          rvVideoGrid, statsRow, toolbar, tvBack, tvBio, tvChannelName, tvEmptyState,
          tvErrorMessage, tvFollowerCount, tvLikeCount, tvToolbarTitle, viewActiveIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tvBio yields a name ending in id/tvBio.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
