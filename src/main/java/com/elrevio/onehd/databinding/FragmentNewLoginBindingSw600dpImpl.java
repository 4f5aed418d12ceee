/*
 * Binds a large-screen login and account-creation form to a NewLoginViewModel. It observes the
 * view model's StateFlow of LoginFormUiState, six LiveData booleans and several bindable
 * properties, and records which of them changed as bits in one dirty-flag word. On the next
 * binding pass it pushes only the affected values into the views. Text fields and the two password
 * toggles write back into the current LoginFormUiState through inverse listeners, and seven click
 * listeners reach view-model methods through one numbered callback. An included language toggle
 * binding shares the lifecycle owner, is invalidated along with this binding, and has its pending
 * bindings run at the end of every pass.
 */
package com.elrevio.onehd.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.cache.model.Language;
import com.elrevio.onehd.generated.callback.OnClickListener;
import com.elrevio.onehd.login.LoginFormUiState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Each dirty bit stands for one source. Bits 0x1 to 0x40 are the form-state flow and the six
 * LiveData values, 0x80 is the included toggle, 0x100 is the current form-state object and 0x200
 * is the view model itself. Bits 0x400 to 0x80000 are single properties, and 0x100000 is a full
 * refresh. Every update block in executeBindings tests a mask that contains 0x100000, and every
 * block that reads from the view model also contains 0x200, so replacing the view model or
 * invalidating refreshes all of them.
 */
