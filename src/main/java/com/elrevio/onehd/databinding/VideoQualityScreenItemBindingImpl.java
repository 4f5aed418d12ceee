/*
 * Carries out the row binding. Setting the listener or the info stores the value, raises a dirty
 * bit and requests a rebind. executeBindings then writes the quality name into the text view and,
 * on a full invalidate, attaches two click callbacks. Each callback carries a source id, and
 * _internalCallbackOnClick reads the current fields to call onQualitySelected or onUpgradeClicked.
 * The dirty bits are shared between the setters and executeBindings under the instance lock.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for video_quality_screen_item: a quality name that selects the quality, and an upgrade area for qualities above the cap.
 */
public class VideoQualityScreenItemBindingImpl extends VideoQualityScreenItemBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is slot 0, so the text view goes to slot 1 and the container to slot 2,
        // matching the casts in the private constructor.
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_video_quality, 1);
        sViewsWithIds.put(com.elrevio.onehd.R.id.video_quality_action_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both callbacks are built once in the constructor and the same objects are reattached on
     * later full binds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public VideoQualityScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoQualityScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable. It is the only flag that makes executeBindings
                // attach the click listeners, and it also passes the 0x6 text test.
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
        // Only these two variable ids are known to this layout. Any other id returns false without
        // touching state.
        if (40 == variableId) {
            setListener((com.elrevio.onehd.player.videoquality.VideoQualityAdapter.MediaQualitySelectListener) variable);
        }
        else         if (107 == variableId) {
            setVideoQualityInfo((com.elrevio.onehd.player.videoquality.VideoQualityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.elrevio.onehd.player.videoquality.VideoQualityAdapter.MediaQualitySelectListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1 alone. A listener change needs no view
            // update, because clicks read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setVideoQualityInfo(@Nullable com.elrevio.onehd.player.videoquality.VideoQualityInfo VideoQualityInfo) {
        this.mVideoQualityInfo = VideoQualityInfo;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rewrites the quality text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.elrevio.onehd.player.videoquality.VideoQualityAdapter.MediaQualitySelectListener listener = mListener;
        com.elrevio.onehd.player.videoquality.VideoQualityInfo videoQualityInfo = mVideoQualityInfo;
        String videoQualityInfoVideoQualityName = null;
        // Example: after only setVideoQualityInfo, dirty is 0x2. 0x2 & 0x6 is 2, so the text is
        // set. 0x2 & 0x4 is 0, so the listeners already attached stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (videoQualityInfo != null) {
                videoQualityInfoVideoQualityName = videoQualityInfo.getVideoQualityName();
            }
            // A null info gives a null name, which is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoQuality, videoQualityInfoVideoQualityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on the full-invalidate flag. The constructor raises that
            // flag, so every instance gets them on its first pass.
            this.tvVideoQuality.setOnClickListener(mCallback1);
            this.videoQualityActionContainer.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elrevio.onehd.player.videoquality.VideoQualityAdapter.MediaQualitySelectListener listener = mListener;
                com.elrevio.onehd.player.videoquality.VideoQualityInfo videoQualityInfo = mVideoQualityInfo;
                // A click that arrives before both a listener and an info are bound is dropped.
                if (listener != null && videoQualityInfo != null) {
                    listener.onQualitySelected(videoQualityInfo);
                }
                break;
            }
            case 2: {
                com.elrevio.onehd.player.videoquality.VideoQualityAdapter.MediaQualitySelectListener listener = mListener;
                // The upgrade click needs only the listener; the current info is not passed.
                if (listener != null) {
                    listener.onUpgradeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x7L;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): videoQualityInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
