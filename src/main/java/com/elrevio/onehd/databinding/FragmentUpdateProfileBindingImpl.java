/*
 * Binds a profile-editing screen to a UserProfileViewModel in both directions. The view model and
 * the UserProfileUiState held in its StateFlow are watched through four numbered registrations.
 * Their change callbacks set bits in mDirtyFlags, and executeBindings later reads only the values
 * whose bits are set, pushing them into the name, email, telephone and date fields, the confirm
 * button and the three gender labels. Text edited in six fields flows back through
 * InverseBindingListener objects that write into the current UiState value. Clicks on seven views
 * are routed through numbered OnClickListener instances into _internalCallbackOnClick, which calls
 * the matching view model method.
 */
package com.elrevio.onehd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.core.ui.utils.BindingAttributes;

/**
 * Acts as the Listener for every OnClickListener built in the constructor. A click on any of the
 * seven wired views therefore ends in _internalCallbackOnClick, carrying the source id that
 * listener was built with.
 */
public class FragmentUpdateProfileBindingImpl extends FragmentUpdateProfileBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. The auth_toolbar include sits inside the root view
     * (index 0), and its binding occupies slot 12 of the 27-entry bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 13 through 26. This lets
     * mapBindings still find those views and hand them to the superclass fields, even though
     * nothing here binds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count. It must equal the size passed to mapBindings in the public
        // constructor and cover every index the private constructor reads from bindings, or those
        // reads go out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The three parallel arrays pair a layout tag name, a bindings slot and a layout resource
        // for each include. With one include, each array holds exactly one element.
        sIncludes.setIncludes(0, 
            new String[] {"auth_toolbar"},
            new int[] {12},
            new int[] {com.elrevio.onehd.R.layout.auth_toolbar});
        // Slots 13 to 26 registered here never overlap slots 0 to 12, which hold views with
        // expressions and the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.left_margin, 13);
        sViewsWithIds.put(com.elrevio.onehd.R.id.right_margin, 14);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_update_profile, 15);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_selected_rect, 16);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_user_information, 17);
        sViewsWithIds.put(com.elrevio.onehd.R.id.first_name_input_header, 18);
        sViewsWithIds.put(com.elrevio.onehd.R.id.last_name_input_header, 19);
        sViewsWithIds.put(com.elrevio.onehd.R.id.email_input_header, 20);
        sViewsWithIds.put(com.elrevio.onehd.R.id.telephone_input_header, 21);
        sViewsWithIds.put(com.elrevio.onehd.R.id.gender_input_header, 22);
        sViewsWithIds.put(com.elrevio.onehd.R.id.dob_input_header, 23);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_calendar, 24);
        sViewsWithIds.put(com.elrevio.onehd.R.id.btn_back, 25);
        sViewsWithIds.put(com.elrevio.onehd.R.id.view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when emailInput's text changes. It reads the text as a String, then walks
        // viewModel, its userProfileUiState StateFlow and the flow's current value, stopping
        // silently at the first null. Only at the end of that chain is the text handed to
        // setUserEmail. The write goes to the object returned by getValue(), not through the
        // StateFlow itself.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfileUiState.value.userEmail
            //         is viewModel.userProfileUiState.value.userEmail = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfileUiState != null
            boolean viewModelUserProfileUiStateJavaLangObjectNull = false;
            // viewModel.userProfileUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
            // viewModel.userProfileUiState.value != null
            boolean viewModelUserProfileUiStateValueJavaLangObjectNull = false;
            // viewModel.userProfileUiState.value
            com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserProfileUiState = viewModel.getUserProfileUiState();

                viewModelUserProfileUiStateJavaLangObjectNull = (viewModelUserProfileUiState) != (null);
                if (viewModelUserProfileUiStateJavaLangObjectNull) {


                    viewModelUserProfileUiStateValue = viewModelUserProfileUiState.getValue();

                    viewModelUserProfileUiStateValueJavaLangObjectNull = (viewModelUserProfileUiStateValue) != (null);
                    if (viewModelUserProfileUiStateValueJavaLangObjectNull) {


                        viewModelUserProfileUiStateValue.setUserEmail((callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for firstNameInput, ending in setUserFirstName. If the view model, its
        // StateFlow or the flow's value is null, the typed text is recorded nowhere in the model.
        // mViewModel is copied into a local once, so a concurrent setViewModel cannot swap the
        // model halfway through the chain of reads.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfileUiState.value.userFirstName
            //         is viewModel.userProfileUiState.value.userFirstName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfileUiState != null
            boolean viewModelUserProfileUiStateJavaLangObjectNull = false;
            // viewModel.userProfileUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
            // viewModel.userProfileUiState.value != null
            boolean viewModelUserProfileUiStateValueJavaLangObjectNull = false;
            // viewModel.userProfileUiState.value
            com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserProfileUiState = viewModel.getUserProfileUiState();

                viewModelUserProfileUiStateJavaLangObjectNull = (viewModelUserProfileUiState) != (null);
                if (viewModelUserProfileUiStateJavaLangObjectNull) {


                    viewModelUserProfileUiStateValue = viewModelUserProfileUiState.getValue();

                    viewModelUserProfileUiStateValueJavaLangObjectNull = (viewModelUserProfileUiStateValue) != (null);
                    if (viewModelUserProfileUiStateValueJavaLangObjectNull) {


                        viewModelUserProfileUiStateValue.setUserFirstName((callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies lastNameInput text into userLastName. getTextString converts the view's
        // CharSequence with toString, so the setter always receives a plain String, possibly
        // empty, rather than the live editable text object.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfileUiState.value.userLastName
            //         is viewModel.userProfileUiState.value.userLastName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfileUiState != null
            boolean viewModelUserProfileUiStateJavaLangObjectNull = false;
            // viewModel.userProfileUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
            // viewModel.userProfileUiState.value != null
            boolean viewModelUserProfileUiStateValueJavaLangObjectNull = false;
            // viewModel.userProfileUiState.value
            com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserProfileUiState = viewModel.getUserProfileUiState();

                viewModelUserProfileUiStateJavaLangObjectNull = (viewModelUserProfileUiState) != (null);
                if (viewModelUserProfileUiStateJavaLangObjectNull) {


                    viewModelUserProfileUiStateValue = viewModelUserProfileUiState.getValue();

                    viewModelUserProfileUiStateValueJavaLangObjectNull = (viewModelUserProfileUiStateValue) != (null);
                    if (viewModelUserProfileUiStateValueJavaLangObjectNull) {


                        viewModelUserProfileUiStateValue.setUserLastName((callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener telephoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds telephoneInput edits into telephoneNumber. The watcher stays attached whether or
        // not the field is enabled. bTelephoneEditable only controls setEnabled in
        // executeBindings, which stops user typing but does not detach this listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfileUiState.value.telephoneNumber
            //         is viewModel.userProfileUiState.value.telephoneNumber = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telephoneInput);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfileUiState != null
            boolean viewModelUserProfileUiStateJavaLangObjectNull = false;
            // viewModel.userProfileUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
            // viewModel.userProfileUiState.value != null
            boolean viewModelUserProfileUiStateValueJavaLangObjectNull = false;
            // viewModel.userProfileUiState.value
            com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserProfileUiState = viewModel.getUserProfileUiState();

                viewModelUserProfileUiStateJavaLangObjectNull = (viewModelUserProfileUiState) != (null);
                if (viewModelUserProfileUiStateJavaLangObjectNull) {


                    viewModelUserProfileUiStateValue = viewModelUserProfileUiState.getValue();

                    viewModelUserProfileUiStateValueJavaLangObjectNull = (viewModelUserProfileUiStateValue) != (null);
                    if (viewModelUserProfileUiStateValueJavaLangObjectNull) {


                        viewModelUserProfileUiStateValue.setTelephoneNumber((callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // txtDay also has a click handler (source id 4). Whenever its text changes, by typing or
        // by a setText from any caller, the new String is copied into userDobDate on the current
        // UiState.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfileUiState.value.userDobDate
            //         is viewModel.userProfileUiState.value.userDobDate = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDay);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfileUiState != null
            boolean viewModelUserProfileUiStateJavaLangObjectNull = false;
            // viewModel.userProfileUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
            // viewModel.userProfileUiState.value != null
            boolean viewModelUserProfileUiStateValueJavaLangObjectNull = false;
            // viewModel.userProfileUiState.value
            com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserProfileUiState = viewModel.getUserProfileUiState();

                viewModelUserProfileUiStateJavaLangObjectNull = (viewModelUserProfileUiState) != (null);
                if (viewModelUserProfileUiStateJavaLangObjectNull) {


                    viewModelUserProfileUiStateValue = viewModelUserProfileUiState.getValue();

                    viewModelUserProfileUiStateValueJavaLangObjectNull = (viewModelUserProfileUiStateValue) != (null);
                    if (viewModelUserProfileUiStateValueJavaLangObjectNull) {


                        viewModelUserProfileUiStateValue.setUserDobDate((callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Month counterpart: changes to txtMonth's text are stored in userDobMonth. A
        // binding-driven setText with a different string fires this listener too. A value pushed
        // from the model is therefore written straight back into the same model field.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfileUiState.value.userDobMonth
            //         is viewModel.userProfileUiState.value.userDobMonth = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtMonth);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfileUiState != null
            boolean viewModelUserProfileUiStateJavaLangObjectNull = false;
            // viewModel.userProfileUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
            // viewModel.userProfileUiState.value != null
            boolean viewModelUserProfileUiStateValueJavaLangObjectNull = false;
            // viewModel.userProfileUiState.value
            com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserProfileUiState = viewModel.getUserProfileUiState();

                viewModelUserProfileUiStateJavaLangObjectNull = (viewModelUserProfileUiState) != (null);
                if (viewModelUserProfileUiStateJavaLangObjectNull) {


                    viewModelUserProfileUiStateValue = viewModelUserProfileUiState.getValue();

                    viewModelUserProfileUiStateValueJavaLangObjectNull = (viewModelUserProfileUiStateValue) != (null);
                    if (viewModelUserProfileUiStateValueJavaLangObjectNull) {


                        viewModelUserProfileUiStateValue.setUserDobMonth((callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Year counterpart, writing to userDobYear. As with the other six listeners, the three
        // null checks mean nothing is written until setViewModel has supplied a model whose
        // StateFlow currently holds a non-null UiState.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfileUiState.value.userDobYear
            //         is viewModel.userProfileUiState.value.userDobYear = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtYear);
            // localize variables for thread safety
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfileUiState != null
            boolean viewModelUserProfileUiStateJavaLangObjectNull = false;
            // viewModel.userProfileUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
            // viewModel.userProfileUiState.value != null
            boolean viewModelUserProfileUiStateValueJavaLangObjectNull = false;
            // viewModel.userProfileUiState.value
            com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserProfileUiState = viewModel.getUserProfileUiState();

                viewModelUserProfileUiStateJavaLangObjectNull = (viewModelUserProfileUiState) != (null);
                if (viewModelUserProfileUiStateJavaLangObjectNull) {


                    viewModelUserProfileUiStateValue = viewModelUserProfileUiState.getValue();

                    viewModelUserProfileUiStateValueJavaLangObjectNull = (viewModelUserProfileUiStateValue) != (null);
                    if (viewModelUserProfileUiStateValueJavaLangObjectNull) {


                        viewModelUserProfileUiStateValue.setUserDobYear((callbackArg_0));
                    }
                }
            }
        }
    };

    public FragmentUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and collects three kinds of entry into a
        // 27-slot Object array: tagged views, the toolbar include and the id-only views. The
        // private constructor then casts each slot into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 3 in onFieldChange. Each cast must line up with the superclass constructor's parameter
        // of the same position. A wrong slot or type fails with ClassCastException at inflation.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.elrevio.onehd.databinding.AuthToolbarBinding) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[26]
            );
        // Clears the layout tags that mapBindings used to locate bound views. Only views that
        // carry an expression or a listener are cleared, and the id-only views keep whatever they
        // had.
        this.btnConfirm.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its changes reach
        // onChangeProfileUpdateToolbar through local field 0 and it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.profileUpdateToolbar);
        this.telephoneInput.setTag(null);
        this.txtDay.setTag(null);
        this.txtFemale.setTag(null);
        this.txtMale.setTag(null);
        this.txtMonth.setTag(null);
        this.txtOthers.setTag(null);
        this.txtYear.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id that _internalCallbackOnClick switches on. The ids
        // are: 1 txtMale, 2 txtFemale, 3 txtOthers, 4 txtDay, 5 txtMonth, 6 txtYear, 7 btnConfirm,
        // matching where executeBindings attaches them. The numbers in the field names differ from
        // these ids; only the id passed here decides the action.
        mCallback86 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 7);
        mCallback84 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the full rebind it schedules is what
        // attaches them to the views. It also replaces the initial mDirtyFlags value of -1 with
        // the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 (0x20000) stands for a full refresh. Every mask tested in executeBindings
                // includes it, so the next pass re-reads every value. It is also the only bit
                // under which the click listeners and text watchers get attached.
                mDirtyFlags = 0x20000L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately
        // before the rebind is requested.
        profileUpdateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including a bit such as 0 that executeBindings
            // reads nothing for. Only when no bit is set does the answer fall to the toolbar's own
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileUpdateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111: viewModel
        if (111 == variableId) {
            // A variable of the wrong type fails here with ClassCastException. Ids other than 111
            // are reported as unset by returning false.
            setViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel) {
        // Moves the observer for local field 3 onto the new model and drops the one on the
        // previous model, so property changes arrive in onChangeViewModel. Passing null simply
        // removes the registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of every read mask in executeBindings except the toolbar-only case. A
            // new model therefore refreshes all text, enabled states and drawables, but not the
            // listeners, which depend on bit 17 alone.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 111 changed, then schedules the rebind
        // that applies the new flag.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to the toolbar include as well. The StateFlow registration made in
        // executeBindings relies on the lifecycle owner to collect the flow.
        super.setLifecycleOwner(lifecycleOwner);
        profileUpdateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the toolbar, 1 the StateFlow, 2
        // its current UiState value, 3 the view model. A true result means a flag was set and a
        // rebind follows; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileUpdateToolbar((com.elrevio.onehd.databinding.AuthToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserProfileUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState>) object, fieldId);
            case 2 :
                return onChangeViewModelUserProfileUiStateGetValue((com.elrevio.onehd.home.ui.UserProfileUiState) object, fieldId);
            case 3 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileUpdateToolbar(com.elrevio.onehd.databinding.AuthToolbarBinding ProfileUpdateToolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed; any other field of it is ignored. Bit
        // 0 is in no mask in executeBindings, so it only keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> ViewModelUserProfileUiState, int fieldId) {
        // A new element emitted by the StateFlow arrives as field 0. Bit 1 is in every UiState
        // mask, so a replaced state object causes all ten UiState properties to be re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileUiStateGetValue(com.elrevio.onehd.home.ui.UserProfileUiState ViewModelUserProfileUiStateGetValue, int fieldId) {
        // Each UiState property id sets its own bit, 4 to 13, so one changed property refreshes
        // one view. For example, a userEmail change sets 0x80, which of the property masks matches
        // only 0x2008e, giving a single setText on emailInput. Field 0 sets bit 2 and refreshes
        // all ten properties. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 92 /* userFirstName */) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95 /* userLastName */) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7 /* bEmailEditable */) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 91 /* userEmail */) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 8 /* bTelephoneEditable */) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 77 /* telephoneNumber */) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 88 /* userDobDate */) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 89 /* userDobMonth */) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 90 /* userDobYear */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 85 /* updateProfileFormFilledState */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel, int fieldId) {
        // Besides a whole-object change (bit 3), only the three gender background drawable ids are
        // observed on the model. Each has its own bit, 14, 15 or 16, so only that label's
        // background is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97 /* userProfileMaleBackgroundDrawableId */) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 96 /* userProfileFemaleBackgroundDrawableId */) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 98 /* userProfileOthersBackgroundDrawableId */) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. Changes arriving while views are
        // being updated then set fresh bits for the next pass instead of being lost or cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when a link in the chain is null: zero drawable ids, false for the
        // enabled and form-filled values, null strings. A value whose bit is clear also keeps its
        // default but is never applied, since each setter block tests the same mask as its read.
        int userProfileFemaleBackgroundDrawableId = 0;
        boolean bTelephoneEditable = false;
        boolean viewModelUpdateProfileFormFilledState = false;
        java.lang.String userFirstName = null;
        int userProfileMaleBackgroundDrawableId = 0;
        java.lang.String userLastName = null;
        com.elrevio.onehd.home.ui.UserProfileUiState viewModelUserProfileUiStateGetValue = null;
        java.lang.String userDobDate = null;
        java.lang.String userDobMonth = null;
        java.lang.String telephoneNumber = null;
        int userProfileOthersBackgroundDrawableId = 0;
        java.lang.String userDobYear = null;
        boolean bEmailEditable = false;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.UserProfileUiState> viewModelUserProfileUiState = null;
        java.lang.String userEmail = null;
        boolean viewModelJavaLangObjectNull = false;
        com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

        // 0x3fffe is every bit from 1 to 17. When only the toolbar changed (bit 0), all reads are
        // skipped and only the toolbar rebind at the end runs.
        if ((dirtyFlags & 0x3fffeL) != 0) {


            // Bits 3, 16 and 17: a new model, a change to its others drawable id, or a full
            // refresh. The null check is repeated in each model block because any one of them may
            // run alone.
            if ((dirtyFlags & 0x30008L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.userProfileOthersBackgroundDrawableId
                    userProfileOthersBackgroundDrawableId = viewModel.getUserProfileOthersBackgroundDrawableId();
                }
            }
            // Bits 1 to 13 and 17 cover the StateFlow, its value and every UiState property. The
            // flow and its current value are re-read and re-registered whenever any of these is
            // dirty, so observation follows a swapped flow or a new state object. A lone
            // userDobMonth change (0x800) enters here, matches only 0x2080e below and updates only
            // txtMonth.
            if ((dirtyFlags & 0x23ffeL) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.userProfileUiState
                    viewModelUserProfileUiState = viewModel.getUserProfileUiState();
                }
                // Local field 1 now watches this flow. Registering null clears the previous
                // registration when the model or its flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserProfileUiState);
                if((viewModelUserProfileUiState) != (null)) {
                    viewModelUserProfileUiStateGetValue = viewModelUserProfileUiState.getValue();
                }
                // Local field 2 watches the state object itself, so in-place property changes on
                // it reach onChangeViewModelUserProfileUiStateGetValue.
                updateRegistration(2, viewModelUserProfileUiStateGetValue);


                // Each inner mask is 0xe (flow, value, model) plus the property's own bit and bit
                // 17. Here the property bit is 12, for userDobYear.
                if ((dirtyFlags & 0x2100eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.userDobYear
                        userDobYear = viewModelUserProfileUiStateGetValue.getUserDobYear();
                    }
                }
                // Property bit 10, userDobDate.
                if ((dirtyFlags & 0x2040eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.userDobDate
                        userDobDate = viewModelUserProfileUiStateGetValue.getUserDobDate();
                    }
                }
                // Property bit 6, bEmailEditable. It stays false with a null state, leaving
                // emailInput disabled.
                if ((dirtyFlags & 0x2004eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.bEmailEditable
                        bEmailEditable = viewModelUserProfileUiStateGetValue.getBEmailEditable();
                    }
                }
                // Property bit 7, userEmail.
                if ((dirtyFlags & 0x2008eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.userEmail
                        userEmail = viewModelUserProfileUiStateGetValue.getUserEmail();
                    }
                }
                // Property bit 9, telephoneNumber.
                if ((dirtyFlags & 0x2020eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.telephoneNumber
                        telephoneNumber = viewModelUserProfileUiStateGetValue.getTelephoneNumber();
                    }
                }
                // Property bit 8, bTelephoneEditable. It stays false with a null state, leaving
                // telephoneInput disabled.
                if ((dirtyFlags & 0x2010eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.bTelephoneEditable
                        bTelephoneEditable = viewModelUserProfileUiStateGetValue.getBTelephoneEditable();
                    }
                }
                // Property bit 4, userFirstName.
                if ((dirtyFlags & 0x2001eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.userFirstName
                        userFirstName = viewModelUserProfileUiStateGetValue.getUserFirstName();
                    }
                }
                // Property bit 11, userDobMonth.
                if ((dirtyFlags & 0x2080eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.userDobMonth
                        userDobMonth = viewModelUserProfileUiStateGetValue.getUserDobMonth();
                    }
                }
                // Property bit 5, userLastName.
                if ((dirtyFlags & 0x2002eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.userLastName
                        userLastName = viewModelUserProfileUiStateGetValue.getUserLastName();
                    }
                }
                // Property bit 13. The value only enables or disables btnConfirm.
                if ((dirtyFlags & 0x2200eL) != 0) {


                    if (viewModelUserProfileUiStateGetValue != null) {
                        // read viewModel.userProfileUiState.value.updateProfileFormFilledState
                        viewModelUpdateProfileFormFilledState = viewModelUserProfileUiStateGetValue.getUpdateProfileFormFilledState();
                    }
                }
            }
            // Bits 3, 15 and 17, for the female background id. A null model leaves the id at 0,
            // and that 0 is still passed to setBackgroundDrawable below.
            if ((dirtyFlags & 0x28008L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.userProfileFemaleBackgroundDrawableId
                    userProfileFemaleBackgroundDrawableId = viewModel.getUserProfileFemaleBackgroundDrawableId();
                }
            }
            // Bits 3, 14 and 17, for the male background id, with the same zero default.
            if ((dirtyFlags & 0x24008L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.userProfileMaleBackgroundDrawableId
                    userProfileMaleBackgroundDrawableId = viewModel.getUserProfileMaleBackgroundDrawableId();
                }
            }
        }
        // Uses the same mask as the read, so the button is only touched when the form-filled value
        // was re-read. With a null state it ends up disabled.
        if ((dirtyFlags & 0x2200eL) != 0) {

            this.btnConfirm.setEnabled(viewModelUpdateProfileFormFilledState);
        }
        // Only a full refresh (bit 17) attaches listeners and watchers. They reference final
        // fields and instance listeners that never change, so one attachment per invalidateAll is
        // enough.
        if ((dirtyFlags & 0x20000L) != 0) {

            // btnConfirm triggers source id 7, which calls updateProfileMW.
            this.btnConfirm.setOnClickListener(mCallback89);
            // setTextWatcher installs a watcher that calls the given InverseBindingListener on
            // each text change. The before, on and after hooks are unused; the casts pick the
            // right overload for the nulls.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telephoneInputandroidTextAttrChanged);
            // The three date fields get both a click listener and a text watcher. Clicks call
            // onDateSelected, onMonthSelected or onYearSelected, and text changes flow back
            // through the inverse listeners.
            this.txtDay.setOnClickListener(mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDayandroidTextAttrChanged);
            // Gender labels take clicks only: id 2 for female, 1 for male and 3 for others.
            this.txtFemale.setOnClickListener(mCallback84);
            this.txtMale.setOnClickListener(mCallback83);
            this.txtMonth.setOnClickListener(mCallback87);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMonthandroidTextAttrChanged);
            this.txtOthers.setOnClickListener(mCallback85);
            this.txtYear.setOnClickListener(mCallback88);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtYearandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2004eL) != 0) {

            // Enabled state follows bEmailEditable.
            this.emailInput.setEnabled(bEmailEditable);
        }
        if ((dirtyFlags & 0x2008eL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the cursor in place and avoids re-firing the inverse listener for the
            // same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, userEmail);
        }
        if ((dirtyFlags & 0x2001eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, userFirstName);
        }
        if ((dirtyFlags & 0x2002eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, userLastName);
        }
        if ((dirtyFlags & 0x2010eL) != 0) {

            this.telephoneInput.setEnabled(bTelephoneEditable);
        }
        if ((dirtyFlags & 0x2020eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneInput, telephoneNumber);
        }
        if ((dirtyFlags & 0x2040eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, userDobDate);
        }
        // Receives the drawable id read from the model, or 0 when the model is null.
        if ((dirtyFlags & 0x28008L) != 0) {

            BindingAttributes.setBackgroundDrawable(this.txtFemale, userProfileFemaleBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            BindingAttributes.setBackgroundDrawable(this.txtMale, userProfileMaleBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x2080eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, userDobMonth);
        }
        // Bits 3, 16 and 17 again, matching the others read block above.
        if ((dirtyFlags & 0x30008L) != 0) {

            BindingAttributes.setBackgroundDrawable(this.txtOthers, userProfileOthersBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x2100eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, userDobYear);
        }
        // Rebinds the included toolbar as part of this pass, after this layout's own views are
        // updated.
        executeBindingsOn(profileUpdateToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor. Every case
        // copies mViewModel into a local once and does nothing when it is null. callbackArg_0, the
        // clicked view, is not used.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Month field click. The context passed on comes from the root view, not from
                    // the clicked view.
                    viewModel.onMonthSelected(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Day field click on txtDay, using the root view's context.
                    viewModel.onDateSelected(getRoot().getContext());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Year field click on txtYear.
                    viewModel.onYearSelected(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel.onGenderSelected(android.widget.TextView.getResources().getString(com.elrevio.onehd.R.string.str_male)) : null
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // android.widget.TextView.getResources().getString(com.elrevio.onehd.R.string.str_male)
                java.lang.String androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrMale = null;
                // android.widget.TextView.getResources()
                android.content.res.Resources androidWidgetTextViewGetResources = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The label is resolved from txtMale's resources, so the view model receives
                    // the localized text of str_male rather than a fixed code.
                    androidWidgetTextViewGetResources = txtMale.getResources();
                    androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrMale = (androidWidgetTextViewGetResources.getString(com.elrevio.onehd.R.string.str_male));

                    viewModel.onGenderSelected(androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrMale);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel.onGenderSelected(android.widget.TextView.getResources().getString(com.elrevio.onehd.R.string.str_female)) : null
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // android.widget.TextView.getResources().getString(com.elrevio.onehd.R.string.str_female)
                java.lang.String androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrFemale = null;
                // android.widget.TextView.getResources()
                android.content.res.Resources androidWidgetTextViewGetResources = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Female label: passes the str_female resource string, resolved through
                    // txtFemale.
                    androidWidgetTextViewGetResources = txtFemale.getResources();
                    androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrFemale = (androidWidgetTextViewGetResources.getString(com.elrevio.onehd.R.string.str_female));

                    viewModel.onGenderSelected(androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrFemale);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel.onGenderSelected(android.widget.TextView.getResources().getString(com.elrevio.onehd.R.string.str_lgbtq)) : null
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // android.widget.TextView.getResources().getString(com.elrevio.onehd.R.string.str_lgbtq)
                java.lang.String androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrLgbtq = null;
                // android.widget.TextView.getResources()
                android.content.res.Resources androidWidgetTextViewGetResources = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Others label: passes the str_lgbtq resource string, resolved through
                    // txtOthers.
                    androidWidgetTextViewGetResources = txtOthers.getResources();
                    androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrLgbtq = (androidWidgetTextViewGetResources.getString(com.elrevio.onehd.R.string.str_lgbtq));

                    viewModel.onGenderSelected(androidWidgetTextViewGetResourcesGetStringComGmmOnehdRStringStrLgbtq);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Confirm button: hands the root context to updateProfileMW. The button's
                    // enabled state tracks updateProfileFormFilledState, and a disabled button
                    // does not deliver user clicks here.
                    viewModel.updateProfileMW(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): profileUpdateToolbar
        flag 1 (0x2L): viewModel.userProfileUiState
        flag 2 (0x4L): viewModel.userProfileUiState.getValue()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.userProfileUiState.getValue().userFirstName
        flag 5 (0x20L): viewModel.userProfileUiState.getValue().userLastName
        flag 6 (0x40L): viewModel.userProfileUiState.getValue().bEmailEditable
        flag 7 (0x80L): viewModel.userProfileUiState.getValue().userEmail
        flag 8 (0x100L): viewModel.userProfileUiState.getValue().bTelephoneEditable
        flag 9 (0x200L): viewModel.userProfileUiState.getValue().telephoneNumber
        flag 10 (0x400L): viewModel.userProfileUiState.getValue().userDobDate
        flag 11 (0x800L): viewModel.userProfileUiState.getValue().userDobMonth
        flag 12 (0x1000L): viewModel.userProfileUiState.getValue().userDobYear
        flag 13 (0x2000L): viewModel.userProfileUiState.getValue().updateProfileFormFilledState
        flag 14 (0x4000L): viewModel.userProfileMaleBackgroundDrawableId
        flag 15 (0x8000L): viewModel.userProfileFemaleBackgroundDrawableId
        flag 16 (0x10000L): viewModel.userProfileOthersBackgroundDrawableId
        flag 17 (0x20000L): null
    flag mapping end*/
}
