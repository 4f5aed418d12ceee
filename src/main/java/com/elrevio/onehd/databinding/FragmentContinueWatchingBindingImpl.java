/*
 * Implements the continue-watching binding. mapBindings fills a four-slot array from the root,
 * with slot 0 the ConstraintLayout root and slots 1 to 3 taken from the static id table. The
 * private constructor hands them to the parent after wrapping the toolbar slot. Every method
 * shares one dirty-flag word under the instance lock: invalidateAll and view-model field changes
 * set bits, hasPendingBindings reads them, and executeBindings clears them without updating any
 * view. The view model comes in through setVariable or setViewModel and is only stored.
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
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel;

public class FragmentContinueWatchingBindingImpl extends FragmentContinueWatchingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are the indices read in the private constructor: 1 for the toolbar, 2 for
    // the list and 3 for the container. Since 3 is the highest, mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.header_toolbar, 1);
    sViewsWithIds.put(R.id.rv_continue_watching, 2);
    sViewsWithIds.put(R.id.fragment_containers, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentContinueWatchingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentContinueWatchingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 holds the included toolbar's root view, which InnerScreenToolbarBinding.bind turns
    // into a nested binding. When the slot is null, null is passed on instead of calling bind.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (bindings[1] != null) ? com.elrevio.onehd.databinding.InnerScreenToolbarBinding.bind((View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x2, so a pending 0x1 bit is dropped; the following
        // requestRebind asks for a binding pass.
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
    // Only id 111 reaches setViewModel; for any other id nothing is stored and false is returned.
    if (111 == variableId) {
      setViewModel((ContinueWatchingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContinueWatchingViewModel ViewModel) {
    // Stores the reference without touching the flags or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Index 0 is the single observed field, reserved by the count of 1 passed to super.
      case 0 :
        return onChangeViewModel((ContinueWatchingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ContinueWatchingViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Only a change to the whole object sets 0x1 and returns true; single-property ids fall
      // through to false.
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
      // Clearing every bit ends the pass; the toolbar, list and container are left untouched.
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
