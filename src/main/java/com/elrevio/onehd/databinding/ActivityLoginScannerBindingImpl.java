/*
 * Concrete binding for the login scanner layout; it locates the views and tracks a single
 * dirty-flag word. The static table gives eleven view ids fixed slots from 1 to 11, and
 * mapBindings collects them, plus the root, into a 12-entry array that the constructor casts into
 * the parent's fields. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only
 * clears the flags, so no view content is set from the view model here. setViewModel stores the
 * reference without setting a dirty bit or requesting a rebind.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class ActivityLoginScannerBindingImpl extends ActivityLoginScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its index in the bindings array that mapBindings
        // fills. Index 0 is left for the root, which the constructor casts to cameraLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.subtitleTextView, 4);
        sViewsWithIds.put(R.id.scannerFrameView, 5);
        sViewsWithIds.put(R.id.scannerOverlay, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
        sViewsWithIds.put(R.id.loginSuccessLayout, 8);
        sViewsWithIds.put(R.id.icSuccess, 9);
        sViewsWithIds.put(R.id.txtLoginSuccess, 10);
        sViewsWithIds.put(R.id.txtSuccessDescription, 11);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2. A nonzero
     * value means hasPendingBindings reports true.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginScannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at slot 0 plus the eleven id-mapped views at slots 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which onFieldChange reports as
        // localFieldId 0. Slots are reordered to match the parent's parameters; for example, slot
        // 7 becomes closeButton and slot 1 becomes previewView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that the binding library placed on the root layout so it could find the
        // view, which leaves the view's tag free for other use.
        this.cameraLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by this single value.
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
        // 111 is the library's id for the layout's viewModel variable. Any other id returns false,
        // so callers can tell that the variable was not accepted.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel ViewModel, int fieldId) {
        // A fieldId of 0 means the whole observed object changed. It sets bit 0x1 and returns true
        // so the library schedules a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
