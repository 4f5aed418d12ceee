/*
 * Binds the content_details layout, whose root is a NestedScrollView, to 28 typed views. inflate
 * builds the tree without attaching it, optionally adds it to the parent, then calls bind. bind
 * looks up 27 children by id, one after another, and builds the binding only when all are present.
 * The checks run in alphabetical order of field name, so when several ids are absent the error
 * names the first of them in that order.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ContentDetailsBinding implements ViewBinding {
  /**
   * getRoot() is the only accessor for this field; the public nestedScrollView field holds the
   * same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addToList;

  @NonNull
  public final TextView allEpisodeHeader;

  @NonNull
  public final RelativeLayout bannerView;

  /**
   * Bound as a plain View, so any subtype behavior needs a cast by the caller.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView cast;

  @NonNull
  public final TextView director;

  @NonNull
  public final HorizontalGridView episodeList;

  @NonNull
  public final TextView genre;

  /**
   * A Material progress indicator; the layout must declare this class or a compatible subclass, or
   * bind fails on the cast.
   */
  @NonNull
  public final LinearProgressIndicator lpContinueWatching;

  @NonNull
  public final TextView moreLikeThisHeder;

  @NonNull
  public final HorizontalGridView moreLikeThisList;

  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final TextView myListLabel;

  /**
   * Same object as rootView, bound by cast rather than by id lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout otherDetailsLayout;

  @NonNull
  public final HorizontalGridView seasonList;

  @NonNull
  public final LinearLayout showMoreLayout;

  @NonNull
  public final TextView showMoreLess;

  @NonNull
  public final ImageView showMoreLessIcon;

  @NonNull
  public final TextView studio;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout trailer;

  @NonNull
  public final TextView videoAge;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoYear;

  /**
   * A LinearLayout here, although BannerViewItemsBinding types the same watch_now_btn id as a
   * ConstraintLayout; each binding follows its own layout file.
   */
  @NonNull
  public final LinearLayout watchNowBtn;

  @NonNull
  public final TextView watchNowText;

  /**
   * The 29 arguments map one-to-one onto the fields. Adding or removing a view means changing this
   * signature, the assignments below and the call in bind together.
   */
  private ContentDetailsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout addToList,
      @NonNull TextView allEpisodeHeader, @NonNull RelativeLayout bannerView,
      @NonNull View bottomView, @NonNull TextView cast, @NonNull TextView director,
      @NonNull HorizontalGridView episodeList, @NonNull TextView genre,
      @NonNull LinearProgressIndicator lpContinueWatching, @NonNull TextView moreLikeThisHeder,
      @NonNull HorizontalGridView moreLikeThisList, @NonNull ImageView myListIcon,
      @NonNull TextView myListLabel, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout otherDetailsLayout, @NonNull HorizontalGridView seasonList,
      @NonNull LinearLayout showMoreLayout, @NonNull TextView showMoreLess,
      @NonNull ImageView showMoreLessIcon, @NonNull TextView studio,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout trailer, @NonNull TextView videoAge,
      @NonNull TextView videoDesc, @NonNull TextView videoName, @NonNull TextView videoYear,
      @NonNull LinearLayout watchNowBtn, @NonNull TextView watchNowText) {
    this.rootView = rootView;
    this.addToList = addToList;
    this.allEpisodeHeader = allEpisodeHeader;
    this.bannerView = bannerView;
    this.bottomView = bottomView;
    this.cast = cast;
    this.director = director;
    this.episodeList = episodeList;
    this.genre = genre;
    this.lpContinueWatching = lpContinueWatching;
    this.moreLikeThisHeder = moreLikeThisHeder;
    this.moreLikeThisList = moreLikeThisList;
    this.myListIcon = myListIcon;
    this.myListLabel = myListLabel;
    this.nestedScrollView = nestedScrollView;
    this.otherDetailsLayout = otherDetailsLayout;
    this.seasonList = seasonList;
    this.showMoreLayout = showMoreLayout;
    this.showMoreLess = showMoreLess;
    this.showMoreLessIcon = showMoreLessIcon;
    this.studio = studio;
    this.titleLayout = titleLayout;
    this.trailer = trailer;
    this.videoAge = videoAge;
    this.videoDesc = videoDesc;
    this.videoName = videoName;
    this.videoYear = videoYear;
    this.watchNowBtn = watchNowBtn;
    this.watchNowText = watchNowText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the NestedScrollView root rather than parent, which bind then
    // casts. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error. For example, if cast and studio are both missing, the
      // exception names cast, because the block exits at the first failed lookup.
      id = R.id.add_to_list;
      LinearLayout addToList = ViewBindings.findChildViewById(rootView, id);
      if (addToList == null) {
        break missingId;
      }

      id = R.id.allEpisodeHeader;
      TextView allEpisodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (allEpisodeHeader == null) {
        break missingId;
      }

      id = R.id.bannerView;
      RelativeLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // Typed as View, so this lookup accepts any view class that carries the id.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cast;
      TextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.episodeList;
      HorizontalGridView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.lp_continue_watching;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // makes this assignment throw ClassCastException.
      LinearProgressIndicator lpContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (lpContinueWatching == null) {
        break missingId;
      }

      id = R.id.moreLikeThisHeder;
      TextView moreLikeThisHeder = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeThisHeder == null) {
        break missingId;
      }

      id = R.id.moreLikeThisList;
      HorizontalGridView moreLikeThisList = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeThisList == null) {
        break missingId;
      }

      id = R.id.my_list_icon;
      ImageView myListIcon = ViewBindings.findChildViewById(rootView, id);
      if (myListIcon == null) {
        break missingId;
      }

      id = R.id.my_list_label;
      TextView myListLabel = ViewBindings.findChildViewById(rootView, id);
      if (myListLabel == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root is bound by cast. id is not
      // updated here, so a root of the wrong class throws ClassCastException rather than the
      // missing-id error, after the earlier lookups have already run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.otherDetailsLayout;
      ConstraintLayout otherDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsLayout == null) {
        break missingId;
      }

      id = R.id.seasonList;
      HorizontalGridView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.showMoreLayout;
      LinearLayout showMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLayout == null) {
        break missingId;
      }

      id = R.id.showMoreLess;
      TextView showMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLess == null) {
        break missingId;
      }

      id = R.id.showMoreLessIcon;
      ImageView showMoreLessIcon = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLessIcon == null) {
        break missingId;
      }

      id = R.id.studio;
      TextView studio = ViewBindings.findChildViewById(rootView, id);
      if (studio == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.trailer;
      LinearLayout trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      id = R.id.videoAge;
      TextView videoAge = ViewBindings.findChildViewById(rootView, id);
      if (videoAge == null) {
        break missingId;
      }

      id = R.id.videoDesc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_year;
      TextView videoYear = ViewBindings.findChildViewById(rootView, id);
      if (videoYear == null) {
        break missingId;
      }

      id = R.id.watch_now_btn;
      // Each lookup searches the whole tree under rootView, so a child nested inside another view,
      // such as watch_now_text, is still found on its own.
      LinearLayout watchNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchNowBtn == null) {
        break missingId;
      }

      id = R.id.watch_now_text;
      TextView watchNowText = ViewBindings.findChildViewById(rootView, id);
      if (watchNowText == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The arguments follow the constructor's
      // parameter order; swapping two of the same type, such as two TextViews, would still compile
      // but bind them to the wrong fields.
      return new ContentDetailsBinding((NestedScrollView) rootView, addToList, allEpisodeHeader,
          bannerView, bottomView, cast, director, episodeList, genre, lpContinueWatching,
          moreLikeThisHeder, moreLikeThisList, myListIcon, myListLabel, nestedScrollView,
          otherDetailsLayout, seasonList, showMoreLayout, showMoreLess, showMoreLessIcon, studio,
          titleLayout, trailer, videoAge, videoDesc, videoName, videoYear, watchNowBtn,
          watchNowText);
    }
    // id holds the id checked last, which is the missing one. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
