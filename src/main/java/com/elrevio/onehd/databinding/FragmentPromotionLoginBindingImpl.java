/*
 * Binds the promotion login screen's views to a NewLoginViewModel and pushes edits, checks and
 * clicks from those views back into it. Views registered through the observation slots report
 * changes to onFieldChange, which turns each change into a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose masks
 * were hit, and writes only the views that depend on them. Text edits and the password-visibility
 * toggle write back into the current LoginFormUiState through the inverse listeners. The six
 * clickable views all route through _internalCallbackOnClick by a numeric source id. The included
 * language toggle binding receives the same lifecycle owner, invalidation and pending-work checks
 * as this one, and its bindings are run at the end of each pass.
 */
package com.elrevio.onehd.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.cache.model.Language;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;
import com.elrevio.onehd.login.LoginFormUiState;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Besides the generated base binding, it implements the click Listener interface, so each callback
 * object built in the constructor can call back into this instance with its own source id.
 */
public class FragmentPromotionLoginBindingImpl extends FragmentPromotionLoginBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout included inside this one: which binding slot owns the include and which
     * slot the included layout's binding fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array holds 36 entries: indexes 0 to 22 are bound views or the include, and
        // 23 to 35 are views that only carry ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include sits inside the view at binding index 3, the content container, and its
        // binding is stored at index 22 as the language toggle container.
        sIncludes.setIncludes(3, 
            new String[] {"language_toggle_view"},
            new int[] {22},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        // Maps view ids to binding indexes for views that have no binding expressions, so
        // mapBindings can still place them in the array and the base class receives them as
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 23);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 24);
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_oned_logo, 25);
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin_outliner, 26);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin_outliner, 27);
        sViewsWithIds.put(com.elrevio.onehd.R.id.text_header, 28);
        sViewsWithIds.put(com.elrevio.onehd.R.id.login_layout, 29);
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin_login, 30);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin_login, 31);
        sViewsWithIds.put(com.elrevio.onehd.R.id.phone_flag_icon, 32);
        sViewsWithIds.put(com.elrevio.onehd.R.id.phone_country_code, 33);
        sViewsWithIds.put(com.elrevio.onehd.R.id.phone_divider, 34);
        sViewsWithIds.put(com.elrevio.onehd.R.id.social_login_container, 35);
    }
    /**
     * The one bound TextView with no id field in the base class. It is held here because it
     * receives the subheader text on each language pass.
     */
    @Nullable
    private final android.widget.TextView mboundView6;
    /**
     * Runs when the email field's text changes and copies that text into emailOrTel of the state
     * currently held by the view model's StateFlow. If the view model, the flow or its value is
     * null, the edit is dropped.
     */
    private InverseBindingListener emailInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.getValue().emailOrTel
            java.lang.String viewModelLoginFormUiStateEmailOrTelEmailInputandroidTex = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            NewLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    LoginFormUiState viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setEmailOrTel(viewModelLoginFormUiStateEmailOrTelEmailInputandroidTex);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the password field: the current text goes into the state's password. Any
     * missing link in the view model, flow or value chain skips the write.
     */
    private InverseBindingListener passwordEditTextLoginTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.getValue().password
            java.lang.String passwordEditTextLoginandroidTextPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditTextLogin);
            NewLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    LoginFormUiState viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setPassword(passwordEditTextLoginandroidTextPassword);
                    }
                }
            }
        }
    };
    /**
     * Copies the toggle's checked flag into the state's showPassword. Together with the
     * updateTransformationMethod call in executeBindings, this keeps what the toggle shows and how
     * the password is masked in step.
     */
    private InverseBindingListener passwordVisibilityToggleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.getValue().showPassword
            boolean passwordVisibilityTogglechecked = passwordVisibilityToggle.isChecked();
            NewLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    LoginFormUiState viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setShowPassword(passwordVisibilityTogglechecked);
                    }
                }
            }
        }
    };
    // Used to check whether the language has changed.
    private String mOldAppleLoginButtonAndroidStringSignInWithApple;
    /**
     * Language passed to the BindingAttributes refresh helpers on the previous language pass. It
     * is compared with the new language next time, and it stays null until the first pass has run.
     */
    private Language mOldViewModelSelectedLanguage;
    private String mOldFacebookLoginButtonAndroidStringSignInWithFacebook;
    private String mOldForgotPasswordAndroidStringForgotPassword;
    private String mOldGoogleLoginButtonAndroidStringSignInWithGoogle;
    private String mOldLoginOrTextAndroidStringOrSignIn;
    /**
     * Login button text from the previous language pass. Unlike the other old values, it comes
     * from the view model rather than a string resource.
     */
    private String mOldViewModelGetLoginButtonTextContextViewModelSelectedLanguage;
    private String mOldTxtBackAndroidStringStrBack;
    /**
     * Each of these wraps this binding with a fixed source id. The ids are Back 1, Forgot password
     * 2, Submit 3, then 4, 5 and 6 for the three social sign-in buttons, and
     * _internalCallbackOnClick switches on them.
     */
    private final android.view.View.OnClickListener mCallbackApple;
    private final android.view.View.OnClickListener mCallbackFacebook;
    private final android.view.View.OnClickListener mCallbackGoogle;
    private final android.view.View.OnClickListener mCallbackSubmit;
    private final android.view.View.OnClickListener mCallbackBack;
    private final android.view.View.OnClickListener mCallbackForgotPassword;

    /**
     * Bit set of pending work. Bits 0x1 to 0x80 come from the eight observation slots, 0x100 to
     * 0x20000 from individual property ids, and 0x40000 means everything. It starts with all bits
     * set, but the constructor's invalidateAll replaces that with 0x40000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point that lets mapBindings walk the inflated root and fill the 36-entry array,
     * using the include and id tables above, before the private constructor casts the entries.
     */
    public FragmentPromotionLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Each entry is cast to the view type the base class
     * expects, so the order of the arguments below must match the order of the base constructor's
     * parameters.
     */
    private FragmentPromotionLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observation slots, 0 to 7. It must cover every slot id used
        // by onFieldChange and the update…Registration calls.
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
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        // Clearing each bound view's tag removes the layout marker that mapBindings used to find
        // it, so the tag is free for other uses at run time.
        this.appleLoginButton.setTag(null);
        this.clMainLoginContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputError.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.forgotPassword.setTag(null);
        this.googleLoginButton.setTag(null);
        this.headerTitle.setTag(null);
        // Registers the include's binding as a child, so its own changes can reach this binding
        // and are handled as slot 5.
        setContainedBinding(this.languageToggleContainer);
        this.loginHeader.setTag(null);
        this.loginOrText.setTag(null);
        this.loginSignupText.setTag(null);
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
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallbackApple = new com.elrevio.onehd.generated.callback.OnClickListener(this, 6);
        mCallbackFacebook = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallbackGoogle = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        mCallbackSubmit = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallbackForgotPassword = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        // Marks every binding dirty and schedules the first pass, so all values are read and the
        // listeners are installed once views and callbacks exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40000 bit. Every mask tested in executeBindings includes this
                // bit, so a full invalidation re-reads and re-applies every value.
                mDirtyFlags = 0x40000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately
        // for a full refresh to reach its views.
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit set or if the included binding
        // still has work. Only the flag read is done under the lock.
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
        boolean variableSet = true;
        // Variable id 111 is the view model. For any other id nothing is stored and false is
        // returned, so the caller can tell that this layout does not declare that variable.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.NewLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel) {
        // Moves slot 7 to the new view model, so its property-change notifications arrive at
        // onChangeViewModel. A null model clears the observation.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model-based mask in executeBindings, so replacing the
            // model refreshes every view that reads from it, including the state-based ones.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its view model variable, id 111, changed.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so its LiveData observation follows the same lifecycle
        // as this binding's.
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration calls: 0 is the form state flow, 1 to 4 are the LiveData
        // values, 5 is the include, 6 is the current state object and 7 is the view model. A true
        // result means a dirty bit was set and a rebind is wanted.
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
     * A field id of 0 means the flow emitted a new value, which sets 0x1. Ids 65, 63 and 112 set
     * the same bits that the state object's own notifications use for those properties.
     */
    private boolean onChangeViewModelLoginFormUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> ViewModelLoginFormUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Bit 0x100 drives the show-web-view reads, so only the scroll view and web view
        // visibility are refreshed.
        if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Bit 0x200 drives the showPassword read, which sets the masking and the toggle.
        if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Bit 0x400 drives the terms URL read, which feeds both the terms text and the web view.
        if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData slot reports only whole-value changes, field id 0, and maps them to its own
     * bit: 0x2 submit enabled, 0x4 email error shown, 0x8 forgot-password hidden, 0x10 invalid
     * password.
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
     * Any change reported by the included binding sets 0x20. No mask in executeBindings tests that
     * bit apart from the outer 0x7ffdf check, which leaves it out, so it triggers no view updates
     * here.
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
     * Field id 0 means the whole state object changed, which sets 0x40 and re-reads every state
     * property. Other ids set one property bit. For example, id 25 sets 0x800, which re-reads and
     * re-sets only the email text, and id 54 sets 0x1000, which does the same for the password.
     */
    private boolean onChangeViewModelLoginFormUiStateGetValue(com.elrevio.onehd.login.LoginFormUiState ViewModelLoginFormUiStateGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 on the view model sets 0x80 and refreshes everything that reads from it. Ids 59,
     * 24, 101, 55 and 102 set one bit each, for the selected-language texts, the email background,
     * the email error text, the password background and the password error text.
     */
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewLoginViewModel viewModel = mViewModel;
        int viewModelEmailEditTextBackgroundDrawableId = 0;
        java.lang.Boolean viewModelIsSubmitLoginEnableGetValue = null;
        LiveData<java.lang.Boolean> viewModelShowEmailError = null;
        LiveData<java.lang.Boolean> viewModelIsSubmitLoginEnable = null;
        java.lang.Boolean viewModelShowEmailErrorGetValue = null;
        int viewModelValidatorErrorEmailText = 0;
        LiveData<java.lang.Boolean> viewModelIsForgotPasswordHidden = null;
        int viewModelIsForgotPasswordHiddenVisibility = 0;
        Language viewModelSelectedLanguage = null;
        java.lang.Boolean viewModelIsForgotPasswordHiddenGetValue = null;
        int viewModelUnderlinePaintFlags = 0;
        // viewModel.loginFormUiState.getValue()
        LoginFormUiState viewModelLoginFormUiStateGetValue = null;
        int viewModelPasswordEditTextBackgroundDrawableId = 0;
        // viewModel.loginFormUiState.emailOrTel
        java.lang.String viewModelLoginFormUiStateEmailOrTel = null;
        boolean viewModelIsSubmitLoginEnableGetValueBoolean = false;
        // viewModel.loginFormUiState.showPassword
        boolean viewModelLoginFormUiStateShowPassword = false;
        boolean viewModelGetShowWebViewOne = false;
        java.lang.String headerTitle = null;
        // viewModel.loginFormUiState.webURLForTermsAndPrivacyPolicy
        java.lang.String viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy = null;
        // viewModel.loginFormUiState.password
        java.lang.String viewModelLoginFormUiStatePassword = null;
        // viewModel.loginFormUiState
        StateFlow<LoginFormUiState> viewModelLoginFormUiState = null;
        boolean viewModelGetShowWebView = false;
        java.lang.String emailHint = null;
        int viewModelValidatorErrorPasswordText = 0;
        boolean viewModelIsForgotPasswordHiddenGetValueBoolean = false;
        SpannableString termsAndPrivacyText = null;
        java.lang.Boolean viewModelInValidPasswordGetValue = null;
        LiveData<java.lang.Boolean> viewModelInValidPassword = null;
        java.lang.String loginButtonText = null;
        SpannableString signupOrLoginText = null;
        java.lang.String subHeaderTitle = null;
        java.lang.String passwordHeaderTitle = null;
        boolean viewModelShowEmailErrorGetValueBoolean = false;
        boolean viewModelInValidPasswordGetValueBoolean = false;
        java.lang.String loginHeaderTitle = null;
        java.lang.String passwordHint = null;

        // 0x7ffdf is every bit except 0x20, the include's bit. If only that bit is set, all reads
        // are skipped and the pass ends with the include's own bindings.
        if ((dirtyFlags & 0x7ffdfL) != 0) {


            // Any state-related bit (0x1, 0x40, 0x100 to 0x1000), a new view model or a full
            // refresh re-reads the flow and its current value. For example, flags of 0x800 pass
            // this check and the emailOrTel check below, but fail the other four property masks.
            if ((dirtyFlags & 0x41fc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginFormUiState
                        viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                    }
                    // Keeps slot 0 watching whichever flow the current view model exposes. A null
                    // flow drops the observation.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoginFormUiState);


                    if (viewModelLoginFormUiState != null) {
                        // read viewModel.loginFormUiState.getValue()
                        viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    }
                    // Slot 6 watches the state object itself, so property notifications from a new
                    // state value replace those from the old one.
                    updateRegistration(6, viewModelLoginFormUiStateGetValue);


                    // Reads are guarded for a null state. When it is null the locals keep their
                    // defaults, null or false, and those defaults are then written to the views.
                    if ((dirtyFlags & 0x404c1L) != 0) {

                            if (viewModelLoginFormUiStateGetValue != null) {
                                // read viewModel.loginFormUiState.webURLForTermsAndPrivacyPolicy
                                viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy = viewModelLoginFormUiStateGetValue.getWebURLForTermsAndPrivacyPolicy();
                            }
                    }
                    if ((dirtyFlags & 0x402c1L) != 0) {

                            if (viewModelLoginFormUiStateGetValue != null) {
                                // read viewModel.loginFormUiState.showPassword
                                viewModelLoginFormUiStateShowPassword = viewModelLoginFormUiStateGetValue.getShowPassword();
                            }
                    }
                    // Reads showWebView and stores its negation too, so the scroll view and the
                    // web view always get opposite visibility. With no state, the web view gets
                    // false and the scroll view true.
                    if ((dirtyFlags & 0x401c1L) != 0) {

                            if (viewModelLoginFormUiStateGetValue != null) {
                                // read viewModel.loginFormUiState.getShowWebView()
                                viewModelGetShowWebView = viewModelLoginFormUiStateGetValue.getShowWebView();
                            }


                            // read !viewModel.loginFormUiState.getShowWebView()
                            viewModelGetShowWebViewOne = !viewModelGetShowWebView;
                    }
                    if ((dirtyFlags & 0x410c1L) != 0) {

                            if (viewModelLoginFormUiStateGetValue != null) {
                                // read viewModel.loginFormUiState.password
                                viewModelLoginFormUiStatePassword = viewModelLoginFormUiStateGetValue.getPassword();
                            }
                    }
                    if ((dirtyFlags & 0x408c1L) != 0) {

                            if (viewModelLoginFormUiStateGetValue != null) {
                                // read viewModel.loginFormUiState.emailOrTel
                                viewModelLoginFormUiStateEmailOrTel = viewModelLoginFormUiStateGetValue.getEmailOrTel();
                            }
                    }
            }
            // The underline paint flags and the language listener are read only when the view
            // model is replaced or everything is invalidated. No property bit covers them.
            if ((dirtyFlags & 0x40080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underlinePaintFlags
                        viewModelUnderlinePaintFlags = viewModel.getUnderlinePaintFlags();
                    }
            }
            // read viewModel.isSubmitLoginEnable
            if ((dirtyFlags & 0x40082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSubmitLoginEnable
                    viewModelIsSubmitLoginEnable = viewModel.isSubmitLoginEnable();
                }
                // Slot 1 follows whichever LiveData the model returns. safeUnbox turns a null or
                // missing value into false, so the submit button is disabled until a value
                // arrives.
                updateLiveDataRegistration(1, viewModelIsSubmitLoginEnable);


                if (viewModelIsSubmitLoginEnable != null) {
                    // read viewModel.isSubmitLoginEnable.getValue()
                    viewModelIsSubmitLoginEnableGetValue = viewModelIsSubmitLoginEnable.getValue();
                }


                // read viewModel.isSubmitLoginEnable.getValue()
                viewModelIsSubmitLoginEnableGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsSubmitLoginEnableGetValue);
            }
            // read viewModel.showEmailError
            if ((dirtyFlags & 0x40084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmailError
                    viewModelShowEmailError = viewModel.getShowEmailError();
                }
                // Slot 2 works the same way. A null error flag becomes false, which keeps the
                // email error hidden.
                updateLiveDataRegistration(2, viewModelShowEmailError);


                if (viewModelShowEmailError != null) {
                    // read viewModel.showEmailError.getValue()
                    viewModelShowEmailErrorGetValue = viewModelShowEmailError.getValue();
                }


                // read viewModel.showEmailError.getValue()
                viewModelShowEmailErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShowEmailErrorGetValue);
            }
            // Language-dependent texts are recomputed together whenever the selected language
            // changes (0x2000), the model is replaced or everything is invalidated. Each getter
            // receives the root's context and the language just read, so all of them use the same
            // language in one pass.
            if ((dirtyFlags & 0x42080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLanguage
                        viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                    }


                    // read viewModel.getHeaderTitle(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        headerTitle = viewModel.getHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getLoginButtonText(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        loginButtonText = viewModel.getLoginButtonText(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getSignupOrLoginText(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        signupOrLoginText = viewModel.getSignupOrLoginText(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getSubHeaderTitle(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        subHeaderTitle = viewModel.getSubHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getLoginHeaderTitle(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        loginHeaderTitle = viewModel.getLoginHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getPasswordHeaderTitle(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        passwordHeaderTitle = viewModel.getPasswordHeaderTitle(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getTermsAndPrivacyText(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        termsAndPrivacyText = viewModel.getTermsAndPrivacyText(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getEmailHint(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        emailHint = viewModel.getEmailHint(getRoot().getContext(), viewModelSelectedLanguage);
                    }
                    // read viewModel.getPasswordHint(context, viewModel.selectedLanguage)
                    if (viewModel != null) {
                        passwordHint = viewModel.getPasswordHint(getRoot().getContext(), viewModelSelectedLanguage);
                    }
            }
            // Error texts are int values passed to TextView.setText as string resource ids, so the
            // view model must return valid resource ids here.
            if ((dirtyFlags & 0x48080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validatorErrorEmailText
                        viewModelValidatorErrorEmailText = viewModel.getValidatorErrorEmailText();
                    }
            }
            // read viewModel.isForgotPasswordHidden
            if ((dirtyFlags & 0x40088L) != 0) {
                // Slot 3 follows the forgot-password LiveData. A true value hides the link with
                // GONE, and false or null shows it with VISIBLE.
                if (viewModel != null) {
                    // read viewModel.isForgotPasswordHidden
                    viewModelIsForgotPasswordHidden = viewModel.isForgotPasswordHidden();
                }
                updateLiveDataRegistration(3, viewModelIsForgotPasswordHidden);


                if (viewModelIsForgotPasswordHidden != null) {
                    // read viewModel.isForgotPasswordHidden.getValue()
                    viewModelIsForgotPasswordHiddenGetValue = viewModelIsForgotPasswordHidden.getValue();
                }


                // read viewModel.isForgotPasswordHidden.getValue()
                viewModelIsForgotPasswordHiddenGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsForgotPasswordHiddenGetValue);
                if((dirtyFlags & 0x40088L) != 0) {
                    if(viewModelIsForgotPasswordHiddenGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.isForgotPasswordHidden.getValue() ? View.GONE : View.VISIBLE
                viewModelIsForgotPasswordHiddenVisibility = ((viewModelIsForgotPasswordHiddenGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 4 follows the invalid-password LiveData. A null value unboxes to false, which
            // hides the password error.
            if ((dirtyFlags & 0x40090L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inValidPassword
                    viewModelInValidPassword = viewModel.getInValidPassword();
                }
                updateLiveDataRegistration(4, viewModelInValidPassword);


                if (viewModelInValidPassword != null) {
                    // read viewModel.inValidPassword.getValue()
                    viewModelInValidPasswordGetValue = viewModelInValidPassword.getValue();
                }


                // read viewModel.inValidPassword.getValue()
                viewModelInValidPasswordGetValueBoolean = ViewDataBinding.safeUnbox(viewModelInValidPasswordGetValue);
            }
            // The password error text comes back as a resource id, like the email one, and is
            // refreshed only by bit 0x20000 or a new model.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validatorErrorPasswordText
                        viewModelValidatorErrorPasswordText = viewModel.getValidatorErrorPasswordText();
                    }
            }
            // Background drawable ids for the two fields are refreshed separately, by bit 0x4000
            // for email and 0x10000 for password, so a change to one field's state does not redraw
            // the other.
            if ((dirtyFlags & 0x44080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailEditTextBackgroundDrawableId()
                        viewModelEmailEditTextBackgroundDrawableId = viewModel.getEmailEditTextBackgroundDrawableId();
                    }
            }
            if ((dirtyFlags & 0x50080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordEditTextBackgroundDrawableId()
                        viewModelPasswordEditTextBackgroundDrawableId = viewModel.getPasswordEditTextBackgroundDrawableId();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, in practice the first pass, because
        // the listener and callback objects are final and never need replacing.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.appleLoginButton.setOnClickListener(mCallbackApple);
            // The inverse listener is passed as the text-change hook, so every edit calls
            // emailInputTextAttrChanged and writes the new text into the state.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputTextAttrChanged);
            this.facebookLoginButton.setOnClickListener(mCallbackFacebook);
            this.forgotPassword.setOnClickListener(mCallbackForgotPassword);
            this.googleLoginButton.setOnClickListener(mCallbackGoogle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditTextLogin, null, null, null, passwordEditTextLoginTextAttrChanged);
            // Sets only the inverse listener on the toggle, so each check change goes through
            // passwordVisibilityToggleCheckedAttrChanged into showPassword.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordVisibilityToggle, null, passwordVisibilityToggleCheckedAttrChanged);
            this.submitButton.setOnClickListener(mCallbackSubmit);
            this.txtBack.setOnClickListener(mCallbackBack);
        }

        // Uses the same mask as the language reads, so the texts are applied exactly when they
        // were just recomputed.
        boolean languageChanged = (dirtyFlags & 0x42080L) != 0;
        if (languageChanged) {

            // The refresh helpers get the previous resource string and language along with the
            // current ones. The old values come from the fields saved at the end of the last
            // language pass, which is why those fields are updated only after these calls.
            BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.appleLoginButton, this.mOldAppleLoginButtonAndroidStringSignInWithApple, this.mOldViewModelSelectedLanguage, this.appleLoginButton.getResources().getString(R.string.sign_in_with_apple), viewModelSelectedLanguage);
            this.emailInput.setHint(emailHint);
            BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.facebookLoginButton, this.mOldFacebookLoginButtonAndroidStringSignInWithFacebook, this.mOldViewModelSelectedLanguage, this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook), viewModelSelectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.forgotPassword, this.mOldForgotPasswordAndroidStringForgotPassword, this.mOldViewModelSelectedLanguage, this.forgotPassword.getResources().getString(R.string.forgot_password), viewModelSelectedLanguage);
            BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.googleLoginButton, this.mOldGoogleLoginButtonAndroidStringSignInWithGoogle, this.mOldViewModelSelectedLanguage, this.googleLoginButton.getResources().getString(R.string.sign_in_with_google), viewModelSelectedLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerTitle);
            this.languageToggleContainer.setLanguage(viewModelSelectedLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginHeader, loginHeaderTitle);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.loginOrText, this.mOldLoginOrTextAndroidStringOrSignIn, this.mOldViewModelSelectedLanguage, this.loginOrText.getResources().getString(R.string.or_sign_in), viewModelSelectedLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginSignupText, signupOrLoginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, subHeaderTitle);
            this.passwordEditTextLogin.setHint(passwordHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordHeader, passwordHeaderTitle);
            // The submit button takes its text from the view model rather than a resource, and the
            // previous model text is passed as the old value.
            BindingAttributes.refreshTextResourceOnLanguageChange(this.submitButton, this.mOldViewModelGetLoginButtonTextContextViewModelSelectedLanguage, this.mOldViewModelSelectedLanguage, loginButtonText, viewModelSelectedLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, termsAndPrivacyText);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, this.mOldTxtBackAndroidStringStrBack, this.mOldViewModelSelectedLanguage, this.txtBack.getResources().getString(R.string.str_back), viewModelSelectedLanguage);
        }
        // Written when emailOrTel or any of its upstream bits changed.
        // TextViewBindingAdapter.setText skips text equal to what is already shown, which keeps
        // the text watcher's write-back from echoing the same value.
        if ((dirtyFlags & 0x408c1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelLoginFormUiStateEmailOrTel);
        }
        if ((dirtyFlags & 0x44080L) != 0) {

            BindingAttributes.setBackgroundDrawable(this.emailInput, viewModelEmailEditTextBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x48080L) != 0) {

            this.emailInputError.setText(viewModelValidatorErrorEmailText);
        }
        if ((dirtyFlags & 0x40084L) != 0) {

            // Visibility follows the unboxed LiveData flag, so with no value the error view gets
            // false.
            BindingAttributes.bindViewVisibility(this.emailInputError, viewModelShowEmailErrorGetValueBoolean);
        }
        if ((dirtyFlags & 0x40080L) != 0) {

            this.forgotPassword.setPaintFlags(viewModelUnderlinePaintFlags);
            // The view model also serves as the include's language-change listener, so it is
            // swapped whenever the model is replaced.
            this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x40088L) != 0) {

            this.forgotPassword.setVisibility(viewModelIsForgotPasswordHiddenVisibility);
        }
        // The scroll view and the web view receive opposite flags, so a true showWebView shows the
        // web view and hides the form.
        if ((dirtyFlags & 0x401c1L) != 0) {

            BindingAttributes.bindViewVisibility(this.nestedScrollView, viewModelGetShowWebViewOne);
            BindingAttributes.bindViewVisibility(this.webView, viewModelGetShowWebView);
        }
        if ((dirtyFlags & 0x410c1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditTextLogin, viewModelLoginFormUiStatePassword);
        }
        if ((dirtyFlags & 0x50080L) != 0) {

            BindingAttributes.setBackgroundDrawable(this.passwordEditTextLogin, viewModelPasswordEditTextBackgroundDrawableId);
        }
        // Masking and the toggle both follow showPassword. setChecked leaves the toggle alone when
        // it already matches, so the toggle's inverse listener does not fire again for the same
        // value.
        if ((dirtyFlags & 0x402c1L) != 0) {

            BindingAttributes.updateTransformationMethod(this.passwordEditTextLogin, viewModelLoginFormUiStateShowPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordVisibilityToggle, viewModelLoginFormUiStateShowPassword);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.passwordInputError.setText(viewModelValidatorErrorPasswordText);
        }
        if ((dirtyFlags & 0x40090L) != 0) {

            BindingAttributes.bindViewVisibility(this.passwordInputError, viewModelInValidPasswordGetValueBoolean);
        }
        if ((dirtyFlags & 0x40082L) != 0) {

            // Uses the unboxed flag, so a null LiveData or a null value leaves the button
            // disabled.
            this.submitButton.setEnabled(viewModelIsSubmitLoginEnableGetValueBoolean);
        }
        if ((dirtyFlags & 0x404c1L) != 0) {

            // The same terms URL feeds both the terms text's link handling and the web view load,
            // so they change together whenever bit 0x400 or an upstream bit is set.
            BindingAttributes.setMovementMethod(this.termsText, viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy);
            BindingAttributes.loadUrl(this.webView, viewModelLoginFormUiStateWebURLForTermsAndPrivacyPolicy);
        }
        // Saves the values just applied as the old ones for the next language pass. This runs
        // after all view updates because the refresh calls above needed the earlier values.
        if (languageChanged) {
            this.mOldAppleLoginButtonAndroidStringSignInWithApple = this.appleLoginButton.getResources().getString(R.string.sign_in_with_apple);
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldFacebookLoginButtonAndroidStringSignInWithFacebook = this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook);
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldForgotPasswordAndroidStringForgotPassword = this.forgotPassword.getResources().getString(R.string.forgot_password);
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldGoogleLoginButtonAndroidStringSignInWithGoogle = this.googleLoginButton.getResources().getString(R.string.sign_in_with_google);
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldLoginOrTextAndroidStringOrSignIn = this.loginOrText.getResources().getString(R.string.or_sign_in);
            this.mOldViewModelGetLoginButtonTextContextViewModelSelectedLanguage = loginButtonText;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldTxtBackAndroidStringStrBack = this.txtBack.getResources().getString(R.string.str_back);
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        // Runs the included binding's pending work after this binding has set its language and
        // listener, so the include sees the values from this pass.
        executeBindingsOn(languageToggleContainer);
    }
    /**
     * Receives clicks from the six callback objects. Each case reads mViewModel at click time and
     * does nothing if it is null, so clicks before a model is set, or after it is cleared, are
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids are the ones given to the callbacks in the constructor. An id outside 1
        // to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAppleLoginButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onGoogleLoginButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Submit is the only click that passes anything: it sends the root view's
                    // context to the view model.
                    viewModel.onSubmitClick(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFacebookLoginButtonClick();
                }
                break;
            }
        }
    }
}
