/*
 * Copies the progress of the bound Items into the LinearProgressIndicator. setCarouselItems stores
 * the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 the same way.
 * executeBindings then takes and clears the flags under the instance lock and, when either bit is
 * set, reads getProgress and passes it to setProgress. The item itself is never registered for
 * changes, so a change inside it shows only after it is set again or the binding is invalidated.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.core.data.model.Items;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ContinueWatchingDetailsBindingImpl extends ContinueWatchingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ContinueWatchingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-slot array: slot 0 holds the root
        // ConstraintLayout and slot 1 holds the progress indicator. Because sViewsWithIds is null,
        // no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContinueWatchingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered. This is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearProgressIndicator) bindings[1]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.clContinueWatchingDetail.setTag(null);
        this.lpContinueWatching.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the indicator is set even if no item is ever supplied.
        // In that case it gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, and that is enough: executeBindings tests
                // the mask 0x3, so bit 0x2 alone makes it run the full binding.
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
        // 10 is the variable id this binding maps to carouselItems. Any other id returns false,
        // and a value that is not an Items throws ClassCastException on the cast.
        if (10 == variableId) {
            setCarouselItems((Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselItems(@Nullable Items CarouselItems) {
        this.mCarouselItems = CarouselItems;
        synchronized(this) {
            // The write is locked because executeBindings reads and clears mDirtyFlags under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The flags are read and cleared in one locked step. A setter that runs during the
            // pass then adds its bit to the fresh flags and triggers another pass, instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Items carouselItems = mCarouselItems;
        java.lang.Integer carouselItemsProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxCarouselItemsProgress = 0;

        // Example: a null item, or an item whose getProgress returns null, unboxes to 0. An item
        // with progress 42 sets the indicator to 42.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read carouselItems.progress
                    carouselItemsProgress = (carouselItems != null) ? carouselItems.getProgress() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(carouselItems.progress)
                    androidxDatabindingViewDataBindingSafeUnboxCarouselItemsProgress = ViewDataBinding.safeUnbox(carouselItemsProgress);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lpContinueWatching.setProgress(androidxDatabindingViewDataBindingSafeUnboxCarouselItemsProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselItems
        flag 1 (0x2L): null
    flag mapping end*/
}
