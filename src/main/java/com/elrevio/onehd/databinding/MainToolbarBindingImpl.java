/*
 * Binds the main toolbar layout to a HomeViewModel using the Android Data Binding library. Six
 * observable sources on the model (five LiveData and one StateFlow) and the model itself each own
 * a bit in mDirtyFlags. A change sets its bit, and executeBindings later reads and clears the
 * bits, fetches only the values whose groups are dirty, and pushes them into the views. Clicks on
 * five views go through shared OnClickListener callbacks into _internalCallbackOnClick, and two
 * text watchers write edited text back into the model's LiveData.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class MainToolbarBindingImpl extends MainToolbarBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only barrierAccountButtons is listed, at slot 9; the other slots come from the binding
        // tags on the bound views, which the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.barrierAccountButtons, 9);
    }

    public MainToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 10 slots (indices 0 to 9), which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6 in onFieldChange; the array slots
        // must be passed in the superclass's parameter order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag left on each bound view by the layout; setRootTag then links the
        // root view back to this binding.
        this.clToolbarMain.setTag(null);
        this.imgPremiumTag.setTag(null);
        this.imgSearchButton.setTag(null);
        this.imgUserProfile.setTag(null);
        this.logo.setTag(null);
        this.notificationCount.setTag(null);
        this.signInButton.setTag(null);
        this.txtBack.setTag(null);
        this.txtTitleHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 9 set; every value group in executeBindings also
        // tests 0x200, so that pass reads every model value and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 9 alone is enough because each group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or field change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 111 is the viewModel variable id; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.HomeViewModel ViewModel) {
        // Registers the model as local field 6 so its property notifications reach
        // onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every value group mask, so a new model refreshes all views but does not
            // repeat the one-time listener setup.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property 111, then schedules a pass.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. For example, a setValue on
        // showPremiumTag arrives as id 4 and sets 0x10, so the next pass runs only the 0x250
        // groups: it re-reads that LiveData and updates imgPremiumTag's visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableNotificationCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProfilePicture((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarTitleHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoggedInUser((kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPremiumTag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNotificationCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.HomeViewModel) object, fieldId);
        }
        // Unknown slots are ignored and schedule nothing.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks bit 0. Returning true lets the base class
     * schedule a rebind; false leaves the views untouched.
     */
    private boolean onChangeViewModelEnableNotificationCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableNotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProfilePicture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The StateFlow follows the same rule: fieldId 0 sets bit 3, which re-reads loggedInUser and
     * the profile picture.
     */
    private boolean onChangeViewModelLoggedInUser(kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User> ViewModelLoggedInUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPremiumTag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPremiumTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets bit 6, refreshing every value. Ids 59 and
     * 82 are single properties, so they set only bit 7 (back text) or bit 8 (logo).
     */
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // selectedLanguage
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // toolbarLogo
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each value mask is that value's own bit plus bit 6 (new model) and
     * bit 9 (full invalidation); for example, 0x241 covers enableNotificationCount and 0x2c0
     * covers selectedLanguage.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a source is null. With no model, every visibility
        // flag passed on is false except signInButton's negated flag, which is true.
        java.lang.String viewModelNotificationCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitleHeader = null;
        java.lang.String viewModelToolbarTitleHeaderGetValue = null;
        boolean viewModelShowPremiumTagGetValue = false;
        android.graphics.drawable.Drawable viewModelToolbarLogo = null;
        java.lang.String viewModelLoggedInUserProfilePicture = null;
        boolean viewModelEnableNotificationCountGetValue = false;
        com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean viewModelShowProfilePictureGetValue = false;
        boolean viewModelShowProfilePictureGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPremiumTag = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User> viewModelLoggedInUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableNotificationCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProfilePicture = null;
        com.elrevio.onehd.core.data.model.User viewModelLoggedInUserValue = null;
        com.elrevio.onehd.core.data.cache.model.Language selectedViewModelLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationCount = null;

        // 0x3ff is all ten bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x340L) != 0) {

                    // The logo is read straight off the model, not observed as a local field; its
                    // changes arrive as model property 82 (bit 8).
                    if (viewModel != null) {
                        // read viewModel.toolbarLogo
                        viewModelToolbarLogo = viewModel.getToolbarLogo();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableNotificationCount
                        viewModelEnableNotificationCount = viewModel.getEnableNotificationCount();
                    }
                    // Re-points local field 0 at whatever LiveData the model now returns, so later
                    // setValue calls reach onFieldChange case 0; a null clears the registration.
                    updateLiveDataRegistration(0, viewModelEnableNotificationCount);


                    // safeUnbox turns a null Boolean value into false.
                    if (viewModelEnableNotificationCount != null) {
                        // read viewModel.enableNotificationCount.getValue()
                        viewModelEnableNotificationCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableNotificationCount.getValue());
                    }
            }
            // The negated value drives signInButton, so it and imgUserProfile always receive
            // opposite visibility flags from one LiveData.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProfilePicture
                        viewModelShowProfilePicture = viewModel.getShowProfilePicture();
                    }
                    updateLiveDataRegistration(1, viewModelShowProfilePicture);


                    if (viewModelShowProfilePicture != null) {
                        // read viewModel.showProfilePicture.getValue()
                        viewModelShowProfilePictureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProfilePicture.getValue());
                    }


                    // read !viewModelShowProfilePictureGetValue
                    viewModelShowProfilePictureGetValueNot = !viewModelShowProfilePictureGetValue;
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitleHeader
                        viewModelToolbarTitleHeader = viewModel.getToolbarTitleHeader();
                    }
                    updateLiveDataRegistration(2, viewModelToolbarTitleHeader);


                    if (viewModelToolbarTitleHeader != null) {
                        // read viewModel.toolbarTitleHeader.getValue()
                        viewModelToolbarTitleHeaderGetValue = viewModelToolbarTitleHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedInUser
                        viewModelLoggedInUser = viewModel.getLoggedInUser();
                    }
                    // A StateFlow needs the Ktx registration helper instead of
                    // updateLiveDataRegistration; it still lands on local field 3 (bit 0x8).
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLoggedInUser);


                    if (viewModelLoggedInUser != null) {
                        // read viewModel.loggedInUser.getValue()
                        viewModelLoggedInUserValue = viewModelLoggedInUser.getValue();
                    }


                    // The profile picture stays null when the flow's current user is null.
                    if (viewModelLoggedInUserValue != null) {
                        // read viewModel.loggedInUser.getValue().getProfilePicture()
                        viewModelLoggedInUserProfilePicture = viewModelLoggedInUserValue.getProfilePicture();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPremiumTag
                        viewModelShowPremiumTag = viewModel.getShowPremiumTag();
                    }
                    updateLiveDataRegistration(4, viewModelShowPremiumTag);


                    if (viewModelShowPremiumTag != null) {
                        // read viewModel.showPremiumTag.getValue()
                        viewModelShowPremiumTagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPremiumTag.getValue());
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationCount
                        viewModelNotificationCount = viewModel.getNotificationCount();
                    }
                    updateLiveDataRegistration(5, viewModelNotificationCount);


                    if (viewModelNotificationCount != null) {
                        // read viewModel.notificationCount.getValue()
                        viewModelNotificationCountGetValue = viewModelNotificationCount.getValue();
                    }
            }
            // getSelectedLanguage_2 is read without observation; its changes arrive as model
            // property 59 (bit 7).
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedLanguage_2()
                        selectedViewModelLanguage = viewModel.getSelectedLanguage_2();
                    }
            }
        }
        // Only invalidateAll sets bit 9, so the listeners and text watchers are installed after
        // construction or a full invalidation, not on each model change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.imgPremiumTag.setOnClickListener(mCallback67);
            this.imgSearchButton.setOnClickListener(mCallback64);
            this.imgUserProfile.setOnClickListener(mCallback66);
            // Only the after-change hook is passed. It fires the inverse listener that copies the
            // text into the model's notificationCount LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notificationCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notificationCountandroidTextAttrChanged);
            this.signInButton.setOnClickListener(mCallback65);
            this.txtBack.setOnClickListener(mCallback63);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTitleHeader, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTitleHeaderandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.imgPremiumTag, viewModelShowPremiumTagGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.imgUserProfile, viewModelShowProfilePictureGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.signInButton, viewModelShowProfilePictureGetValueNot);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // bindImage gets the user's profile picture value (null when there is no user) and the
            // ic_no_profile_picture drawable, resolved from the view's context on each pass.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImage(this.imgUserProfile, viewModelLoggedInUserProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUserProfile.getContext(), R.drawable.ic_no_profile_picture));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The drawable is null when no model is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, viewModelToolbarLogo);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationCount, viewModelNotificationCountGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.notificationCount, viewModelEnableNotificationCountGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                // Receives the previous pass's back text and language along with the current ones.
                // The stored values are updated only in the later 0x2c0 block, so this call still
                // sees the old pair.
                com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, this.mOldTxtBackAndroidStringStrBack, this.mOldViewModelSelectedLanguage, txtBack.getResources().getString(R.string.str_back), selectedViewModelLanguage);
        }
        if ((dirtyFlags & 0x244L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleHeader, viewModelToolbarTitleHeaderGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                // Saves this pass's back text and language as the old values for the next refresh
                // call.
                this.mOldTxtBackAndroidStringStrBack = txtBack.getResources().getString(R.string.str_back);
                this.mOldViewModelSelectedLanguage = selectedViewModelLanguage;
        }
    }
    /**
     * Inputs from the previous pass for the back-text refresh; null until the first 0x2c0 pass.
     */
    private java.lang.String mOldTxtBackAndroidStringStrBack;
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;
    /**
     * Created once in the constructor and reused whenever the listener setup block runs.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 txtBack, 2 imgSearchButton, 3
        // signInButton, 4 imgUserProfile, 5 imgPremiumTag. mViewModel is read at click time, so a
        // click before a model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 5: {
                // viewModel
                com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 5 passes the clicked premium tag view to onProfileImageClick, the
                    // same call that source 4 makes.
                    viewModel.onProfileImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSignInButtonClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProfileImageClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Runs after txtTitleHeader's text changes and copies the text into toolbarTitleHeader;
     * nothing is written if the model or that LiveData is null. The setValue then reaches local
     * field 2 and schedules a pass.
     */
    private androidx.databinding.InverseBindingListener txtTitleHeaderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toolbarTitleHeader.getValue()
            //         is viewModel.toolbarTitleHeader.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTitleHeader);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.toolbarTitleHeader != null
            boolean viewModelToolbarTitleHeaderJavaLangObjectNull = false;
            // viewModel
            com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
            // viewModel.toolbarTitleHeader
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitleHeader = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelToolbarTitleHeader = viewModel.getToolbarTitleHeader();

                viewModelToolbarTitleHeaderJavaLangObjectNull = (viewModelToolbarTitleHeader) != (null);
                if (viewModelToolbarTitleHeaderJavaLangObjectNull) {




                    viewModelToolbarTitleHeader.setValue(((java.lang.String) callbackArg1));
                }
            }
        }
    };
    /**
     * Does for notificationCount what the title listener does for the title: the shown text is
     * written into the model's LiveData, which reaches local field 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener notificationCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notificationCount.getValue()
            //         is viewModel.notificationCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notificationCount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notificationCount != null
            boolean viewModelNotificationCountJavaLangObjectNull = false;
            // viewModel
            com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel = mViewModel;
            // viewModel.notificationCount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationCount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNotificationCount = viewModel.getNotificationCount();

                viewModelNotificationCountJavaLangObjectNull = (viewModelNotificationCount) != (null);
                if (viewModelNotificationCountJavaLangObjectNull) {




                    viewModelNotificationCount.setValue(((java.lang.String) callbackArg1));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableNotificationCount
        flag 1 (0x2L): viewModel.showProfilePicture
        flag 2 (0x4L): viewModel.toolbarTitleHeader
        flag 3 (0x8L): viewModel.loggedInUser
        flag 4 (0x10L): viewModel.showPremiumTag
        flag 5 (0x20L): viewModel.notificationCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.selectedLanguage
        flag 8 (0x100L): viewModel.toolbarLogo
        flag 9 (0x200L): null
    flag mapping end*/
}
