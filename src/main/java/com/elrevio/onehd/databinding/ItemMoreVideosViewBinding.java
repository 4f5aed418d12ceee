/*
 * Declares the views and the bindable RelatedContentItems slot of the more-videos item layout, and
 * gives callers static ways to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default one. All of them end in ViewDataBinding, which builds the binding for
 * R.layout.item_more_videos_view, and the subclass supplies setRelatedContentItem.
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

public abstract class ItemMoreVideosViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoreVideos;

  @NonNull
  public final CardView cvMoreVideos;

  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last item handed to the subclass setter. getRelatedContentItem returns it, and it is
   * null until one is set.
   */
  @Bindable
  protected RelatedContentItems mRelatedContentItem;

  protected ItemMoreVideosViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoreVideos, CardView cvMoreVideos, ImageView imgPlayButton,
      ImageView imgThumbnail, TextView txtTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; both subclasses in
    // this document pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoreVideos = clMoreVideos;
    this.cvMoreVideos = cvMoreVideos;
    this.imgPlayButton = imgPlayButton;
    this.imgThumbnail = imgThumbnail;
    this.txtTitle = txtTitle;
  }

  public abstract void setRelatedContentItem(@Nullable RelatedContentItems relatedContentItem);

  @Nullable
  public RelatedContentItems getRelatedContentItem() {
    return mRelatedContentItem;
  }

  @NonNull
  public static ItemMoreVideosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the inflated item, and it receives the view only
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreVideosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and forward it unchanged.
    return ViewDataBinding.<ItemMoreVideosViewBinding>inflateInternal(inflater, R.layout.item_more_videos_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMoreVideosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreVideosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters declared on the root in XML are not
    // applied.
    return ViewDataBinding.<ItemMoreVideosViewBinding>inflateInternal(inflater, R.layout.item_more_videos_view, null, false, component);
  }

  @NonNull
  public static ItemMoreVideosViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreVideosViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_more_videos_view layout, because the
    // result is cast to this type.
    return (ItemMoreVideosViewBinding)bind(component, view, R.layout.item_more_videos_view);
  }
}
