/*
 * Pushes the progress of the bound Items into the progress indicator, using a bit set of pending
 * changes shared between the setters and executeBindings. Setters and invalidateAll mark bits
 * under the object's lock and request a rebind. executeBindings later takes and clears the bits in
 * one locked step, and it updates the view only when a tracked bit is set.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class MyListDetailsBindingImpl
extends MyListDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view's id to slot 2 of the three-slot array that mapBindings fills; slots 0
     * and 1 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new carouselItems value and bit 2 a full invalidation; starting at -1 sets
     * every bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_my_list_title, 2);
    }

    public MyListDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, MyListDetailsBindingImpl.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MyListDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)bindings[0], (LinearProgressIndicator)bindings[1], (TextView)bindings[2]);
        this.clMyListDetail.setTag(null);
        this.lpMyList.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 10 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (10 == variableId) {
            this.setCarouselItems((Items)value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setCarouselItems(Items items) {
        this.mCarouselItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Items items = this.mCarouselItems;
        int progressValue = 0;
        // Mask 3 covers both bits. After invalidateAll (2) and setCarouselItems (|1) the flags are
        // 3, and 3 & 3 is nonzero, so the indicator is updated and the flags stay 0.
        long changed = dirtyFlags & 3L;
        Integer progress = null;
        if (changed != 0L) {
            progress = items != null ? items.getProgress() : null;
            // A null Items or a null progress unboxes to 0, so the indicator is reset rather than
            // left stale.
            progressValue = ViewDataBinding.safeUnbox(progress);
        }
        if (changed != 0L) {
            this.lpMyList.setProgress(progressValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