public class FragmentNewLoginBindingSw600dpImpl extends FragmentNewLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 52 slots. Slot 3 is the contentContainer view into which
        // language_toggle_view is included, and the included binding object itself lands in slot
        // 35, where the constructor casts it to LanguageToggleViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(3, 
            new String[] {"language_toggle_view"},
            new int[] {35},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        // Views that carry an id but no binding expression are found by id and stored in slots 36
        // to 51, so the base class can still expose them as fields even though nothing here binds
        // values to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_margin, 36);
        sViewsWithIds.put(R.id.right_margin, 37);
        sViewsWithIds.put(R.id.img_oned_logo, 38);
        sViewsWithIds.put(R.id.img_register_first_step, 39);
        sViewsWithIds.put(R.id.auth_toggle_layout, 40);
        sViewsWithIds.put(R.id.toggle_container, 41);
        sViewsWithIds.put(R.id.login_layout, 42);
        sViewsWithIds.put(R.id.left_margin_login, 43);
        sViewsWithIds.put(R.id.right_margin_login, 44);
        sViewsWithIds.put(R.id.phone_flag_icon, 45);
        sViewsWithIds.put(R.id.phone_country_code, 46);
        sViewsWithIds.put(R.id.phone_divider, 47);
        sViewsWithIds.put(R.id.social_login_container, 48);
        sViewsWithIds.put(R.id.create_account_layout, 49);
        sViewsWithIds.put(R.id.left_margin_create, 50);
        sViewsWithIds.put(R.id.right_margin_create, 51);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each text change in emailInput. The text is written into the
        // LoginFormUiState instance current at that moment, mutating it in place rather than
        // emitting a new value on the flow.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoginFormUiState().getValue().emailOrTel
            //         is viewModel.getLoginFormUiState().getValue().setEmailOrTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState().getValue()
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateGetValue = null;

            // Any null along the chain drops the edit: the text stays in the view, but the state
            // does not change.
            if (viewModel != null) {
                viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setEmailOrTel(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the same emailOrTel property as the login field's listener, so both tabs share one
     * email or phone value.
     */
    private InverseBindingListener emailInputCreateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoginFormUiState().getValue().emailOrTel
            //         is viewModel.getLoginFormUiState().getValue().setEmailOrTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInputCreate);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState().getValue()
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateGetValue = null;

            if (viewModel != null) {
                viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setEmailOrTel(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the same showPassword flag as passwordVisibilityToggle, so the two toggles cannot
     * hold different saved states.
     */
    private InverseBindingListener passwordCreateVisibilityToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoginFormUiState().getValue().showPassword
            //         is viewModel.getLoginFormUiState().getValue().setShowPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = passwordCreateVisibilityToggle.isChecked();
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState().getValue()
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateGetValue = null;

            if (viewModel != null) {
                viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setShowPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Like the login password listener, this writes setPassword, so a password typed on either tab
     * replaces the one stored for the other.
     */
    private InverseBindingListener passwordEditTextCreateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoginFormUiState().getValue().password
            //         is viewModel.getLoginFormUiState().getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditTextCreate);
            // localize variables for thread safety
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.getLoginFormUiState().getValue()
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateGetValue = null;

            if (viewModel != null) {
                viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads the login password field and stores it through the same null-checked chain as the
     * email listeners.
     */
    private InverseBindingListener passwordEditTextLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoginFormUiState().getValue().password
            //         is viewModel.getLoginFormUiState().getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditTextLogin);
            // localize variables for thread safety
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.getLoginFormUiState().getValue()
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateGetValue = null;

            if (viewModel != null) {
                viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The login-tab toggle's checked state is copied into showPassword. The next pass that sees
     * that change re-applies it to both toggles and both password fields.
     */
    private InverseBindingListener passwordVisibilityToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoginFormUiState().getValue().showPassword
            //         is viewModel.getLoginFormUiState().getValue().setShowPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = passwordVisibilityToggle.isChecked();
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState().getValue()
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiStateGetValue = null;

            if (viewModel != null) {
                viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setShowPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    // values last applied by the language-dependent text refresh
    private Language mOldViewModelSelectedLanguage;
    /**
     * Like the other stored strings below, this stays null until the first pass that has the
     * language bit or the full-refresh bit set. The constructor's invalidateAll makes that the
     * very first pass.
     */
    private String mOldAppleLoginButtonAndroidStringSignInWithApple;
    private String mOldBtnCreateAccountAndroidStringCreateAccount;
    private String mOldBtnLoginAndroidStringLogin;
    private String mOldConfirmButtonAndroidStringStrConfirm;
    private String mOldCreateAccountHeaderAndroidStringCreateAccount;
    private String mOldCreatePasswordHeaderAndroidStringCreatePassword;
    private String mOldFacebookLoginButtonAndroidStringSignInWithFacebook;
    private String mOldForgotPasswordAndroidStringForgotPassword;
    private String mOldGoogleLoginButtonAndroidStringSignInWithGoogle;
    private String mOldLoginHeaderAndroidStringLogin;
    private String mOldLoginOrTextAndroidStringOrSignIn;
    private String mOldPasswordAsteriskAndroidStringAsterisk;
    private String mOldPasswordHeaderAndroidStringPassword;
    private String mOldPasswordInputErrorRegistrationAndroidStringInvalidPasswordLengthLessThan8Error;
    private String mOldSignInButtonAndroidStringLoginContinue;
    private String mOldTxtBackAndroidStringStrBack;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with exactly
     * 0x100000 before any pass runs. Every later read or write of it is made while holding the
     * lock on this binding.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks the inflated view tree once and fills a 52-element
     * array from the view tags, the include table and the id table. The private constructor then
     * casts each slot to its typed field.
     */
    public FragmentNewLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentNewLoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observed local ids, 0 to 9, which onFieldChange
        // switches on. The casts must follow the base class's parameter order exactly. The three
        // null arguments leave those base fields null for this layout, and no code in this class
        // touches them.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ToggleButton) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.TextView) bindings[46]
            , null
            , (android.widget.TextView) bindings[47]
            , null
            , (android.widget.ImageView) bindings[45]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so any later
        // code that reads the tag sees null rather than the binding marker.
        this.appleLoginButton.setTag(null);
        this.btnCreateAccount.setTag(null);
        this.btnLogin.setTag(null);
        this.clMainLoginContainer.setTag(null);
        this.confirmButton.setTag(null);
        this.contentContainer.setTag(null);
        this.createAccountGroup.setTag(null);
        this.createAccountHeader.setTag(null);
        this.createPasswordHeader.setTag(null);
        this.emailCreateInputError.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputCreate.setTag(null);
        this.emailInputError.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.forgotPassword.setTag(null);
        this.googleLoginButton.setTag(null);
        // The included toggle binding is linked to this one as its container instead of having a
        // tag cleared, because its views are owned by its own binding object.
        setContainedBinding(this.languageToggleContainer);
        this.loginGroup.setTag(null);
        this.loginHeader.setTag(null);
        this.loginOrText.setTag(null);
        // mboundView5 and mboundView7 are the two column containers whose padding follows the
        // selected tab. Only this class holds them; the base binding has no fields for them.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nestedScrollView.setTag(null);
        this.passwordAsterisk.setTag(null);
        this.passwordCreateVisibilityToggle.setTag(null);
        this.passwordEditTextCreate.setTag(null);
        this.passwordEditTextLogin.setTag(null);
        this.passwordHeader.setTag(null);
        this.passwordInputError.setTag(null);
        this.passwordInputErrorRegistration.setTag(null);
        this.passwordVisibilityToggle.setTag(null);
        this.signInButton.setTag(null);
        this.termsText.setTag(null);
        this.termsTextCreate.setTag(null);
        this.txtBack.setTag(null);
        this.webView.setTag(null);
        // Tags the root with this binding so the data binding library can later map the view back
        // to it.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 6);
        mCallback101 = new OnClickListener(this, 7);
        mCallback95 = new OnClickListener(this, 1);
        mCallback99 = new OnClickListener(this, 5);
        mCallback96 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 4);
        mCallback97 = new OnClickListener(this, 3);
        // Requests a full refresh as the last constructor step. The first pass therefore sets
        // every value and attaches the click listeners and inverse watchers, which are installed
        // only under the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock. The included toggle is asked outside the lock, so
        // a true result means at least one of the two bindings still has work queued.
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
        // Only variable id 111 is accepted, the same id setViewModel notifies. Any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type fails the cast with a ClassCastException.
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
        // Registers the new view model as an observable under local id 9 before storing it, so its
        // property changes reach onChangeViewModel. The 0x200 bit then forces every
        // view-model-dependent block to re-read. Passing null drops the registration, and every
        // read in the next pass falls back to false, 0 or null.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included toggle observe its LiveData under the same
        // lifecycle. LiveData bindings without an owner do not receive updates.
        super.setLifecycleOwner(lifecycleOwner);
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the local id it was registered under, that is, the first argument
        // given to the registration calls in setViewModel and executeBindings. A true return makes
        // the base class schedule a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginFormUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCreateAccount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitLoginEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmailCreateError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInValidPasswordForRegistration((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInValidPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLanguageToggleContainer((com.elrevio.onehd.databinding.LanguageToggleViewBinding) object, fieldId);
            case 8 :
                return onChangeViewModelLoginFormUiStateGetValue((com.elrevio.onehd.login.LoginFormUiState) object, fieldId);
            case 9 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.NewLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginFormUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> ViewModelLoginFormUiState, int fieldId) {
        // A change of the flow itself (field id 0) sets 0x1, which every form-state mask contains.
        // The other ids set a single property bit. For example, id 65 sets 0x400, so only the
        // showWebView read and the scroll-view and web-view visibility are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreateAccount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCreateAccount, int fieldId) {
        // The LiveData sources report only field id 0, which marks their single bit. Any other id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitLoginEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailCreateError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmailCreateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInValidPasswordForRegistration(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInValidPasswordForRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInValidPassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInValidPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginFormUiStateGetValue(com.elrevio.onehd.login.LoginFormUiState ViewModelLoginFormUiStateGetValue, int fieldId) {
        // The same property ids as in the flow handler map to the same bits here, because both the
        // flow and the form-state object registered at id 8 can report them. Field id 0 marks the
        // whole object as changed through 0x100, which every form-state mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel, int fieldId) {
        // Field id 0 means the view model as a whole changed and sets 0x200, rerunning all of its
        // reads. The other ids refresh one property each. For example, id 59 sets 0x8000, so only
        // the language-dependent texts, the terms text and the toggle's language are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes every value whose bits are dirty and re-registers
     * observers. The second applies values to views block by block, each block gated by the same
     * mask as its computation, so a view is touched only when one of its sources changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated sets fresh bits and gets its own pass instead of being erased by
        // a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once into a local keeps every value in this pass tied to one
        // instance, even if setViewModel runs meanwhile.
        com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
        // Each local keeps its default when its source is missing. With no view model, for
        // example, isCreateAccount unboxes to false, so the login tab and its styling are shown.
        boolean viewModelIsCreateAccountValue = false;
        boolean btnLoginSelected = false;
        int btnCreateAccountTextColor = 0;
        int btnLoginTextColor = 0;
        Drawable btnCreateAccountBackground = null;
        Drawable btnLoginBackground = null;
        int loginGroupVisibility = 0;
        int createAccountGroupVisibility = 0;
        // padding values for the login and create account columns, derived from the selected tab
        int mboundView5Padding = 0;
        int mboundView7Padding = 0;
        int viewModelUnderlinePaintFlags = 0;
        boolean viewModelIsSubmitLoginEnableValue = false;
        boolean viewModelShowEmailErrorValue = false;
        Language viewModelSelectedLanguage_2 = null;
        SpannableString viewModelTermsAndPrivacyText = null;
        int viewModelValidatorErrorEmailCreateText = 0;
        int viewModelValidatorErrorEmailText = 0;
        boolean viewModelShowEmailCreateErrorValue = false;
        int passwordInputErrorRegistrationTextColor = 0;
        boolean viewModelInValidPasswordValue = false;
        Drawable passwordEditTextLoginBackground = null;
        int viewModelValidatorErrorPasswordText = 0;
        int viewModelEmailEditTextBackgroundDrawableId = 0;
        java.lang.String viewModelLoginFormUiStateGetValueWebURLForTermsAndPrivacyPolicy = null;
        boolean viewModelLoginFormUiStateGetValueShowPassword = false;
        boolean viewModelLoginFormUiStateGetValueShowWebView = false;
        boolean nestedScrollViewVisible = false;
        java.lang.String viewModelLoginFormUiStateGetValuePassword = null;
        java.lang.String viewModelLoginFormUiStateGetValueEmailOrTel = null;

        // 0x1fff7f covers every source bit except 0x80. A change reported only by the included
        // toggle therefore skips all reads here and is handled only by executeBindingsOn at the
        // end.
        if ((dirtyFlags & 0x1fff7fL) != 0) {


            // 0x107f01 joins every form-state property bit with the flow, object, view-model and
            // full-refresh bits. Re-registering the flow at id 0 and its current value at id 8 on
            // each such pass moves observation to whatever instances are current now.
            if (((dirtyFlags & 0x107f01L) != 0)) {
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = null;
                LoginFormUiState viewModelLoginFormUiStateGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getLoginFormUiState()
                        viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                    }
                // A null flow here removes any earlier observation under id 0, so a replaced or
                // missing view model stops feeding this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoginFormUiState);


                    if (viewModelLoginFormUiState != null) {
                        // read viewModel.getLoginFormUiState().getValue()
                        viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    }
                // Observes the current LoginFormUiState object itself, so property changes it
                // reports reach onChangeViewModelLoginFormUiStateGetValue under id 8.
                updateRegistration(8, viewModelLoginFormUiStateGetValue);

                // Each nested mask is one property bit joined with 0x1, 0x100, 0x200 and 0x100000.
                // For example, 0x101301 = 0x100000 + 0x1000 (URL) + 0x200 + 0x100 + 0x1, so the
                // URL is re-read when it changes or when anything above it in the chain is
                // replaced.
                if (((dirtyFlags & 0x101301L) != 0)) {

                        if (viewModelLoginFormUiStateGetValue != null) {
                            // read viewModel.getLoginFormUiState().getValue().getWebURLForTermsAndPrivacyPolicy()
                            viewModelLoginFormUiStateGetValueWebURLForTermsAndPrivacyPolicy = viewModelLoginFormUiStateGetValue.getWebURLForTermsAndPrivacyPolicy();
                        }
                }
                if (((dirtyFlags & 0x100b01L) != 0)) {

                        if (viewModelLoginFormUiStateGetValue != null) {
                            // read viewModel.getLoginFormUiState().getValue().getShowPassword()
                            viewModelLoginFormUiStateGetValueShowPassword = viewModelLoginFormUiStateGetValue.getShowPassword();
                        }
                }
                // The showWebView value is read here and its negation is derived in the same step,
                // so the later block can give the scroll view and the web view opposite visibility
                // from one read.
                if (((dirtyFlags & 0x100701L) != 0)) {

                        if (viewModelLoginFormUiStateGetValue != null) {
                            // read viewModel.getLoginFormUiState().getValue().getShowWebView()
                            viewModelLoginFormUiStateGetValueShowWebView = viewModelLoginFormUiStateGetValue.getShowWebView();
                        }
                    // the scroll view is shown only while the web view is hidden
                    nestedScrollViewVisible = !viewModelLoginFormUiStateGetValueShowWebView;
                }
                if (((dirtyFlags & 0x104301L) != 0)) {

                        if (viewModelLoginFormUiStateGetValue != null) {
                            // read viewModel.getLoginFormUiState().getValue().getPassword()
                            viewModelLoginFormUiStateGetValuePassword = viewModelLoginFormUiStateGetValue.getPassword();
                        }
                }
                if (((dirtyFlags & 0x102301L) != 0)) {

                        if (viewModelLoginFormUiStateGetValue != null) {
                            // read viewModel.getLoginFormUiState().getValue().getEmailOrTel()
                            viewModelLoginFormUiStateGetValueEmailOrTel = viewModelLoginFormUiStateGetValue.getEmailOrTel();
                        }
                }
            }


            // One unboxed boolean drives every tab-dependent value below. The LiveData is
            // re-registered at id 1 on each pass that reaches here, so a new view model's LiveData
            // replaces the old one's.
            if (((dirtyFlags & 0x100202L) != 0)) {
                LiveData<Boolean> isCreateAccount = null;

                    if (viewModel != null) {
                        // read viewModel.isCreateAccount()
                        isCreateAccount = viewModel.isCreateAccount();
                    }
                updateLiveDataRegistration(1, isCreateAccount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCreateAccount().getValue())
                    viewModelIsCreateAccountValue = ViewDataBinding.safeUnbox(isCreateAccount != null ? isCreateAccount.getValue() : null);
                if((dirtyFlags & 0x100202L) != 0) {
                    if(viewModelIsCreateAccountValue) {
                            dirtyFlags |= 0x45155000000L;
                    }
                    else {
                            dirtyFlags |= 0x228aa800000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCreateAccount().getValue())
                    btnLoginSelected = !viewModelIsCreateAccountValue;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCreateAccount().getValue()) ? View.GONE : View.VISIBLE
                    loginGroupVisibility = ((viewModelIsCreateAccountValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // With isCreateAccount true: the create button gets white text and
                    // toggle_selected_create, the login button gets white_alpha_60 text and
                    // toggle_background, the login group is GONE and the create group VISIBLE,
                    // mboundView5 gets padding 0 and mboundView7 padding 1. With false, each of
                    // these is reversed.
                    btnCreateAccountTextColor = ((viewModelIsCreateAccountValue) ? (getColorFromResource(btnCreateAccount, com.elrevio.onehd.R.color.white)) : (getColorFromResource(btnCreateAccount, com.elrevio.onehd.R.color.white_alpha_60)));


                    btnCreateAccountBackground = AppCompatResources.getDrawable(btnCreateAccount.getContext(), ((viewModelIsCreateAccountValue) ? (com.elrevio.onehd.R.drawable.toggle_selected_create) : (com.elrevio.onehd.R.drawable.toggle_background_create)));


                    btnLoginBackground = ((viewModelIsCreateAccountValue) ? (AppCompatResources.getDrawable(btnLogin.getContext(), com.elrevio.onehd.R.drawable.toggle_background)) : (AppCompatResources.getDrawable(btnLogin.getContext(), com.elrevio.onehd.R.drawable.toggle_selected)));


                    // The padding is 0 or 1 and is applied later as start and bottom padding.
                    // mboundView7 gets the opposite value, so exactly one column carries it at a
                    // time.
                    mboundView5Padding = ((viewModelIsCreateAccountValue) ? (0) : (1));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCreateAccount().getValue()) ? View.VISIBLE : View.GONE
                    createAccountGroupVisibility = ((viewModelIsCreateAccountValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x100202L) != 0) {
                    if(!viewModelIsCreateAccountValue) {
                            dirtyFlags |= 0x110000000000L;
                    }
                    else {
                            dirtyFlags |= 0x88000000000L;
                    }
                }


                    // btnLoginSelected is the negation of viewModelIsCreateAccountValue, so the
                    // two buttons never show the same selected state or the same text color after
                    // a pass.
                    btnLoginTextColor = ((!viewModelIsCreateAccountValue) ? (getColorFromResource(btnLogin, com.elrevio.onehd.R.color.white)) : (getColorFromResource(btnLogin, com.elrevio.onehd.R.color.white_alpha_60)));


                    mboundView7Padding = ((viewModelIsCreateAccountValue) ? (1) : (0));
            }


            // The underline paint flags have no bit of their own. They are re-read only when the
            // view model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x100200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getUnderlinePaintFlags()
                        viewModelUnderlinePaintFlags = viewModel.getUnderlinePaintFlags();
                    }
            }


            // A null LiveData or null value unboxes to false, which leaves signInButton disabled
            // until the view model reports true.
            if (((dirtyFlags & 0x100204L) != 0)) {
                LiveData<Boolean> isSubmitLoginEnable = null;

                    if (viewModel != null) {
                        // read viewModel.isSubmitLoginEnable()
                        isSubmitLoginEnable = viewModel.isSubmitLoginEnable();
                    }
                updateLiveDataRegistration(2, isSubmitLoginEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitLoginEnable().getValue())
                    viewModelIsSubmitLoginEnableValue = ViewDataBinding.safeUnbox(isSubmitLoginEnable != null ? isSubmitLoginEnable.getValue() : null);
            }


            // The boolean is later passed to bindViewVisibility for emailInputError. It is re-read
            // on its own LiveData bit, on a view-model replacement or on a full refresh.
            if (((dirtyFlags & 0x100208L) != 0)) {
                LiveData<Boolean> showEmailError = null;

                    if (viewModel != null) {
                        // read viewModel.getShowEmailError()
                        showEmailError = viewModel.getShowEmailError();
                    }
                updateLiveDataRegistration(3, showEmailError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmailError().getValue())
                    viewModelShowEmailErrorValue = ViewDataBinding.safeUnbox(showEmailError != null ? showEmailError.getValue() : null);
            }


            // The selected language and the terms text share the 0x8000 bit. The terms text is
            // built from the root view's context and the language just read, so it is rebuilt
            // together with the language-aware labels.
            if (((dirtyFlags & 0x108200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedLanguage_2()
                        viewModelSelectedLanguage_2 = viewModel.getSelectedLanguage_2();
                    }


                    if (viewModel != null) {
                        // read viewModel.getTermsAndPrivacyText(getRoot().getContext(), viewModel.getSelectedLanguage_2())
                        viewModelTermsAndPrivacyText = viewModel.getTermsAndPrivacyText(getRoot().getContext(), viewModelSelectedLanguage_2);
                    }
            }


            // Validator error texts are resource ids passed to setText(int). Each is re-read on
            // its own bit (0x80000 here, 0x20000 for email, 0x40000 for password) or when the view
            // model is replaced.
            if (((dirtyFlags & 0x180200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getValidatorErrorEmailCreateText()
                        viewModelValidatorErrorEmailCreateText = viewModel.getValidatorErrorEmailCreateText();
                    }
            }


            if (((dirtyFlags & 0x120200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getValidatorErrorEmailText()
                        viewModelValidatorErrorEmailText = viewModel.getValidatorErrorEmailText();
                    }
            }


            // Feeds only the visibility of emailCreateInputError. Its text comes from the separate
            // validator property re-read above.
            if (((dirtyFlags & 0x100210L) != 0)) {
                LiveData<Boolean> showEmailCreateError = null;

                    if (viewModel != null) {
                        // read viewModel.getShowEmailCreateError()
                        showEmailCreateError = viewModel.getShowEmailCreateError();
                    }
                updateLiveDataRegistration(4, showEmailCreateError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmailCreateError().getValue())
                    viewModelShowEmailCreateErrorValue = ViewDataBinding.safeUnbox(showEmailCreateError != null ? showEmailCreateError.getValue() : null);
            }


            // Only the color of passwordInputErrorRegistration depends on this flag: error_red
            // when invalid, gray_hint_text otherwise. This binding never changes that view's
            // visibility.
            if (((dirtyFlags & 0x100220L) != 0)) {
                LiveData<Boolean> inValidPasswordForRegistration = null;

                    if (viewModel != null) {
                        // read viewModel.getInValidPasswordForRegistration()
                        inValidPasswordForRegistration = viewModel.getInValidPasswordForRegistration();
                    }
                updateLiveDataRegistration(5, inValidPasswordForRegistration);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInValidPasswordForRegistration().getValue())
                    boolean viewModelInValidPasswordForRegistrationValue = ViewDataBinding.safeUnbox(inValidPasswordForRegistration != null ? inValidPasswordForRegistration.getValue() : null);
                if((dirtyFlags & 0x100220L) != 0) {
                    if(viewModelInValidPasswordForRegistrationValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    passwordInputErrorRegistrationTextColor = ((viewModelInValidPasswordForRegistrationValue) ? (getColorFromResource(passwordInputErrorRegistration, com.elrevio.onehd.R.color.error_red)) : (getColorFromResource(passwordInputErrorRegistration, com.elrevio.onehd.R.color.gray_hint_text)));
            }


            // The same flag picks the login password background (email_error_background versus
            // login_input_background) and the visibility of passwordInputError. Both are applied
            // together in one later block.
            if (((dirtyFlags & 0x100240L) != 0)) {
                LiveData<Boolean> inValidPassword = null;

                    if (viewModel != null) {
                        // read viewModel.getInValidPassword()
                        inValidPassword = viewModel.getInValidPassword();
                    }
                updateLiveDataRegistration(6, inValidPassword);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInValidPassword().getValue())
                    viewModelInValidPasswordValue = ViewDataBinding.safeUnbox(inValidPassword != null ? inValidPassword.getValue() : null);
                if((dirtyFlags & 0x100240L) != 0) {
                    if(viewModelInValidPasswordValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    passwordEditTextLoginBackground = AppCompatResources.getDrawable(passwordEditTextLogin.getContext(), ((viewModelInValidPasswordValue) ? (com.elrevio.onehd.R.drawable.email_error_background) : (com.elrevio.onehd.R.drawable.login_input_background)));
            }


            if (((dirtyFlags & 0x140200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getValidatorErrorPasswordText()
                        viewModelValidatorErrorPasswordText = viewModel.getValidatorErrorPasswordText();
                    }
            }


            // The email background arrives as a drawable resource id rather than a Drawable and is
            // passed unchanged to BindingAttributes.setBackgroundDrawable.
            if (((dirtyFlags & 0x110200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getEmailEditTextBackgroundDrawableId()
                        viewModelEmailEditTextBackgroundDrawableId = viewModel.getEmailEditTextBackgroundDrawableId();
                    }
            }
        }
        // Only invalidateAll sets 0x100000. This block therefore runs after construction and after
        // each explicit invalidation, never on ordinary property changes, so the listeners are not
        // re-attached on every pass.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.appleLoginButton.setOnClickListener(mCallback100);
            this.confirmButton.setOnClickListener(mCallback101);
            // Only the inverse listener is supplied. Each edit of emailInput calls
            // emailInputandroidTextAttrChanged, which writes the text into emailOrTel of the
            // current form state.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInputCreate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , emailInputCreateandroidTextAttrChanged);
            this.facebookLoginButton.setOnClickListener(mCallback98);
            this.forgotPassword.setOnClickListener(mCallback96);
            this.googleLoginButton.setOnClickListener(mCallback99);
            // With a null user listener, a checked-state change on the create-tab toggle only runs
            // the inverse listener that stores showPassword.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordCreateVisibilityToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, passwordCreateVisibilityToggleandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditTextCreate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , passwordEditTextCreateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditTextLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , passwordEditTextLoginandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordVisibilityToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, passwordVisibilityToggleandroidCheckedAttrChanged);
            this.signInButton.setOnClickListener(mCallback97);
            this.txtBack.setOnClickListener(mCallback95);
        }
        // Each call receives the string and language stored at the end of the previous such pass,
        // plus the string just looked up and the current language. On the first pass the stored
        // pair is null. The three social buttons get content-description refreshes; the other
        // views get text refreshes.
        if ((dirtyFlags & 0x108200L) != 0) {
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.appleLoginButton, this.mOldAppleLoginButtonAndroidStringSignInWithApple, this.mOldViewModelSelectedLanguage, this.appleLoginButton.getResources().getString(R.string.sign_in_with_apple), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnCreateAccount, this.mOldBtnCreateAccountAndroidStringCreateAccount, this.mOldViewModelSelectedLanguage, this.btnCreateAccount.getResources().getString(R.string.create_account), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnLogin, this.mOldBtnLoginAndroidStringLogin, this.mOldViewModelSelectedLanguage, this.btnLogin.getResources().getString(R.string.login), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.confirmButton, this.mOldConfirmButtonAndroidStringStrConfirm, this.mOldViewModelSelectedLanguage, this.confirmButton.getResources().getString(R.string.str_confirm), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.createAccountHeader, this.mOldCreateAccountHeaderAndroidStringCreateAccount, this.mOldViewModelSelectedLanguage, this.createAccountHeader.getResources().getString(R.string.create_account), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.createPasswordHeader, this.mOldCreatePasswordHeaderAndroidStringCreatePassword, this.mOldViewModelSelectedLanguage, this.createPasswordHeader.getResources().getString(R.string.create_password), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.facebookLoginButton, this.mOldFacebookLoginButtonAndroidStringSignInWithFacebook, this.mOldViewModelSelectedLanguage, this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.forgotPassword, this.mOldForgotPasswordAndroidStringForgotPassword, this.mOldViewModelSelectedLanguage, this.forgotPassword.getResources().getString(R.string.forgot_password), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.googleLoginButton, this.mOldGoogleLoginButtonAndroidStringSignInWithGoogle, this.mOldViewModelSelectedLanguage, this.googleLoginButton.getResources().getString(R.string.sign_in_with_google), viewModelSelectedLanguage_2);
            // The included toggle is given the same language value. Its views are updated when
            // executeBindingsOn runs at the end of this pass.
            this.languageToggleContainer.setLanguage(viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.loginHeader, this.mOldLoginHeaderAndroidStringLogin, this.mOldViewModelSelectedLanguage, this.loginHeader.getResources().getString(R.string.login), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.loginOrText, this.mOldLoginOrTextAndroidStringOrSignIn, this.mOldViewModelSelectedLanguage, this.loginOrText.getResources().getString(R.string.or_sign_in), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordAsterisk, this.mOldPasswordAsteriskAndroidStringAsterisk, this.mOldViewModelSelectedLanguage, this.passwordAsterisk.getResources().getString(R.string.asterisk), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordHeader, this.mOldPasswordHeaderAndroidStringPassword, this.mOldViewModelSelectedLanguage, this.passwordHeader.getResources().getString(R.string.password), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordInputErrorRegistration, this.mOldPasswordInputErrorRegistrationAndroidStringInvalidPasswordLengthLessThan8Error, this.mOldViewModelSelectedLanguage, this.passwordInputErrorRegistration.getResources().getString(R.string.invalid_password_length_less_than_8_error), viewModelSelectedLanguage_2);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.signInButton, this.mOldSignInButtonAndroidStringLoginContinue, this.mOldViewModelSelectedLanguage, this.signInButton.getResources().getString(R.string.login_continue), viewModelSelectedLanguage_2);
            // Both terms views receive the same SpannableString instance built for the current
            // language.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, viewModelTermsAndPrivacyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsTextCreate, viewModelTermsAndPrivacyText);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, this.mOldTxtBackAndroidStringStrBack, this.mOldViewModelSelectedLanguage, this.txtBack.getResources().getString(R.string.str_back), viewModelSelectedLanguage_2);
        }
        // Applies the tab styling computed above. setSelected on the two buttons uses a value and
        // its negation, so exactly one button ends up selected.
        if ((dirtyFlags & 0x100202L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCreateAccount, btnCreateAccountBackground);
            this.btnCreateAccount.setTextColor(btnCreateAccountTextColor);
            this.btnCreateAccount.setSelected(viewModelIsCreateAccountValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogin, btnLoginBackground);
            this.btnLogin.setTextColor(btnLoginTextColor);
            this.btnLogin.setSelected(btnLoginSelected);
            this.createAccountGroup.setVisibility(createAccountGroupVisibility);
            this.loginGroup.setVisibility(loginGroupVisibility);
            // The 0 or 1 computed earlier is passed as a float to the padding adapters, start and
            // bottom on one column and end and bottom on the other.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView5, (float) mboundView5Padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView5, (float) mboundView5Padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView7, (float) mboundView7Padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView7, (float) mboundView7Padding);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.emailCreateInputError.setText(viewModelValidatorErrorEmailCreateText);
        }
        if ((dirtyFlags & 0x100210L) != 0) {
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.emailCreateInputError, viewModelShowEmailCreateErrorValue);
        }
        // Both email fields show the one emailOrTel value. TextViewBindingAdapter.setText leaves a
        // field unchanged when its text already matches, so the field being typed in is not reset
        // by its own write-back.
        if ((dirtyFlags & 0x102301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelLoginFormUiStateGetValueEmailOrTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputCreate, viewModelLoginFormUiStateGetValueEmailOrTel);
        }
        if ((dirtyFlags & 0x110200L) != 0) {
            // Only the login email field gets the view model's background. The create-tab email
            // field keeps whatever background the layout gives it.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.setBackgroundDrawable(this.emailInput, viewModelEmailEditTextBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x120200L) != 0) {
            this.emailInputError.setText(viewModelValidatorErrorEmailText);
        }
        if ((dirtyFlags & 0x100208L) != 0) {
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.emailInputError, viewModelShowEmailErrorValue);
        }
        // Replacing the view model re-applies the underline flags and hands the new instance to
        // the toggle as its language-change listener.
        if ((dirtyFlags & 0x100200L) != 0) {
            this.forgotPassword.setPaintFlags(viewModelUnderlinePaintFlags);
            this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        // The scroll view and the web view always get opposite visibility, because one value is
        // derived as the negation of the other in the computation phase.
        if ((dirtyFlags & 0x100701L) != 0) {
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.nestedScrollView, nestedScrollViewVisible);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.webView, viewModelLoginFormUiStateGetValueShowWebView);
        }
        // One showPassword value drives both toggles and the transformation of both password
        // fields. Revealing the password on one tab therefore also reveals it on the other.
        if ((dirtyFlags & 0x100b01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordCreateVisibilityToggle, viewModelLoginFormUiStateGetValueShowPassword);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.updateTransformationMethod(this.passwordEditTextCreate, viewModelLoginFormUiStateGetValueShowPassword);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.updateTransformationMethod(this.passwordEditTextLogin, viewModelLoginFormUiStateGetValueShowPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordVisibilityToggle, viewModelLoginFormUiStateGetValueShowPassword);
        }
        // Both password fields display the same stored password, the counterpart of the two
        // inverse listeners that both write setPassword.
        if ((dirtyFlags & 0x104301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditTextCreate, viewModelLoginFormUiStateGetValuePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditTextLogin, viewModelLoginFormUiStateGetValuePassword);
        }
        if ((dirtyFlags & 0x140200L) != 0) {
            this.passwordInputError.setText(viewModelValidatorErrorPasswordText);
        }
        // The login password field's background and its error line change together, from the one
        // inValidPassword value read in this pass.
        if ((dirtyFlags & 0x100240L) != 0) {
            this.passwordEditTextLogin.setBackgroundDrawable(passwordEditTextLoginBackground);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.passwordInputError, viewModelInValidPasswordValue);
        }
        if ((dirtyFlags & 0x100220L) != 0) {
            this.passwordInputErrorRegistration.setTextColor(passwordInputErrorRegistrationTextColor);
        }
        if ((dirtyFlags & 0x100204L) != 0) {
            this.signInButton.setEnabled(viewModelIsSubmitLoginEnableValue);
        }
        // Whenever the terms URL changes, both terms views get a new movement method and the web
        // view is given the URL through BindingAttributes.loadUrl.
        if ((dirtyFlags & 0x101301L) != 0) {
            com.elrevio.onehd.core.ui.utils.BindingAttributes.setMovementMethod(this.termsText, viewModelLoginFormUiStateGetValueWebURLForTermsAndPrivacyPolicy);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.setMovementMethod(this.termsTextCreate, viewModelLoginFormUiStateGetValueWebURLForTermsAndPrivacyPolicy);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.loadUrl(this.webView, viewModelLoginFormUiStateGetValueWebURLForTermsAndPrivacyPolicy);
        }
        // Must run after the refresh calls above. Storing first would hand those calls identical
        // old and new values, so they would compare the current pass against itself instead of
        // against the previous one.
        if ((dirtyFlags & 0x108200L) != 0) {
            // remember the texts and language just applied for the next language refresh
            this.mOldAppleLoginButtonAndroidStringSignInWithApple = this.appleLoginButton.getResources().getString(R.string.sign_in_with_apple);
            this.mOldBtnCreateAccountAndroidStringCreateAccount = this.btnCreateAccount.getResources().getString(R.string.create_account);
            this.mOldBtnLoginAndroidStringLogin = this.btnLogin.getResources().getString(R.string.login);
            this.mOldConfirmButtonAndroidStringStrConfirm = this.confirmButton.getResources().getString(R.string.str_confirm);
            this.mOldCreateAccountHeaderAndroidStringCreateAccount = this.createAccountHeader.getResources().getString(R.string.create_account);
            this.mOldCreatePasswordHeaderAndroidStringCreatePassword = this.createPasswordHeader.getResources().getString(R.string.create_password);
            this.mOldFacebookLoginButtonAndroidStringSignInWithFacebook = this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook);
            this.mOldForgotPasswordAndroidStringForgotPassword = this.forgotPassword.getResources().getString(R.string.forgot_password);
            this.mOldGoogleLoginButtonAndroidStringSignInWithGoogle = this.googleLoginButton.getResources().getString(R.string.sign_in_with_google);
            this.mOldLoginHeaderAndroidStringLogin = this.loginHeader.getResources().getString(R.string.login);
            this.mOldLoginOrTextAndroidStringOrSignIn = this.loginOrText.getResources().getString(R.string.or_sign_in);
            this.mOldPasswordAsteriskAndroidStringAsterisk = this.passwordAsterisk.getResources().getString(R.string.asterisk);
            this.mOldPasswordHeaderAndroidStringPassword = this.passwordHeader.getResources().getString(R.string.password);
            this.mOldPasswordInputErrorRegistrationAndroidStringInvalidPasswordLengthLessThan8Error = this.passwordInputErrorRegistration.getResources().getString(R.string.invalid_password_length_less_than_8_error);
            this.mOldSignInButtonAndroidStringLoginContinue = this.signInButton.getResources().getString(R.string.login_continue);
            this.mOldTxtBackAndroidStringStrBack = this.txtBack.getResources().getString(R.string.str_back);
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage_2;
        }
        // Runs the included toggle's pending bindings last, so the language and listener set on it
        // earlier in this pass are applied before the pass ends.
        executeBindingsOn(languageToggleContainer);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one fixed for each listener in the constructor. The view model is
        // read into a local once per case, so the null check and the call use the same instance.
        // With no view model, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 comes only from txtBack, whose listener was attached in the
                    // full-refresh block.
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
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
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFacebookLoginButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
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
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3 comes from signInButton. A tap calls continueButtonClicked
                    // whenever a view model is set, even if the button's enabled state was bound
                    // to false, should something invoke the listener directly.
                    viewModel.continueButtonClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Of the seven click actions, only the confirm action receives a Context,
                    // taken from this binding's root view at the moment of the tap.
                    viewModel.onConfirmClicked(this.getRoot().getContext());
                }
                break;
            }
        }
    }
}
