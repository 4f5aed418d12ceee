/*
 * Keeps the success screen's views in step with a CommonSuccessFragmentViewModel and sends four
 * button clicks back to it. setViewModel and the LiveData change callbacks reached through
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the LiveData whose bits are set, re-registers
 * observers on them, and applies visibility and text. The view model bit (0x8) is in every
 * LiveData mask, so swapping models refreshes all three values. Bit 0x10, set by invalidateAll,
 * also installs the click listeners and the fixed button labels.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class FragmentCommonSuccessBindingImpl extends FragmentCommonSuccessBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives indexes 12 to 21 of the bindings array to views reached by id, which have no
        // expression bound to them. Indexes 0 to 11 hold the views that executeBindings updates;
        // their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_margin, 12);
        sViewsWithIds.put(R.id.right_margin, 13);
        sViewsWithIds.put(R.id.img_oned_logo, 14);
        sViewsWithIds.put(R.id.img_success_gif, 15);
        sViewsWithIds.put(R.id.dark_alpha_background, 16);
        sViewsWithIds.put(R.id.gender_date_container, 17);
        sViewsWithIds.put(R.id.left_margin_dialog, 18);
        sViewsWithIds.put(R.id.right_margin_dialog, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_sub_title, 21);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback485;
    /**
     * Each of the four click listeners wraps this binding with a source id that selects a case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback483;
    @Nullable
    private final android.view.View.OnClickListener mCallback484;
    @Nullable
    private final android.view.View.OnClickListener mCallback482;

    /**
     * 22 is the length of the bindings array, covering indexes 0 to 21.
     */
    public FragmentCommonSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCommonSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches observer slots 0 to 3, which are handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[11]
            );
        // Clears the tags on the indexed views once they have been mapped into the bindings array.
        this.buttonGenderFemale.setTag(null);
        this.buttonGenderMale.setTag(null);
        this.buttonGenderOther.setTag(null);
        this.etDob.setTag(null);
        this.ivCalIcon.setTag(null);
        this.parentLayout.setTag(null);
        this.tvDobLabel.setTag(null);
        this.tvDobLabelAsterisk.setTag(null);
        this.tvGenderLabel.setTag(null);
        this.tvGenderLabelAsterisk.setTag(null);
        this.tvSuccessMessage.setTag(null);
        this.updateProfileContinueButton.setTag(null);
        // Stores this binding on the root view so that the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback485 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 male, 2 female, 3 other and 4 confirm, matching the cases in
        // _internalCallbackOnClick.
        mCallback483 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback484 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback482 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, because the full pass it triggers installs them on
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x10 alone. Each mask tested in executeBindings
                // includes 0x10, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a LiveData change, a model change or a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 118 selects the viewModel variable. Any other id leaves the binding unchanged and
        // returns false.
        if (118 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel ViewModel) {
        // Observes the new model in slot 3 before storing it, so the observer moves from the old
        // model to the new one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the gender, message and date-of-birth masks, so all three
            // LiveData values are re-read for the new model.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 118 as setVariable, so property listeners on this binding learn that
        // viewModel changed.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot: 0 gender visibility, 1 success message, 2
        // date-of-birth visibility, 3 the model itself. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGenderFieldsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDobFieldsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGenderFieldsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGenderFieldsVisible, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; true lets the caller schedule a rebind.
        // Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuccessMessage, int fieldId) {
        // Sets 0x2, so the next pass touches only tvSuccessMessage unless other bits are set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDobFieldsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDobFieldsVisible, int fieldId) {
        // Sets 0x4, which the date-of-birth mask 0x1c picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that the whole model changed, so 0x8 re-reads all three LiveData
        // values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside the lock. A change that arrives during the pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or a LiveData is null, so views then get
        // false or null text.
        java.lang.Boolean viewModelIsGenderFieldsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessMessage = null;
        java.lang.String viewModelSuccessMessageGetValue = null;
        java.lang.Boolean viewModelIsDobFieldsVisibleGetValue = false;
        boolean viewModelIsDobFieldsVisibleViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGenderFieldsVisible = null;
        com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsGenderFieldsVisibleViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDobFieldsVisible = null;

        // 0x1f covers bits 0 to 4, so no value is read when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is gender (0x1), model (0x8) and invalidation (0x10). For example, if only the
            // message fires, dirty is 0x2; 0x2 & 0x19 is 0, so this block is skipped, while 0x2 &
            // 0x1a is 0x2.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGenderFieldsVisible
                        viewModelIsGenderFieldsVisible = viewModel.isGenderFieldsVisible();
                    }
                    // Registering on every pass drops the old model's LiveData and observes the
                    // new one. A null argument clears the slot.
                    updateLiveDataRegistration(0, viewModelIsGenderFieldsVisible);


                    // A LiveData that holds no value yields null, which safeUnbox below turns into
                    // false.
                    if (viewModelIsGenderFieldsVisible != null) {
                        // read viewModel.isGenderFieldsVisible.getValue()
                        viewModelIsGenderFieldsVisibleGetValue = viewModelIsGenderFieldsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGenderFieldsVisible.getValue())
                    viewModelIsGenderFieldsVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGenderFieldsVisibleGetValue);
            }
            // 0x1a is message (0x2), model and invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successMessage
                        viewModelSuccessMessage = viewModel.getSuccessMessage();
                    }
                    updateLiveDataRegistration(1, viewModelSuccessMessage);


                    if (viewModelSuccessMessage != null) {
                        // read viewModel.successMessage.getValue()
                        viewModelSuccessMessageGetValue = viewModelSuccessMessage.getValue();
                    }
            }
            // 0x1c is date of birth (0x4), model and invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDobFieldsVisible
                        viewModelIsDobFieldsVisible = viewModel.isDobFieldsVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsDobFieldsVisible);


                    // Same null handling as for gender: a missing LiveData or value ends as false
                    // after safeUnbox.
                    if (viewModelIsDobFieldsVisible != null) {
                        // read viewModel.isDobFieldsVisible.getValue()
                        viewModelIsDobFieldsVisibleGetValue = viewModelIsDobFieldsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDobFieldsVisible.getValue())
                    viewModelIsDobFieldsVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDobFieldsVisibleGetValue);
            }
        }
        // Runs only on a full invalidation, so listeners and labels are not re-set when just the
        // model or its LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonGenderFemale.setOnClickListener(mCallback483);
            // Button labels come from string resources rather than from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGenderFemale, this.buttonGenderFemale.getResources().getString(R.string.str_female));
            this.buttonGenderMale.setOnClickListener(mCallback482);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGenderMale, this.buttonGenderMale.getResources().getString(R.string.str_male));
            this.buttonGenderOther.setOnClickListener(mCallback484);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGenderOther, this.buttonGenderOther.getResources().getString(R.string.str_lgbtq));
            this.updateProfileContinueButton.setOnClickListener(mCallback485);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProfileContinueButton, this.updateProfileContinueButton.getResources().getString(R.string.str_confirm));
        }
        // Uses the same mask as the read above, so a value is applied exactly when it was
        // computed.
        if ((dirtyFlags & 0x19L) != 0) {

            // The three gender buttons and the two gender labels all follow the one gender flag.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.buttonGenderFemale, viewModelIsGenderFieldsVisibleViewVISIBLEViewGONE);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.buttonGenderMale, viewModelIsGenderFieldsVisibleViewVISIBLEViewGONE);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.buttonGenderOther, viewModelIsGenderFieldsVisibleViewVISIBLEViewGONE);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvGenderLabel, viewModelIsGenderFieldsVisibleViewVISIBLEViewGONE);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvGenderLabelAsterisk, viewModelIsGenderFieldsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The date field, the calendar icon and the two date labels follow the one
            // date-of-birth flag.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.etDob, viewModelIsDobFieldsVisibleViewVISIBLEViewGONE);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.ivCalIcon, viewModelIsDobFieldsVisibleViewVISIBLEViewGONE);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvDobLabel, viewModelIsDobFieldsVisibleViewVISIBLEViewGONE);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvDobLabelAsterisk, viewModelIsDobFieldsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Sets null text when there is no model or the LiveData has no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessMessage, viewModelSuccessMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is copied to a local in each case, so a concurrent setViewModel cannot null
        // it between the check and the call; a null model makes the click do nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Confirm passes no context, unlike the three gender buttons.
                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Passes the context of the root view of this binding.
                    viewModel.femaleButtonClicked(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 belongs to buttonGenderOther, which shows the str_lgbtq label.
                    viewModel.otherButtonClicked(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 is wired to buttonGenderMale in executeBindings.
                    viewModel.maleButtonClicked(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGenderFieldsVisible
        flag 1 (0x2L): viewModel.successMessage
        flag 2 (0x4L): viewModel.isDobFieldsVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
