/*
 * Binds the large-screen forgot-password layout to a ForgotPasswordViewModel. The view model is
 * set through setViewModel or setVariable and is then observed, together with its LiveData values,
 * its StateFlow and the form state it holds; each change sets a bit in mDirtyFlags and schedules a
 * pass. executeBindings then reads the view model and pushes values into the views, and each block
 * runs only when a mask covering its sources matches the copied flags. Data also flows back: edits
 * to the email field are written into the form state, and confirm-button clicks reach the view
 * model. The included language toggle binding is kept in step for invalidation, pending work,
 * lifecycle owner and execution.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.BR;
import com.elrevio.onehd.R;

/**
 * Implements the click callback interface so the single button listener built in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class FragmentForgotPasswordBindingSw600dpImpl extends FragmentForgotPasswordBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots are mapped. Slot 0, the root, includes language_toggle_view into slot 9,
        // and the ids below fill slots 10 to 15, so slots 1 to 8 are left for the bound views cast
        // in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"language_toggle_view"},
            new int[] {9},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        // Maps each view id that has no binding expression to its fixed slot in the bindings
        // array, so the constructor can hand those views to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 10);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 11);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_oned_logo, 12);
        sViewsWithIds.put(com.elrevio.onehd.R.id.input_fields_container, 13);
        sViewsWithIds.put(com.elrevio.onehd.R.id.success_container, 14);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_success_gif, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values last applied by the language refresh
    private java.lang.String mOldBtnConfirmAndroidStringConfirm;
    private java.lang.String mOldEmailInputErrorAndroidStringInvalidEmail;
    private java.lang.String mOldEmailInputHeaderSubTitleAndroidStringStrEmailSubTitle;
    private java.lang.String mOldEmailSendSuccessTextAndroidStringStrPleaseCheckResetEmail;
    private java.lang.String mOldTvEmailHintAndroidStringStrEmail;
    private java.lang.String mOldTxtEmailSuccessAndroidStringStrEmailSendSuccess;
    private java.lang.String mOldTxtForgotPasswordAndroidStringForgotPassword;
    /**
     * All seven text refreshes share this one field; it holds the language passed on the previous
     * language pass and is null before the first pass.
     */
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener forgotPwdEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the email EditText changes. The text is read first, then written into the
        // form state currently held by the view model's StateFlow; if the view model, the flow or
        // its value is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.authFormUiState.value.getAuthEmail()
            //         is viewModel.authFormUiState.value.setAuthEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotPwdEmailInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.authFormUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;
            // viewModel.authFormUiState.value
            com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateValue = null;

            if (viewModel != null) {
                viewModelAuthFormUiState = viewModel.getAuthFormUiState();
                if (viewModelAuthFormUiState != null) {
                    viewModelAuthFormUiStateValue = viewModelAuthFormUiState.getValue();
                    if (viewModelAuthFormUiStateValue != null) {
                        // If the form state then reports property 4 changed,
                        // onChangeViewModelAuthFormUiStateGetValue marks 0x40, and the next pass
                        // pushes the email back into this field.
                        viewModelAuthFormUiStateValue.setAuthEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 16-slot array using sIncludes and
     * sViewsWithIds; the private constructor then sorts those slots into fields.
     */
    public FragmentForgotPasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved for observed sources, matching the six cases in
        // onFieldChange. The slot casts follow the base constructor's parameter order, and one
        // parameter receives null because no slot backs it.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view is captured in a field.
        this.btnConfirm.setTag(null);
        this.emailInputError.setTag(null);
        this.emailInputHeaderSubTitle.setTag(null);
        this.emailSendSuccessText.setTag(null);
        this.forgotPwdEmailInput.setTag(null);
        // Links the included toggle binding to this one before any binding pass runs.
        setContainedBinding(this.languageToggleContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmailHint.setTag(null);
        this.txtEmailSuccess.setTag(null);
        this.txtForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // The first pass is scheduled only after every field and mCallback5 exist, because that
        // pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x200, the full-refresh bit.
                // Every mask tested in executeBindings includes it, so the next pass rewrites
                // every view and also reinstalls the click listener and text watcher, which run on
                // a full refresh only.
                mDirtyFlags = 0x200L;
        }
        // The included toggle keeps its own flags, so it has to be invalidated separately.
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toggle still counts, because executeBindings ends by
        // executing it.
        if (languageToggleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 111 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel ViewModel) {
        // Registers the view model as local field 5 before storing it, so its property
        // notifications arrive in onChangeViewModel. Bit 0x20 is in every view-model-dependent
        // mask, so the next pass re-reads everything except the listener and watcher block.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to the included toggle, so both bindings observe LiveData under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under. Each handler sets that source's
        // dirty bit and returns true only for a change it handles; slots outside 0 to 5 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInValidEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLanguageToggleContainer((com.elrevio.onehd.databinding.LanguageToggleViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAuthFormUiStateGetValue((com.elrevio.onehd.login.AuthFormUiState) object, fieldId);
            case 3 :
                return onChangeViewModelIsHintVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthFormUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the invalid-email LiveData: any change sets 0x1, which re-runs only the
     * error-visibility work under mask 0x221.
     */
    private boolean onChangeViewModelInValidEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInValidEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the included toggle: this sets 0x2, which no block in executeBindings tests. The
     * 0x3fd guard leaves that bit out, so a toggle change on its own reads no view-model values.
     */
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the current form-state value: a whole-object change sets 0x4, and property 4 sets
     * 0x40. Both bits fall in mask 0x274, so either one rewrites the email field.
     */
    private boolean onChangeViewModelAuthFormUiStateGetValue(com.elrevio.onehd.login.AuthFormUiState ViewModelAuthFormUiStateGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets 0x8, so the hint-visibility work under mask 0x228 runs.
     */
    private boolean onChangeViewModelIsHintVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the StateFlow: sets 0x10, which is also in mask 0x274, so a newly emitted form state
     * re-reads the email.
     */
    private boolean onChangeViewModelAuthFormUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> ViewModelAuthFormUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the view model itself: a whole-object change sets 0x20. Property 59 sets 0x80, which
     * only the language mask 0x2a0 tests, and property 30 sets 0x100, which only the
     * background-drawable mask 0x320 tests.
     */
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a value is null: texts null, both
        // visibilities false and drawable id 0.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInValidEmail = null;
        java.lang.Boolean viewModelInValidEmailGetValue = null;
        int backgroundDrawableId = 0;
        boolean emailInputError = false;
        com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHintVisible = null;
        java.lang.Boolean viewModelIsHintVisibleValue = null;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;
        com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateGetValue = null;
        java.lang.String viewModelAuthFormUiStateGetValueAuthEmail = null;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage2 = null;
        boolean viewModelIsHintVisibleGetValue = false;

        // 0x3fd is every bit except 0x2, so this read phase is skipped only when the included
        // toggle alone changed.
        if ((dirtyFlags & 0x3fdL) != 0) {

            // Example: if only property 30 changed, dirtyFlags is 0x100. Then 0x100 & 0x320 is
            // non-zero, so the drawable id is re-read, while 0x100 & 0x221 is zero, so the
            // invalid-email LiveData is left alone.
            if ((dirtyFlags & 0x320L) != 0) {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        backgroundDrawableId = viewModel.getForgotPwdEmailBackgroundDrawableId();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelInValidEmail = viewModel.getInValidEmail();
                    }
                    // Re-registered on each matching pass, even with a null view model, so the
                    // binding follows whichever LiveData the view model now returns.
                    updateLiveDataRegistration(0, viewModelInValidEmail);

                    if (viewModelInValidEmail != null) {
                        // read ViewModel.InValidEmail.getValue()
                        viewModelInValidEmailGetValue = viewModelInValidEmail.getValue();
                    }

                    // A null LiveData or a null value unboxes to false, which hides the error
                    // text.
                    emailInputError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInValidEmailGetValue);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelSelectedLanguage2 = viewModel.getSelectedLanguage_2();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelIsHintVisible = viewModel.isHintVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsHintVisible);

                    if (viewModelIsHintVisible != null) {
                        // read ViewModel.IsHintVisible.getValue()
                        viewModelIsHintVisibleValue = viewModelIsHintVisible.getValue();
                    }

                    // As with the error flag, a missing LiveData or value gives false and hides
                    // the hint.
                    viewModelIsHintVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHintVisibleValue);
            }
            if ((dirtyFlags & 0x274L) != 0) {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.authFormUiState.value != null
                    boolean viewModelAuthFormUiStateValueJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelAuthFormUiState = viewModel.getAuthFormUiState();
                    }
                    // The StateFlow is registered as slot 4 before its value is read, and that
                    // value is then registered as slot 2. A new emission and a property change on
                    // the current state therefore both reach onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAuthFormUiState);

                    if (viewModelAuthFormUiState != null) {
                        // read ViewModel.AuthFormUiState.value
                        viewModelAuthFormUiStateGetValue = viewModelAuthFormUiState.getValue();
                    }
                    updateRegistration(2, viewModelAuthFormUiStateGetValue);

                    viewModelAuthFormUiStateValueJavaLangObjectNull = (viewModelAuthFormUiStateGetValue) != (null);
                    if (viewModelAuthFormUiStateValueJavaLangObjectNull) {

                        viewModelAuthFormUiStateGetValueAuthEmail = viewModelAuthFormUiStateGetValue.getAuthEmail();
                    }
            }
        }
        // Only a full refresh (0x200 alone) installs the click listener and the inverse text
        // watcher; neither depends on view-model values, so a view model change leaves them as
        // they are.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotPwdEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotPwdEmailInputandroidTextAttrChanged);
        }
        // Each text is passed with the previous text and language and with the current ones. The
        // mOld fields must still hold the prior pass's values here, which is why they are
        // overwritten only after all these calls.
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnConfirm, mOldBtnConfirmAndroidStringConfirm, mOldViewModelSelectedLanguage, this.btnConfirm.getResources().getString(R.string.confirm), viewModelSelectedLanguage2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.emailInputError, mOldEmailInputErrorAndroidStringInvalidEmail, mOldViewModelSelectedLanguage, this.emailInputError.getResources().getString(R.string.invalid_email), viewModelSelectedLanguage2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.emailInputHeaderSubTitle, mOldEmailInputHeaderSubTitleAndroidStringStrEmailSubTitle, mOldViewModelSelectedLanguage, this.emailInputHeaderSubTitle.getResources().getString(R.string.str_email_sub_title), viewModelSelectedLanguage2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.emailSendSuccessText, mOldEmailSendSuccessTextAndroidStringStrPleaseCheckResetEmail, mOldViewModelSelectedLanguage, this.emailSendSuccessText.getResources().getString(R.string.str_please_check_reset_email), viewModelSelectedLanguage2);
            // The toggle receives the same language, so both bindings show one selection.
            this.languageToggleContainer.setLanguage(viewModelSelectedLanguage2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.tvEmailHint, mOldTvEmailHintAndroidStringStrEmail, mOldViewModelSelectedLanguage, this.tvEmailHint.getResources().getString(R.string.str_email), viewModelSelectedLanguage2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtEmailSuccess, mOldTxtEmailSuccessAndroidStringStrEmailSendSuccess, mOldViewModelSelectedLanguage, this.txtEmailSuccess.getResources().getString(R.string.str_email_send_success), viewModelSelectedLanguage2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtForgotPassword, mOldTxtForgotPasswordAndroidStringForgotPassword, mOldViewModelSelectedLanguage, this.txtForgotPassword.getResources().getString(R.string.forgot_password), viewModelSelectedLanguage2);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.emailInputError, emailInputError ? true : false);
        }
        if ((dirtyFlags & 0x274L) != 0) {

            // The binding adapter's setText skips text equal to what the field shows, so echoing
            // back the email the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPwdEmailInput, viewModelAuthFormUiStateGetValueAuthEmail);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // With no view model, the id stays 0 and is passed on as is.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.setBackgroundDrawable(this.forgotPwdEmailInput, backgroundDrawableId);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // The view model itself becomes the toggle's language-change listener. It is set again
            // whenever the view model is replaced (mask 0x220), and a null view model is passed on
            // too.
            this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvEmailHint, viewModelIsHintVisibleGetValue ? true : false);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // remember the texts and language the next refresh compares against
            mOldBtnConfirmAndroidStringConfirm = this.btnConfirm.getResources().getString(R.string.confirm);
            // All seven texts share this single language field, so the repeated writes leave it at
            // the current language.
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage2;

            mOldEmailInputErrorAndroidStringInvalidEmail = this.emailInputError.getResources().getString(R.string.invalid_email);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage2;

            mOldEmailInputHeaderSubTitleAndroidStringStrEmailSubTitle = this.emailInputHeaderSubTitle.getResources().getString(R.string.str_email_sub_title);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage2;

            mOldEmailSendSuccessTextAndroidStringStrPleaseCheckResetEmail = this.emailSendSuccessText.getResources().getString(R.string.str_please_check_reset_email);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage2;

            mOldTvEmailHintAndroidStringStrEmail = this.tvEmailHint.getResources().getString(R.string.str_email);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage2;

            mOldTxtEmailSuccessAndroidStringStrEmailSendSuccess = this.txtEmailSuccess.getResources().getString(R.string.str_email_send_success);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage2;

            mOldTxtForgotPasswordAndroidStringForgotPassword = this.txtForgotPassword.getResources().getString(R.string.forgot_password);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage2;
        }
        // Runs the included toggle's pending work last, after setLanguage and
        // setLanguageChangeListener above, so it applies both in this same pass.
        executeBindingsOn(languageToggleContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback5, built with id 1, is the only listener. A
        // click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onConfirmButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
