/*
 * Keeps a channel row's views in step with a ChannelItemViewModel through a bitmask of dirty
 * flags. setViewModel and the model's property changes set bit 0x1, and invalidateAll sets bit
 * 0x2. requestRebind then schedules executeBindings, which clears the mask and writes the image
 * URL, underline visibility and background colour. The root layout's clicks go through one
 * callback with source id 1 to the model's onChannelClick, and the view changes only appear once
 * that scheduled pass runs.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for channel_item: a live channel logo, its selected underline and background, bound to ChannelItemViewModel.
 */
public class ChannelItemBindingImpl extends ChannelItemBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the private constructor casts:
        // slot 0 is the root, 1 the logo image and 2 the underline, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.channel_image, 1);
        sViewsWithIds.put(com.elrevio.onehd.R.id.channel_selected_underline, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; its clicks come back to
     * _internalCallbackOnClick, which reads whatever view model is current at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the view model observed through setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass so that both the click listener and the view-model values get
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because executeBindings tests 0x3 for
                // the view-model values and 0x2 for the listener.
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
        // Unknown ids return false so a caller can tell this layout has no such variable.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.live.ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.live.ChannelItemViewModel ViewModel) {
        // Moves the property listener from the old view model to the new one, so its later changes
        // arrive in onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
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
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the caller a rebind is needed; any other field id is not
                // tracked here.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are updated sets a bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.live.ChannelItemViewModel viewModel = mViewModel;
        String viewModelChannelImageUrl = null;
        int viewModelChannelSelectedVisibility = 0;
        int viewModelChannelOneBackgroundColor = 0;
        // Example: after setViewModel the flags are 0x1, so this block runs and the listener block
        // below does not.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the URL stays null and visibility stays 0, which is
            // View.VISIBLE, so the underline shows.
            if (viewModel != null) {
                viewModelChannelImageUrl = viewModel.getChannelImageUrl();
                viewModelChannelSelectedVisibility = viewModel.getChannelSelectedVisibility();
                viewModelChannelOneBackgroundColor = viewModel.getChannelOneBackgroundColor();
            }
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.channelImage, viewModelChannelImageUrl);
            this.channelSelectedUnderline.setVisibility(viewModelChannelSelectedVisibility);
            // The background is only written for a non-null view model, so clearing the view model
            // keeps the previous colour.
            if (viewModel != null) {
                com.elrevio.onehd.core.ui.utils.BindingAttributes.setBackgroundColor(this.mboundView0, viewModelChannelOneBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object never changes, so it is only set on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elrevio.onehd.live.ChannelItemViewModel viewModel = mViewModel;
                // Clicks while no view model is set are dropped.
                if (viewModel != null) {
                    viewModel.onChannelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x3L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
