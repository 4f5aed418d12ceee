/*
 * Binds activity_profile by handing its profile view model down to the included toolbar binding. A
 * long of dirty bits records what changed: setters and change callbacks set bits under the object
 * lock and request a rebind. executeBindings later takes and clears the bits, pushes the view
 * model down when needed, then flushes the toolbar's pending bindings. Invalidation, pending
 * checks and the lifecycle owner are mirrored onto the toolbar so both bindings move together.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the view in slot 0 holds the profile_toolbar include, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"profile_toolbar"},
            new int[] {1},
            new int[] {R.layout.profile_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is filled by id lookup rather than by a binding tag.
        sViewsWithIds.put(R.id.clMainProfileContainer, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
     * bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the toolbar binding and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.elrevio.onehd.databinding.ProfileToolbarBinding) bindings[1]
            );
        this.clMainLayout.setTag(null);
        // Makes the toolbar a child of this binding, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mainToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 lies inside the 0x6 mask, so the next
                // pass re-sends the view model to the toolbar.
                mDirtyFlags = 0x4L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A change pending only in the toolbar still counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is accepted; any other id returns false and changes nothing.
        if (118 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel) {
        // Moves slot 1's change listener to the new view model so its notifications reach
        // onChangeViewModel; null just drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        // The value reaches the toolbar only when the scheduled executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.elrevio.onehd.databinding.ProfileToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.elrevio.onehd.databinding.ProfileToolbarBinding MainToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a toolbar change alone does not
                        // re-send the view model.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {

            this.mainToolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings on every pass, so the toolbar is current when this
        // call returns.
        executeBindingsOn(mainToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
