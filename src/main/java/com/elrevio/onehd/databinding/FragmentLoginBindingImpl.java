/*
 * Binds the login screen's views to a LoginViewModel. Changes can come from the model's
 * properties, its LiveData values or its StateFlow of LoginFormUiState; each one sets bits in a
 * single dirty-flag word, and executeBindings later reads only the values whose bits are set and
 * pushes them into the views. Typed text and the password toggle go the other way, through inverse
 * listeners that write into the current LoginFormUiState. Clicks go through numbered callbacks
 * into _internalCallbackOnClick and on to model methods. The included language toggle binding
 * shares the lifecycle owner, is invalidated and polled together with this one, and is executed at
 * the end of each pass.
 */
package com.elrevio.onehd.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.cache.model.Language;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;
import com.elrevio.onehd.generated.callback.OnClickListener;
import com.elrevio.onehd.login.LoginFormUiState;
import com.elrevio.onehd.login.viewmodel.LoginViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so that each of the eight click listeners built in the
 * constructor carries only a source id and calls back into _internalCallbackOnClick, which reads
 * mViewModel at click time rather than capturing it when the listener is made.
 */
@SuppressWarnings("unchecked")
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    /**
     * Include table for mapBindings: 26 binding slots in all, and the view at slot 3
     * (contentContainer) contains language_toggle_view, whose binding is placed at slot 23.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; the two margin guidelines land in
     * slots 24 and 25, which the constructor passes as its two Guideline arguments.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(3, 
            new String[] {"language_toggle_view"},
            new int[] {23},
            new int[] {R.layout.language_toggle_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_margin, 24);
        sViewsWithIds.put(R.id.right_margin, 25);
    }
    // values last applied by refreshTextResourceOnLanguageChange
    private String mOldAppleSignInButtonAndroidStringSignInWithApple;
    private String mOldEmailInputErrorAndroidStringInvalidEmailError;
    private String mOldEmailInputHeaderAndroidStringEmailTel;
    private String mOldFacebookLoginButtonAndroidStringSignInWithFacebook;
    private String mOldForgotPasswordAndroidStringForgotPassword;
    private String mOldGoogleSignInButtonAndroidStringSignInWithGoogle;
    private String mOldLoginOrTextAndroidStringOr;
    private String mOldNotAMemberTextAndroidStringNotAMember;
    private String mOldPasswordInputErrorAndroidStringInvalidPasswordError;
    private String mOldPasswordInputHeaderAndroidStringPassword;
    private String mOldSignInButtonAndroidStringSignIn;
    private String mOldSignUpLinkAndroidStringSignUpHere;
    private String mOldTxtBackAndroidStringStrBack;
    /**
     * Language passed on the previous language pass, handed to every refresh call as the old
     * language; it stays null until the first pass that tests bit 0x42040 has finished.
     */
    private Language mOldViewModelSelectedLanguage;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes emailInput's text to viewModel.loginFormUiState.value.emailOrTel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The flow is read at each keystroke, so the write goes into whatever state object
                // the flow holds now, not one cached by this binding.
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    LoginFormUiState viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setEmailOrTel(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener, but for passwordEditText; if the state object then reports
     * property 59, bit 0x800 makes the next pass push the password back into the field.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes passwordEditText's text to viewModel.loginFormUiState.value.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    LoginFormUiState viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Set as the checked-change listener on the visibility toggle and writes the new state to
     * showPassword. A report of property 69 from the state object sets bit 0x100, so the next pass
     * updates the transformation method and re-applies the checked state.
     * CompoundButtonBindingAdapter.setChecked does nothing when the state already matches.
     */
    private InverseBindingListener passwordVisibilityToggleButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle's checked state to viewModel.loginFormUiState.value.showPassword
            boolean callbackArg_0 = passwordVisibilityToggleButton.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                if (viewModelLoginFormUiState != null) {
                    LoginFormUiState viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                    if (viewModelLoginFormUiStateGetValue != null) {
                        viewModelLoginFormUiStateGetValue.setShowPassword(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 26-slot array from the view tags, the include table
     * and sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 through 6 in onFieldChange. The
        // casts rely on slot positions fixed by the layout, so slot indices and this argument
        // order must change together.
        super(bindingComponent, root, 7
            , (Button) bindings[20]
            , (CheckBox) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (Button) bindings[18]
            , (TextView) bindings[10]
            , (Button) bindings[19]
            , (LanguageToggleViewBinding) bindings[23]
            , (Guideline) bindings[24]
            , (TextView) bindings[15]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[21]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ToggleButton) bindings[13]
            , (Guideline) bindings[25]
            , (Button) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (WebView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.appleSignInButton.setTag(null);
        this.cbAcceptTerms.setTag(null);
        this.clMainLoginContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputError.setTag(null);
        this.emailInputHeader.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.forgotPassword.setTag(null);
        this.googleSignInButton.setTag(null);
        // The included toggle has no tag to clear; instead it is attached as a child binding of
        // this one.
        setContainedBinding(this.languageToggleContainer);
        this.loginOrText.setTag(null);
        this.nestedScrollView.setTag(null);
        this.notAMemberText.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordInputError.setTag(null);
        this.passwordInputHeader.setTag(null);
        this.passwordVisibilityToggleButton.setTag(null);
        this.signInButton.setTag(null);
        this.signUpLink.setTag(null);
        this.txtAcceptTerms.setTag(null);
        this.txtBack.setTag(null);
        this.txtContinueWatching.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 8);
        mCallback25 = new OnClickListener(this, 6);
        mCallback26 = new OnClickListener(this, 7);
        mCallback23 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings pass reads every value and
        // attaches all listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40000. Every mask tested in executeBindings includes this bit,
        // so it alone forces a complete pass, including listener attachment. The toggle binding is
        // invalidated as well, and requestRebind schedules the pass instead of running it here.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the included toggle binding still
        // have something to apply.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 118, the id setViewModel announces through notifyPropertyChanged, is accepted.
        // Any other id returns false and changes nothing; a value of another type at id 118 fails
        // with ClassCastException.
        if (118 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Registers the model as observed local field 6 so its property notifications reach
        // onChangeViewModel; replacing the registration at id 6 stops observation of the model set
        // before.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every model-dependent mask. A new model therefore re-reads all
            // values derived from it and re-registers the flow and the LiveData during the pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules the
        // pass that applies bit 0x40.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the toggle binding follows the same lifecycle as
        // this binding's own LiveData at ids 1 to 3.
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed local field 0 to 6 to its handler. By the casts, 0 is the
        // StateFlow, 1 to 3 are the LiveData, 4 is the toggle binding, 5 is the flow's current
        // state object and 6 is the model. Returning true makes ViewDataBinding schedule a rebind;
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginFormUiState((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelHidePasswordForTel((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInValidEmail((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInValidPassword((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLanguageToggleContainer((LanguageToggleViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLoginFormUiStateGetValue((LoginFormUiState) object, fieldId);
            case 6 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property 0 means the flow emitted, setting 0x1 so every form-state value is re-read. The
     * other ids set the same bits as the matching state-object properties: 71 sets 0x80 (web-view
     * flag), 69 sets 0x100 (showPassword) and 119 sets 0x200 (terms URL), judging by which masks
     * in executeBindings contain those bits.
     */
    private boolean onChangeViewModelLoginFormUiState(StateFlow<LoginFormUiState> ViewModelLoginFormUiState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 69: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any change of this LiveData sets 0x2, which only mask 0x40042 tests, so only the three
     * password-related visibilities are recomputed.
     */
    private boolean onChangeViewModelHidePasswordForTel(LiveData<Boolean> ViewModelHidePasswordForTel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, tested only by 0x40044, which re-reads the flag and the visibility of
     * emailInputError.
     */
    private boolean onChangeViewModelInValidEmail(LiveData<Boolean> ViewModelInValidEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, tested only by 0x40048, which drives passwordInputError's visibility.
     */
    private boolean onChangeViewModelInValidPassword(LiveData<Boolean> ViewModelInValidPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10. No mask in executeBindings tests that bit, since 0x7ffef leaves it out, so such a
     * pass reads nothing here and only executeBindingsOn at the end acts on it.
     */
    private boolean onChangeLanguageToggleContainer(LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Property ids from the current LoginFormUiState each select one bit: 25 sets 0x400
     * (emailOrTel), 59 sets 0x800 (password), 32 sets 0x1000 (formFilled), 69 sets 0x100, 71 sets
     * 0x80 and 119 sets 0x200. Id 0 sets 0x20, which every state mask includes. Example: a report
     * of 59 sets only 0x800, so the next pass refreshes passwordEditText's text and no other
     * state-driven view.
     */
    private boolean onChangeViewModelLoginFormUiStateGetValue(LoginFormUiState ViewModelLoginFormUiStateGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 59: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 69: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Model property ids each select one output: 65 sets 0x2000 (selectedLanguage), 24 sets 0x4000
     * (email background), 60 sets 0x8000 (password background), 85 sets 0x10000 (termsChecked) and
     * 76 sets 0x20000 (socialButtonEnabled). Id 0 sets 0x40, which every model mask includes.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 65: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 85: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass sees a single model; with a null
        // model every value keeps the default declared below.
        LoginViewModel viewModel = mViewModel;
        String emailOrTel = null;
        int viewModelPaintFlags = 0;
        boolean inValidEmail = false;
        boolean termsChecked = false;
        Language selectedLanguage = null;
        SpannableString viewModelTermsAndPrivacyText = null;
        int emailEditTextBackgroundDrawableId = 0;
        boolean inValidPassword = false;
        boolean formFilled = false;
        int passwordEditTextBackgroundDrawableId = 0;
        String password = null;
        boolean socialButtonEnabled = false;
        Spanned viewModelLoginScreenHeaderText = null;
        boolean showWebView = false;
        boolean showNestedScrollView = false;
        boolean hidePasswordForTelReal = false;
        boolean showPassword = false;
        String webURLForTermsAndPrivacyPolicy = null;

        // 0x7ffef is every bit except 0x10, so values are read for any change other than one
        // reported only by the toggle binding.
        if ((dirtyFlags & 0x7ffefL) != 0) {
            // Entered for a new model, a flow emission, any state property or a full rebind. It
            // re-registers both the flow (id 0) and its current value (id 5), so later emissions
            // and property changes keep arriving after either one has been swapped.
            if ((dirtyFlags & 0x41fe1L) != 0) {
                StateFlow<LoginFormUiState> viewModelLoginFormUiState = null;
                if (viewModel != null) {
                    // read viewModel.loginFormUiState
                    viewModelLoginFormUiState = viewModel.getLoginFormUiState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoginFormUiState);

                LoginFormUiState viewModelLoginFormUiStateGetValue = null;
                if (viewModelLoginFormUiState != null) {
                    // read viewModel.loginFormUiState.value
                    viewModelLoginFormUiStateGetValue = viewModelLoginFormUiState.getValue();
                }
                // Registering the state object as id 5 lets its property notifications reach
                // onChangeViewModelLoginFormUiStateGetValue.
                updateRegistration(5, viewModelLoginFormUiStateGetValue);

                // Each sub-mask combines the flow bit 0x1, the state bit 0x20, the model bit 0x40,
                // the full bit 0x40000 and that property's own bit: here 0x1000 for formFilled.
                if ((dirtyFlags & 0x41061L) != 0) {
                    if (viewModelLoginFormUiStateGetValue != null) {
                        // read viewModel.loginFormUiState.value.formFilled
                        formFilled = viewModelLoginFormUiStateGetValue.getFormFilled();
                    }
                }
                if ((dirtyFlags & 0x40261L) != 0) {
                    if (viewModelLoginFormUiStateGetValue != null) {
                        // read viewModel.loginFormUiState.value.webURLForTermsAndPrivacyPolicy
                        webURLForTermsAndPrivacyPolicy = viewModelLoginFormUiStateGetValue.getWebURLForTermsAndPrivacyPolicy();
                    }
                }
                if ((dirtyFlags & 0x40161L) != 0) {
                    if (viewModelLoginFormUiStateGetValue != null) {
                        // read viewModel.loginFormUiState.value.showPassword
                        showPassword = viewModelLoginFormUiStateGetValue.getShowPassword();
                    }
                }
                if ((dirtyFlags & 0x400e1L) != 0) {
                    if (viewModelLoginFormUiStateGetValue != null) {
                        // read viewModel.loginFormUiState.value.showWebView
                        showWebView = viewModelLoginFormUiStateGetValue.getShowWebView();
                    }
                    // The two containers are always set as opposites: showWebView true gives the
                    // web view true and the scroll view false. With no state object they stay
                    // false and true.
                    showNestedScrollView = !showWebView;
                }
                if ((dirtyFlags & 0x40861L) != 0) {
                    if (viewModelLoginFormUiStateGetValue != null) {
                        // read viewModel.loginFormUiState.value.password
                        password = viewModelLoginFormUiStateGetValue.getPassword();
                    }
                }
                if ((dirtyFlags & 0x40461L) != 0) {
                    if (viewModelLoginFormUiStateGetValue != null) {
                        // read viewModel.loginFormUiState.value.emailOrTel
                        emailOrTel = viewModelLoginFormUiStateGetValue.getEmailOrTel();
                    }
                }
            }
            if ((dirtyFlags & 0x40042L) != 0) {
                LiveData<Boolean> viewModelHidePasswordForTel = null;
                if (viewModel != null) {
                    // read viewModel.hidePasswordForTel
                    viewModelHidePasswordForTel = viewModel.getHidePasswordForTel();
                }
                // Registers this LiveData as id 1 so later values set 0x2. Below, safeUnbox turns
                // a missing LiveData or a null value into false, so the negated flag handed to the
                // password views is true unless the LiveData holds true.
                updateLiveDataRegistration(1, viewModelHidePasswordForTel);

                // read !viewModel.hidePasswordForTel.value
                hidePasswordForTelReal = !ViewDataBinding.safeUnbox(viewModelHidePasswordForTel != null ? viewModelHidePasswordForTel.getValue() : null);
            }
            if ((dirtyFlags & 0x40040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.underlinePaintFlags
                    viewModelPaintFlags = viewModel.getUnderlinePaintFlags();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.socialButtonEnabled
                    socialButtonEnabled = viewModel.getSocialButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x40044L) != 0) {
                LiveData<Boolean> viewModelInValidEmail = null;
                if (viewModel != null) {
                    // read viewModel.inValidEmail
                    viewModelInValidEmail = viewModel.getInValidEmail();
                }
                // With no LiveData or a null value, inValidEmail stays false.
                updateLiveDataRegistration(2, viewModelInValidEmail);

                // read viewModel.inValidEmail.value
                inValidEmail = ViewDataBinding.safeUnbox(viewModelInValidEmail != null ? viewModelInValidEmail.getValue() : null);
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsChecked
                    termsChecked = viewModel.isTermsChecked();
                }
            }
            if ((dirtyFlags & 0x42040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedLanguage
                    selectedLanguage = viewModel.getSelectedLanguage_2();
                }
                if (viewModel != null) {
                    // Both texts are built from the root context and the selected language, so
                    // they are rebuilt only for a new model, a language change or a full rebind,
                    // never for form edits.
                    viewModelTermsAndPrivacyText = viewModel.getTermsAndPrivacyText(getRoot().getContext(), selectedLanguage);
                    viewModelLoginScreenHeaderText = viewModel.getLoginScreenHeaderText(getRoot().getContext(), selectedLanguage);
                }
            }
            if ((dirtyFlags & 0x40048L) != 0) {
                LiveData<Boolean> viewModelInValidPassword = null;
                if (viewModel != null) {
                    // read viewModel.inValidPassword
                    viewModelInValidPassword = viewModel.getInValidPassword();
                }
                updateLiveDataRegistration(3, viewModelInValidPassword);

                // read viewModel.inValidPassword.value
                inValidPassword = ViewDataBinding.safeUnbox(viewModelInValidPassword != null ? viewModelInValidPassword.getValue() : null);
            }
            if ((dirtyFlags & 0x44040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailEditTextBackgroundDrawableId
                    emailEditTextBackgroundDrawableId = viewModel.getEmailEditTextBackgroundDrawableId();
                }
            }
            if ((dirtyFlags & 0x48040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordEditTextBackgroundDrawableId
                    passwordEditTextBackgroundDrawableId = viewModel.getPasswordEditTextBackgroundDrawableId();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60040L) != 0) {
            // All three social buttons share one enabled flag, updated on 0x20000, a new model or
            // a full rebind.
            this.appleSignInButton.setEnabled(socialButtonEnabled);
            this.facebookLoginButton.setEnabled(socialButtonEnabled);
            this.googleSignInButton.setEnabled(socialButtonEnabled);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Reached only on a full rebind (0x40000), which the constructor's invalidateAll
            // guarantees for the first pass. The listeners read mViewModel when they fire, so a
            // later setViewModel needs no reattachment.
            this.appleSignInButton.setOnClickListener(mCallback26);
            this.cbAcceptTerms.setOnClickListener(mCallback23);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            this.facebookLoginButton.setOnClickListener(mCallback24);
            this.forgotPassword.setOnClickListener(mCallback21);
            this.googleSignInButton.setOnClickListener(mCallback25);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.passwordVisibilityToggleButton, null, passwordVisibilityToggleButtonandroidCheckedAttrChanged);
            this.signInButton.setOnClickListener(mCallback22);
            this.signUpLink.setOnClickListener(mCallback27);
            this.txtBack.setOnClickListener(mCallback20);
        }
        // A new language (0x2000), a new model or a full rebind counts as a language change. Each
        // refresh call gets the view, the text and language stored after the previous change, the
        // text now loaded from resources, and the new language.
        boolean languageChanged = (dirtyFlags & 0x42040L) != 0;
        if (languageChanged) {
            BindingAttributes.refreshTextResourceOnLanguageChange(this.appleSignInButton, mOldAppleSignInButtonAndroidStringSignInWithApple, mOldViewModelSelectedLanguage, this.appleSignInButton.getResources().getString(R.string.sign_in_with_apple), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.emailInputError, mOldEmailInputErrorAndroidStringInvalidEmailError, mOldViewModelSelectedLanguage, this.emailInputError.getResources().getString(R.string.invalid_email_error), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.emailInputHeader, mOldEmailInputHeaderAndroidStringEmailTel, mOldViewModelSelectedLanguage, this.emailInputHeader.getResources().getString(R.string.email_tel), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.facebookLoginButton, mOldFacebookLoginButtonAndroidStringSignInWithFacebook, mOldViewModelSelectedLanguage, this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.forgotPassword, mOldForgotPasswordAndroidStringForgotPassword, mOldViewModelSelectedLanguage, this.forgotPassword.getResources().getString(R.string.forgot_password), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.googleSignInButton, mOldGoogleSignInButtonAndroidStringSignInWithGoogle, mOldViewModelSelectedLanguage, this.googleSignInButton.getResources().getString(R.string.sign_in_with_google), selectedLanguage);
            // The toggle binding gets the language here; its own pass runs at the end of this
            // method.
            this.languageToggleContainer.setLanguage(selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.loginOrText, mOldLoginOrTextAndroidStringOr, mOldViewModelSelectedLanguage, this.loginOrText.getResources().getString(R.string.or), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.notAMemberText, mOldNotAMemberTextAndroidStringNotAMember, mOldViewModelSelectedLanguage, this.notAMemberText.getResources().getString(R.string.not_a_member), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordInputError, mOldPasswordInputErrorAndroidStringInvalidPasswordError, mOldViewModelSelectedLanguage, this.passwordInputError.getResources().getString(R.string.invalid_password_error), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.passwordInputHeader, mOldPasswordInputHeaderAndroidStringPassword, mOldViewModelSelectedLanguage, this.passwordInputHeader.getResources().getString(R.string.password), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.signInButton, mOldSignInButtonAndroidStringSignIn, mOldViewModelSelectedLanguage, this.signInButton.getResources().getString(R.string.sign_in), selectedLanguage);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.signUpLink, mOldSignUpLinkAndroidStringSignUpHere, mOldViewModelSelectedLanguage, this.signUpLink.getResources().getString(R.string.sign_up_here), selectedLanguage);
            // The terms and header texts are spanned values from the model and are set directly
            // rather than through the refresh helper.
            TextViewBindingAdapter.setText(this.txtAcceptTerms, viewModelTermsAndPrivacyText);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, mOldTxtBackAndroidStringStrBack, mOldViewModelSelectedLanguage, this.txtBack.getResources().getString(R.string.str_back), selectedLanguage);
            TextViewBindingAdapter.setText(this.txtContinueWatching, viewModelLoginScreenHeaderText);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAcceptTerms, termsChecked);
        }
        if ((dirtyFlags & 0x40461L) != 0) {
            // Example: when the state object reports 25, only 0x400 is set, 0x40461 matches and
            // emailInput gets the stored text. setText returns early when the content is
            // unchanged, so echoing what the user just typed does not reset the field.
            TextViewBindingAdapter.setText(this.emailInput, emailOrTel);
        }
        if ((dirtyFlags & 0x44040L) != 0) {
            BindingAttributes.setBackgroundDrawable(this.emailInput, emailEditTextBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x40044L) != 0) {
            BindingAttributes.bindViewVisibility(this.emailInputError, inValidEmail);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            // The same bit 0x40 hands the model to the toggle binding as its language-change
            // listener, so a new model replaces the listener there too.
            this.forgotPassword.setPaintFlags(viewModelPaintFlags);
            this.languageToggleContainer.setLanguageChangeListener(viewModel);
            this.signUpLink.setPaintFlags(viewModelPaintFlags);
        }
        if ((dirtyFlags & 0x40042L) != 0) {
            // One flag drives all three views, so the forgot-password link, the password field and
            // its header are shown or hidden together.
            BindingAttributes.bindViewVisibility(this.forgotPassword, hidePasswordForTelReal);
            BindingAttributes.bindViewVisibility(this.passwordEditText, hidePasswordForTelReal);
            BindingAttributes.bindViewVisibility(this.passwordInputHeader, hidePasswordForTelReal);
        }
        if ((dirtyFlags & 0x400e1L) != 0) {
            BindingAttributes.bindViewVisibility(this.nestedScrollView, showNestedScrollView);
            BindingAttributes.bindViewVisibility(this.webView, showWebView);
        }
        if ((dirtyFlags & 0x40861L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, password);
        }
        if ((dirtyFlags & 0x48040L) != 0) {
            BindingAttributes.setBackgroundDrawable(this.passwordEditText, passwordEditTextBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x40161L) != 0) {
            // The field's masking and the toggle's checked state come from the same showPassword
            // value, which keeps them in step when the model changes the state.
            BindingAttributes.updateTransformationMethod(this.passwordEditText, showPassword);
            CompoundButtonBindingAdapter.setChecked(this.passwordVisibilityToggleButton, showPassword);
        }
        if ((dirtyFlags & 0x40048L) != 0) {
            BindingAttributes.bindViewVisibility(this.passwordInputError, inValidPassword);
        }
        if ((dirtyFlags & 0x41061L) != 0) {
            // With no state object formFilled falls back to false and the button stays disabled.
            this.signInButton.setEnabled(formFilled);
        }
        if ((dirtyFlags & 0x40261L) != 0) {
            // One URL drives both the link handling on txtAcceptTerms and the page loaded into
            // webView; with no state object both receive null.
            BindingAttributes.setMovementMethod(this.txtAcceptTerms, webURLForTermsAndPrivacyPolicy);
            BindingAttributes.loadUrl(this.webView, webURLForTermsAndPrivacyPolicy);
        }
        if (languageChanged) {
            // The values just used become the old values for the next language pass. This block
            // runs after every refresh call above, so those calls saw the previous values rather
            // than these.
            mOldAppleSignInButtonAndroidStringSignInWithApple = this.appleSignInButton.getResources().getString(R.string.sign_in_with_apple);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldEmailInputErrorAndroidStringInvalidEmailError = this.emailInputError.getResources().getString(R.string.invalid_email_error);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldEmailInputHeaderAndroidStringEmailTel = this.emailInputHeader.getResources().getString(R.string.email_tel);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldFacebookLoginButtonAndroidStringSignInWithFacebook = this.facebookLoginButton.getResources().getString(R.string.sign_in_with_facebook);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldForgotPasswordAndroidStringForgotPassword = this.forgotPassword.getResources().getString(R.string.forgot_password);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldGoogleSignInButtonAndroidStringSignInWithGoogle = this.googleSignInButton.getResources().getString(R.string.sign_in_with_google);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldLoginOrTextAndroidStringOr = this.loginOrText.getResources().getString(R.string.or);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldNotAMemberTextAndroidStringNotAMember = this.notAMemberText.getResources().getString(R.string.not_a_member);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldPasswordInputErrorAndroidStringInvalidPasswordError = this.passwordInputError.getResources().getString(R.string.invalid_password_error);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldPasswordInputHeaderAndroidStringPassword = this.passwordInputHeader.getResources().getString(R.string.password);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldSignInButtonAndroidStringSignIn = this.signInButton.getResources().getString(R.string.sign_in);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldSignUpLinkAndroidStringSignUpHere = this.signUpLink.getResources().getString(R.string.sign_up_here);
            mOldViewModelSelectedLanguage = selectedLanguage;
            mOldTxtBackAndroidStringStrBack = this.txtBack.getResources().getString(R.string.str_back);
            mOldViewModelSelectedLanguage = selectedLanguage;
        }
        // Runs the toggle binding's pending work last, after it has received the language and the
        // listener above.
        executeBindingsOn(languageToggleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Each case reads
        // mViewModel at click time and does nothing when no model is set. Example: a tap on
        // appleSignInButton fires mCallback26, built with id 7, which lands in case 7 and calls
        // onAppleLoginButtonClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Only the sign-in action receives a Context, taken from the root view.
                    viewModel.onSignInButtonClick(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The terms checkbox has no inverse binding. Its click goes to the model, and
                    // its checked state is set from the model only when termsChecked is reported
                    // (bit 0x10000).
                    viewModel.onCheckBoxClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFacebookLoginButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGoogleLoginButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAppleLoginButtonClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSignUpClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
