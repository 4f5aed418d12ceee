/*
 * Binds the landscape variant of the content-details layout, which holds only the player views. It
 * maps the video view, placeholder, back button, continue-watching label and error overlay into
 * seven slots and passes null for every other view the shared base class declares. Code that reads
 * base-class fields such as bannerLayout or videoTitle must therefore null-check them when this
 * variant is inflated. No view reads a bound value, so the dirty flags are only set and cleared
 * and executeBindings writes nothing.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class ActivityContentDetailsBindingLandImpl extends ActivityContentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the player views and slot 0 is the root, hence the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.player_placeholder, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.continue_watching_label, 4);
        sViewsWithIds.put(R.id.player_error_overlay, 5);
        sViewsWithIds.put(R.id.player_error_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityContentDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContentDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange; each non-null argument
        // sits in the position the portrait binding fills from its own slots, e.g. the back button
        // is slot 3 here rather than 22.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[3]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[4]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[1]
            , null
            , null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; no bind reads it, but it keeps
                // hasPendingBindings true until the next pass.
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
        // 111: viewModel
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.details.viewModel.ContentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.details.viewModel.ContentDetailsViewModel ViewModel) {
        // Only stores the view model: unlike the portrait binding it registers no observer and
        // requests no rebind, and no view here reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elrevio.onehd.details.viewModel.ContentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.details.viewModel.ContentDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass just drops all recorded bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
