/*
 * Fills the director item binding with dirty-flag tracking over three bits: click listener,
 * director text and full invalidation. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits under a lock and
 * updates only the view properties whose masks match.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDirectorBindingImpl extends ItemDirectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, the root TextView at index 0 is the only mapped
        // view, so mapBindings gets an array size of 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDirectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDirectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so onFieldChange below always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.directorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks used by executeBindings (0x6 and 0x5), so a full
                // invalidation reapplies both the text and the listener.
                mDirtyFlags = 0x4L;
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
        // Id 17 is the click listener and 22 the director, matching the ids sent to
        // notifyPropertyChanged; other ids return false.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setDirector((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so values set during the pass are flagged for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String director = mDirector;
        // 0x6 is director (0x2) plus full invalidation (0x4); after only setDirector the flags are
        // 0x2, so this block runs and the listener block (0x5) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorName, director);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener clears any listener set earlier on directorName.
            this.directorName.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): director
        flag 2 (0x4L): null
    flag mapping end*/
}
