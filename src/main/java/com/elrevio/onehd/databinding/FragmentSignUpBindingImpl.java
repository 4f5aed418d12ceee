/*
 * Binds the sign-up screen's views to a SignUpViewModel. It maps the inflated layout into 42 view
 * slots, watches the view model's three Boolean LiveData flags and its AuthFormUiState StateFlow,
 * and pushes their values into the inputs, buttons, groups, a text view and a WebView. Change
 * notifications from those sources, and calls to setViewModel, set bits in mDirtyFlags and request
 * a rebind; executeBindings then takes and clears those bits under a lock and updates only the
 * views whose masks match. Edits in the five inputs flow back through InverseBindingListeners that
 * write into the current AuthFormUiState value. Five clicks are routed through
 * _internalCallbackOnClick to view model methods. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Implements the click Listener interface so that the five OnClickListener objects built in the
 * constructor with this binding and a source id can call back into _internalCallbackOnClick.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the auth_toolbar layout, and that layout's binding is placed in
     * slot 16 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 17 to 41. None of these views appears in any expression
     * below; they are only handed to the parent constructor as fields. Slots 1 to 15 are not
     * listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the length of the bindings array, one slot for each view index from 0 to 41, and
        // it must match the 42 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"auth_toolbar"},
            new int[] {16},
            new int[] {com.elrevio.onehd.R.layout.auth_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.nestedScrollView, 17);
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 18);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 19);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_signup, 20);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_selected_rect, 21);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_unselected1, 22);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_unselected2, 23);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_account_information, 24);
        sViewsWithIds.put(com.elrevio.onehd.R.id.email_input_header, 25);
        sViewsWithIds.put(com.elrevio.onehd.R.id.password_input_header, 26);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_signup2, 27);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_unselected3, 28);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_selected_rect1, 29);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_unselected4, 30);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_user_information, 31);
        sViewsWithIds.put(com.elrevio.onehd.R.id.first_name_input_header, 32);
        sViewsWithIds.put(com.elrevio.onehd.R.id.last_name_input_header, 33);
        sViewsWithIds.put(com.elrevio.onehd.R.id.view, 34);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_signup3, 35);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_unselected5, 36);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_unselected6, 37);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_selected_rect3, 38);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_checked, 39);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_signup_success, 40);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_signup_oned_msg, 41);
    }
    /**
     * Runs when firstNameInput's text changes and writes the new text into the object the
     * authFormUiState flow currently holds, through setFirstName. It changes that object in place
     * rather than giving the flow a new value, so the edit reaches other views only through the
     * state object's own notification under field id 29.
     */
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authFormUiState.firstName
            //         is viewModel.authFormUiState.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.authFormUiState.value
            com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authFormUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;



            // mViewModel is copied into a local first, so a setViewModel on another thread cannot
            // swap it between this null check and the calls below. If the view model, its flow or
            // the flow's value is null, the edit is silently dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthFormUiState = viewModel.getAuthFormUiState();

                if (viewModelAuthFormUiState!=null) {
                    // read viewModel.authFormUiState.value
                    viewModelAuthFormUiStateGetValue = viewModelAuthFormUiState.getValue();


                    if (viewModelAuthFormUiStateGetValue != null) {
                        // read viewModel.authFormUiState.setFirstName((java.lang.String) callbackArg_0)
                        viewModelAuthFormUiStateGetValue.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the first-name listener, for lastNameInput and setLastName. The state object
     * reports the change back under field id 39.
     */
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authFormUiState.lastName
            //         is viewModel.authFormUiState.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.authFormUiState.value
            com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authFormUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthFormUiState = viewModel.getAuthFormUiState();

                if (viewModelAuthFormUiState!=null) {
                    // read viewModel.authFormUiState.value
                    viewModelAuthFormUiStateGetValue = viewModelAuthFormUiState.getValue();


                    if (viewModelAuthFormUiStateGetValue != null) {
                        // read viewModel.authFormUiState.setLastName((java.lang.String) callbackArg_0)
                        viewModelAuthFormUiStateGetValue.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the toggle's checked state instead of text and stores it through setAuthShowPassword.
     * When the state object reports id 6, executeBindings refreshes both the toggle and the
     * password field's transformation method from that flag.
     */
    private InverseBindingListener passwordVisibilityToggleButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authFormUiState.authShowPassword
            //         is viewModel.authFormUiState.setAuthShowPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = passwordVisibilityToggleButton.isChecked();
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.authFormUiState.value
            com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authFormUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthFormUiState = viewModel.getAuthFormUiState();

                if (viewModelAuthFormUiState!=null) {
                    // read viewModel.authFormUiState.value
                    viewModelAuthFormUiStateGetValue = viewModelAuthFormUiState.getValue();


                    if (viewModelAuthFormUiStateGetValue != null) {
                        // read viewModel.authFormUiState.setAuthShowPassword((boolean) callbackArg_0)
                        viewModelAuthFormUiStateGetValue.setAuthShowPassword(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies signupEmailInput's text into the state through setAuthEmail. If there is no view
     * model or no state value, the typed text stays in the view but is not stored anywhere.
     */
    private InverseBindingListener signupEmailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authFormUiState.authEmail
            //         is viewModel.authFormUiState.setAuthEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupEmailInput);
            // localize variables for thread safety
            // viewModel.authFormUiState.value
            com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateGetValue = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.authFormUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthFormUiState = viewModel.getAuthFormUiState();

                if (viewModelAuthFormUiState!=null) {
                    // read viewModel.authFormUiState.value
                    viewModelAuthFormUiStateGetValue = viewModelAuthFormUiState.getValue();


                    if (viewModelAuthFormUiStateGetValue != null) {
                        // read viewModel.authFormUiState.setAuthEmail((java.lang.String) callbackArg_0)
                        viewModelAuthFormUiStateGetValue.setAuthEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies signupPasswordInput's text into the state through setAuthPassword. The state object
     * reports the change back under field id 5, which sets dirty bit 0x100.
     */
    private InverseBindingListener signupPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authFormUiState.authPassword
            //         is viewModel.authFormUiState.setAuthPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPasswordInput);
            // localize variables for thread safety
            // viewModel.authFormUiState.value
            com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateGetValue = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authFormUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthFormUiState = viewModel.getAuthFormUiState();

                if (viewModelAuthFormUiState!=null) {
                    // read viewModel.authFormUiState.value
                    viewModelAuthFormUiStateGetValue = viewModelAuthFormUiState.getValue();


                    if (viewModelAuthFormUiStateGetValue != null) {
                        // read viewModel.authFormUiState.setAuthPassword((java.lang.String) callbackArg_0)
                        viewModelAuthFormUiStateGetValue.setAuthPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills the 42 slots. Slot 0 is the root, slots 1 to 15 are the
     * bound views, 16 is the included toolbar binding, and 17 to 41 are the ids from
     * sViewsWithIds.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable sources this binding can register, matching local field
        // ids 0 to 6 in onFieldChange. Each cast slot must match the parent constructor's
        // parameter in the same position, or a wrong slot yields a ClassCastException or the wrong
        // view.
        super(bindingComponent, root, 7
            , (com.elrevio.onehd.databinding.AuthToolbarBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ToggleButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[34]
            , (android.webkit.WebView) bindings[15]
            );
        // Registers the toolbar binding as contained in this one; its pending work is then run
        // from the end of executeBindings through executeBindingsOn.
        setContainedBinding(this.authToolbar);
        // Clears the tags on slots 0 to 15, the views that sViewsWithIds does not list. The root
        // then gets this binding as its tag from setRootTag.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnNext.setTag(null);
        this.btnStartOned.setTag(null);
        this.cbAcceptTerms.setTag(null);
        this.clMainSignUpContainer.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.passwordVisibilityToggleButton.setTag(null);
        this.signupEmailInput.setTag(null);
        this.signupGroup1.setTag(null);
        this.signupGroup2.setTag(null);
        this.signupGroup3.setTag(null);
        this.signupPasswordInput.setTag(null);
        this.txtAcceptTerms.setTag(null);
        this.webView.setTag(null);
        // Ties the binding to its root view, so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // The source ids map to views through the setOnClickListener calls in executeBindings: 1
        // is the check box, 2 Next, 3 Back, 4 Confirm and 5 the start button. The numbers in the
        // field names differ from the ids; mCallback6, for example, carries id 1.
        mCallback9 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners above exist, because the first executeBindings attaches
        // them under bit 0x20000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains bit
                // 0x20000, so this forces a full refresh, including the one-time listener setup,
                // and it replaces the -1L the field starts with.
                mDirtyFlags = 0x20000L;
        }
        // The included toolbar is invalidated too, so a full refresh also covers its views.
        authToolbar.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several changes made close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date. Otherwise the result depends on whether
            // the included toolbar still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111: viewModel
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.SignUpViewModel ViewModel) {
        // Registers the view model in slot 5 before storing it, replacing whatever slot 5 held, so
        // later notifications from it arrive in onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads view model data. A new view model therefore
            // re-reads all LiveData flags and form state, but it does not repeat the listener
            // setup kept under 0x20000.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 111 changed, then asks for a rebind.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the toolbar as well, since the LiveData and
        // StateFlow registrations here and in the toolbar depend on one being set.
        super.setLifecycleOwner(lifecycleOwner);
        authToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when a source was registered. Slots 0 to 2 are the three
        // LiveData flags, 3 the AuthFormUiState value, 4 its StateFlow, 5 the view model and 6 the
        // toolbar. Returning true asks the caller for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUserInformation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAccountInformation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSignUpCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAuthFormUiStateGetValue((com.elrevio.onehd.login.AuthFormUiState) object, fieldId);
            case 4 :
                return onChangeViewModelAuthFormUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.SignUpViewModel) object, fieldId);
            case 6 :
                return onChangeAuthToolbar((com.elrevio.onehd.databinding.AuthToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUserInformation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowUserInformation, int fieldId) {
        // Only field id 0, a change of the LiveData's whole value, counts; it sets bit 0x1, which
        // gates signupGroup2's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAccountInformation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAccountInformation, int fieldId) {
        // Same pattern for showAccountInformation; bit 0x2 gates signupGroup1's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSignUpCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSignUpCompleted, int fieldId) {
        // Same pattern for showSignUpCompleted; bit 0x4 gates signupGroup3's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthFormUiStateGetValue(com.elrevio.onehd.login.AuthFormUiState ViewModelAuthFormUiStateGetValue, int fieldId) {
        // Gives each property id the state object reports its own dirty bit, so executeBindings
        // refreshes only that property's views. Id 0, a whole-object change, sets 0x8, and every
        // property mask contains that bit, so all properties are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // authEmail
            synchronized(this) {
                    // Bit 0x80 appears only in mask 0x200b8, which reads authEmail and sets the
                    // email field's text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // authPassword
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // authShowPassword
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // signUpTermsChecked
            synchronized(this) {
                    // Bit 0x400 drives only cbAcceptTerms' checked state, through mask 0x20438.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // webURLForTermsAndPrivacyPolicyForSignUp
            synchronized(this) {
                    // Bit 0x800 triggers both the terms text view's movement method and the
                    // WebView URL load.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // accountInformationFilledState
            synchronized(this) {
                    // Bit 0x1000 drives only btnNext's enabled state, through mask 0x21038.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // firstName
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // lastName
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 94) {
            // userInformationFilledState
            synchronized(this) {
                    // Bit 0x8000 drives only btnConfirm's enabled state, through mask 0x28038.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // showWebViewForSignUp
            synchronized(this) {
                    // Bit 0x10000 drives only the WebView's visibility, through mask 0x30038.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthFormUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> ViewModelAuthFormUiState, int fieldId) {
        // Bit 0x10 means the flow holds a new value. Like 0x8 it is in every form-state mask, so
        // the new AuthFormUiState is read again and registered in slot 3. Ids 6 and 113 set the
        // same bits as the value object's handler does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // authShowPassword
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // webURLForTermsAndPrivacyPolicyForSignUp
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.SignUpViewModel ViewModel, int fieldId) {
        // Marks a whole-object change on the view model with the same 0x20 bit that setViewModel
        // uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthToolbar(com.elrevio.onehd.databinding.AuthToolbarBinding AuthToolbar, int fieldId) {
        // 0x40 is the only bit outside 0x3ffbf, so a toolbar change reads no view model data and
        // only reaches executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // this method runs then set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowUserInformation = null;
        boolean safeUnboxViewModelShowUserInformation = false;
        java.lang.String authPassword = null;
        java.lang.String authEmail = null;
        boolean authShowPassword = false;
        boolean showWebViewForSignUp = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAccountInformation = null;
        boolean safeUnboxViewModelShowAccountInformation = false;
        java.lang.String lastName = null;
        boolean accountInformationFilledState = false;
        java.lang.String firstName = null;
        boolean userInformationFilledState = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSignUpCompleted = null;
        boolean safeUnboxViewModelShowSignUpCompleted = false;
        // The view model is read once, and every read below uses this one reference.
        com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.AuthFormUiState> viewModelAuthFormUiState = null;
        android.text.SpannableString viewModelTermsAndPrivacyText = null;
        com.elrevio.onehd.login.AuthFormUiState viewModelAuthFormUiStateGetValue = null;
        java.lang.String viewModelAuthFormUiStateWebURLForTermsAndPrivacyPolicyForSignUp = null;
        boolean signUpTermsChecked = false;

        // 0x3ffbf is every bit except the toolbar's 0x40. If only the toolbar changed, all locals
        // keep their defaults and every view update below is skipped as well.
        if ((dirtyFlags & 0x3ffbfL) != 0) {


            // The terms text depends only on the view model (0x20) and a full refresh (0x20000).
            // It is built from the root view's context and never re-read on form state changes.
            if ((dirtyFlags & 0x20020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTermsAndPrivacyText(context)
                        viewModelTermsAndPrivacyText = viewModel.getTermsAndPrivacyText(this.getRoot().getContext());
                    }
            }
            // The LiveData is fetched and registered again on each matching pass, so the observer
            // follows whatever object the current view model returns.
            if ((dirtyFlags & 0x20021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUserInformation
                        viewModelShowUserInformation = viewModel.getShowUserInformation();
                    }
                // With a null view model this registers null in slot 0, replacing the previous
                // registration, and safeUnbox then turns the missing value into false.
                updateLiveDataRegistration(0, viewModelShowUserInformation);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUserInformation.getValue())
                safeUnboxViewModelShowUserInformation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUserInformation != null ? viewModelShowUserInformation.getValue() : null);
            }
            // Same steps for showAccountInformation in slot 1, gated by bit 0x2 or a view model
            // change.
            if ((dirtyFlags & 0x20022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAccountInformation
                        viewModelShowAccountInformation = viewModel.getShowAccountInformation();
                    }
                updateLiveDataRegistration(1, viewModelShowAccountInformation);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAccountInformation.getValue())
                safeUnboxViewModelShowAccountInformation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAccountInformation != null ? viewModelShowAccountInformation.getValue() : null);
            }
            // Same steps for showSignUpCompleted in slot 2, gated by bit 0x4 or a view model
            // change.
            if ((dirtyFlags & 0x20024L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSignUpCompleted
                        viewModelShowSignUpCompleted = viewModel.getShowSignUpCompleted();
                    }
                updateLiveDataRegistration(2, viewModelShowSignUpCompleted);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSignUpCompleted.getValue())
                safeUnboxViewModelShowSignUpCompleted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSignUpCompleted != null ? viewModelShowSignUpCompleted.getValue() : null);
            }
            // 0x3ffb8 covers the view model (0x20), the flow (0x10), the whole value (0x8), every
            // property bit from 0x80 to 0x10000, and 0x20000.
            if ((dirtyFlags & 0x3ffb8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authFormUiState
                        viewModelAuthFormUiState = viewModel.getAuthFormUiState();
                    }
                // Slot 4 watches the flow itself, so a new value sets 0x10; the value is then read
                // and registered below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAuthFormUiState);


                if (viewModelAuthFormUiState != null) {
                    // read viewModel.authFormUiState.getValue()
                    viewModelAuthFormUiStateGetValue = viewModelAuthFormUiState.getValue();
                }
                // Slot 3 observes the current state object, so the in-place changes made by the
                // inverse listeners come back with property ids through
                // onChangeViewModelAuthFormUiStateGetValue.
                updateRegistration(3, viewModelAuthFormUiStateGetValue);


                // Each property is read only when its own bit or one of the shared bits 0x8, 0x10,
                // 0x20 or 0x20000 is set. Otherwise it keeps its default of null or false, and the
                // matching view update further down is skipped too, since it tests the same mask.
                if ((dirtyFlags & 0x30038L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.showWebViewForSignUp
                            showWebViewForSignUp = viewModelAuthFormUiStateGetValue.getShowWebViewForSignUp();
                        }
                }
                if ((dirtyFlags & 0x20238L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.authShowPassword
                            authShowPassword = viewModelAuthFormUiStateGetValue.getAuthShowPassword();
                        }
                }
                if ((dirtyFlags & 0x24038L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.lastName
                            lastName = viewModelAuthFormUiStateGetValue.getLastName();
                        }
                }
                if ((dirtyFlags & 0x20138L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.authPassword
                            authPassword = viewModelAuthFormUiStateGetValue.getAuthPassword();
                        }
                }
                if ((dirtyFlags & 0x20838L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.webURLForTermsAndPrivacyPolicyForSignUp
                            viewModelAuthFormUiStateWebURLForTermsAndPrivacyPolicyForSignUp = viewModelAuthFormUiStateGetValue.getWebURLForTermsAndPrivacyPolicyForSignUp();
                        }
                }
                if ((dirtyFlags & 0x22038L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.firstName
                            firstName = viewModelAuthFormUiStateGetValue.getFirstName();
                        }
                }
                if ((dirtyFlags & 0x21038L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.accountInformationFilledState
                            accountInformationFilledState = viewModelAuthFormUiStateGetValue.getAccountInformationFilledState();
                        }
                }
                // Example: an email edit reported under id 4 sets only 0x80. 0x80 & 0x200b8 is
                // nonzero, so authEmail is read, while 0x80 & 0x20138 is 0, so the password is
                // neither read nor written back to its field.
                if ((dirtyFlags & 0x200b8L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.authEmail
                            authEmail = viewModelAuthFormUiStateGetValue.getAuthEmail();
                        }
                }
                if ((dirtyFlags & 0x20438L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.signUpTermsChecked
                            signUpTermsChecked = viewModelAuthFormUiStateGetValue.isSignUpTermsChecked();
                        }
                }
                if ((dirtyFlags & 0x28038L) != 0) {

                        if (viewModelAuthFormUiStateGetValue != null) {
                            // read viewModel.authFormUiState.userInformationFilledState
                            userInformationFilledState = viewModelAuthFormUiStateGetValue.getUserInformationFilledState();
                        }
                }
            }
        }
        // Only a full refresh sets 0x20000, so the listeners and text watchers are attached when
        // invalidateAll runs, not on every data change.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.btnBack.setOnClickListener(mCallback8);
            this.btnConfirm.setOnClickListener(mCallback9);
            this.btnNext.setOnClickListener(mCallback7);
            this.btnStartOned.setOnClickListener(mCallback10);
            // The check box has no inverse listener. Clicks go to onCheckBoxClicked, and its
            // checked state is only set from signUpTermsChecked.
            this.cbAcceptTerms.setOnClickListener(mCallback6);
            // Installs the inverse listener as the field's text watcher, with no other callbacks,
            // so each edit calls firstNameInputandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            // The toggle reports check changes only through its inverse listener; no other
            // OnCheckedChangeListener is set here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordVisibilityToggleButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, passwordVisibilityToggleButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupEmailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPasswordInputandroidTextAttrChanged);
        }
        // With no state value, userInformationFilledState stays false, so btnConfirm is disabled.
        if ((dirtyFlags & 0x28038L) != 0) {

            this.btnConfirm.setEnabled(userInformationFilledState);
        }
        // btnNext follows accountInformationFilledState and is likewise disabled when there is no
        // state value.
        if ((dirtyFlags & 0x21038L) != 0) {

            this.btnNext.setEnabled(accountInformationFilledState);
        }
        // Checks the box from signUpTermsChecked, which is false when there is no state value.
        if ((dirtyFlags & 0x20438L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAcceptTerms, signUpTermsChecked);
        }
        // Writes the firstName read above, which is null when there is no state value.
        if ((dirtyFlags & 0x22038L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, firstName);
        }
        if ((dirtyFlags & 0x24038L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
        // The toggle's checked state and updateTransformationMethod on the password field get the
        // same authShowPassword value, so the two stay in step.
        if ((dirtyFlags & 0x20238L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordVisibilityToggleButton, authShowPassword);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.updateTransformationMethod(this.signupPasswordInput, authShowPassword);
        }
        if ((dirtyFlags & 0x200b8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupEmailInput, authEmail);
        }
        // Each group's visibility comes from one unboxed LiveData flag: signupGroup1 from
        // showAccountInformation, signupGroup2 from showUserInformation and signupGroup3 from
        // showSignUpCompleted.
        if ((dirtyFlags & 0x20022L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.signupGroup1, safeUnboxViewModelShowAccountInformation);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.signupGroup2, safeUnboxViewModelShowUserInformation);
        }
        if ((dirtyFlags & 0x20024L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.signupGroup3, safeUnboxViewModelShowSignUpCompleted);
        }
        // The password text is set from authPassword only when bit 0x100 or one of the shared bits
        // is set.
        if ((dirtyFlags & 0x20138L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPasswordInput, authPassword);
        }
        // Sets the spannable terms text that was built only when the view model changed or on a
        // full refresh.
        if ((dirtyFlags & 0x20020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAcceptTerms, viewModelTermsAndPrivacyText);
        }
        // The same URL value goes to setMovementMethod on the terms text view and to loadUrl on
        // the WebView, so both are refreshed together.
        if ((dirtyFlags & 0x20838L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.setMovementMethod(this.txtAcceptTerms, viewModelAuthFormUiStateWebURLForTermsAndPrivacyPolicyForSignUp);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.loadUrl(this.webView, viewModelAuthFormUiStateWebURLForTermsAndPrivacyPolicyForSignUp);
        }
        // WebView visibility follows showWebViewForSignUp, which is false when there is no state
        // value.
        if ((dirtyFlags & 0x30038L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.webView, showWebViewForSignUp);
        }
        // Runs last, so any pending work in the toolbar is applied in the same pass as this
        // binding's views.
        executeBindingsOn(authToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener got in the constructor. When mViewModel is null,
        // every click does nothing.
        switch(sourceId) {
            // Id 3 is btnBack, which resets the sign-up form.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetSignUpForm();
                }
                break;
            }
            // Id 4 is btnConfirm, which passes the root view's context to signUpMW.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.signUpMW(this.getRoot().getContext());
                }
                break;
            }
            // Id 5 is btnStartOned, which calls navigateToMainScreen.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToMainScreen();
                }
                break;
            }
            // Id 1 is cbAcceptTerms. The terms flag is changed only through the view model here,
            // and the box's checked state is then updated from the reported state.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCheckBoxClicked();
                }
                break;
            }
            // Id 2 is btnNext, which passes the root view's context to onNextButtonClick.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.login.viewmodel.SignUpViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextButtonClick(this.getRoot().getContext());
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Attached to btnConfirm with source id 4.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Attached to btnBack with source id 3.
     */
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to btnStartOned with source id 5.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Attached to btnNext with source id 2.
     */
    private final android.view.View.OnClickListener mCallback7;
    // state
    private long mDirtyFlags = -1L;
}
