/*
 * Abstract binding for the hero-carousel layout. It exposes twelve views as public final fields:
 * the poster, the play button, the rating and year labels, the my-list and share icons with their
 * labels and groups, and the left and right guidelines. It declares no bindable variables, so it
 * only locates views. The static inflate and bind overloads produce instances for
 * R.layout.item_hero_carousel. Those without a component argument delegate with DataBindingUtil's
 * default component.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.common.TopCropImageView;

public abstract class ItemHeroCarouselBinding extends ViewDataBinding {
  public final Group groupMyList;

  public final Group groupShare;

  public final TopCropImageView heroCarouselPoster;

  public final ImageView ivMyList;

  public final ImageView ivShare;

  public final Guideline leftMargin;

  public final Button playButton;

  public final Guideline rightMargin;

  public final TextView txtHcMyList;

  public final TextView txtHcShare;

  public final TextView txtHcVideoRating;

  public final TextView txtHcYear;

  /**
   * The views arrive in this fixed parameter order from the subclass's bindings array. Each field
   * is assigned once here and never changes.
   */
  protected ItemHeroCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMyList, Group groupShare, TopCropImageView heroCarouselPoster, ImageView ivMyList,
      ImageView ivShare, Guideline leftMargin, Button playButton, Guideline rightMargin,
      TextView txtHcMyList, TextView txtHcShare, TextView txtHcVideoRating, TextView txtHcYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMyList = groupMyList;
    this.groupShare = groupShare;
    this.heroCarouselPoster = heroCarouselPoster;
    this.ivMyList = ivMyList;
    this.ivShare = ivShare;
    this.leftMargin = leftMargin;
    this.playButton = playButton;
    this.rightMargin = rightMargin;
    this.txtHcMyList = txtHcMyList;
    this.txtHcShare = txtHcShare;
    this.txtHcVideoRating = txtHcVideoRating;
    this.txtHcYear = txtHcYear;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static ItemHeroCarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeroCarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHeroCarouselBinding>inflateInternal(inflater, R.layout.item_hero_carousel, root, attachToRoot, component);
  }

  public static ItemHeroCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeroCarouselBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the layout is returned detached.
    return ViewDataBinding.<ItemHeroCarouselBinding>inflateInternal(inflater, R.layout.item_hero_carousel, null, false, component);
  }

  public static ItemHeroCarouselBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeroCarouselBinding bind(View view, Object component) {
    // This wraps an already inflated view. The cast assumes the binding found for that view and
    // layout id is of this type.
    return (ItemHeroCarouselBinding)bind(component, view, R.layout.item_hero_carousel);
  }
}
