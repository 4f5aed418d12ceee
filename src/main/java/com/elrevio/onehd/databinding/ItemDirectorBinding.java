/*
 * Binds the item_director layout, a single TextView exposed as directorName, to two bindable
 * values: a director string and a click listener. The static inflate and bind factories pass the
 * item_director layout id to ViewDataBinding, and a subclass implements both setters, each of
 * which stores its value and requests a rebind.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class ItemDirectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView directorName;

  @Bindable
  protected String mDirector;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ItemDirectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView directorName) {
    // The subclass passes 0 for _localFieldCount because neither bound value is observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.directorName = directorName;
  }

  /**
   * Takes effect on the next binding pass, not during this call.
   */
  public abstract void setDirector(@Nullable String director);

  @Nullable
  public String getDirector() {
    return mDirector;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot needs a non-null root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDirectorBinding>inflateInternal(inflater, R.layout.item_director, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemDirectorBinding>inflateInternal(inflater, R.layout.item_director, null, false, component);
  }

  public static ItemDirectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("deprecation")
  public static ItemDirectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id for a view already inflated from item_director.
    return (ItemDirectorBinding)bind(component, view, R.layout.item_director);
  }
}
