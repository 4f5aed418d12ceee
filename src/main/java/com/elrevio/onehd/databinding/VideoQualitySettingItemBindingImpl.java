/*
 * Binds one video quality row. The item's type description goes into tvVideoQuality, btnUpgrade is
 * shown only for items that require premium, and a tap on tvVideoQuality is sent to the listener.
 * setData and setListener store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views they cover. Taps
 * arrive through mCallback at _internalCallbackOnClick, which reads mListener and mData at tap
 * time, so it uses the latest values even before a rebind has run.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class VideoQualitySettingItemBindingImpl extends VideoQualitySettingItemBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the action container as slot 3. Slot 0 is the root and slots 1 and 2 are the
        // tagged text views, which gives the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.video_quality_action_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public VideoQualitySettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoQualitySettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.btnUpgrade.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoQuality.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings sets the text, the visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two handled here, so the caller can tell that
        // this layout does not hold that variable.
        if (40 == variableId) {
            setListener((com.elrevio.onehd.player.playercontrol.videoquality.PlayerVideoQualityAdapter.MediaQualitySelectListener) variable);
        }
        else if (18 == variableId) {
            setData((com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.elrevio.onehd.player.playercontrol.videoquality.PlayerVideoQualityAdapter.MediaQualitySelectListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setData(@Nullable com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is ever marked dirty from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during binding sets fresh
        // bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTypeDescriptionGetDescription = 0;
        int dataRequirePremiumViewVISIBLEViewGONE = 0;
        com.elrevio.onehd.player.playercontrol.videoquality.PlayerVideoQualityAdapter.MediaQualitySelectListener listener = mListener;
        com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityItem data = mData;
        com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityType dataType = null;
        boolean dataRequirePremium = false;

        // 0x6 covers a data change (0x2) or a full invalidate (0x4). A listener-only change skips
        // all view work, since 0x1 & 0x6 = 0, because the listener is read only at tap time.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stay in place: description 0 and premium false, so
                // the upgrade button is GONE.
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                    // read data.requirePremium
                    dataRequirePremium = data.isRequirePremium();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataRequirePremium) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (dataType != null) {
                    // read data.type.description
                    dataTypeDescriptionGetDescription = dataType.getDescription();
                }


                // read data.requirePremium ? View.VISIBLE : View.GONE
                dataRequirePremiumViewVISIBLEViewGONE = ((dataRequirePremium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnUpgrade.setVisibility(dataRequirePremiumViewVISIBLEViewGONE);
            this.tvVideoQuality.setText(dataTypeDescriptionGetDescription);
        }
        // The click listener is attached only on a full invalidate, because mCallback is created
        // once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvVideoQuality.setOnClickListener(mCallback);
        }
    }
    /**
     * Runs on each tap of tvVideoQuality through mCallback. sourceId is not checked because id 1
     * is the only callback this row creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.elrevio.onehd.player.playercontrol.videoquality.PlayerVideoQualityAdapter.MediaQualitySelectListener listener = mListener;
        // data
        com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityItem data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.requirePremium
        boolean dataRequirePremium = false;




        // Nothing happens when data is null. For a premium item the tap asks for an upgrade
        // instead of selecting the quality, and a null listener turns either branch into a no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataRequirePremium = data.isRequirePremium();
            if (dataRequirePremium) {
                {
                                if (listenerJavaLangObjectNull) {
                    listener.onUpgradeClicked();
                }
                }
            }
            else {
                {
                                if (listenerJavaLangObjectNull) {
                    listener.onQualitySelected(data.getType());
                }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
