/*
 * Binds the large-screen promotion login layout to a NewLoginViewModel. It pushes view-model and
 * form-state values into the views, writes user edits back into the current LoginFormUiState
 * object, and routes six button clicks to view-model handlers. Observers on the view model, its
 * LoginFormUiState StateFlow, the current state value and four Boolean LiveData fields turn each
 * change into bits in mDirtyFlags through onFieldChange and its onChange helpers. executeBindings
 * takes and clears those bits under the lock, rereads only the values whose masks match, updates
 * only the matching views, and finishes with the included language toggle binding. Bit 0x40000 is
 * set by invalidateAll and is part of every mask, so it forces a full pass; it is also the only
 * bit that attaches listeners and text watchers.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrevio.onehd.R;

public class FragmentPromotionLoginBindingSw600dpImpl extends FragmentPromotionLoginBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. mapBindings uses it to place the child binding in the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 matches the bindings array length that the constructor asks mapBindings to
        // fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The view at index 3 (contentContainer) holds the language_toggle_view include. Its child
        // binding lands at index 22, which the private constructor casts to
        // LanguageToggleViewBinding.
        sIncludes.setIncludes(3, 
            new String[] {"language_toggle_view"},
            new int[] {22},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        // Views that have an id but no bound expression get indices 23 to 33, so mapBindings can
        // still hand them to the base-class fields. For example, img_oned_logo at 25 becomes the
        // ImageView argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 23);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 24);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_oned_logo, 25);
        sViewsWithIds.put(com.elrevio.onehd.R.id.text_header, 26);
        sViewsWithIds.put(com.elrevio.onehd.R.id.login_layout, 27);
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin_login, 28);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin_login, 29);
        sViewsWithIds.put(com.elrevio.onehd.R.id.phone_flag_icon, 30);
        sViewsWithIds.put(com.elrevio.onehd.R.id.phone_country_code, 31);
        sViewsWithIds.put(com.elrevio.onehd.R.id.phone_divider, 32);
        sViewsWithIds.put(com.elrevio.onehd.R.id.social_login_container, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Each click listener forwards to _internalCallbackOnClick with a fixed source id. The number
     * in the field name is not that id: mCallback104 carries id 1 and is attached to txtBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Inverse binding for emailInput. It is installed as the text watcher's change listener and
     * copies the current text into the emailOrTel property of whichever LoginFormUiState object
     * the StateFlow holds at that moment.
     */
    @Nullable
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        // Calls the setter on the current state object; no new value is assigned to the StateFlow
        // here. If the view model, the flow or its value is null, the typed text is dropped
        // without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.value.emailOrTel
            //         is viewModel.loginFormUiState.value.setEmailOrTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // The view model is re-read from mViewModel on each edit, so an edit made after
            // setViewModel(null) is discarded.
            if ((viewModel) != (null)) {
                kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();

                if ((viewModelLoginFormUiState) != (null)) {
                    com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateValue = viewModelLoginFormUiState.getValue();

                    if ((viewModelLoginFormUiStateValue) != (null)) {
                        viewModelLoginFormUiStateValue.setEmailOrTel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the email listener, for passwordEditTextLogin into the state's
     * password property.
     */
    @Nullable
    private InverseBindingListener passwordEditTextLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.value.password
            //         is viewModel.loginFormUiState.value.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditTextLogin);
            // localize variables for thread safety
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();

                if ((viewModelLoginFormUiState) != (null)) {
                    com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateValue = viewModelLoginFormUiState.getValue();

                    if ((viewModelLoginFormUiStateValue) != (null)) {
                        viewModelLoginFormUiStateValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the visibility ToggleButton: its checked state goes to the state's
     * showPassword through the same null-guarded chain.
     */
    @Nullable
    private InverseBindingListener passwordVisibilityToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        // On the forward path, executeBindings applies showPassword both to this toggle and to the
        // password field's transformation method, so the two agree after a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.value.showPassword
            //         is viewModel.loginFormUiState.value.setShowPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = passwordVisibilityToggle.isChecked();
            // localize variables for thread safety
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();

                if ((viewModelLoginFormUiState) != (null)) {
                    com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateValue = viewModelLoginFormUiState.getValue();

                    if ((viewModelLoginFormUiStateValue) != (null)) {
                        viewModelLoginFormUiStateValue.setShowPassword(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Old value variable
    private java.lang.String mOldAppleLoginButtonAndroidStringSignInWithApple;
    /**
     * These fields hold the strings and language used in the last language-dependent pass. They
     * start null, so the first pass hands null old values to the refresh helpers. The last block
     * of executeBindings updates them after every such pass.
     */
    private java.lang.String mOldSubmitButtonAndroidStringDynamicPromotionAcceptButtonText;
    private java.lang.String mOldForgotPasswordAndroidStringForgotPassword;
    private java.lang.String mOldFacebookLoginButtonAndroidStringSignInWithFacebook;
    private java.lang.String mOldGoogleLoginButtonAndroidStringSignInWithGoogle;
    private java.lang.String mOldViewModelGetLoginHeaderTitleContextViewModelSelectedLanguage;
    /**
     * One language slot serves as the previous language for every refresh call in the language
     * block.
     */
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;
    private java.lang.String mOldLoginOrTextAndroidStringOrSignIn;
    private java.lang.String mOldViewModelGetPasswordHeaderTitleContextViewModelSelectedLanguage;
    private java.lang.String mOldTxtBackAndroidStringStrBack;

    /**
     * Holds one bit per observed source or per derived value group. It starts with every bit set
     * and is overwritten with 0x40000 by invalidateAll at the end of the constructor. Each method
     * here reads and writes it under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root and fills a 34-slot array with the bound views,
     * the listed ids and the include at index 3. The private constructor then takes the typed
     * views from that array.
     */
    public FragmentPromotionLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionLoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots the base class reserves, matching local field ids
        // 0 to 7 in onFieldChange. The two null arguments fill base-class view slots that this
        // binding leaves unset.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , null
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , null
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.appleLoginButton.setTag(null);
        this.clMainLoginContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputError.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.forgotPassword.setTag(null);
        this.googleLoginButton.setTag(null);
        this.headerTitle.setTag(null);
        // Registered as a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings each also forward to it.
        setContainedBinding(this.languageToggleContainer);
        this.loginHeader.setTag(null);
        this.loginOrText.setTag(null);
        this.loginSignupText.setTag(null);
        // mboundView6 has no base-class field, so this binding keeps it itself. It shows the
        // sub-header title.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nestedScrollView.setTag(null);
        this.passwordEditTextLogin.setTag(null);
        this.passwordHeader.setTag(null);
        this.passwordInputError.setTag(null);
        this.passwordVisibilityToggle.setTag(null);
        this.submitButton.setTag(null);
        this.termsText.setTag(null);
        this.txtBack.setTag(null);
        this.webView.setTag(null);
        // Tags the root view so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback108 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        // Ids 1 to 6 are the sourceId values _internalCallbackOnClick switches on: 1 back, 2
        // forgot password, 3 submit, 4 Facebook, 5 Google, 6 Apple.
        mCallback109 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 6);
        mCallback106 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the 0x40000 pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Assigns 0x40000 rather than OR-ing it in. Every mask in executeBindings contains that bit,
     * so the next pass rereads every value, reattaches all listeners and refreshes every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included toggle binding
     * reports its own. The toggle is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 111, the view model, is accepted. Any other id leaves state untouched and
     * returns false, which tells the caller this layout does not own that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.NewLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration comes before the field is assigned, so onChangeViewModel receives the new
     * object's notifications. Bit 0x80 is in every value-reading mask, so a new view model rereads
     * every view-model-derived value on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 111 changed, then schedules a rebind.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toggle binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed source's local field id to its handler. 0 is the form-state flow, 1 to 4
     * the Boolean LiveData, 5 the toggle binding, 6 the current form-state value and 7 the view
     * model. Ids 0 to 4, 6 and 7 match the registration calls in executeBindings and setViewModel.
     * Returning false means the change dirtied nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginFormUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitLoginEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsForgotPasswordHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInValidPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLanguageToggleContainer((com.elrevio.onehd.databinding.LanguageToggleViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelLoginFormUiStateGetValue((com.elrevio.onehd.login.LoginFormUiState) object, fieldId);
            case 7 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.NewLoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field 0) marks 0x1, which is in the mask of every form-state read.
     * Property ids 65, 63 and 112 mark only the narrower groups for showWebView (0x100),
     * showPassword (0x200) and the terms URL (0x400).
     */
    private boolean onChangeViewModelLoginFormUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> ViewModelLoginFormUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each single-bit handler reacts only to field 0, the LiveData's value change. For example,
     * isSubmitLoginEnable emitting sets 0x2, and only the 0x40082 mask picks it up to enable or
     * disable submitButton.
     */
    private boolean onChangeViewModelIsSubmitLoginEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgotPasswordHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForgotPasswordHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInValidPassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInValidPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in no mask of executeBindings. It only keeps hasPendingBindings true until
     * the next pass, which always ends by running the toggle binding's own pass.
     */
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles property notifications from the state object itself. Field 0 sets 0x40, which, like
     * 0x1, reaches all five form-state reads; ids 25 and 54 are the only ones that target
     * emailOrTel (0x800) and password (0x1000). Trace: id 63 sets 0x200, and among the per-field
     * masks only 0x402c1 contains it, so only the password transformation and the toggle's checked
     * state are refreshed.
     */
    private boolean onChangeViewModelLoginFormUiStateGetValue(com.elrevio.onehd.login.LoginFormUiState ViewModelLoginFormUiStateGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles property notifications from the view model. Field 0 sets 0x80 and rebinds everything
     * view-model-derived. Ids 59, 24, 101, 55 and 102 each dirty one group: language texts, email
     * background, email error text, password background and password error text, in that order.
     */
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It first reads values into locals for every group whose mask meets
     * the snapshot, then writes to the views under the same masks, and finally records the values
     * the language refresh helpers compare against on the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change that arrives mid-pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null, false, 0) when the view model or a source is null, and
        // those defaults are what get written to the views.
        com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
        int viewModelUnderlinePaintFlags = 0;
        int viewModelPasswordEditTextBackgroundDrawableId = 0;
        boolean viewModelInValidPasswordValue = false;
        int viewModelValidatorErrorPasswordText = 0;
        boolean viewModelIsSubmitLoginEnableValue = false;
        android.text.SpannableString viewModelTermsAndPrivacyText = null;
        java.lang.String viewModelLoginFormUiStateGetValuePassword = null;
        java.lang.String viewModelPasswordHint = null;
        java.lang.String viewModelPasswordHeaderTitle = null;
        android.text.SpannableString viewModelSignupOrLoginText = null;
        java.lang.String viewModelEmailHint = null;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage = null;
        java.lang.String viewModelSubHeaderTitle = null;
        java.lang.String viewModelHeaderTitle = null;
        boolean viewModelLoginFormUiStateGetValueShowWebView = false;
        boolean viewModelLoginFormUiStateGetValueShowWebViewNot = false;
        java.lang.String viewModelLoginHeaderTitle = null;
        int viewModelIsForgotPasswordHiddenViewGONEViewVISIBLE = 0;
        boolean viewModelShowEmailErrorValue = false;
        int viewModelValidatorErrorEmailText = 0;
        int viewModelEmailEditTextBackgroundDrawableId = 0;
        java.lang.String viewModelLoginFormUiStateGetValueEmailOrTel = null;
        boolean viewModelLoginFormUiStateGetValueShowPassword = false;
        java.lang.String viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy = null;

        // 0x7ffdf covers bits 0 to 18 except 0x20, so a change in the toggle binding alone skips
        // every read here.
        if ((dirtyFlags & 0x7ffdfL) != 0) {


                // Any form-state bit, a view-model change or a full pass enters this block. It
                // reads the flow and its current value once and shares them across the five
                // property groups.
                if ((dirtyFlags & 0x41fc1L) != 0) {
                        // read viewModel.loginFormUiState
                        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = null;
                        // read viewModel.loginFormUiState.value
                        com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateValue = null;

                        if (viewModel != null) {
                            viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                        }
                        // Re-registers slot 0 on each form-state read, so replacing the view model
                        // moves the observer to the new view model's flow.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoginFormUiState);

                        if ((viewModelLoginFormUiState) != (null)) {
                            viewModelLoginFormUiStateValue = viewModelLoginFormUiState.getValue();
                        }
                        // Slot 6 observes the current value object itself, which is how property
                        // notifications from LoginFormUiState reach
                        // onChangeViewModelLoginFormUiStateGetValue.
                        updateRegistration(6, viewModelLoginFormUiStateValue);

                        // Each inner mask is 0x40000 | 0x80 | 0x40 | 0x1 plus one property bit.
                        // For example, 0x404c1 adds 0x400 for the terms URL.
                        if ((dirtyFlags & 0x404c1L) != 0) {
                                if (viewModelLoginFormUiStateValue != null) {
                                    // read viewModel.loginFormUiState.value.webURLForTermsAndPrivacyPolicy
                                    viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy = viewModelLoginFormUiStateValue.getWebURLForTermsAndPrivacyPolicy();
                                }
                        }
                        if ((dirtyFlags & 0x402c1L) != 0) {
                                if (viewModelLoginFormUiStateValue != null) {
                                    // read viewModel.loginFormUiState.value.showPassword
                                    viewModelLoginFormUiStateGetValueShowPassword = viewModelLoginFormUiStateValue.getShowPassword();
                                }
                        }
                        // showWebView and its negation are computed together, so the scroll view
                        // and the web view always get opposite values. With a null state they fall
                        // back to false for the web view and true for the scroll content.
                        if ((dirtyFlags & 0x401c1L) != 0) {
                                if (viewModelLoginFormUiStateValue != null) {
                                    // read viewModel.loginFormUiState.value.showWebView
                                    viewModelLoginFormUiStateGetValueShowWebView = viewModelLoginFormUiStateValue.getShowWebView();
                                }

                                // read !viewModel.loginFormUiState.value.showWebView
                                viewModelLoginFormUiStateGetValueShowWebViewNot = !viewModelLoginFormUiStateGetValueShowWebView;
                        }
                        if ((dirtyFlags & 0x410c1L) != 0) {
                                if (viewModelLoginFormUiStateValue != null) {
                                    // read viewModel.loginFormUiState.value.password
                                    viewModelLoginFormUiStateGetValuePassword = viewModelLoginFormUiStateValue.getPassword();
                                }
                        }
                        if ((dirtyFlags & 0x408c1L) != 0) {
                                if (viewModelLoginFormUiStateValue != null) {
                                    // read viewModel.loginFormUiState.value.emailOrTel
                                    viewModelLoginFormUiStateGetValueEmailOrTel = viewModelLoginFormUiStateValue.getEmailOrTel();
                                }
                        }
                }
                // underlinePaintFlags is reread only on a new view model or a full pass, because
                // no handler dirties a bit specific to it.
                if ((dirtyFlags & 0x40080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.underlinePaintFlags
                            viewModelUnderlinePaintFlags = viewModel.getUnderlinePaintFlags();
                        }
                }
                if ((dirtyFlags & 0x40082L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitLoginEnable = null;

                        if (viewModel != null) {
                            // read viewModel.isSubmitLoginEnable
                            viewModelIsSubmitLoginEnable = viewModel.isSubmitLoginEnable();
                        }
                        // Refreshes LiveData observer slot 1; slots 2 to 4 follow the same pattern
                        // below. safeUnbox turns a null LiveData or a null value into false.
                        updateLiveDataRegistration(1, viewModelIsSubmitLoginEnable);

                        // read safeUnbox(viewModel.isSubmitLoginEnable.value)
                        viewModelIsSubmitLoginEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitLoginEnable != null ? viewModelIsSubmitLoginEnable.getValue() : null);
                }
                if ((dirtyFlags & 0x40084L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmailError = null;

                        if (viewModel != null) {
                            // read viewModel.ShowEmailError
                            viewModelShowEmailError = viewModel.getShowEmailError();
                        }
                        updateLiveDataRegistration(2, viewModelShowEmailError);

                        // read safeUnbox(viewModel.ShowEmailError.value)
                        viewModelShowEmailErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailError != null ? viewModelShowEmailError.getValue() : null);
                }
                // All language-dependent texts share one group. A new selectedLanguage (bit 0x2000
                // from view-model id 59) or a new view model rereads all eight texts using the
                // root view's context.
                if ((dirtyFlags & 0x42080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedLanguage
                            viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                        }
                        if (viewModel != null) {
                            // read viewModel.getHeaderTitle(context, viewModel.selectedLanguage)
                            viewModelHeaderTitle = viewModel.getHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                            // read viewModel.getSignupOrLoginText(context, viewModel.selectedLanguage)
                            viewModelSignupOrLoginText = viewModel.getSignupOrLoginText(getRoot().getContext(), viewModelSelectedLanguage);
                            // read viewModel.getSubHeaderTitle(context, viewModel.selectedLanguage)
                            viewModelSubHeaderTitle = viewModel.getSubHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                            // read viewModel.getLoginHeaderTitle(context, viewModel.selectedLanguage)
                            viewModelLoginHeaderTitle = viewModel.getLoginHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                            // read viewModel.getPasswordHeaderTitle(context, viewModel.selectedLanguage)
                            viewModelPasswordHeaderTitle = viewModel.getPasswordHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                            // read viewModel.getTermsAndPrivacyText(context, viewModel.selectedLanguage)
                            viewModelTermsAndPrivacyText = viewModel.getTermsAndPrivacyText(getRoot().getContext(), viewModelSelectedLanguage);
                            // read viewModel.getEmailHint(context, viewModel.selectedLanguage)
                            viewModelEmailHint = viewModel.getEmailHint(getRoot().getContext(), viewModelSelectedLanguage);
                            // read viewModel.getPasswordHint(context, viewModel.selectedLanguage)
                            viewModelPasswordHint = viewModel.getPasswordHint(getRoot().getContext(), viewModelSelectedLanguage);
                        }
                }
                // The int goes to TextView.setText(int), the overload that takes a string resource
                // id.
                if ((dirtyFlags & 0x48080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validatorErrorEmailText
                            viewModelValidatorErrorEmailText = viewModel.getValidatorErrorEmailText();
                        }
                }
                // Visibility is derived here rather than where it is written: true maps to
                // View.GONE, and false, including a missing LiveData, maps to View.VISIBLE.
                if ((dirtyFlags & 0x40088L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsForgotPasswordHidden = null;

                        if (viewModel != null) {
                            // read viewModel.isForgotPasswordHidden
                            viewModelIsForgotPasswordHidden = viewModel.isForgotPasswordHidden();
                        }
                        updateLiveDataRegistration(3, viewModelIsForgotPasswordHidden);

                        // read safeUnbox(viewModel.isForgotPasswordHidden.value)
                        boolean viewModelIsForgotPasswordHiddenValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForgotPasswordHidden != null ? viewModelIsForgotPasswordHidden.getValue() : null);
                        if ((dirtyFlags & 0x40088L) != 0) {
                            if (viewModelIsForgotPasswordHiddenValue) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // read safeUnbox(viewModel.isForgotPasswordHidden.value) ? View.GONE : View.VISIBLE
                        viewModelIsForgotPasswordHiddenViewGONEViewVISIBLE = ((viewModelIsForgotPasswordHiddenValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x40090L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInValidPassword = null;

                        if (viewModel != null) {
                            // read viewModel.InValidPassword
                            viewModelInValidPassword = viewModel.getInValidPassword();
                        }
                        updateLiveDataRegistration(4, viewModelInValidPassword);

                        // read safeUnbox(viewModel.InValidPassword.value)
                        viewModelInValidPasswordValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInValidPassword != null ? viewModelInValidPassword.getValue() : null);
                }
                if ((dirtyFlags & 0x60080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validatorErrorPasswordText
                            viewModelValidatorErrorPasswordText = viewModel.getValidatorErrorPasswordText();
                        }
                }
                if ((dirtyFlags & 0x44080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailEditTextBackgroundDrawableId
                            viewModelEmailEditTextBackgroundDrawableId = viewModel.getEmailEditTextBackgroundDrawableId();
                        }
                }
                if ((dirtyFlags & 0x50080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordEditTextBackgroundDrawableId
                            viewModelPasswordEditTextBackgroundDrawableId = viewModel.getPasswordEditTextBackgroundDrawableId();
                        }
                }
        }
        // Only a full invalidation attaches the click listeners, text watchers and checked-change
        // listener. They read mViewModel when they fire, so they need no replacing when the view
        // model changes.
        if ((dirtyFlags & 0x40000L) != 0) {

                this.appleLoginButton.setOnClickListener(mCallback109);
                // Only the inverse listener is wired. The before, on and after text callbacks are
                // passed as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
                this.facebookLoginButton.setOnClickListener(mCallback107);
                this.forgotPassword.setOnClickListener(mCallback105);
                this.googleLoginButton.setOnClickListener(mCallback108);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditTextLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextLoginandroidTextAttrChanged);
                // No extra checked-change listener is passed; the inverse listener alone carries
                // toggle changes back to showPassword.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordVisibilityToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, passwordVisibilityToggleandroidCheckedAttrChanged);
                this.submitButton.setOnClickListener(mCallback106);
                this.txtBack.setOnClickListener(mCallback104);
        }
        // The refresh helpers receive the old string, old language, new string and new language.
        // For fixed resources the old and new strings come from the same resource id, so the two
        // passes can differ in the language pair as well as the string.
        if ((dirtyFlags & 0x42080L) != 0) {

                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.appleLoginButton, mOldAppleLoginButtonAndroidStringSignInWithApple, mOldViewModelSelectedLanguage, this.appleLoginButton.getResources().getString(R.string.sign_in_with_apple), viewModelSelectedLanguage);
                this.emailInput.setHint(viewModelEmailHint);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.facebookLoginButton, mOldFacebookLoginButtonAndroidStringSignInWithFacebook, mOldViewModelSelectedLanguage, this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook), viewModelSelectedLanguage);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.forgotPassword, mOldForgotPasswordAndroidStringForgotPassword, mOldViewModelSelectedLanguage, this.forgotPassword.getResources().getString(R.string.forgot_password), viewModelSelectedLanguage);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.googleLoginButton, mOldGoogleLoginButtonAndroidStringSignInWithGoogle, mOldViewModelSelectedLanguage, this.googleLoginButton.getResources().getString(R.string.sign_in_with_google), viewModelSelectedLanguage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelHeaderTitle);
                // Pushes the language into the included toggle binding. Its own pass runs at the
                // end of this method.
                this.languageToggleContainer.setLanguage(viewModelSelectedLanguage);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.loginHeader, mOldViewModelGetLoginHeaderTitleContextViewModelSelectedLanguage, mOldViewModelSelectedLanguage, viewModelLoginHeaderTitle, viewModelSelectedLanguage);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.loginOrText, mOldLoginOrTextAndroidStringOrSignIn, mOldViewModelSelectedLanguage, this.loginOrText.getResources().getString(R.string.or_sign_in), viewModelSelectedLanguage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginSignupText, viewModelSignupOrLoginText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSubHeaderTitle);
                this.passwordEditTextLogin.setHint(viewModelPasswordHint);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordHeader, mOldViewModelGetPasswordHeaderTitleContextViewModelSelectedLanguage, mOldViewModelSelectedLanguage, viewModelPasswordHeaderTitle, viewModelSelectedLanguage);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.submitButton, mOldSubmitButtonAndroidStringDynamicPromotionAcceptButtonText, mOldViewModelSelectedLanguage, this.submitButton.getResources().getString(R.string.dynamic_promotion_accept_button_text), viewModelSelectedLanguage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, viewModelTermsAndPrivacyText);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, mOldTxtBackAndroidStringStrBack, mOldViewModelSelectedLanguage, this.txtBack.getResources().getString(R.string.str_back), viewModelSelectedLanguage);
        }
        // Forward half of the two-way email binding. It writes the state's emailOrTel into the
        // field only when that property, the state value, the flow, the view model or a full pass
        // is dirty.
        if ((dirtyFlags & 0x408c1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelLoginFormUiStateGetValueEmailOrTel);
        }
        if ((dirtyFlags & 0x44080L) != 0) {

                com.elrevio.onehd.core.ui.utils.BindingAttributes.setBackgroundDrawable(this.emailInput, viewModelEmailEditTextBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x48080L) != 0) {

                this.emailInputError.setText(viewModelValidatorErrorEmailText);
        }
        if ((dirtyFlags & 0x40084L) != 0) {

                com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.emailInputError, viewModelShowEmailErrorValue);
        }
        if ((dirtyFlags & 0x40080L) != 0) {

                this.forgotPassword.setPaintFlags(viewModelUnderlinePaintFlags);
                // The view model is handed to the toggle as its language-change listener and is
                // refreshed whenever the view model changes.
                this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x40088L) != 0) {

                this.forgotPassword.setVisibility(viewModelIsForgotPasswordHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x401c1L) != 0) {

                // Example: showWebView true gives the scroll view false and the web view true,
                // swapping which one bindViewVisibility shows.
                com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.nestedScrollView, viewModelLoginFormUiStateGetValueShowWebViewNot);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.webView, viewModelLoginFormUiStateGetValueShowWebView);
        }
        if ((dirtyFlags & 0x410c1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditTextLogin, viewModelLoginFormUiStateGetValuePassword);
        }
        if ((dirtyFlags & 0x50080L) != 0) {

                com.elrevio.onehd.core.ui.utils.BindingAttributes.setBackgroundDrawable(this.passwordEditTextLogin, viewModelPasswordEditTextBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x402c1L) != 0) {

                // Masking and the toggle's checked state are driven by the same showPassword
                // value.
                com.elrevio.onehd.core.ui.utils.BindingAttributes.updateTransformationMethod(this.passwordEditTextLogin, viewModelLoginFormUiStateGetValueShowPassword);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordVisibilityToggle, viewModelLoginFormUiStateGetValueShowPassword);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

                this.passwordInputError.setText(viewModelValidatorErrorPasswordText);
        }
        if ((dirtyFlags & 0x40090L) != 0) {

                com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.passwordInputError, viewModelInValidPasswordValue);
        }
        // submitButton is enabled only when isSubmitLoginEnable holds true; a null LiveData or a
        // null value leaves it disabled.
        if ((dirtyFlags & 0x40082L) != 0) {

                this.submitButton.setEnabled(viewModelIsSubmitLoginEnableValue);
        }
        // The same URL feeds both the terms text handling and the web view, so both update when
        // the URL (0x400) or its state changes.
        if ((dirtyFlags & 0x404c1L) != 0) {

                com.elrevio.onehd.core.ui.utils.BindingAttributes.setMovementMethod(this.termsText, viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy);
                com.elrevio.onehd.core.ui.utils.BindingAttributes.loadUrl(this.webView, viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy);
        }
        if ((dirtyFlags & 0x42080L) != 0) {

                // remember the values used, so the next language change can tell what to refresh
                mOldAppleLoginButtonAndroidStringSignInWithApple = this.appleLoginButton.getResources().getString(R.string.sign_in_with_apple);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldFacebookLoginButtonAndroidStringSignInWithFacebook = this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldForgotPasswordAndroidStringForgotPassword = this.forgotPassword.getResources().getString(R.string.forgot_password);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldGoogleLoginButtonAndroidStringSignInWithGoogle = this.googleLoginButton.getResources().getString(R.string.sign_in_with_google);
                // The login and password header titles are stored as the view-model strings, not
                // resource lookups, matching what the refresh calls received.
                mOldViewModelGetLoginHeaderTitleContextViewModelSelectedLanguage = viewModelLoginHeaderTitle;
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldLoginOrTextAndroidStringOrSignIn = this.loginOrText.getResources().getString(R.string.or_sign_in);
                mOldViewModelGetPasswordHeaderTitleContextViewModelSelectedLanguage = viewModelPasswordHeaderTitle;
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldSubmitButtonAndroidStringDynamicPromotionAcceptButtonText = this.submitButton.getResources().getString(R.string.dynamic_promotion_accept_button_text);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldTxtBackAndroidStringStrBack = this.txtBack.getResources().getString(R.string.str_back);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        // Runs on every pass, so the toggle binding gets its own pass even when this binding had
        // nothing dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.languageToggleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each branch does nothing when no view model is set, so clicks before setViewModel are
        // ignored. Ids outside 1 to 6 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Submit is the only handler given an argument: the root view's context.
                    viewModel.onSubmitClick(getRoot().getContext());
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFacebookLoginButtonClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGoogleLoginButtonClick();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAppleLoginButtonClick();
                }
                break;
            }
        }
    }
}
