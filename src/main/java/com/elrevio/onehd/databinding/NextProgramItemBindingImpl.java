/*
 * Concrete binding for next_program_item. It maps the root and three id-bearing children into an
 * array, passes them to the parent constructor, and keeps one dirty-flag word. No variables or
 * observed fields are declared, so a rebind clears the flag and writes nothing to the views.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class NextProgramItemBindingImpl extends NextProgramItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these children take slots 1 to 3.
        sViewsWithIds.put(R.id.txt_start_time, 1);
        sViewsWithIds.put(R.id.live_program, 2);
        sViewsWithIds.put(R.id.txt_program, 3);
    }


    /**
     * Starts non-zero, so hasPendingBindings reports pending work until executeBindings resets the
     * flag to 0.
     */
    private long mDirtyFlags = -1L;

    public NextProgramItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NextProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match sViewsWithIds: 2 is live_program, 3 is txt_program and 1 is txt_start_time.
        // Changing one side without the other puts views into the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag on the root once mapBindings has read it.
        this.clProgramItem.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so a binding built this way starts
        // with pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so setting it here cannot
        // interleave with executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
