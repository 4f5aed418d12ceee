/*
 * Binds video_detail_overlay. At construction, mapBindings fills a seven-slot array: slot 0 is the
 * root ConstraintLayout, and slots 1 to 6 are the close image, two Guidelines and three TextViews
 * listed in sViewsWithIds, which the constructor passes up in that order. The
 * VideoOverlayViewModel arrives through setViewModel, or through setVariable with id 111. Each
 * store sets bit 0x1 of mDirtyFlags under the object's lock and requests a rebind, and
 * executeBindings later takes and clears the mask.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for video_detail_overlay with its VideoOverlayViewModel.
 */
public class VideoDetailOverlayBindingImpl extends VideoDetailOverlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the bindings indexes the private constructor casts; for
        // instance, left_margin is slot 2 and is cast to Guideline.
        sViewsWithIds.put(com.elrevio.onehd.R.id.closeButton, 1);
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 2);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 3);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tvRemoveFromRow, 4);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_video_information, 5);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_video_overlay_title_header, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoDetailOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoDetailOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so a first binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 111 is the same id ShortsShelfViewBindingImpl uses for its viewModel, so
        // setVariable(111, x) on this class needs x to be a VideoOverlayViewModel or null, or the
        // cast throws ClassCastException.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setViewModel call after this
            // point sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel viewModel = mViewModel;
        // No view in this layout has an expression.
    }
    // dirty flag
    private  long mDirtyFlags = 0x3L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
