/*
 * Binds shorts_shelf_view. mapBindings fills a two-slot array, with slot 0 the root LinearLayout
 * and slot 1 the RecyclerView with id rv_shorts_carousel, and the constructor passes slot 1 up as
 * rvShortsCarousel. The HomeViewModel is stored through setViewModel, or through setVariable with
 * id 111. Each store sets bit 0x1 of mDirtyFlags under the object's lock and asks for a rebind,
 * and executeBindings later takes and clears the whole mask.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for shorts_shelf_view: the home screen's short-video shelf list, with the HomeViewModel.
 */
public class ShortsShelfViewBindingImpl extends ShortsShelfViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.rv_shorts_carousel, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShortsShelfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShortsShelfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so hasPendingBindings is true until the first executeBindings.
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
        // 111 is the id paired with the viewModel variable, the same one notifyPropertyChanged
        // receives in setViewModel.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local fields, so no
        // change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock lets hasPendingBindings return false once this pass
            // starts.
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // No view in this layout has an expression.
    }
    // dirty flag
    private  long mDirtyFlags = 0x3L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
