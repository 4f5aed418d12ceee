/*
 * Concrete binding for the restore dialog. It resolves the dialog's views once through
 * mapBindings, keeps the root container in a private field, and tracks one observable field, the
 * DialogViewModel, through a small dirty-flag mask. setVariable routes the model's variable id to
 * setDialogViewModel. onFieldChange sets bit 0 when the model reports that all of its properties
 * changed, and invalidateAll sets bit 1. executeBindings clears the mask, so hasPendingBindings
 * then returns false.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class RestoreDialogBindingImpl extends RestoreDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the named views; slot 0 is the root container, which is read into
        // mboundView0 below.
        sViewsWithIds.put(R.id.txt_label_subscription, 1);
        sViewsWithIds.put(R.id.txt_subscription_info_message, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RestoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing dialogViewModel, which
        // onFieldChange handles as case 0. The views follow the constructor's parameter order, not
        // slot order, so btnOk comes from slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout is kept privately here rather than in a public field. Its tag
        // is cleared before setRootTag stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 1 alone, the full-rebind flag; requestRebind
                // then schedules executeBindings.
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
        // Returns false for any id other than the dialogViewModel one, so callers can tell that
        // the variable was not accepted.
        boolean variableSet = true;
        // binding variable id of dialogViewModel
        if (21 == variableId) {
            setDialogViewModel((com.elrevio.onehd.error.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogViewModel(@Nullable com.elrevio.onehd.error.DialogViewModel DialogViewModel) {
        // Stores the reference in the field that the parent's getDialogViewModel reads.
        this.mDialogViewModel = DialogViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogViewModel((com.elrevio.onehd.error.DialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogViewModel(com.elrevio.onehd.error.DialogViewModel DialogViewModel, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a pending bit 1 from invalidateAll, and returning true reports
                    // that the change was handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once under the lock that the flag writers also hold.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
