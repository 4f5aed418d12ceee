/*
 * Concrete binding for the player setting row: it stores the setting item and listener, tracks
 * what changed in a three-bit dirty mask, and in executeBindings copies the item's title and value
 * into the two text views. Setters OR a bit into mDirtyFlags under the object lock and request a
 * rebind; executeBindings snapshots and clears the mask, then updates only the parts whose bits
 * are set. Both click listeners are built once in the constructor, attached on a full pass, and
 * route into _internalCallbackOnClick, which reads the listener and item at click time.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.generated.callback.OnClickListener;

public class ItemPlayerSettingBindingImpl extends ItemPlayerSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills a three-slot array from the root; the casts below expect slot 0 to be the
     * root layout, 1 the title view and 2 the value view.
     */
    public ItemPlayerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlayerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the views carried from the layout once they have been located.
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets texts and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones mask. For 0x4, 0x4 & 0x6
                // is non-zero so both texts are written, and 0x4 & 0x4 is non-zero so the
                // listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 40 = listener, 18 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (40 == variableId) {
            setListener((com.elrevio.onehd.player.playercontrol.setting.VideoSettingsAdapter.VideoSettingsAdapterListener) variable);
        }
        else if (18 == variableId) {
            setData((com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.elrevio.onehd.player.playercontrol.setting.VideoSettingsAdapter.VideoSettingsAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone triggers no view update, since 0x1 & 0x6 and 0x1 & 0x4 are both zero;
            // a new listener takes effect because clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 refreshes both texts, since 0x2 & 0x6 = 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setter that runs during
        // this pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.elrevio.onehd.player.playercontrol.setting.VideoSettingsAdapter.VideoSettingsAdapterListener listener = mListener;
        java.lang.String dataValue = null;
        com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

                // With no item both strings stay null and the text views are given null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, dataValue);
            this.textViewValue.setText(dataValue);
        }
        // Set only on invalidateAll, so listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textViewTitle.setOnClickListener(mCallback3);
            this.textViewValue.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the title view and source 2 the value view; both report the same item
        // through onSelectItem.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.elrevio.onehd.player.playercontrol.setting.VideoSettingsAdapter.VideoSettingsAdapterListener listener = mListener;
                // data
                com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;

                // Clicks do nothing while no listener is set; a null item is still passed through.
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    listener.onSelectItem(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.elrevio.onehd.player.playercontrol.setting.VideoSettingsAdapter.VideoSettingsAdapterListener listener = mListener;
                // data
                com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;

                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    listener.onSelectItem(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
