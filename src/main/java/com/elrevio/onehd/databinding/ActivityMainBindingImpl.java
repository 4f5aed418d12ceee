/*
 * Concrete binding for the main layout; it coordinates two included layouts with one
 * HomeViewModel. The static include table says the view at slot 1 contains main_toolbar at slot 2
 * and content_main at slot 3, while ids give the bottom navigation slot 4 and the FrameLayout slot
 * 5. Dirty bits are 0x1 for the toolbar, 0x2 for the content, 0x4 for the view model and 0x8 for a
 * full invalidate. executeBindings pushes the view model into both children when 0x4 or 0x8 is
 * set, then runs each child's pending bindings. Lifecycle owner, invalidation and pending-state
 * checks are all forwarded to the children as well.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrevio.onehd.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 6 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the ConstraintLayout that holds both include tags. The library inflates each
        // included layout there and puts its binding object, not a plain view, into slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar", "content_main"},
            new int[] {2, 3},
            new int[] {com.elrevio.onehd.R.layout.main_toolbar, com.elrevio.onehd.R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: 0 is the toolbar binding, 1 is the content binding and 2 is
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.elrevio.onehd.databinding.ContentMainBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.elrevio.onehd.databinding.MainToolbarBinding) bindings[2]
            );
        this.clMainHomeContainer.setTag(null);
        // Links each included binding to this one as its container, so their rebinds are tied to
        // this binding.
        setContainedBinding(this.fragmentContainer);
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. Because executeBindings tests the mask 0xc, a full invalidate
                // still pushes the view model to both children.
                mDirtyFlags = 0x8L;
        }
        mainToolbar.invalidateAll();
        fragmentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if its own flags or either child's flags are nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (fragmentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.HomeViewModel ViewModel) {
        // Registers the new view model as observed local field 2 and replaces any earlier
        // registration. Changes it reports then arrive in onFieldChange, case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the viewModel variable, id 111, changed.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included layouts must observe LiveData with the same owner, or their lifecycle-aware
        // bindings would not update.
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        fragmentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.elrevio.onehd.databinding.MainToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFragmentContainer((com.elrevio.onehd.databinding.ContentMainBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Toolbar changes only set bit 0x1, which executeBindings does not test, so they never cause
     * the view model to be re-pushed.
     */
    private boolean onChangeMainToolbar(com.elrevio.onehd.databinding.MainToolbarBinding MainToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentContainer(com.elrevio.onehd.databinding.ContentMainBinding FragmentContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // 0xc is 0x4 or 0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xc =
        // 0x4, so both children receive it. A toolbar-only change gives 0x1 & 0xc = 0, which skips
        // the push.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fragmentContainer.setViewModel(viewModel);
            this.mainToolbar.setViewModel(viewModel);
        }
        // Runs each child's own pending bindings right away, after it may have received the new
        // view model.
        executeBindingsOn(mainToolbar);
        executeBindingsOn(fragmentContainer);
    }
}
