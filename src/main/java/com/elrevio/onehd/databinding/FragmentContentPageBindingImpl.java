/*
 * Implements the content-page binding. mapBindings fills a two-slot array, with slot 0 the
 * ConstraintLayout root and slot 1 the rv_content RecyclerView from the static id table, and the
 * private constructor passes them to the parent. A dirty-flag word guarded by the instance lock is
 * set by invalidateAll and view-model field changes, read by hasPendingBindings, and cleared by
 * executeBindings, which writes no view property. The view model comes in through setVariable or
 * setViewModel and is stored.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.BR;
import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel;

public class FragmentContentPageBindingImpl extends FragmentContentPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rv_content goes to slot 1, the highest index, which is why mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.rv_content, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentContentPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentContentPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves flag 0x2 set, so the new binding reports pending bindings and asks for its first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: afterwards only 0x2 is set, whatever bits were set before.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 111 is the only one accepted. The value is cast to ContentPageViewModel, so an
    // object of another type throws ClassCastException here.
    if (111 == variableId) {
      setViewModel((ContentPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContentPageViewModel ViewModel) {
    // Only assigns the field; the flags stay as they are and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ContentPageViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ContentPageViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // A BR._all notification sets 0x1 and returns true; any other field id returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets all flags and binds nothing else, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
