/*
 * Data-binding wrapper for a related-content tile: four views from item_more_like_this_view plus
 * one bindable RelatedContentItems variable. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The item is stored through the abstract
 * setRelatedContentItem, implemented by a subclass, and read back through getRelatedContentItem.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems;

public abstract class ItemMoreLikeThisViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoreVideos;

  @NonNull
  public final CardView cvMoreVideos;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtItemLabel;

  @Bindable
  protected RelatedContentItems mRelatedContentItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable fields it
   * tracks. The four views are stored without null checks.
   */
  protected ItemMoreLikeThisViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoreVideos, CardView cvMoreVideos, ImageView imgThumbnail,
      TextView txtItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoreVideos = clMoreVideos;
    this.cvMoreVideos = cvMoreVideos;
    this.imgThumbnail = imgThumbnail;
    this.txtItemLabel = txtItemLabel;
  }

  /**
   * Abstract, so storing into mRelatedContentItem and refreshing the views depend on the
   * implementing subclass.
   */
  public abstract void setRelatedContentItem(@Nullable RelatedContentItems relatedContentItem);

  @Nullable
  public RelatedContentItems getRelatedContentItem() {
    return mRelatedContentItem;
  }

  @NonNull
  public static ItemMoreLikeThisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreLikeThisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding. attachToParent is passed
    // through unchanged, so any attaching happens inside that call.
    return ViewDataBinding.<ItemMoreLikeThisViewBinding>inflateInternal(inflater, R.layout.item_more_like_this_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMoreLikeThisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreLikeThisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemMoreLikeThisViewBinding>inflateInternal(inflater, R.layout.item_more_like_this_view, null, false, component);
  }

  public static ItemMoreLikeThisViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreLikeThisViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind creates the binding for this layout id from view. The cast assumes view
    // was inflated from item_more_like_this_view.
    return (ItemMoreLikeThisViewBinding)bind(component, view, R.layout.item_more_like_this_view);
  }
}
