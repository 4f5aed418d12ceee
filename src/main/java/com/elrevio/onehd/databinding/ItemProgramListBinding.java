/*
 * Declares the data-binding holder for the item_program_list row: a ConstraintLayout plus
 * start-time, live-marker and program-name text views. It has no bindable variables, so callers
 * fill the rows through the public view fields rather than through setters. The inflate overloads
 * resolve a component, using DataBindingUtil's default when none is given, and inflate
 * item_program_list through ViewDataBinding. bind wraps a view that already holds that layout.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public abstract class ItemProgramListBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout clProgramItem;

  @NonNull
  public final TextView liveProgram;

  @NonNull
  public final TextView txtProgram;

  @NonNull
  public final TextView txtStartTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it passes 0.
   */
  protected ItemProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgramItem, TextView liveProgram, TextView txtProgram,
      TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgramItem = clProgramItem;
    this.liveProgram = liveProgram;
    this.txtProgram = txtProgram;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, root is used only for the inflation.
    return ViewDataBinding.<ItemProgramListBinding>inflateInternal(inflater, R.layout.item_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ItemProgramListBinding>inflateInternal(inflater, R.layout.item_program_list, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from item_program_list.
   */
  public static ItemProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramListBinding)bind(component, view, R.layout.item_program_list);
  }
}
