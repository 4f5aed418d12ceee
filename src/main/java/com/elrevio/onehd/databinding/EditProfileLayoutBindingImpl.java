/*
 * Binds an edit-profile screen to a UserProfileViewModel using the androidx data binding library.
 * Three things are observed as local fields: the view model, the StateFlow of UserProfileUiState
 * it exposes, and that flow's current value. Their change notices set bits in mDirtyFlags, and a
 * later executeBindings pass turns those bits into view updates. Data also flows back: six
 * InverseBindingListener fields copy edited text into the current UiState, and three click
 * callbacks forward taps to the view model. Language-dependent labels are redrawn by passing the
 * old and new resource strings and languages to BindingAttributes.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

/**
 * Concrete binding for the edit-profile layout. It implements the click-callback Listener, so the
 * three OnClickListener objects built in the constructor deliver each tap to
 * _internalCallbackOnClick along with the source number they were created with.
 */
public class EditProfileLayoutBindingImpl extends EditProfileLayoutBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts for this root.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but are not
        // located by tag. The three entries fill slots 17, 18 and 19, which the private
        // constructor casts to two Guidelines and a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_margin_guideline, 17);
        sViewsWithIds.put(R.id.right_margin_guideline, 18);
        sViewsWithIds.put(R.id.line_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view held in slot 2 and kept only in this class, not in the parent binding. It shows
     * the str_edit label and carries mCallback53.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Click listeners built with source numbers 3, 2 and 1 (mCallback55, mCallback54,
     * mCallback53). They are attached once, in the 0x800 block of executeBindings: 55 to
     * btnRestore, 54 to btnSubscribe and 53 to mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener dobInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of dobInput, through the watcher installed by setTextWatcher in
        // executeBindings. It reads the field's text, then walks mViewModel, its StateFlow and the
        // flow's current value, stopping silently at the first null. At the end of the chain it
        // calls setUserDob on the UiState object the flow holds; the flow itself is not given a
        // new value.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserProfileUiState().getValue().getUserDob()
            java.lang.String dobInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dobInput);
            // viewModel.getUserProfileUiState() != null
            boolean userProfileUiStateJavaLangObjectNull = false;
            // viewModel.getUserProfileUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> userProfileUiState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel.getUserProfileUiState().getValue()
            com.elrevio.onehd.home.ui.UserProfileUiState userProfileUiStateGetValue = null;

            // One boolean is reused for each null check in the chain, so any missing link drops
            // the edit without error.
            userProfileUiStateJavaLangObjectNull = (viewModel) != (null);
            if (userProfileUiStateJavaLangObjectNull) {



                // The flow is fetched fresh on every edit, so a flow the view model has replaced
                // since the last rebind is still the one written to.
                userProfileUiState = viewModel.getUserProfileUiState();

                userProfileUiStateJavaLangObjectNull = (userProfileUiState) != (null);
                if (userProfileUiStateJavaLangObjectNull) {



                    // getValue returns the flow's current UiState; the typed text is stored into
                    // that object only.
                    userProfileUiStateGetValue = userProfileUiState.getValue();

                    userProfileUiStateJavaLangObjectNull = (userProfileUiStateGetValue) != (null);
                    if (userProfileUiStateJavaLangObjectNull) {




                        // UiState is observed as local field 1, so if this setter raises a
                        // property notice, a bit is set and executeBindings writes the same string
                        // back. TextViewBindingAdapter.setText skips text that already matches, so
                        // this round trip neither loops nor moves the cursor.
                        userProfileUiStateGetValue.setUserDob(((java.lang.String) (dobInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the dobInput listener, but it reads emailInput and stores the text with
     * setUserEmail.
     */
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserProfileUiState().getValue().getUserEmail()
            java.lang.String emailInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.getUserProfileUiState() != null
            boolean userProfileUiStateJavaLangObjectNull = false;
            // viewModel.getUserProfileUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> userProfileUiState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel.getUserProfileUiState().getValue()
            com.elrevio.onehd.home.ui.UserProfileUiState userProfileUiStateGetValue = null;

            userProfileUiStateJavaLangObjectNull = (viewModel) != (null);
            if (userProfileUiStateJavaLangObjectNull) {



                userProfileUiState = viewModel.getUserProfileUiState();

                userProfileUiStateJavaLangObjectNull = (userProfileUiState) != (null);
                if (userProfileUiStateJavaLangObjectNull) {



                    userProfileUiStateGetValue = userProfileUiState.getValue();

                    userProfileUiStateJavaLangObjectNull = (userProfileUiStateGetValue) != (null);
                    if (userProfileUiStateJavaLangObjectNull) {




                        // A null link anywhere above leaves the edit only in the view, not in the
                        // UiState.
                        userProfileUiStateGetValue.setUserEmail(((java.lang.String) (emailInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the dobInput listener, reading firstNameInput and storing through
     * setUserFirstName.
     */
    private androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserProfileUiState().getValue().getUserFirstName()
            java.lang.String firstNameInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // viewModel.getUserProfileUiState() != null
            boolean userProfileUiStateJavaLangObjectNull = false;
            // viewModel.getUserProfileUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> userProfileUiState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel.getUserProfileUiState().getValue()
            com.elrevio.onehd.home.ui.UserProfileUiState userProfileUiStateGetValue = null;

            userProfileUiStateJavaLangObjectNull = (viewModel) != (null);
            if (userProfileUiStateJavaLangObjectNull) {



                userProfileUiState = viewModel.getUserProfileUiState();

                userProfileUiStateJavaLangObjectNull = (userProfileUiState) != (null);
                if (userProfileUiStateJavaLangObjectNull) {



                    userProfileUiStateGetValue = userProfileUiState.getValue();

                    userProfileUiStateJavaLangObjectNull = (userProfileUiStateGetValue) != (null);
                    if (userProfileUiStateJavaLangObjectNull) {




                        userProfileUiStateGetValue.setUserFirstName(((java.lang.String) (firstNameInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the dobInput listener, reading genderInput and storing through setUserGender;
     * the gender value is handled as free text here.
     */
    private androidx.databinding.InverseBindingListener genderInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserProfileUiState().getValue().getUserGender()
            java.lang.String genderInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderInput);
            // viewModel.getUserProfileUiState() != null
            boolean userProfileUiStateJavaLangObjectNull = false;
            // viewModel.getUserProfileUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> userProfileUiState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel.getUserProfileUiState().getValue()
            com.elrevio.onehd.home.ui.UserProfileUiState userProfileUiStateGetValue = null;

            userProfileUiStateJavaLangObjectNull = (viewModel) != (null);
            if (userProfileUiStateJavaLangObjectNull) {



                userProfileUiState = viewModel.getUserProfileUiState();

                userProfileUiStateJavaLangObjectNull = (userProfileUiState) != (null);
                if (userProfileUiStateJavaLangObjectNull) {



                    userProfileUiStateGetValue = userProfileUiState.getValue();

                    userProfileUiStateJavaLangObjectNull = (userProfileUiStateGetValue) != (null);
                    if (userProfileUiStateJavaLangObjectNull) {




                        userProfileUiStateGetValue.setUserGender(((java.lang.String) (genderInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the dobInput listener, reading lastNameInput and storing through
     * setUserLastName.
     */
    private androidx.databinding.InverseBindingListener lastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserProfileUiState().getValue().getUserLastName()
            java.lang.String lastNameInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // viewModel.getUserProfileUiState() != null
            boolean userProfileUiStateJavaLangObjectNull = false;
            // viewModel.getUserProfileUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> userProfileUiState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel.getUserProfileUiState().getValue()
            com.elrevio.onehd.home.ui.UserProfileUiState userProfileUiStateGetValue = null;

            userProfileUiStateJavaLangObjectNull = (viewModel) != (null);
            if (userProfileUiStateJavaLangObjectNull) {



                userProfileUiState = viewModel.getUserProfileUiState();

                userProfileUiStateJavaLangObjectNull = (userProfileUiState) != (null);
                if (userProfileUiStateJavaLangObjectNull) {



                    userProfileUiStateGetValue = userProfileUiState.getValue();

                    userProfileUiStateJavaLangObjectNull = (userProfileUiStateGetValue) != (null);
                    if (userProfileUiStateJavaLangObjectNull) {




                        userProfileUiStateGetValue.setUserLastName(((java.lang.String) (lastNameInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the dobInput listener, reading telephoneInput and storing through
     * setTelephoneNumber as a String, with no parsing or validation in this class.
     */
    private androidx.databinding.InverseBindingListener telephoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserProfileUiState().getValue().getTelephoneNumber()
            java.lang.String telephoneInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telephoneInput);
            // viewModel.getUserProfileUiState() != null
            boolean userProfileUiStateJavaLangObjectNull = false;
            // viewModel.getUserProfileUiState()
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> userProfileUiState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel.getUserProfileUiState().getValue()
            com.elrevio.onehd.home.ui.UserProfileUiState userProfileUiStateGetValue = null;

            userProfileUiStateJavaLangObjectNull = (viewModel) != (null);
            if (userProfileUiStateJavaLangObjectNull) {



                userProfileUiState = viewModel.getUserProfileUiState();

                userProfileUiStateJavaLangObjectNull = (userProfileUiState) != (null);
                if (userProfileUiStateJavaLangObjectNull) {



                    userProfileUiStateGetValue = userProfileUiState.getValue();

                    userProfileUiStateJavaLangObjectNull = (userProfileUiStateGetValue) != (null);
                    if (userProfileUiStateJavaLangObjectNull) {




                        userProfileUiStateGetValue.setTelephoneNumber(((java.lang.String) (telephoneInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    // old vars
    private java.lang.String mOldBtnRestoreAndroidStringBtnRestorePurchase;
    /**
     * Strings and language passed on the previous label refresh, one string per label.
     * executeBindings hands them to refreshTextResourceOnLanguageChange as the old values and
     * overwrites them right after. All start null, so the first refresh receives null as every old
     * value.
     */
    private java.lang.String mOldBtnSubscribeAndroidStringLabelSubscribeNow;
    private java.lang.String mOldDobInputHeaderAndroidStringStrBirthDate;
    private java.lang.String mOldEmailInputHeaderAndroidStringEmail;
    private java.lang.String mOldFirstNameInputHeaderAndroidStringFirstName;
    private java.lang.String mOldGenderInputHeaderAndroidStringGender;
    private java.lang.String mOldLastNameInputHeaderAndroidStringLastName;
    private java.lang.String mOldMboundView2AndroidStringStrEdit;
    private java.lang.String mOldTelephoneInputHeaderAndroidStringStrTel;
    private java.lang.String mOldTxtProfileAndroidStringStrProfile;
    /**
     * Shared by all ten label refreshes, since every label depends on the same selectedLanguage
     * value.
     */
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;

    /**
     * mapBindings walks the root view's hierarchy into a 20-slot array (indexes 0–19), using
     * sViewsWithIds for the id-only views. The private constructor then casts each slot to its
     * view type.
     */
    public EditProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed local fields, matching cases 0–2 in
     * onFieldChange. The slot order in the casts must match the parameter order of the parent
     * constructor and where mapBindings placed each view; a mismatch fails with a
     * ClassCastException or binds the wrong view.
     */
    private EditProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has used the tags to find the
        // views.
        this.btnRestore.setTag(null);
        this.btnSubscribe.setTag(null);
        this.dobInput.setTag(null);
        this.dobInputHeader.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputHeader.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameInputHeader.setTag(null);
        this.genderInput.setTag(null);
        this.genderInputHeader.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameInputHeader.setTag(null);
        // The root ConstraintLayout and mboundView2 are assigned here rather than in the parent,
        // because the parent binding exposes no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.telephoneInput.setTag(null);
        this.telephoneInputHeader.setTag(null);
        this.txtProfile.setTag(null);
        // Associates this binding with the root view so the binding can be retrieved from it
        // later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        // The numbers 3, 2 and 1 given to these listeners are the sourceId values matched in
        // _internalCallbackOnClick. Renumbering one here requires changing its case there.
        mCallback54 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Field initialisers have already run at this point, so the all-ones initial value of
        // mDirtyFlags is replaced by the single full-rebind bit. The first executeBindings pass is
        // then scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because 0x800 appears in every mask tested in executeBindings. For example,
                // 0x817 & 0x800 is non-zero, so every read, every write and the one-time listener
                // setup all run.
                mDirtyFlags = 0x800L;
        }
        // This only schedules executeBindings; the views change later, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. A non-zero value means some
            // change has not yet been consumed by an executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the only variable id this layout accepts, and it is the same id setViewModel
        // notifies. Any other id returns false and leaves the binding untouched.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel) {
        // Registers the new view model as observed local field 2, replacing any earlier
        // registration in that slot, so its property notices reach onChangeViewModel. Passing null
        // drops the registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is included in every mask except the bare 0x800 listener block. A new view
            // model therefore re-reads the flow, its value, all six texts, the button visibility
            // and the language.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        // The request is made after the flag is set, so the scheduled pass is sure to see bit 0x4.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration: 0
        // is the StateFlow, 1 its current UiState, 2 the view model. Returning true makes the
        // library request a rebind; false ignores the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserProfileUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelUserProfileUiStateGetValue((com.elrevio.onehd.home.ui.UserProfileUiState) object, fieldId);
            case 2 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> ViewModelUserProfileUiState, int fieldId) {
        // Only field id 0, the flow reporting a change of its own, is recognised; it sets 0x1.
        // Through mask 0x9ff that re-reads the value and then all six text fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileUiStateGetValue(com.elrevio.onehd.home.ui.UserProfileUiState ViewModelUserProfileUiStateGetValue, int fieldId) {
        // Each recognised id sets exactly one bit. Per the flag mapping at the end of the class: 0
        // → 0x2 (the whole value), 92 → 0x8 userFirstName, 95 → 0x10 userLastName, 91 → 0x20
        // userEmail, 77 → 0x40 telephoneNumber, 87 → 0x80 userDob, 93 → 0x100 userGender. For
        // example, id 95 sets 0x10. Only masks 0xfff, 0x9ff and 0x817 contain 0x10, so the value
        // is re-read and only lastNameInput is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id of the UiState is ignored, and no rebind is requested.
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel, int fieldId) {
        // 0 sets 0x4 for the whole view model, 59 sets 0x200 for selectedLanguage, and 72 sets
        // 0x400 for subscribeNowButtonVisibility, per the flag mapping. For example, id 72 sets
        // 0x400, which only 0xfff and 0xc04 contain, so just the two buttons' visibility is
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock. A notice that arrives while
        // views are being updated sets fresh bits and schedules another pass, instead of being
        // cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0. When the view model, flow or value is missing, each text
        // field is written with null and cleared, and both buttons receive visibility 0, which is
        // View.VISIBLE.
        java.lang.String viewModelUserProfileUiStateGetValueUserLastName = null;
        java.lang.String viewModelUserProfileUiStateGetValueUserFirstName = null;
        int viewModelSubscribeNowButtonVisibility = 0;
        java.lang.String viewModelUserProfileUiStateGetValueUserDob = null;
        java.lang.String viewModelUserProfileUiStateGetValueTelephoneNumber = null;
        java.lang.String viewModelUserProfileUiStateGetValueUserEmail = null;
        java.lang.String viewModelUserProfileUiStateGetValueUserGender = null;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage = null;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
        com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateGetValue = null;
        com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x9ff is the full-rebind bit plus bits 0–8, which covers everything under
            // viewModel.userProfileUiState. A notice that sets only 0x200 or 0x400 skips this
            // block and keeps the existing registrations.
            if ((dirtyFlags & 0x9ffL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userProfileUiState
                        viewModelUserProfileUiState = viewModel.getUserProfileUiState();
                    }
                    // The flow is re-registered as local field 0 each time this block runs, with
                    // null when there is no view model. If the view model hands out a different
                    // flow, the subscription moves to it.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserProfileUiState);


                    if (viewModelUserProfileUiState != null) {
                        // read viewModel.userProfileUiState.value
                        viewModelUserProfileUiStateGetValue = viewModelUserProfileUiState.getValue();
                    }
                    // Observes the exact UiState object now held by the flow as local field 1, so
                    // its notices set bits 0x2–0x100. After the flow emits a different object,
                    // this line moves the registration to the new one.
                    updateRegistration(1, viewModelUserProfileUiStateGetValue);

                // Mask 0x817 is 0x800 | 0x10 | 0x4 | 0x2 | 0x1: a full rebind, a lastName notice,
                // a new view model, a new value or a flow change. The next five blocks have the
                // same shape, with 0x8, 0x20, 0x80, 0x100 and 0x40 in place of 0x10.
                if ((dirtyFlags & 0x817L) != 0) {



                        if (viewModelUserProfileUiStateGetValue != null) {
                            // read viewModel.userProfileUiState.value.userLastName
                            viewModelUserProfileUiStateGetValueUserLastName = viewModelUserProfileUiStateGetValue.getUserLastName();
                        }
                }
                if ((dirtyFlags & 0x80fL) != 0) {



                        if (viewModelUserProfileUiStateGetValue != null) {
                            // read viewModel.userProfileUiState.value.userFirstName
                            viewModelUserProfileUiStateGetValueUserFirstName = viewModelUserProfileUiStateGetValue.getUserFirstName();
                        }
                }
                if ((dirtyFlags & 0x827L) != 0) {



                        if (viewModelUserProfileUiStateGetValue != null) {
                            // read viewModel.userProfileUiState.value.userEmail
                            viewModelUserProfileUiStateGetValueUserEmail = viewModelUserProfileUiStateGetValue.getUserEmail();
                        }
                }
                if ((dirtyFlags & 0x887L) != 0) {



                        if (viewModelUserProfileUiStateGetValue != null) {
                            // read viewModel.userProfileUiState.value.userDob
                            viewModelUserProfileUiStateGetValueUserDob = viewModelUserProfileUiStateGetValue.getUserDob();
                        }
                }
                // 0x907 is 0x800 | 0x100 | 0x4 | 0x2 | 0x1, so the gender text is read only when
                // that field or one of the shared upstream bits changed.
                if ((dirtyFlags & 0x907L) != 0) {



                        if (viewModelUserProfileUiStateGetValue != null) {
                            // read viewModel.userProfileUiState.value.userGender
                            viewModelUserProfileUiStateGetValueUserGender = viewModelUserProfileUiStateGetValue.getUserGender();
                        }
                }
                if ((dirtyFlags & 0x847L) != 0) {



                        if (viewModelUserProfileUiStateGetValue != null) {
                            // read viewModel.userProfileUiState.value.telephoneNumber
                            viewModelUserProfileUiStateGetValueTelephoneNumber = viewModelUserProfileUiStateGetValue.getTelephoneNumber();
                        }
                }
            }
                // 0xc04 is 0x800 | 0x400 | 0x4. This block sits outside the flow block because
                // visibility depends only on the view model.
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subscribeNowButtonVisibility
                            viewModelSubscribeNowButtonVisibility = viewModel.getSubscribeNowButtonVisibility();
                        }
                }
                // 0xa04 is 0x800 | 0x200 | 0x4. The same mask gates both the label refresh and the
                // later update of the mOld fields, so the two always run together.
                if ((dirtyFlags & 0xa04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelectedLanguage_2()
                            viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.btnRestore.setOnClickListener(mCallback55);
            this.btnSubscribe.setOnClickListener(mCallback54);
            // Each field's text watcher gets only its inverse listener; the before, on and after
            // callbacks are null. All watchers and click listeners sit under 0x800, so they are
            // installed on the first pass and on any later invalidateAll, never on ordinary state
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            // mboundView2 gets mCallback53, source 1, which leads to onEditProfileClick.
            this.mboundView2.setOnClickListener(mCallback53);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telephoneInputandroidTextAttrChanged);
        }
        // Both buttons share one visibility value read from the view model.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            this.btnRestore.setVisibility(viewModelSubscribeNowButtonVisibility);
            this.btnSubscribe.setVisibility(viewModelSubscribeNowButtonVisibility);
        }
        // Runs on a full rebind, a new view model or a selectedLanguage notice.
        if ((dirtyFlags & 0xa04L) != 0) {
            // api target 1

            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnRestore, mOldBtnRestoreAndroidStringBtnRestorePurchase, mOldViewModelSelectedLanguage, this.btnRestore.getResources().getString(R.string.btn_restore_purchase), viewModelSelectedLanguage);
            // Each call passes the label's previous string and language together with the string
            // fetched now from the view's resources and the current language, so the adapter sees
            // both pairs.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnSubscribe, mOldBtnSubscribeAndroidStringLabelSubscribeNow, mOldViewModelSelectedLanguage, this.btnSubscribe.getResources().getString(R.string.label_subscribe_now), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.dobInputHeader, mOldDobInputHeaderAndroidStringStrBirthDate, mOldViewModelSelectedLanguage, this.dobInputHeader.getResources().getString(R.string.str_birth_date), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.emailInputHeader, mOldEmailInputHeaderAndroidStringEmail, mOldViewModelSelectedLanguage, this.emailInputHeader.getResources().getString(R.string.email), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.firstNameInputHeader, mOldFirstNameInputHeaderAndroidStringFirstName, mOldViewModelSelectedLanguage, this.firstNameInputHeader.getResources().getString(R.string.first_name), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.genderInputHeader, mOldGenderInputHeaderAndroidStringGender, mOldViewModelSelectedLanguage, this.genderInputHeader.getResources().getString(R.string.gender), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.lastNameInputHeader, mOldLastNameInputHeaderAndroidStringLastName, mOldViewModelSelectedLanguage, this.lastNameInputHeader.getResources().getString(R.string.last_name), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.mboundView2, mOldMboundView2AndroidStringStrEdit, mOldViewModelSelectedLanguage, this.mboundView2.getResources().getString(R.string.str_edit), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.telephoneInputHeader, mOldTelephoneInputHeaderAndroidStringStrTel, mOldViewModelSelectedLanguage, this.telephoneInputHeader.getResources().getString(R.string.str_tel), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtProfile, mOldTxtProfileAndroidStringStrProfile, mOldViewModelSelectedLanguage, this.txtProfile.getResources().getString(R.string.str_profile), viewModelSelectedLanguage);
        }
        // Each text field is written only when its own bit, or one of the shared bits 0x800, 0x4,
        // 0x2 and 0x1, is set. An email notice therefore leaves the date field untouched.
        if ((dirtyFlags & 0x887L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobInput, viewModelUserProfileUiStateGetValueUserDob);
        }
        if ((dirtyFlags & 0x827L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelUserProfileUiStateGetValueUserEmail);
        }
        if ((dirtyFlags & 0x80fL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelUserProfileUiStateGetValueUserFirstName);
        }
        if ((dirtyFlags & 0x907L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderInput, viewModelUserProfileUiStateGetValueUserGender);
        }
        if ((dirtyFlags & 0x817L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelUserProfileUiStateGetValueUserLastName);
        }
        if ((dirtyFlags & 0x847L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneInput, viewModelUserProfileUiStateGetValueTelephoneNumber);
        }
        // Saved after the refresh calls, so the next pass hands this pass's strings and language
        // to the adapter as the old values.
        if ((dirtyFlags & 0xa04L) != 0) {

                mOldBtnRestoreAndroidStringBtnRestorePurchase = this.btnRestore.getResources().getString(R.string.btn_restore_purchase);
                // Reassigned after every label, always to the same value, so it ends holding the
                // current language.
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldBtnSubscribeAndroidStringLabelSubscribeNow = this.btnSubscribe.getResources().getString(R.string.label_subscribe_now);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldDobInputHeaderAndroidStringStrBirthDate = this.dobInputHeader.getResources().getString(R.string.str_birth_date);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldEmailInputHeaderAndroidStringEmail = this.emailInputHeader.getResources().getString(R.string.email);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldFirstNameInputHeaderAndroidStringFirstName = this.firstNameInputHeader.getResources().getString(R.string.first_name);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldGenderInputHeaderAndroidStringGender = this.genderInputHeader.getResources().getString(R.string.gender);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldLastNameInputHeaderAndroidStringLastName = this.lastNameInputHeader.getResources().getString(R.string.last_name);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldMboundView2AndroidStringStrEdit = this.mboundView2.getResources().getString(R.string.str_edit);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldTelephoneInputHeaderAndroidStringStrTel = this.telephoneInputHeader.getResources().getString(R.string.str_tel);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
                mOldTxtProfileAndroidStringStrProfile = this.txtProfile.getResources().getString(R.string.str_profile);
                mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. An id
        // with no case does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied into a local first, so the null check and the call below
                // act on the same object even if setViewModel runs between them. A tap with no
                // view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 belongs to btnRestore through mCallback55.
                    viewModel.onRestoreButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // getRoot()
                android.view.View getRoot = null;
                // getRoot().getContext()
                android.content.Context getRootGetContext = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The subscribe button is source 2, through mCallback54.
                if (viewModelJavaLangObjectNull) {




                    // The root view is fetched only once the view model is known to be non-null.
                    // Its Context is what onSubscribeNowClicked receives.
                    getRoot = getRoot();

                    getRootGetContext = getRoot.getContext();


                    viewModel.onSubscribeNowClicked(getRootGetContext);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Source 1 is mboundView2, the edit label, through mCallback53.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditProfileClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userProfileUiState
        flag 1 (0x2L): viewModel.userProfileUiState.value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.userProfileUiState.value.userFirstName
        flag 4 (0x10L): viewModel.userProfileUiState.value.userLastName
        flag 5 (0x20L): viewModel.userProfileUiState.value.userEmail
        flag 6 (0x40L): viewModel.userProfileUiState.value.telephoneNumber
        flag 7 (0x80L): viewModel.userProfileUiState.value.userDob
        flag 8 (0x100L): viewModel.userProfileUiState.value.userGender
        flag 9 (0x200L): viewModel.selectedLanguage
        flag 10 (0x400L): viewModel.subscribeNowButtonVisibility
        flag 11 (0x800L): null
    flag mapping end*/
}
