/*
 * Binds the views of the login screen to a NewLoginViewModel, keeping a login form and a
 * create-account form in step with one LoginFormUiState held in a StateFlow. Each observed source
 * and property is turned into a bit in mDirtyFlags by onFieldChange. executeBindings then takes
 * those bits, reads only the values they mark and writes those values to views in a second pass.
 * Edits come back through inverse listeners that write text and checked state into the same
 * UiState, and clicks travel through numbered callbacks into _internalCallbackOnClick. An included
 * language toggle binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class FragmentNewLoginBindingImpl extends FragmentNewLoginBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view at binding index 3 hosts language_toggle_view,
     * and its nested binding is stored at index 34 of the bindings array, where the constructor
     * casts it to LanguageToggleViewBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 35 through 53 of the bindings array,
     * so the constructor can pass them to superclass fields by index without looking them up by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the size of the whole bindings array: the include and the tagged views take slots
        // up to 34, and the id table takes slots 35 to 53. The public constructor passes the same
        // count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(3, 
            new String[] {"language_toggle_view"},
            new int[] {34},
            new int[] {R.layout.language_toggle_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_margin, 35);
        sViewsWithIds.put(R.id.right_margin, 36);
        sViewsWithIds.put(R.id.img_oned_logo, 37);
        sViewsWithIds.put(R.id.img_register_first_step, 38);
        sViewsWithIds.put(R.id.auth_toggle_layout, 39);
        sViewsWithIds.put(R.id.toggle_container, 40);
        sViewsWithIds.put(R.id.login_layout, 41);
        sViewsWithIds.put(R.id.left_margin_login, 42);
        sViewsWithIds.put(R.id.right_margin_login, 43);
        sViewsWithIds.put(R.id.phone_flag_icon, 44);
        sViewsWithIds.put(R.id.phone_country_code, 45);
        sViewsWithIds.put(R.id.phone_divider, 46);
        sViewsWithIds.put(R.id.social_login_container, 47);
        sViewsWithIds.put(R.id.create_account_layout, 48);
        sViewsWithIds.put(R.id.left_margin_create, 49);
        sViewsWithIds.put(R.id.right_margin_create, 50);
        sViewsWithIds.put(R.id.phone_flag_icon_create, 51);
        sViewsWithIds.put(R.id.phone_country_code_create, 52);
        sViewsWithIds.put(R.id.phone_divider_create, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * This field and the one above hold the containers at slots 5 and 7, which have no superclass
     * field. executeBindings gives them a padding of 0 or 1 to mark which side of the login/create
     * toggle is selected.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // previously bound texts, used to detect language changes
    private java.lang.String mOldAppleLoginButtonAndroidStringSignInWithApple;
    /**
     * Each string here is paired with mOldViewModelSelectedLanguage and handed back to
     * BindingAttributes on the next language pass, then overwritten at the end of executeBindings.
     * They stay null until the first pass in which the language bit is set, so that first refresh
     * receives null old strings.
     */
    private java.lang.String mOldBtnCreateAccountAndroidStringCreateAccount;
    private java.lang.String mOldBtnLoginAndroidStringLogin;
    private java.lang.String mOldConfirmButtonAndroidStringStrConfirm;
    private java.lang.String mOldCreateAccountHeaderAndroidStringCreateAccount;
    private java.lang.String mOldCreatePasswordHeaderAndroidStringCreatePassword;
    private java.lang.String mOldFacebookLoginButtonAndroidStringSignInWithFacebook;
    private java.lang.String mOldForgotPasswordAndroidStringForgotPassword;
    private java.lang.String mOldGoogleLoginButtonAndroidStringSignInWithGoogle;
    private java.lang.String mOldLoginHeaderAndroidStringLogin;
    private java.lang.String mOldLoginOrTextAndroidStringOrSignIn;
    private java.lang.String mOldPasswordHeaderAndroidStringPassword;
    private java.lang.String mOldPasswordInputErrorRegistrationAndroidStringInvalidPasswordLengthLessThan8Error;
    private java.lang.String mOldSignInButtonAndroidStringLoginContinue;
    private java.lang.String mOldTxtBackAndroidStringStrBack;
    /**
     * Holds the language bound in the last language pass. Every refresh call receives it as the
     * old language. It stays null before that pass, and it also stays null when the view model was
     * null at that time.
     */
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * There are seven click listeners, each built in the constructor with a source id from 1 to 7.
     * A click calls _internalCallbackOnClick with that id, and the matching case picks the view
     * model method. Views receive these listeners only in a full-invalidation pass.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback76;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the login email field's text changes. It reads the text, then walks the view
        // model, its StateFlow and the flow's current value, holding each in a local so the whole
        // walk uses one view model even if mViewModel is replaced meanwhile. A null at any step
        // drops the edit without writing anything.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.emailOrTel
            //         is viewModel.getLoginFormUiState().setEmailOrTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.loginFormUiState
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelGetLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getLoginFormUiState()
                viewModelGetLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelGetLoginFormUiState != null) {

                    // read viewModel.getLoginFormUiState().getValue()
                    viewModelLoginFormUiState = viewModelGetLoginFormUiState.getValue();


                    // Mutates the current UiState object in place rather than emitting a new flow
                    // value. Other views see the change only when that object reports it through
                    // its own registration in slot 8, handled by
                    // onChangeViewModelLoginFormUiStateGetValue.
                    if (viewModelLoginFormUiState != null) {
                        // viewModel.getLoginFormUiState().setEmailOrTel(java.lang.String)
                        viewModelLoginFormUiState.setEmailOrTel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the login email listener but reads emailInputCreate. Both fields
     * write emailOrTel, so text typed in one form reaches the other form's field once the UiState
     * reports the property change and the emailOrTel block rebinds.
     */
    private androidx.databinding.InverseBindingListener emailInputCreateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.emailOrTel
            //         is viewModel.getLoginFormUiState().setEmailOrTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInputCreate);
            // localize variables for thread safety
            // viewModel.loginFormUiState
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelGetLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getLoginFormUiState()
                viewModelGetLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelGetLoginFormUiState != null) {

                    // read viewModel.getLoginFormUiState().getValue()
                    viewModelLoginFormUiState = viewModelGetLoginFormUiState.getValue();


                    if (viewModelLoginFormUiState != null) {
                        // viewModel.getLoginFormUiState().setEmailOrTel(java.lang.String)
                        viewModelLoginFormUiState.setEmailOrTel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the create form's visibility toggle into showPassword, the same property the login
     * form's toggle writes. Both toggles and both password fields' transformation therefore share
     * one flag.
     */
    private androidx.databinding.InverseBindingListener passwordCreateVisibilityToggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.showPassword
            //         is viewModel.getLoginFormUiState().setShowPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = passwordCreateVisibilityToggle.isChecked();
            // localize variables for thread safety
            // viewModel.loginFormUiState
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelGetLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getLoginFormUiState()
                viewModelGetLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelGetLoginFormUiState != null) {

                    // read viewModel.getLoginFormUiState().getValue()
                    viewModelLoginFormUiState = viewModelGetLoginFormUiState.getValue();


                    if (viewModelLoginFormUiState != null) {
                        // viewModel.getLoginFormUiState().setShowPassword(boolean)
                        viewModelLoginFormUiState.setShowPassword(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The create form's password field feeds the single password property. Each time the password
     * bit rebinds, both password fields receive the same value, so the two forms show one shared
     * password.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextCreateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.password
            //         is viewModel.getLoginFormUiState().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditTextCreate);
            // localize variables for thread safety
            // viewModel.loginFormUiState
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelGetLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getLoginFormUiState()
                viewModelGetLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelGetLoginFormUiState != null) {

                    // read viewModel.getLoginFormUiState().getValue()
                    viewModelLoginFormUiState = viewModelGetLoginFormUiState.getValue();


                    if (viewModelLoginFormUiState != null) {
                        // viewModel.getLoginFormUiState().setPassword(java.lang.String)
                        viewModelLoginFormUiState.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Login form password listener. It takes the same null-checked path as the create form's
     * listener and ends in setPassword on the current UiState object.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.password
            //         is viewModel.getLoginFormUiState().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditTextLogin);
            // localize variables for thread safety
            // viewModel.loginFormUiState
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelGetLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getLoginFormUiState()
                viewModelGetLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelGetLoginFormUiState != null) {

                    // read viewModel.getLoginFormUiState().getValue()
                    viewModelLoginFormUiState = viewModelGetLoginFormUiState.getValue();


                    if (viewModelLoginFormUiState != null) {
                        // viewModel.getLoginFormUiState().setPassword(java.lang.String)
                        viewModelLoginFormUiState.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Login form visibility toggle. It writes showPassword exactly as the create form's toggle
     * does, so after the next rebind, flipping either toggle changes the checked state and
     * password transformation in both forms.
     */
    private androidx.databinding.InverseBindingListener passwordVisibilityToggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginFormUiState.showPassword
            //         is viewModel.getLoginFormUiState().setShowPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = passwordVisibilityToggle.isChecked();
            // localize variables for thread safety
            // viewModel.loginFormUiState
            com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiState = null;
            // viewModel.getLoginFormUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelGetLoginFormUiState = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getLoginFormUiState()
                viewModelGetLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelGetLoginFormUiState != null) {

                    // read viewModel.getLoginFormUiState().getValue()
                    viewModelLoginFormUiState = viewModelGetLoginFormUiState.getValue();


                    if (viewModelLoginFormUiState != null) {
                        // viewModel.getLoginFormUiState().setShowPassword(boolean)
                        viewModelLoginFormUiState.setShowPassword(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Holds the pending updates as bits. Bits 0x1 to 0x200 stand for whole sources by slot, 0x400
     * to 0x80000 for single properties, and 0x100000 for a full invalidation; the onChange methods
     * show each mapping. The field starts at -1, all bits set, until the constructor's
     * invalidateAll replaces it. Writes to it, and the read-and-clear in executeBindings, happen
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks root once and fills a 54-slot array from view tags,
     * the include table and the id table; the private constructor then casts each slot to its view
     * type.
     */
    public FragmentNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in this call must match the superclass constructor's field order, or views
     * bind to the wrong fields. The 10 passed to super is the number of observable slots, 0
     * through 9, that onFieldChange dispatches on.
     */
    private FragmentNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , null
            , (android.widget.ToggleButton) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings matched on. Views found only
        // through the id table appear nowhere in this list.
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
        // Registers the included toggle binding as a child of this one, so it is rebound with this
        // binding. Its tag is not cleared the way the plain views' tags are.
        setContainedBinding(this.languageToggleContainer);
        this.loginGroup.setTag(null);
        this.loginHeader.setTag(null);
        this.loginOrText.setTag(null);
        // The containers at slots 5 and 7 are stored in private fields rather than superclass
        // fields, and their tags are cleared like the rest.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nestedScrollView.setTag(null);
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
        // Marks root as owned by this binding, so looking up a binding for the same root view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback79 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 7);
        mCallback77 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 6);
        mCallback76 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and listener has been assigned, because the first
        // executeBindings pass reads all of them. It schedules the first full pass.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x100000 rather than adding to them. Every test mask in
     * executeBindings includes that bit, so the next pass rereads each value and also attaches
     * listeners. The included binding is invalidated too, so its views are refreshed in the same
     * pass, and only then is the rebind requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or the included toggle binding has
     * pending work of its own, so a change confined to the child still counts.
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
     * Accepts only variable id 111, which is routed to setViewModel, and returns false for any
     * other id so the caller learns the variable is unknown here. A null value is accepted and
     * clears the view model.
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

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel) {
        // Moves the slot 9 observer from the old view model to the new one, so its property
        // notifications arrive in onChangeViewModel. Passing null simply removes the observer.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every value mask in executeBindings, so a new view model forces
            // all derived values to be reread. Listeners are not reattached, because 0x100000 is
            // not set here.
            mDirtyFlags |= 0x200L;
        }
        // Notifies anyone observing this binding of property 111 before the rebind is scheduled.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding as well. The LiveData and StateFlow
        // registrations here and in the child observe through this owner.
        super.setLifecycleOwner(lifecycleOwner);
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot, the number each source was registered under: 0 is the form
        // StateFlow, 1 to 6 the Boolean LiveData, 7 the included toggle, 8 the UiState value
        // object, and 9 the view model. Returning true tells the base class the change matters and
        // a rebind is requested; an unknown slot returns false.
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
    /**
     * Handles the StateFlow slot. A change to the whole source sets 0x1. Single property ids map
     * to narrower bits, named here by the read block that tests each one: 65 sets 0x400
     * (showWebView), 63 sets 0x800 (showPassword), 112 sets 0x1000
     * (webURLForTermsAndPrivacyPolicy), 25 sets 0x2000 (emailOrTel) and 54 sets 0x4000 (password).
     * Any other field id is ignored.
     */
    private boolean onChangeViewModelLoginFormUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> ViewModelLoginFormUiState, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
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
    /**
     * LiveData slots 1 to 6 each handle only the whole-source id, so each source owns one bit: 0x2
     * for isCreateAccount here, then 0x4, 0x8, 0x10, 0x20 and 0x40 in the next five methods,
     * matching the masks of their read blocks.
     */
    private boolean onChangeViewModelIsCreateAccount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCreateAccount, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitLoginEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitLoginEnable, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailCreateError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmailCreateError, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInValidPasswordForRegistration(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInValidPasswordForRegistration, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInValidPassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInValidPassword, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which no value mask in executeBindings tests. Its only effect is that a rebind
     * runs, and that rebind ends with executeBindingsOn for the child.
     */
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same property-to-bit table as the StateFlow slot, so a property change on the
     * current UiState value reruns the same narrow blocks as one reported through the flow. 0x100
     * covers a change to the whole value object.
     */
    private boolean onChangeViewModelLoginFormUiStateGetValue(com.elrevio.onehd.login.LoginFormUiState ViewModelLoginFormUiStateGetValue, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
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
    /**
     * View model property ids map to bits read by plain getters in executeBindings: 59 sets 0x8000
     * (selected language and terms text, and with them the language pass), 24 sets 0x10000 (email
     * background drawable), 101 sets 0x20000 (email error text), 102 sets 0x40000 (password error
     * text) and 100 sets 0x80000 (create form email error text). These values are reread only on
     * such a notification, on a new view model or on a full invalidation.
     */
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel, int fieldId) {
        if (fieldId == com.elrevio.onehd.BR._all) {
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
     * Works in two phases: it first reads and derives the values of each dirty group, then writes
     * them to views, and finally records the strings just bound for the next language comparison.
     * Locals start at false, 0 or null, which is also what views receive when a dirty group's
     * source is null. Groups whose bits are clear are neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a change arriving during the
        // pass sets fresh bits and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
        java.lang.String androidStringSignInWithAppleGetResources = null;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage = null;
        java.lang.String androidStringLogin = null;
        int validatorErrorPasswordText = 0;
        boolean viewModelIsSubmitLoginEnableValue = false;
        java.lang.String androidStringStrConfirmGetResources = null;
        android.text.SpannableString viewModelTermsAndPrivacyText = null;
        int viewModelEmailEditTextBackgroundDrawableId = 0;
        boolean viewModelIsCreateAccountValue = false;
        java.lang.String androidStringFacebookLoginButtonGetResources = null;
        java.lang.String androidStringCreatePasswordGetResources = null;
        java.lang.String androidStringPasswordHeaderGetResources = null;
        java.lang.String androidStringCreateAccountGetResources = null;
        int viewModelGetUnderlinePaintFlags = 0;
        java.lang.String emailOrTel = null;
        boolean showPassword = false;
        java.lang.String androidStringInvalidPasswordLengthLessThan8ErrorGetResources = null;
        java.lang.String androidStringLoginHeaderGetResources = null;
        int viewModelValidatorErrorEmailCreateText = 0;
        boolean viewModelShowEmailCreateErrorValue = false;
        boolean viewModelShowEmailErrorValue = false;
        java.lang.String webURLForTermsAndPrivacyPolicy = null;
        java.lang.String androidStringOrSignInGetResources = null;
        int viewModelValidatorErrorEmailText = 0;
        java.lang.String androidStringGoogleLoginButtonGetResources = null;
        java.lang.String androidStringForgotPasswordGetResources = null;
        java.lang.String password = null;
        java.lang.String createAccountHeaderAndroidStringCreateAccount = null;
        java.lang.String androidStringLoginContinueGetResources = null;
        java.lang.String androidStringStrBackGetResources = null;
        boolean viewModelLoginFormUiStateShowWebView = false;
        boolean notViewModelLoginFormUiStateShowWebView = false;
        boolean isLoginSelected = false;
        int btnCreateAccountTextColor = 0;
        int btnLoginTextColor = 0;
        android.graphics.drawable.Drawable btnCreateAccountBackground = null;
        android.graphics.drawable.Drawable btnLoginBackground = null;
        int loginGroupVisibility = 0;
        int createAccountGroupVisibility = 0;
        int loginLayoutPadding = 0;
        int createAccountLayoutPadding = 0;
        boolean viewModelInValidPasswordValue = false;
        android.graphics.drawable.Drawable passwordEditTextLoginBackground = null;
        int passwordInputErrorRegistrationTextColor = 0;

        // The mask covers every bit up to 0x100000 except 0x80, so a change confined to the
        // included toggle skips every read here.
        if ((dirtyFlags & 0x1fff7fL) != 0) {


            // 0x107f01 combines the flow bit, the value bit, the view model bit, the five property
            // bits 0x400 to 0x4000 and the full-invalidation bit. Any one of them means the flow
            // and its value are fetched again before the narrower blocks below run.
            if ((dirtyFlags & 0x107f01L) != 0) {
                // viewModel.getLoginFormUiState()
                kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.LoginFormUiState> viewModelGetLoginFormUiState = null;
                // viewModel.loginFormUiState
                com.elrevio.onehd.login.LoginFormUiState viewModelLoginFormUiState = null;

                if (viewModel != null) {
                    // read viewModel.getLoginFormUiState()
                    viewModelGetLoginFormUiState = viewModel.getLoginFormUiState();
                }
                // Points the slot 0 collector at the current flow, replacing any earlier
                // registration in that slot. Collection is tied to the lifecycle owner set on this
                // binding, and emissions arrive in onFieldChange case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetLoginFormUiState);

                if (viewModelGetLoginFormUiState != null) {
                    // read viewModel.getLoginFormUiState().getValue()
                    viewModelLoginFormUiState = viewModelGetLoginFormUiState.getValue();
                }
                // Also observes the value object itself in slot 8, so property changes made in
                // place, as the inverse listeners do, are seen even though the flow emits nothing.
                updateRegistration(8, viewModelLoginFormUiState);

                // Each sub-block reads one property. For example, field id 112 sets 0x1000, so
                // only this read and the terms and webView block near the end run, while the email
                // and password fields are left untouched.
                if ((dirtyFlags & 0x101301L) != 0) {

                    if (viewModelLoginFormUiState != null) {
                        // read viewModel.loginFormUiState.webURLForTermsAndPrivacyPolicy
                        webURLForTermsAndPrivacyPolicy = viewModelLoginFormUiState.getWebURLForTermsAndPrivacyPolicy();
                    }
                }
                if ((dirtyFlags & 0x100b01L) != 0) {

                    if (viewModelLoginFormUiState != null) {
                        // read viewModel.loginFormUiState.showPassword
                        showPassword = viewModelLoginFormUiState.getShowPassword();
                    }
                }
                // Two opposite flags come from one property: the scroll view receives the negation
                // and the web view the value, so the two views are always given opposite
                // visibility flags.
                if ((dirtyFlags & 0x100701L) != 0) {

                    if (viewModelLoginFormUiState != null) {
                        // read viewModel.loginFormUiState.showWebView
                        viewModelLoginFormUiStateShowWebView = viewModelLoginFormUiState.getShowWebView();
                    }


                    // read !viewModel.loginFormUiState.showWebView
                    notViewModelLoginFormUiStateShowWebView = !viewModelLoginFormUiStateShowWebView;
                }
                if ((dirtyFlags & 0x104301L) != 0) {

                    if (viewModelLoginFormUiState != null) {
                        // read viewModel.loginFormUiState.password
                        password = viewModelLoginFormUiState.getPassword();
                    }
                }
                if ((dirtyFlags & 0x102301L) != 0) {

                    if (viewModelLoginFormUiState != null) {
                        // read viewModel.loginFormUiState.emailOrTel
                        emailOrTel = viewModelLoginFormUiState.getEmailOrTel();
                    }
                }
            }
            // A null LiveData or a null value unboxes to false, so the screen falls back to the
            // login form. Example: true gives loginGroup GONE and createAccountGroup VISIBLE; the
            // create button is white on toggle_selected_create and the login button white_alpha_60
            // on toggle_background; paddings are 0 on the login side and 1 on the create side.
            if ((dirtyFlags & 0x100202L) != 0) {
                // viewModel.isCreateAccount
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCreateAccount = null;

                if (viewModel != null) {
                    // read viewModel.isCreateAccount
                    viewModelIsCreateAccount = viewModel.isCreateAccount();
                }
                // Moves the slot 1 observer onto the current LiveData. Its updates arrive as
                // onFieldChange case 1 and set 0x2, which reruns this block.
                updateLiveDataRegistration(1, viewModelIsCreateAccount);


                // read viewModel.isCreateAccount.value == true
                viewModelIsCreateAccountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCreateAccount != null ? viewModelIsCreateAccount.getValue() : null);

                if ((dirtyFlags & 0x100202L) != 0) {
                    if(viewModelIsCreateAccountValue) {
                            dirtyFlags |= 4747364925440L;
                    }
                    else {
                            dirtyFlags |= 2373682462720L;
                    }
                }


                // read !(viewModel.isCreateAccount.value == true)
                isLoginSelected = !viewModelIsCreateAccountValue;
                // read (viewModel.isCreateAccount.value == true) ? View.GONE : View.VISIBLE
                loginGroupVisibility = ((viewModelIsCreateAccountValue) ? (View.GONE) : (View.VISIBLE));
                // Colors and backgrounds are resolved here, in the read phase, against each
                // button's own context and resources. They are applied only in the write block
                // guarded by the same 0x100202 mask.
                btnCreateAccountTextColor = getColorFromResource(this.btnCreateAccount, viewModelIsCreateAccountValue ? R.color.white : R.color.white_alpha_60);
                btnCreateAccountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnCreateAccount.getContext(), viewModelIsCreateAccountValue ? R.drawable.toggle_selected_create : R.drawable.toggle_background_create);
                btnLoginBackground = viewModelIsCreateAccountValue
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLogin.getContext(), R.drawable.toggle_background)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLogin.getContext(), R.drawable.toggle_selected);
                // the selected side of the toggle gets a one pixel padding
                loginLayoutPadding = ((viewModelIsCreateAccountValue) ? (0) : (1));
                // read (viewModel.isCreateAccount.value == true) ? View.VISIBLE : View.GONE
                createAccountGroupVisibility = ((viewModelIsCreateAccountValue) ? (View.VISIBLE) : (View.GONE));

                if ((dirtyFlags & 0x100202L) != 0) {
                    if(!viewModelIsCreateAccountValue) {
                            dirtyFlags |= 18691697672192L;
                    }
                    else {
                            dirtyFlags |= 9345848836096L;
                    }
                }
                btnLoginTextColor = getColorFromResource(this.btnLogin, !viewModelIsCreateAccountValue ? R.color.white : R.color.white_alpha_60);
                createAccountLayoutPadding = ((viewModelIsCreateAccountValue) ? (1) : (0));
            }
            // Paint flags have no notification bit of their own, so they are reread only for a new
            // view model or in a full pass. A later change inside the view model does not reach
            // forgotPassword until one of those happens.
            if ((dirtyFlags & 0x100200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUnderlinePaintFlags()
                        viewModelGetUnderlinePaintFlags = viewModel.getUnderlinePaintFlags();
                    }
            }
            // A null LiveData or value unboxes to false, and signInButton is then disabled in the
            // write phase.
            if ((dirtyFlags & 0x100204L) != 0) {
                // viewModel.isSubmitLoginEnable
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitLoginEnable = null;

                if (viewModel != null) {
                    // read viewModel.isSubmitLoginEnable
                    viewModelIsSubmitLoginEnable = viewModel.isSubmitLoginEnable();
                }
                updateLiveDataRegistration(2, viewModelIsSubmitLoginEnable);


                // read viewModel.isSubmitLoginEnable.value.safeUnbox()
                viewModelIsSubmitLoginEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitLoginEnable != null ? viewModelIsSubmitLoginEnable.getValue() : null);
            }
            // The same null-to-false rule applies here; the unboxed flag goes to
            // bindViewVisibility for the login email error label.
            if ((dirtyFlags & 0x100208L) != 0) {
                // viewModel.showEmailError
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmailError = null;

                if (viewModel != null) {
                    // read viewModel.showEmailError
                    viewModelShowEmailError = viewModel.getShowEmailError();
                }
                updateLiveDataRegistration(3, viewModelShowEmailError);


                // read viewModel.showEmailError.value.safeUnbox()
                viewModelShowEmailErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailError != null ? viewModelShowEmailError.getValue() : null);
            }
            // Language and terms text are read together under 0x8000, so the terms text is built
            // for the language bound in the same pass, using resources from the root context. With
            // a null view model both stay null, and null is what the terms views and the toggle's
            // setLanguage then receive.
            if ((dirtyFlags & 0x108200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedLanguage
                    viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                }
                if (viewModel != null) {
                    // read viewModel.getTermsAndPrivacyText(context, viewModel.selectedLanguage)
                    viewModelTermsAndPrivacyText = viewModel.getTermsAndPrivacyText(getRoot().getContext(), viewModelSelectedLanguage);
                }
            }
            // This getter and the two like it below return ints that go to TextView.setText(int),
            // which treats them as string resource ids. Each has its own refresh bit: 0x80000
            // here, 0x20000 for the login email error and 0x40000 for the password error.
            if ((dirtyFlags & 0x180200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validatorErrorEmailCreateText
                    viewModelValidatorErrorEmailCreateText = viewModel.getValidatorErrorEmailCreateText();
                }
            }
            if ((dirtyFlags & 0x120200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validatorErrorEmailText
                    viewModelValidatorErrorEmailText = viewModel.getValidatorErrorEmailText();
                }
            }
            if ((dirtyFlags & 0x100210L) != 0) {
                // viewModel.showEmailCreateError
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmailCreateError = null;

                if (viewModel != null) {
                    // read viewModel.showEmailCreateError
                    viewModelShowEmailCreateError = viewModel.getShowEmailCreateError();
                }
                updateLiveDataRegistration(4, viewModelShowEmailCreateError);


                // read viewModel.showEmailCreateError.value.safeUnbox()
                viewModelShowEmailCreateErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailCreateError != null ? viewModelShowEmailCreateError.getValue() : null);
            }
            // True colors the registration hint error_red, while false or a missing value gives
            // gray_hint_text. Only the color changes here; the hint string itself is set in the
            // language pass.
            if ((dirtyFlags & 0x100220L) != 0) {
                // viewModel.inValidPasswordForRegistration
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInValidPasswordForRegistration = null;

                if (viewModel != null) {
                    // read viewModel.inValidPasswordForRegistration
                    viewModelInValidPasswordForRegistration = viewModel.getInValidPasswordForRegistration();
                }
                updateLiveDataRegistration(5, viewModelInValidPasswordForRegistration);


                // read viewModel.inValidPasswordForRegistration.value.safeUnbox()
                boolean viewModelInValidPasswordForRegistrationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInValidPasswordForRegistration != null ? viewModelInValidPasswordForRegistration.getValue() : null);

                if ((dirtyFlags & 0x100220L) != 0) {
                    if(viewModelInValidPasswordForRegistrationValue) {
                            dirtyFlags |= 17179869184L;
                    }
                    else {
                            dirtyFlags |= 8589934592L;
                    }
                }


                // read viewModel.inValidPasswordForRegistration.value == true ? R.color.error_red : R.color.gray_hint_text
                passwordInputErrorRegistrationTextColor = getColorFromResource(this.passwordInputErrorRegistration, viewModelInValidPasswordForRegistrationValue ? R.color.error_red : R.color.gray_hint_text);
            }
            // One unboxed flag drives both the login password background and the password error
            // label's visibility, so the two always change together.
            if ((dirtyFlags & 0x100240L) != 0) {
                // viewModel.inValidPassword
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInValidPassword = null;

                if (viewModel != null) {
                    // read viewModel.inValidPassword
                    viewModelInValidPassword = viewModel.getInValidPassword();
                }
                updateLiveDataRegistration(6, viewModelInValidPassword);


                // read viewModel.inValidPassword.value.safeUnbox()
                viewModelInValidPasswordValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInValidPassword != null ? viewModelInValidPassword.getValue() : null);

                if ((dirtyFlags & 0x100240L) != 0) {
                    if(viewModelInValidPasswordValue) {
                            dirtyFlags |= 4194304L;
                    }
                    else {
                            dirtyFlags |= 2097152L;
                    }
                }


                // read viewModel.inValidPassword.value == true ? R.drawable.email_error_background : R.drawable.login_input_background
                passwordEditTextLoginBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordEditTextLogin.getContext(), viewModelInValidPasswordValue ? R.drawable.email_error_background : R.drawable.login_input_background);
            }
            if ((dirtyFlags & 0x140200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validatorErrorPasswordText
                    validatorErrorPasswordText = viewModel.getValidatorErrorPasswordText();
                }
            }
            // An int drawable id handed to BindingAttributes.setBackgroundDrawable for the login
            // email field, refreshed on bit 0x10000.
            if ((dirtyFlags & 0x110200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailEditTextBackgroundDrawableId
                    viewModelEmailEditTextBackgroundDrawableId = viewModel.getEmailEditTextBackgroundDrawableId();
                }
            }
        }


        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

            this.appleLoginButton.setOnClickListener(this.mCallback81);
            this.confirmButton.setOnClickListener(this.mCallback82);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInputCreate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputCreateandroidTextAttrChanged);
            this.facebookLoginButton.setOnClickListener(this.mCallback79);
            this.forgotPassword.setOnClickListener(this.mCallback77);
            this.googleLoginButton.setOnClickListener(this.mCallback80);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordCreateVisibilityToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, passwordCreateVisibilityToggleandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditTextCreate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextCreateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditTextLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextLoginandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordVisibilityToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, passwordVisibilityToggleandroidCheckedAttrChanged);
            this.signInButton.setOnClickListener(this.mCallback78);
            this.txtBack.setOnClickListener(this.mCallback76);
        }
        // True for a new view model, a language notification or a full pass. Example: choosing
        // another language fires field 59, which sets 0x8000, so this flag is true while the form
        // state and LiveData blocks are skipped.
        boolean languageChanged = (dirtyFlags & 0x108200L) != 0;
        if (languageChanged) {
            // Strings are fetched afresh from each view's resources on every language pass. The
            // refresh helpers below receive both the previous string and language and the new
            // ones.
            androidStringSignInWithAppleGetResources = this.appleLoginButton.getResources().getString(R.string.sign_in_with_apple);
            androidStringCreateAccountGetResources = this.btnCreateAccount.getResources().getString(R.string.create_account);
            androidStringLogin = this.btnLogin.getResources().getString(R.string.login);
            androidStringStrConfirmGetResources = this.confirmButton.getResources().getString(R.string.str_confirm);
            createAccountHeaderAndroidStringCreateAccount = this.createAccountHeader.getResources().getString(R.string.create_account);
            androidStringCreatePasswordGetResources = this.createPasswordHeader.getResources().getString(R.string.create_password);
            androidStringFacebookLoginButtonGetResources = this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook);
            androidStringForgotPasswordGetResources = this.forgotPassword.getResources().getString(R.string.forgot_password);
            androidStringGoogleLoginButtonGetResources = this.googleLoginButton.getResources().getString(R.string.sign_in_with_google);
            androidStringLoginHeaderGetResources = this.loginHeader.getResources().getString(R.string.login);
            androidStringOrSignInGetResources = this.loginOrText.getResources().getString(R.string.or_sign_in);
            androidStringPasswordHeaderGetResources = this.passwordHeader.getResources().getString(R.string.password);
            androidStringInvalidPasswordLengthLessThan8ErrorGetResources = this.passwordInputErrorRegistration.getResources().getString(R.string.invalid_password_length_less_than_8_error);
            androidStringLoginContinueGetResources = this.signInButton.getResources().getString(R.string.login_continue);
            androidStringStrBackGetResources = this.txtBack.getResources().getString(R.string.str_back);

            // The three social sign-in buttons refresh their content description, and the other
            // views refresh their text through the companion helper. The old values come from the
            // mOld fields, which are null on the first pass.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.appleLoginButton, this.mOldAppleLoginButtonAndroidStringSignInWithApple, this.mOldViewModelSelectedLanguage, androidStringSignInWithAppleGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnCreateAccount, this.mOldBtnCreateAccountAndroidStringCreateAccount, this.mOldViewModelSelectedLanguage, androidStringCreateAccountGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnLogin, this.mOldBtnLoginAndroidStringLogin, this.mOldViewModelSelectedLanguage, androidStringLogin, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.confirmButton, this.mOldConfirmButtonAndroidStringStrConfirm, this.mOldViewModelSelectedLanguage, androidStringStrConfirmGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.createAccountHeader, this.mOldCreateAccountHeaderAndroidStringCreateAccount, this.mOldViewModelSelectedLanguage, createAccountHeaderAndroidStringCreateAccount, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.createPasswordHeader, this.mOldCreatePasswordHeaderAndroidStringCreatePassword, this.mOldViewModelSelectedLanguage, androidStringCreatePasswordGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.facebookLoginButton, this.mOldFacebookLoginButtonAndroidStringSignInWithFacebook, this.mOldViewModelSelectedLanguage, androidStringFacebookLoginButtonGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.forgotPassword, this.mOldForgotPasswordAndroidStringForgotPassword, this.mOldViewModelSelectedLanguage, androidStringForgotPasswordGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshContentDescriptionResourceOnLanguageChange(this.googleLoginButton, this.mOldGoogleLoginButtonAndroidStringSignInWithGoogle, this.mOldViewModelSelectedLanguage, androidStringGoogleLoginButtonGetResources, viewModelSelectedLanguage);
            // The included toggle receives the language here and the view model as its listener in
            // the 0x100200 block. Its own views update when executeBindingsOn runs at the end of
            // this method.
            this.languageToggleContainer.setLanguage(viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.loginHeader, this.mOldLoginHeaderAndroidStringLogin, this.mOldViewModelSelectedLanguage, androidStringLoginHeaderGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.loginOrText, this.mOldLoginOrTextAndroidStringOrSignIn, this.mOldViewModelSelectedLanguage, androidStringOrSignInGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordHeader, this.mOldPasswordHeaderAndroidStringPassword, this.mOldViewModelSelectedLanguage, androidStringPasswordHeaderGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordInputErrorRegistration, this.mOldPasswordInputErrorRegistrationAndroidStringInvalidPasswordLengthLessThan8Error, this.mOldViewModelSelectedLanguage, androidStringInvalidPasswordLengthLessThan8ErrorGetResources, viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.signInButton, this.mOldSignInButtonAndroidStringLoginContinue, this.mOldViewModelSelectedLanguage, androidStringLoginContinueGetResources, viewModelSelectedLanguage);
            // Both forms show the same terms text built in the read phase.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, viewModelTermsAndPrivacyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsTextCreate, viewModelTermsAndPrivacyText);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, this.mOldTxtBackAndroidStringStrBack, this.mOldViewModelSelectedLanguage, androidStringStrBackGetResources, viewModelSelectedLanguage);
        }
        // Applies the toggle state computed above: which button is selected, their colors and
        // backgrounds, which form group is visible, and the 0-or-1 padding on the two containers.
        if ((dirtyFlags & 0x100202L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCreateAccount, btnCreateAccountBackground);
            this.btnCreateAccount.setTextColor(btnCreateAccountTextColor);
            this.btnCreateAccount.setSelected(viewModelIsCreateAccountValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogin, btnLoginBackground);
            this.btnLogin.setTextColor(btnLoginTextColor);
            this.btnLogin.setSelected(isLoginSelected);
            this.createAccountGroup.setVisibility(createAccountGroupVisibility);
            this.loginGroup.setVisibility(loginGroupVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView5, loginLayoutPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView5, loginLayoutPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView7, createAccountLayoutPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView7, createAccountLayoutPadding);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            this.emailCreateInputError.setText(viewModelValidatorErrorEmailCreateText);
        }
        if ((dirtyFlags & 0x100210L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.emailCreateInputError, viewModelShowEmailCreateErrorValue);
        }
        // Both email fields receive the same value. The text adapter leaves a field alone when its
        // content already matches, so echoing the user's own typing back does not reset the field.
        if ((dirtyFlags & 0x102301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailOrTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputCreate, emailOrTel);
        }
        if ((dirtyFlags & 0x110200L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.setBackgroundDrawable(this.emailInput, viewModelEmailEditTextBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x120200L) != 0) {

            this.emailInputError.setText(viewModelValidatorErrorEmailText);
        }
        if ((dirtyFlags & 0x100208L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.emailInputError, viewModelShowEmailErrorValue);
        }
        // Installs the view model as the included toggle's language listener. This runs under
        // 0x100200, so it follows each replacement of the view model.
        if ((dirtyFlags & 0x100200L) != 0) {

            this.forgotPassword.setPaintFlags(viewModelGetUnderlinePaintFlags);
            this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x100701L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.nestedScrollView, notViewModelLoginFormUiStateShowWebView);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.webView, viewModelLoginFormUiStateShowWebView);
        }
        // One flag sets both toggles and both password transformations. The inverse toggle
        // listeners write back into that same flag.
        if ((dirtyFlags & 0x100b01L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordCreateVisibilityToggle, showPassword);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.updateTransformationMethod(this.passwordEditTextCreate, showPassword);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.updateTransformationMethod(this.passwordEditTextLogin, showPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordVisibilityToggle, showPassword);
        }
        if ((dirtyFlags & 0x104301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditTextCreate, password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditTextLogin, password);
        }
        if ((dirtyFlags & 0x100240L) != 0) {

            this.passwordEditTextLogin.setBackgroundDrawable(passwordEditTextLoginBackground);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.passwordInputError, viewModelInValidPasswordValue);
        }
        if ((dirtyFlags & 0x140200L) != 0) {

            this.passwordInputError.setText(validatorErrorPasswordText);
        }
        if ((dirtyFlags & 0x100220L) != 0) {

            this.passwordInputErrorRegistration.setTextColor(passwordInputErrorRegistrationTextColor);
        }
        if ((dirtyFlags & 0x100204L) != 0) {

            this.signInButton.setEnabled(viewModelIsSubmitLoginEnableValue);
        }
        // One URL feeds the link handling in both terms views and the webView's loadUrl call, so a
        // change to this property alone passes the new URL to all three.
        if ((dirtyFlags & 0x101301L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.setMovementMethod(this.termsText, webURLForTermsAndPrivacyPolicy);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.setMovementMethod(this.termsTextCreate, webURLForTermsAndPrivacyPolicy);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.loadUrl(this.webView, webURLForTermsAndPrivacyPolicy);
        }
        // Saved only after every view write, so the next language pass compares against what this
        // pass bound. The language field is assigned once per string pair, and each assignment
        // stores the same value.
        if (languageChanged) {
            this.mOldAppleLoginButtonAndroidStringSignInWithApple = androidStringSignInWithAppleGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldBtnCreateAccountAndroidStringCreateAccount = androidStringCreateAccountGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldBtnLoginAndroidStringLogin = androidStringLogin;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldConfirmButtonAndroidStringStrConfirm = androidStringStrConfirmGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldCreateAccountHeaderAndroidStringCreateAccount = createAccountHeaderAndroidStringCreateAccount;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldCreatePasswordHeaderAndroidStringCreatePassword = androidStringCreatePasswordGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldFacebookLoginButtonAndroidStringSignInWithFacebook = androidStringFacebookLoginButtonGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldForgotPasswordAndroidStringForgotPassword = androidStringForgotPasswordGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldGoogleLoginButtonAndroidStringSignInWithGoogle = androidStringGoogleLoginButtonGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldLoginHeaderAndroidStringLogin = androidStringLoginHeaderGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldLoginOrTextAndroidStringOrSignIn = androidStringOrSignInGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldPasswordHeaderAndroidStringPassword = androidStringPasswordHeaderGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldPasswordInputErrorRegistrationAndroidStringInvalidPasswordLengthLessThan8Error = androidStringInvalidPasswordLengthLessThan8ErrorGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldSignInButtonAndroidStringLoginContinue = androidStringLoginContinueGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            this.mOldTxtBackAndroidStringStrBack = androidStringStrBackGetResources;
            this.mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        // Runs the included toggle binding last, after it has received its language and listener
        // in this pass.
        executeBindingsOn(languageToggleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each listener was given in the constructor. Each case copies
        // mViewModel into a local and does nothing when it is null, so a click before
        // setViewModel, or after the view model is cleared, is ignored. An unknown id matches no
        // case.
        switch(sourceId) {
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
            // Confirm is the only handler that receives an argument: the root view's context, read
            // at click time.
            case 7: {
                // localize variables for thread safety
                // viewModelJavaLangObjectNull
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
                // root.getContext()
                android.content.Context rootGetContext = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read root.getContext()
                    rootGetContext = getRoot().getContext();

                    viewModel.onConfirmClicked(rootGetContext);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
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
                // localize variables for thread safety
                // viewModelJavaLangObjectNull
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGoogleLoginButtonClick();
                }
                break;
            }
            // Source id 3, attached to signInButton. While isSubmitLoginEnable has the button
            // disabled, it delivers no clicks here.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.continueButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModelJavaLangObjectNull
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAppleLoginButtonClick();
                }
                break;
            }
            // Source id 1, attached to txtBack.
            case 1: {
                // localize variables for thread safety
                // viewModelJavaLangObjectNull
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
        }
    }
}
