/*
 * Declares the data-binding holder for the item_season_episodes row, an episode card. It exposes
 * its views as public fields: a card and inner layout, a thumbnail with a play button, a title
 * header, new and premium badges in their containers, a time text with a clock icon, and a
 * now-playing overlay, icon, text and container. One bindable variable, the Items entry, is held
 * in mVideoItems and changed only through the abstract setter a subclass provides. The static
 * inflate and bind methods resolve a component and go through ViewDataBinding with the
 * item_season_episodes layout.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;

public abstract class ItemSeasonEpisodesBinding extends ViewDataBinding {
  /**
   * Parent row for the badge views that follow.
   */
  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ConstraintLayout clFeaturedSeason;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final CardView cvFeaturedSeason;

  @NonNull
  public final ImageView fcPlayButton;

  @NonNull
  public final ImageView ivFeaturedSeasonPlayerThumbnail;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final LinearLayout newBadgeContainer;

  @NonNull
  public final LinearLayout nowPlayingContainer;

  @NonNull
  public final ImageView nowPlayingIcon;

  /**
   * Plain View, used as an overlay layer rather than for content.
   */
  @NonNull
  public final View nowPlayingOverlay;

  @NonNull
  public final TextView nowPlayingText;

  @NonNull
  public final TextView premiumBadge;

  @NonNull
  public final LinearLayout premiumBadgeContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView txtFeaturedSeasonTitleHeader;

  /**
   * Read back by getVideoItems; setVideoItems is abstract so a subclass can both store the value
   * and flag a rebind.
   */
  @Bindable
  protected Items mVideoItems;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass the views in
   * exactly this order.
   */
  protected ItemSeasonEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgesContainer, ConstraintLayout clFeaturedSeason, ImageView clockIcon,
      CardView cvFeaturedSeason, ImageView fcPlayButton, ImageView ivFeaturedSeasonPlayerThumbnail,
      TextView newBadge, LinearLayout newBadgeContainer, LinearLayout nowPlayingContainer,
      ImageView nowPlayingIcon, View nowPlayingOverlay, TextView nowPlayingText,
      TextView premiumBadge, LinearLayout premiumBadgeContainer, TextView timeText,
      TextView txtFeaturedSeasonTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesContainer = badgesContainer;
    this.clFeaturedSeason = clFeaturedSeason;
    this.clockIcon = clockIcon;
    this.cvFeaturedSeason = cvFeaturedSeason;
    this.fcPlayButton = fcPlayButton;
    this.ivFeaturedSeasonPlayerThumbnail = ivFeaturedSeasonPlayerThumbnail;
    this.newBadge = newBadge;
    this.newBadgeContainer = newBadgeContainer;
    this.nowPlayingContainer = nowPlayingContainer;
    this.nowPlayingIcon = nowPlayingIcon;
    this.nowPlayingOverlay = nowPlayingOverlay;
    this.nowPlayingText = nowPlayingText;
    this.premiumBadge = premiumBadge;
    this.premiumBadgeContainer = premiumBadgeContainer;
    this.timeText = timeText;
    this.txtFeaturedSeasonTitleHeader = txtFeaturedSeasonTitleHeader;
  }

  /**
   * Null is accepted; binding then has no item to read from.
   */
  public abstract void setVideoItems(@Nullable Items videoItems);

  @Nullable
  public Items getVideoItems() {
    return mVideoItems;
  }

  @NonNull
  public static ItemSeasonEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless form below, with the same layout resource.
    return ViewDataBinding.<ItemSeasonEpisodesBinding>inflateInternal(inflater, R.layout.item_season_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached, and layout_ attributes on its root have no
    // parent to be resolved against.
    return ViewDataBinding.<ItemSeasonEpisodesBinding>inflateInternal(inflater, R.layout.item_season_episodes, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_season_episodes, using the default component.
   */
  public static ItemSeasonEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasonEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_season_episodes.
    return (ItemSeasonEpisodesBinding)bind(component, view, R.layout.item_season_episodes);
  }
}
