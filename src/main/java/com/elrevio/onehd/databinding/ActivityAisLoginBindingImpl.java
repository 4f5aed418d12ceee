/*
 * Binds the AIS login layout to an AisLoginViewModel and re-applies several labels and the phone
 * hint whenever the view model's selected language changes. Setters and change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and
 * runs only the update blocks whose masks they touch. The included language toggle binding gets
 * the language and the view model, and it is invalidated, given the lifecycle owner and executed
 * along with this binding.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAisLoginBindingImpl extends ActivityAisLoginBinding  {

    /**
     * Slot 1, the content container, holds one include: the language_toggle_view layout, whose
     * binding is placed in slot 8 of the 30-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 29. None of these slots is updated in executeBindings, so they
     * are only looked up and handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"language_toggle_view"},
            new int[] {8},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 9);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 10);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_oned_premium_logo, 11);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_divider, 12);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_ais_logo, 13);
        sViewsWithIds.put(com.elrevio.onehd.R.id.phone_input_container, 14);
        sViewsWithIds.put(com.elrevio.onehd.R.id.btn_clear_phone, 15);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_phone_check, 16);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_error, 17);
        sViewsWithIds.put(com.elrevio.onehd.R.id.otp_section, 18);
        sViewsWithIds.put(com.elrevio.onehd.R.id.otp_boxes_container, 19);
        sViewsWithIds.put(com.elrevio.onehd.R.id.et_otp1, 20);
        sViewsWithIds.put(com.elrevio.onehd.R.id.et_otp2, 21);
        sViewsWithIds.put(com.elrevio.onehd.R.id.et_otp3, 22);
        sViewsWithIds.put(com.elrevio.onehd.R.id.et_otp4, 23);
        sViewsWithIds.put(com.elrevio.onehd.R.id.et_otp5, 24);
        sViewsWithIds.put(com.elrevio.onehd.R.id.et_otp6, 25);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_otp_error, 26);
        sViewsWithIds.put(com.elrevio.onehd.R.id.ll_resend_container, 27);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_resend, 28);
        sViewsWithIds.put(com.elrevio.onehd.R.id.progress_bar, 29);
    }

    /**
     * mapBindings walks the root once and fills a 30-element array indexed by the slot numbers
     * from the static block, which the private constructor unpacks.
     */
    public ActivityAisLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAisLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included toggle binding and
        // slot 1 is the selected-language LiveData, matching the cases in onFieldChange. Each cast
        // reads a fixed array index, so these indices must follow any change to the slot numbers.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 7 have their binding tags cleared once mapped. The include in slot 8 is
        // registered as a contained binding instead.
        this.aisLoginRoot.setTag(null);
        this.btnConfirm.setTag(null);
        this.contentContainer.setTag(null);
        this.edtPhoneNumber.setTag(null);
        setContainedBinding(this.languageToggleContainer);
        this.tvDidntReceive.setTag(null);
        this.txtBack.setTag(null);
        this.txtInstruction.setTag(null);
        this.txtOtpInstruction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here, because 0x8 lies inside both update masks
        // (0x8 & 0xe and 0x8 & 0xc are non-zero), so the next pass runs every block.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included binding reports
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (languageToggleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 111 returns false, so the caller knows this layout has no such
        // variable. A value of the wrong type for 111 fails with ClassCastException.
        boolean variableSet = true;
        // 111 is the generated id of the "viewModel" variable
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.AisLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.AisLoginViewModel ViewModel) {
        // Bit 0x4 lies in both masks, so the next pass re-reads selectedLanguage and also hands
        // the new view model to the toggle as its listener. A null view model leads to a null
        // language being bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageToggleContainer((com.elrevio.onehd.databinding.LanguageToggleViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedLanguage((androidx.lifecycle.LiveData<com.elrevio.onehd.core.data.cache.model.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets 0x1. Since 0x1 lies outside both
        // masks, the resulting pass only re-executes the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLanguage(androidx.lifecycle.LiveData<com.elrevio.onehd.core.data.cache.model.Language> ViewModelSelectedLanguage, int fieldId) {
        // 0x2 & 0xe is non-zero, so the labels refresh. 0x2 & 0xc is zero, so the toggle listener
        // is not set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.login.viewmodel.AisLoginViewModel viewModel = mViewModel;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguageGetValue = null;
        androidx.lifecycle.LiveData<com.elrevio.onehd.core.data.cache.model.Language> viewModelSelectedLanguage = null;

        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedLanguage
                    viewModelSelectedLanguage = viewModel.getSelectedLanguage();
                }
                // Replaces whatever LiveData was observed in slot 1. With no view model this
                // passes null, which drops the old registration and leaves the language value
                // null.
                updateLiveDataRegistration(1, viewModelSelectedLanguage);


                if (viewModelSelectedLanguage != null) {
                    // read viewModel.selectedLanguage.getValue()
                    viewModelSelectedLanguageGetValue = viewModelSelectedLanguage.getValue();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Each call receives the previous string and language from the mOld fields plus the
            // current resource string and language, so it can compare the two pairs.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnConfirm, mOldBtnConfirmAndroidStringConfirm, mOldViewModelSelectedLanguageGetValue, this.btnConfirm.getResources().getString(com.elrevio.onehd.R.string.confirm), viewModelSelectedLanguageGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshHintResourceOnLanguageChange(this.edtPhoneNumber, mOldEdtPhoneNumberAndroidStringAisPhoneHint, mOldViewModelSelectedLanguageGetValue, this.edtPhoneNumber.getResources().getString(com.elrevio.onehd.R.string.ais_phone_hint), viewModelSelectedLanguageGetValue);
            this.languageToggleContainer.setLanguage(viewModelSelectedLanguageGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.tvDidntReceive, mOldTvDidntReceiveAndroidStringAisOtpDidntReceive, mOldViewModelSelectedLanguageGetValue, this.tvDidntReceive.getResources().getString(com.elrevio.onehd.R.string.ais_otp_didnt_receive), viewModelSelectedLanguageGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, mOldTxtBackAndroidStringStrBack, mOldViewModelSelectedLanguageGetValue, this.txtBack.getResources().getString(com.elrevio.onehd.R.string.str_back), viewModelSelectedLanguageGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtInstruction, mOldTxtInstructionAndroidStringAisLoginInstruction, mOldViewModelSelectedLanguageGetValue, this.txtInstruction.getResources().getString(com.elrevio.onehd.R.string.ais_login_instruction), viewModelSelectedLanguageGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtOtpInstruction, mOldTxtOtpInstructionAndroidStringAisOtpInstruction, mOldViewModelSelectedLanguageGetValue, this.txtOtpInstruction.getResources().getString(com.elrevio.onehd.R.string.ais_otp_instruction), viewModelSelectedLanguageGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Set again only when the view model changes (0x4) or on a full invalidation (0x8).
            this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Saved only after every refresh call above, so those calls saw the previous pass's
            // values. If this block ran earlier, old and new would always match.
            this.mOldBtnConfirmAndroidStringConfirm = this.btnConfirm.getResources().getString(com.elrevio.onehd.R.string.confirm);
            this.mOldViewModelSelectedLanguageGetValue = viewModelSelectedLanguageGetValue;
            this.mOldEdtPhoneNumberAndroidStringAisPhoneHint = this.edtPhoneNumber.getResources().getString(com.elrevio.onehd.R.string.ais_phone_hint);
            this.mOldViewModelSelectedLanguageGetValue = viewModelSelectedLanguageGetValue;
            this.mOldTvDidntReceiveAndroidStringAisOtpDidntReceive = this.tvDidntReceive.getResources().getString(com.elrevio.onehd.R.string.ais_otp_didnt_receive);
            this.mOldViewModelSelectedLanguageGetValue = viewModelSelectedLanguageGetValue;
            this.mOldTxtBackAndroidStringStrBack = this.txtBack.getResources().getString(com.elrevio.onehd.R.string.str_back);
            this.mOldViewModelSelectedLanguageGetValue = viewModelSelectedLanguageGetValue;
            this.mOldTxtInstructionAndroidStringAisLoginInstruction = this.txtInstruction.getResources().getString(com.elrevio.onehd.R.string.ais_login_instruction);
            this.mOldViewModelSelectedLanguageGetValue = viewModelSelectedLanguageGetValue;
            this.mOldTxtOtpInstructionAndroidStringAisOtpInstruction = this.txtOtpInstruction.getResources().getString(com.elrevio.onehd.R.string.ais_otp_instruction);
            this.mOldViewModelSelectedLanguageGetValue = viewModelSelectedLanguageGetValue;
        }
        // Runs the included binding's own updates after it has received this pass's language and
        // listener.
        executeBindingsOn(languageToggleContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private java.lang.String mOldBtnConfirmAndroidStringConfirm;
    /**
     * Language applied on the previous pass. It is null before the first pass and while there is
     * no view model or value.
     */
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguageGetValue;
    private java.lang.String mOldEdtPhoneNumberAndroidStringAisPhoneHint;
    private java.lang.String mOldTvDidntReceiveAndroidStringAisOtpDidntReceive;
    private java.lang.String mOldTxtBackAndroidStringStrBack;
    private java.lang.String mOldTxtInstructionAndroidStringAisLoginInstruction;
    private java.lang.String mOldTxtOtpInstructionAndroidStringAisOtpInstruction;
}
