/*
 * Binds the featured-carousel layout. The public constructor has mapBindings walk the root view
 * into a six-slot array, keyed by the id-to-slot table built in the static block. The private
 * constructor then hands slots 1 to 5 to the parent as typed views and keeps slot 0 as the root.
 * One dirty-flag word is shared by every method under the instance lock: invalidateAll and
 * view-model field changes set bits, hasPendingBindings reads them, and executeBindings clears
 * them without writing any view property. The view model arrives through setVariable or
 * setViewModel and is only stored.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.BR;
import com.elrevio.onehd.R;

public class FeaturedCarouselViewBindingImpl extends FeaturedCarouselViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the highest slot, 5, fits the size 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_margin_start_guideline, 1);
        sViewsWithIds.put(R.id.txt_carousel_title_header, 2);
        sViewsWithIds.put(R.id.iv_featured_carousel_thumbnail, 3);
        sViewsWithIds.put(R.id.left_margin, 4);
        sViewsWithIds.put(R.id.rv_featured_carousel, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeaturedCarouselViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturedCarouselViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields reserved for change tracking. Each cast index
        // must match the table above; for example, the guideline mapped to 4 is read from
        // bindings[4].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root layout carried from inflation; setRootTag then records this
        // binding on the passed root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the new binding reports pending work and asks for its first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Any pending 0x1 view-model bit is
                // dropped and only 0x2 remains, which still makes hasPendingBindings true until
                // executeBindings runs.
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
        // Only variable id 111 is accepted and routed to setViewModel. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the value was not applied.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 given to the parent
        // constructor. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to any
            // single property id returns false and leaves the flags as they are.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole binding pass; nothing is read from the view model.
            // Afterwards hasPendingBindings returns false until a flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
