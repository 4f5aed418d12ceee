/*
 * Ties the header's visibility to the view model's showHideContinueSection LiveData. It keeps two
 * observation slots: slot 1 holds the view model, and slot 0 holds that LiveData. Changes in those
 * slots set dirty bits 0x2 and 0x1, and invalidateAll sets bit 0x4. executeBindings runs when any
 * of the three bits is set. On each pass it re-reads the LiveData from the view model, registers
 * it again and passes its value to BindingAttributes.bindViewVisibility. The Guidelines and the
 * RecyclerView are only located here, never bound.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel;

public class ContinueWatchingViewBindingImpl extends ContinueWatchingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views that are found by id are mapped to array slots 2, 3 and 4. The root and the
        // header fill slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_margin, 2);
        sViewsWithIds.put(R.id.right_margin, 3);
        sViewsWithIds.put(R.id.rv_continue_watching_carousel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContinueWatchingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, header, two guidelines and the carousel, filled at the indices given
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContinueWatchingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observation slots that updateRegistration and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        // The root is kept privately as mboundView0. Only the root's tag and the header's tag are
        // cleared, because only those two were found by tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCarouselTitleHeader.setTag(null);
        setRootTag(root);
        // Forces a first pass. With no view model set, the header receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside the 0x7 mask, so it makes executeBindings run in
                // full.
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
        // 111 is the id this binding uses for viewModel. Other ids return false, and a value of
        // another type fails the cast.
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
        // Registering in slot 1 makes changes to the view model reach onChangeViewModel.
        // Registering a new object replaces whatever was in that slot before.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each slot to its handler. Returning false for an unknown slot means no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHideContinueSection((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((ContinueWatchingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHideContinueSection(MutableLiveData<java.lang.Boolean> ViewModelShowHideContinueSection, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other field id returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ContinueWatchingViewModel ViewModel, int fieldId) {
        // As with the LiveData slot, only fieldId 0 marks bit 0x2 for the view model.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        boolean viewModelShowHideContinueSectionGetValue = false;
        java.lang.Boolean viewModelShowHideContinueSectionValue = null;
        MutableLiveData<java.lang.Boolean> viewModelShowHideContinueSection = null;
        ContinueWatchingViewModel viewModel = mViewModel;

        // Any of the three bits triggers the read: the LiveData changed, the view model changed,
        // or the binding was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHideContinueSection
                        viewModelShowHideContinueSection = viewModel.getShowHideContinueSection();
                    }
                    // Registering slot 0 on every pass makes the binding follow whichever LiveData
                    // the current view model returns. A null view model passes null here.
                    updateLiveDataRegistration(0, viewModelShowHideContinueSection);


                    if (viewModelShowHideContinueSection != null) {
                        // read viewModel.showHideContinueSection.getValue()
                        viewModelShowHideContinueSectionValue = viewModelShowHideContinueSection.getValue();
                    }
                    // A null view model, a null LiveData or a null value all unbox to false. Only
                    // a held Boolean.TRUE yields true.
                    viewModelShowHideContinueSectionGetValue = ViewDataBinding.safeUnbox(viewModelShowHideContinueSectionValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the header's visibility depends on the flag here. The carousel RecyclerView is
            // not touched by this binding.
            BindingAttributes.bindViewVisibility(this.txtCarouselTitleHeader, viewModelShowHideContinueSectionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHideContinueSection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
