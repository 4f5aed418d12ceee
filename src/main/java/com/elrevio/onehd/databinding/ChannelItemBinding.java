/*
 * Gives typed access to a channel tile's logo and underline views and holds the
 * ChannelItemViewModel set on it. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.channel_item, and bind overloads end in ViewDataBinding.bind; these choose the concrete
 * subclass. That subclass finds both views, passes them to the protected constructor and
 * implements setViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.live.ChannelItemViewModel;

/**
 * Binding for channel_item: a live channel logo, its selected underline and background, bound to ChannelItemViewModel.
 */
public abstract class ChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelImage;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View channelSelectedUnderline;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ChannelItemViewModel mViewModel;

  protected ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView channelImage, View channelSelectedUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelSelectedUnderline = channelSelectedUnderline;
  }

  public abstract void setViewModel(@Nullable ChannelItemViewModel viewModel);

  @Nullable
  public ChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root during inflation; false leaves adding it to the
    // caller.
    return ViewDataBinding.<ChannelItemBinding>inflateInternal(inflater, R.layout.channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<ChannelItemBinding>inflateInternal(inflater, R.layout.channel_item, null, false, component);
  }

  public static ChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a channel_item tree, or this cast fails.
    return (ChannelItemBinding)bind(component, view, R.layout.channel_item);
  }
}
