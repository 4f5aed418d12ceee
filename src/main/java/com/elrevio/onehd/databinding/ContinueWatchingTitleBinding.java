/*
 * Abstract data binding for the continue_watching_title layout. It exposes the root
 * ConstraintLayout and the episode title TextView as final fields and holds the bindable Items
 * variable. The inflate and bind overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one, and those call ViewDataBinding with
 * R.layout.continue_watching_title. A concrete subclass implements setCarouselItems and fills the
 * TextView from the item.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;

public abstract class ContinueWatchingTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContinueWatchingTitle;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Only the subclass setter writes this. The getter returns it as stored, which is null before
   * the first set.
   */
  @Bindable
  protected Items mCarouselItems;

  protected ContinueWatchingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContinueWatchingTitle, TextView txtEpisodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContinueWatchingTitle = clContinueWatchingTitle;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind. Assigning the field
   * alone would leave the text unchanged.
   */
  public abstract void setCarouselItems(@Nullable Items carouselItems);

  @Nullable
  public Items getCarouselItems() {
    return mCarouselItems;
  }

  @NonNull
  public static ContinueWatchingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the title layout into root, attaching it only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ContinueWatchingTitleBinding>inflateInternal(inflater, R.layout.continue_watching_title, root, attachToRoot, component);
  }

  @NonNull
  public static ContinueWatchingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ContinueWatchingTitleBinding>inflateInternal(inflater, R.layout.continue_watching_title, null, false, component);
  }

  @NonNull
  public static ContinueWatchingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast narrows the ViewDataBinding
    // returned for that layout id.
    return (ContinueWatchingTitleBinding)bind(component, view, R.layout.continue_watching_title);
  }
}
