/*
 * Abstract binding for the genre-list row. It holds the single genreName TextView and two bindable
 * values, a genre string and a click listener, whose setters a subclass must supply. The static
 * inflate and bind methods create an instance for R.layout.item_genre_list, either by inflating
 * the layout or by wrapping an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class ItemGenreListBinding extends ViewDataBinding {
  public final TextView genreName;

  @Bindable
  protected String mGenre;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The local field count is handed straight to ViewDataBinding; the subclass shown passes 0
   * because it observes no fields.
   */
  protected ItemGenreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreName = genreName;
  }

  public abstract void setGenre(String genre);

  /**
   * This returns the last value given to setGenre, or null before any call.
   */
  public String getGenre() {
    return mGenre;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ItemGenreListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenreListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate path ends here or in the parent-less variant below, always with the same
    // layout id.
    return ViewDataBinding.<ItemGenreListBinding>inflateInternal(inflater, R.layout.item_genre_list, root, attachToRoot, component);
  }

  public static ItemGenreListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenreListBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the row is returned detached for the caller to add.
    return ViewDataBinding.<ItemGenreListBinding>inflateInternal(inflater, R.layout.item_genre_list, null, false, component);
  }

  public static ItemGenreListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenreListBinding bind(View view, Object component) {
    return (ItemGenreListBinding)bind(component, view, R.layout.item_genre_list);
  }
}
