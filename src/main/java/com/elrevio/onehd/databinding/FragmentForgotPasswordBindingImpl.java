/*
 * Binds the forgot-password screen's views to a ForgotPasswordViewModel. LiveData booleans drive
 * button enablement and view visibility, a StateFlow of form state supplies the email text in both
 * directions, and the selected language re-resolves string resources. Observers registered under
 * local field ids report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings then takes and clears those bits, reads only the view-model values the set bits
 * need, and writes them to the views. The included language-toggle binding is invalidated, given
 * the lifecycle owner and executed along with this one, and the back and confirm clicks are routed
 * to the view model through _internalCallbackOnClick.
 */
package com.elrevio.onehd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 18 binding slots, indices 0 to 17. Slot 11 holds the included language toggle
     * layout, which sits inside the view at slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"language_toggle_view"},
            new int[] {11},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        // Views that have ids but no binding expressions are mapped to slots 12 to 17, so
        // mapBindings can place them in the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 12);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 13);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_oned_logo, 14);
        sViewsWithIds.put(com.elrevio.onehd.R.id.input_fields_container, 15);
        sViewsWithIds.put(com.elrevio.onehd.R.id.success_container, 16);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_success_gif, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener forgotPwdEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authFormUiState.value.authEmail
            //         is viewModel.authFormUiState.value.setAuthEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotPwdEmailInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.authFormUiState.value
            com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateValue = null;
            // viewModel.authFormUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;

            // viewModel != null
            if (viewModel != null) {
                // The flow is read fresh on every change, so a view model swapped in by
                // setViewModel is used at once.
                viewModelAuthFormUiState = viewModel.getAuthFormUiState();
                // viewModel.authFormUiState != null
                if (viewModelAuthFormUiState != null) {
                    viewModelAuthFormUiStateValue = viewModelAuthFormUiState.getValue();
                    // viewModel.authFormUiState.value != null
                    if (viewModelAuthFormUiStateValue != null) {
                        // viewModel.authFormUiState.value.setAuthEmail((java.lang.String) callbackArg_0)
                        viewModelAuthFormUiStateValue.setAuthEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // last bound texts and language, compared on the next language refresh
    private java.lang.String mOldBtnConfirmAndroidStringConfirm;
    /**
     * The language seen on the last refresh pass. It is handed to
     * refreshTextResourceOnLanguageChange as the previous language, together with the matching
     * previous string in the fields around it.
     */
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;
    private java.lang.String mOldEmailInputErrorAndroidStringInvalidEmail;
    private java.lang.String mOldEmailInputHeaderSubTitleAndroidStringStrEmailSubTitle;
    private java.lang.String mOldEmailSendSuccessTextAndroidStringStrPleaseCheckResetEmail;
    private java.lang.String mOldTvEmailHintAndroidStringStrEmail;
    private java.lang.String mOldTxtBackAndroidStringStrBack;
    private java.lang.String mOldTxtEmailSuccessAndroidStringStrEmailSendSuccess;
    private java.lang.String mOldTxtForgotPasswordAndroidStringForgotPassword;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click handler for btnConfirm, created with source id 2.
     */
    private final android.view.View.OnClickListener mCallback40;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBtnEnabled
        flag 1 (0x2L): languageToggleContainer
        flag 2 (0x4L): viewModel.isHintVisible
        flag 3 (0x8L): viewModel.inValidEmail
        flag 4 (0x10L): viewModel.authFormUiState.value
        flag 5 (0x20L): viewModel.authFormUiState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.authFormUiState.value.authEmail
        flag 8 (0x100L): viewModel.selectedLanguage
        flag 9 (0x200L): viewModel.forgotPwdEmailBackgroundDrawableId
        flag 10 (0x400L): null
    flag mapping end*/
    //end

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 18 matches the slot count in sIncludes, so mapBindings returns an array with one entry
        // per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 7 is the number of local field ids, 0 to 6, that onFieldChange dispatches. The remaining
        // arguments hand the views to the base class by slot index.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the placeholder tags that mapBindings used to locate the bound views.
        this.btnConfirm.setTag(null);
        this.emailInputError.setTag(null);
        this.emailInputHeaderSubTitle.setTag(null);
        this.emailSendSuccessText.setTag(null);
        this.forgotPwdEmailInput.setTag(null);
        // Registers the included toggle binding as a child of this binding.
        setContainedBinding(this.languageToggleContainer);
        // The two root containers have no field in the base class, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmailHint.setTag(null);
        this.txtBack.setTag(null);
        this.txtEmailSuccess.setTag(null);
        this.txtForgotPassword.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        // Schedules the first, complete binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and sets only flag 10. Every mask in executeBindings
            // contains 0x400, so the next pass reads and writes everything.
            mDirtyFlags = (long) 0x400L;
        }
        // The child is invalidated too, so executeBindingsOn rebinds it fully in the same pass.
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 1 for the child, means a pass is pending. Otherwise the
            // answer comes from the child.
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
        // Only the viewModel variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // viewModel
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel ViewModel) {
        // Observes the new view model under local id 6 and replaces any earlier registration.
        // Passing null stops observing.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 appears in every read and write mask in executeBindings, from 0x441 through
            // 0x4f0, so a new view model makes the next pass re-read all of its values.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // The child needs the same owner so its own LiveData and flows are observed.
        languageToggleContainer.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration calls: 0 isBtnEnabled, 2 isHintVisible, 3 inValidEmail, 4
        // the form state value, 5 the form state flow, 6 the view model, and 1 the toggle binding.
        // Returning true asks the base class for a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLanguageToggleContainer((com.elrevio.onehd.databinding.LanguageToggleViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsHintVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInValidEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthFormUiStateValue((com.elrevio.onehd.login.AuthFormUiState) object, fieldId);
            case 5 :
                return onChangeViewModelAuthFormUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBtnEnabled, int fieldId) {
        // Only a whole-object change counts here. Any other field id returns false and causes no
        // rebind.
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        // Flag 1 is absent from 0x7fd and from every write mask. A change in the child therefore
        // triggers a pass, but here it only reaches executeBindingsOn at the end.
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHintVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHintVisible, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInValidEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInValidEmail, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthFormUiStateValue(com.elrevio.onehd.login.AuthFormUiState ViewModelAuthFormUiStateValue, int fieldId) {
        // A whole replacement of the form state sets flag 4, which is in mask 0x4f0.
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // authEmail
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthFormUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> ViewModelAuthFormUiState, int fieldId) {
        // An emission from the form state flow sets 0x20. Through mask 0x4f0 the next pass reads
        // the new value, moves the id-4 observer onto it and rebinds the email.
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // selectedLanguage
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // forgotPwdEmailBackgroundDrawableId
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInValidEmail = null;
        java.lang.Boolean viewModelIsHintVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBtnEnabled = null;
        com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsBtnEnabledGetValue = null;
        int viewModelForgotPwdEmailBackgroundDrawableId = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHintVisible = null;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage_2 = null;
        com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateValue = null;
        boolean viewModelInValidEmailGetValue2 = false;
        java.lang.Boolean viewModelInValidEmailGetValue3 = null;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;
        java.lang.String viewModelAuthFormUiStateValueAuthEmail = null;
        boolean viewModelIsHintVisibleGetValue2 = false;
        boolean viewModelIsBtnEnabledGetValue2 = false;

        // 0x7fd is the union of every read mask. If only flag 1 is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x7fdL) != 0) {

                // 0x441 covers flags 0, 6 and 10: the LiveData changed, the view model changed, or
                // a full rebind was requested.
                if ((dirtyFlags & 0x441L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBtnEnabled
                            viewModelIsBtnEnabled = viewModel.isBtnEnabled();
                        }
                        // Registering again on each such pass moves the observer when the view
                        // model returns a different LiveData, and passes null when there is no
                        // view model.
                        updateLiveDataRegistration(0, viewModelIsBtnEnabled);

                        // If the LiveData or its value is null, safeUnbox yields false, so the
                        // confirm button is disabled.
                        if (viewModelIsBtnEnabled != null) {
                            // read viewModel.isBtnEnabled.getValue()
                            viewModelIsBtnEnabledGetValue = viewModelIsBtnEnabled.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBtnEnabled.getValue())
                        viewModelIsBtnEnabledGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBtnEnabledGetValue);
                }
                if ((dirtyFlags & 0x444L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHintVisible
                            viewModelIsHintVisible = viewModel.isHintVisible();
                        }
                        // The hint LiveData is observed under id 2. A missing value unboxes to
                        // false before it reaches bindViewVisibility.
                        updateLiveDataRegistration(2, viewModelIsHintVisible);

                        if (viewModelIsHintVisible != null) {
                            // read viewModel.isHintVisible.getValue()
                            viewModelIsHintVisibleGetValue = viewModelIsHintVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHintVisible.getValue())
                        viewModelIsHintVisibleGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHintVisibleGetValue);
                }
                // 0x640 covers flags 6, 9 and 10. With no view model, 0 is passed on as the
                // drawable id.
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.forgotPwdEmailBackgroundDrawableId
                            viewModelForgotPwdEmailBackgroundDrawableId = viewModel.getForgotPwdEmailBackgroundDrawableId();
                        }
                }
                // The LiveData is observed under id 3. A missing value unboxes to false, and that
                // false is passed to bindViewVisibility for the error text.
                if ((dirtyFlags & 0x448L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inValidEmail
                            viewModelInValidEmail = viewModel.getInValidEmail();
                        }
                        updateLiveDataRegistration(3, viewModelInValidEmail);

                        if (viewModelInValidEmail != null) {
                            // read viewModel.inValidEmail.getValue()
                            viewModelInValidEmailGetValue3 = viewModelInValidEmail.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inValidEmail.getValue())
                        viewModelInValidEmailGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInValidEmailGetValue3);
                }
                // 0x540 covers flags 6, 8 and 10. With no view model, a null language is passed to
                // the refresh calls and to the toggle.
                if ((dirtyFlags & 0x540L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedLanguage
                            viewModelSelectedLanguage_2 = viewModel.getSelectedLanguage_2();
                        }
                }
                // 0x4f0 covers flags 4 to 7 and 10. The chain runs view model, then flow, then
                // value, then authEmail, and a null at any step leaves the email null.
                if ((dirtyFlags & 0x4f0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.authFormUiState
                            viewModelAuthFormUiState = viewModel.getAuthFormUiState();
                        }
                        // Observes the flow under id 5, so each emission reaches
                        // onChangeViewModelAuthFormUiState.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAuthFormUiState);

                        if (viewModelAuthFormUiState != null) {
                            // read viewModel.authFormUiState.getValue()
                            viewModelAuthFormUiStateValue = viewModelAuthFormUiState.getValue();
                        }
                        // Observes the current state object under id 4 so its authEmail changes
                        // are seen. When a later emission brings a new object, the next pass moves
                        // this registration onto it.
                        updateRegistration(4, viewModelAuthFormUiStateValue);

                        if (viewModelAuthFormUiStateValue != null) {
                            // read viewModel.authFormUiState.value.authEmail
                            viewModelAuthFormUiStateValueAuthEmail = viewModelAuthFormUiStateValue.getAuthEmail();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x441L) != 0) {
                this.btnConfirm.setEnabled(viewModelIsBtnEnabledGetValue2);
        }
        // Flag 10 is set only by invalidateAll, so the click listeners and the text watcher are
        // attached only on full passes.
        if ((dirtyFlags & 0x400L) != 0) {
                this.btnConfirm.setOnClickListener(mCallback40);
                // Installs the inverse listener as the text-change hook, which is how user typing
                // reaches setAuthEmail.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotPwdEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotPwdEmailInputandroidTextAttrChanged);
                this.txtBack.setOnClickListener(mCallback39);
        }
        // Each call gets the text view, the string and language recorded on the previous pass, the
        // string resolved now and the current language.
        if ((dirtyFlags & 0x540L) != 0) {
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnConfirm, this.mOldBtnConfirmAndroidStringConfirm, this.mOldViewModelSelectedLanguage, this.btnConfirm.getResources().getString(com.elrevio.onehd.R.string.confirm), viewModelSelectedLanguage_2);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.emailInputError, this.mOldEmailInputErrorAndroidStringInvalidEmail, this.mOldViewModelSelectedLanguage, this.emailInputError.getResources().getString(com.elrevio.onehd.R.string.invalid_email), viewModelSelectedLanguage_2);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.emailInputHeaderSubTitle, this.mOldEmailInputHeaderSubTitleAndroidStringStrEmailSubTitle, this.mOldViewModelSelectedLanguage, this.emailInputHeaderSubTitle.getResources().getString(com.elrevio.onehd.R.string.str_email_sub_title), viewModelSelectedLanguage_2);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.emailSendSuccessText, this.mOldEmailSendSuccessTextAndroidStringStrPleaseCheckResetEmail, this.mOldViewModelSelectedLanguage, this.emailSendSuccessText.getResources().getString(com.elrevio.onehd.R.string.str_please_check_reset_email), viewModelSelectedLanguage_2);
                // Passes the same language to the included toggle binding.
                this.languageToggleContainer.setLanguage(viewModelSelectedLanguage_2);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.tvEmailHint, this.mOldTvEmailHintAndroidStringStrEmail, this.mOldViewModelSelectedLanguage, this.tvEmailHint.getResources().getString(com.elrevio.onehd.R.string.str_email), viewModelSelectedLanguage_2);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, this.mOldTxtBackAndroidStringStrBack, this.mOldViewModelSelectedLanguage, this.txtBack.getResources().getString(com.elrevio.onehd.R.string.str_back), viewModelSelectedLanguage_2);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtEmailSuccess, this.mOldTxtEmailSuccessAndroidStringStrEmailSendSuccess, this.mOldViewModelSelectedLanguage, this.txtEmailSuccess.getResources().getString(com.elrevio.onehd.R.string.str_email_send_success), viewModelSelectedLanguage_2);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtForgotPassword, this.mOldTxtForgotPasswordAndroidStringForgotPassword, this.mOldViewModelSelectedLanguage, this.txtForgotPassword.getResources().getString(com.elrevio.onehd.R.string.forgot_password), viewModelSelectedLanguage_2);
        }
        if ((dirtyFlags & 0x448L) != 0) {
                // The error text's visibility follows the unboxed inValidEmail value.
                com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.emailInputError, viewModelInValidEmailGetValue2);
        }
        if ((dirtyFlags & 0x4f0L) != 0) {
                // TextViewBindingAdapter.setText returns early when the text is unchanged. This
                // keeps a value that came from the inverse listener from being written back into
                // the field while the user types.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPwdEmailInput, viewModelAuthFormUiStateValueAuthEmail);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // The drawable id from the view model, or 0, becomes the email field's background.
                com.elrevio.onehd.core.ui.utils.BindingAttributes.setBackgroundDrawable(this.forgotPwdEmailInput, viewModelForgotPwdEmailBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // Mask 0x440 means only a view-model change or a full pass. The view model itself
                // becomes the toggle's language change listener, and a null view model passes
                // null.
                this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x444L) != 0) {
                // The hint's visibility follows the unboxed isHintVisible value.
                com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvEmailHint, viewModelIsHintVisibleGetValue2);
        }
        // This runs after the refresh calls, so those calls received the values from the previous
        // pass. The resolved strings and language are now stored for the next comparison, and the
        // repeated language assignments all store the same value.
        if ((dirtyFlags & 0x540L) != 0) {

                    mOldBtnConfirmAndroidStringConfirm = this.btnConfirm.getResources().getString(com.elrevio.onehd.R.string.confirm);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
                    mOldEmailInputErrorAndroidStringInvalidEmail = this.emailInputError.getResources().getString(com.elrevio.onehd.R.string.invalid_email);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
                    mOldEmailInputHeaderSubTitleAndroidStringStrEmailSubTitle = this.emailInputHeaderSubTitle.getResources().getString(com.elrevio.onehd.R.string.str_email_sub_title);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
                    mOldEmailSendSuccessTextAndroidStringStrPleaseCheckResetEmail = this.emailSendSuccessText.getResources().getString(com.elrevio.onehd.R.string.str_please_check_reset_email);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
                    mOldTvEmailHintAndroidStringStrEmail = this.tvEmailHint.getResources().getString(com.elrevio.onehd.R.string.str_email);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
                    mOldTxtBackAndroidStringStrBack = this.txtBack.getResources().getString(com.elrevio.onehd.R.string.str_back);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
                    mOldTxtEmailSuccessAndroidStringStrEmailSendSuccess = this.txtEmailSuccess.getResources().getString(com.elrevio.onehd.R.string.str_email_send_success);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
                    mOldTxtForgotPasswordAndroidStringForgotPassword = this.txtForgotPassword.getResources().getString(com.elrevio.onehd.R.string.forgot_password);
                    mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
        }
        // Runs the child's pending bindings in the same pass, after this binding has pushed the
        // language and listener into it.
        executeBindingsOn(languageToggleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mCallback39 on txtBack, and source 2 from mCallback40 on btnConfirm.
        // Each case reads mViewModel into a local once, so the null check and the call see the
        // same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A click with no view model set does nothing.
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The confirm click goes to the view model only when one is set.
                    viewModel.onConfirmButtonClick();
                }
                break;
            }
        }
    }
}
