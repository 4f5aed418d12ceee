/*
 * Concrete binding for the bottom sheet layout. The constructor maps the tree into a fourteen-slot
 * array, casts slots 1 to 13 to the types the parent constructor takes in that order, and keeps
 * slot 0 as the root. There are no variables, observed fields or expressions, so the dirty state
 * is one invalidate-all bit: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no variables; BottomSheetView fills the views itself.
 */
public class BottomSheetViewBindingImpl extends BottomSheetViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot, 1 to 13 in the parent constructor's argument order; slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.bottom_sheet_container, 1);
        sViewsWithIds.put(com.elrevio.onehd.R.id.bottom_sheet_wrapper, 2);
        sViewsWithIds.put(com.elrevio.onehd.R.id.btn_action, 3);
        sViewsWithIds.put(com.elrevio.onehd.R.id.content_container, 4);
        sViewsWithIds.put(com.elrevio.onehd.R.id.header_container, 5);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_close, 6);
        sViewsWithIds.put(com.elrevio.onehd.R.id.package_container, 7);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tvDescription, 8);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tvEmptyState, 9);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_privacy_policy, 10);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_tax_included, 11);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_term_and_condition, 12);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tvTitle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. For example, slot 7
        // (package_container) is taken as a GridLayout and slot 10 (tv_privacy_policy) as a
        // LinearLayout; a different class in either place throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.GridLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping read on the root; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses the same lock as executeBindings, so an invalidation made during a
                // rebind is not lost.
                mDirtyFlags = 0x1L;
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
        // No id is accepted, so this always returns false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because 0 local fields were registered, so no field change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view in this layout has an expression.
    }
    // dirty flag
    private  long mDirtyFlags = 0x1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
