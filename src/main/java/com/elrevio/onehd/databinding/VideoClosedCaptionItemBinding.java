/*
 * Gives typed access to the title view of the video_closed_caption_item layout. It also holds two
 * bindable variables: a ClosedCaptionTitleItem as data and a ClosedCaptionAdapter listener. The
 * getters return the protected fields as stored. The setters are abstract so the concrete subclass
 * can flag what changed and schedule a rebind. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.video_closed_caption_item, falling back to DataBindingUtil's
 * default component when none is supplied.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.player.playercontrol.closedcaption.ClosedCaptionAdapter;
import com.elrevio.onehd.player.playercontrol.closedcaption.ClosedCaptionTitleItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoClosedCaptionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Read by the subclass's click callback at click time, so a replacement listener applies to the
   * next click without waiting for a rebind.
   */
  @Bindable
  protected ClosedCaptionAdapter.ClosedCaptionAdapterListener mListener;

  /**
   * Drives the title text and the selected or unselected color in the subclass, and is itself the
   * object handed to the listener on click.
   */
  @Bindable
  protected ClosedCaptionTitleItem mData;

  protected VideoClosedCaptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  @Nullable
  public ClosedCaptionTitleItem getData() {
    return mData;
  }

  /**
   * Implementations store the item in mData and request a rebind. Writing mData directly would
   * skip refreshing the title.
   */
  public abstract void setData(@Nullable ClosedCaptionTitleItem data);

  @Nullable
  public ClosedCaptionAdapter.ClosedCaptionAdapterListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener in mListener and notify property observers.
   */
  public abstract void setListener(
      @Nullable ClosedCaptionAdapter.ClosedCaptionAdapterListener listener);

  @NonNull
  public static VideoClosedCaptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoClosedCaptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.video_closed_caption_item. root only supplies layout params unless
    // attachToRoot is true.
    return ViewDataBinding.<VideoClosedCaptionItemBinding>inflateInternal(inflater, R.layout.video_closed_caption_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoClosedCaptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoClosedCaptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the row to a container.
    return ViewDataBinding.<VideoClosedCaptionItemBinding>inflateInternal(inflater, R.layout.video_closed_caption_item, null, false, component);
  }

  public static VideoClosedCaptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoClosedCaptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated video_closed_caption_item layout.
    return (VideoClosedCaptionItemBinding)bind(component, view, R.layout.video_closed_caption_item);
  }
}
