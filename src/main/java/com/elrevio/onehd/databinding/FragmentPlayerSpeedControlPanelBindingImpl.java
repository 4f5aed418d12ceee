/*
 * Keeps the speed slider in step with the view model's currentSliderValue LiveData. setViewModel
 * and changes to that LiveData each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears the flags under the lock, registers the observer on the current view
 * model's LiveData, and pushes its value into the slider. The constructor calls invalidateAll, so
 * a full pass is scheduled from the start.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_player_speed_control_panel: the slider follows the view model's currentSliderValue.
 */
public class FragmentPlayerSpeedControlPanelBindingImpl extends FragmentPlayerSpeedControlPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.speed_slider, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlayerSpeedControlPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerSpeedControlPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's currentSliderValue LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x4 alone falls inside the 0x7 mask that
                // executeBindings tests, so every expression is recomputed anyway.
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
        // Only id 111 is accepted, which is the id setViewModel announces. A value that is not a
        // PlayerSpeedControlPanelViewModel throws ClassCastException at the cast.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.player.playercontrol.speed.PlayerSpeedControlPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.player.playercontrol.speed.PlayerSpeedControlPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registered LiveData. When its value changes, bit 0x1 is set,
            // and returning true makes the base class schedule a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.elrevio.onehd.player.playercontrol.speed.PlayerSpeedControlPanelViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelCurrentSliderValue = null;
        java.lang.Float viewModelCurrentSliderValueGetValue = null;
        // Example: after setViewModel only 0x2 is set, and 0x2 & 0x7 is nonzero, so the LiveData
        // is read again. Each bit this class sets lies inside the mask.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCurrentSliderValue = viewModel.getCurrentSliderValue();
            }
            // Runs on every pass so the observer follows the current view model. With a new view
            // model it moves to the new LiveData, and with a null one it drops the old
            // registration.
            updateLiveDataRegistration(0, viewModelCurrentSliderValue);
            if (viewModelCurrentSliderValue != null) {
                viewModelCurrentSliderValueGetValue = viewModelCurrentSliderValue.getValue();
            }
            // The slider steps through speed indexes; an index the view model posts moves it.
            if (viewModelCurrentSliderValueGetValue != null) {
                // The null check keeps a missing value from being unboxed into setValue's float
                // parameter. The value must also fit the slider's valueFrom, valueTo and stepSize,
                // which Slider enforces.
                this.speedSlider.setValue(viewModelCurrentSliderValueGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x7L;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentSliderValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
