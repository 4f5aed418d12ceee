/*
 * Keeps the details toolbar views in step with a ContentDetailsViewModel and routes their clicks
 * back to it. The view model and four of its observables each own a dirty bit and an observer
 * slot, and change callbacks set those bits under the object lock. executeBindings takes the bits
 * and re-reads only the affected values. It re-registers observers on whatever observables the
 * current view model returns, then pushes values to the views. Clicks arrive through three
 * numbered listener objects, and notification count edits flow back into the view model through an
 * inverse binding listener.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.cache.model.Language;
import com.elrevio.onehd.generated.callback.OnClickListener;

public class DetailsToolbarBindingImpl extends DetailsToolbarBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Of the seven slots, slot 6 (the logo) is found by id and
        // carries no bound expression, so executeBindings never touches it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 6);
    }
    /**
     * The previous sign-in text, back text and language, kept so the next language refresh can
     * pass old and new values together to refreshTextResourceOnLanguageChange.
     */
    private String mOldSignInButtonAndroidStringSignIn;
    private Language mOldViewModelSelectedLanguage;
    private String mOldTxtBackAndroidStringStrBack;
    /**
     * Two-way write-back for notificationCount, attached during a full-refresh pass. It copies the
     * view's current text into the view model's notification count LiveData and does nothing when
     * the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener notificationCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getNotificationCount()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notificationCount);
            // viewModel.getNotificationCount()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNotificationCount = viewModel.getNotificationCount();

                if (viewModelNotificationCount != null) {
                    // Setting the LiveData marks bit 0x8 through
                    // onChangeViewModelNotificationCount, so the next pass sends the same text
                    // back to the view.
                    viewModelNotificationCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits follow the mapping at the end of the class. The field starts with all bits set, and the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback89;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback90;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback91;

    public DetailsToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailsToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 enableNotificationCount, 1 showProfilePicture, 2 loggedInUser, 3
        // notificationCount, and 4 the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the views that carry bound expressions; the logo, found by id,
        // is not among them.
        this.clToolbarDetails.setTag(null);
        this.imgPremiumTag.setTag(null);
        this.imgUserProfile.setTag(null);
        this.notificationCount.setTag(null);
        this.signInButton.setTag(null);
        this.txtBack.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        mCallback89 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so one full-refresh pass re-reads
                // all values and also attaches the listeners and text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is accepted; other ids return false and change nothing.
        if (118 == variableId) {
            setViewModel((com.elrevio.onehd.details.viewModel.ContentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.details.viewModel.ContentDetailsViewModel ViewModel) {
        // Moves slot 4's change listener to the new view model. Bit 0x10 makes the next pass
        // re-fetch all four observables from it, which moves slots 0 to 3 onto the new view
        // model's observables too.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot id routes to one typed handler that sets that source's dirty bit; an
                // unknown slot returns false.
                return onChangeViewModelEnableNotificationCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProfilePicture((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedInUser((kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User>) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.elrevio.onehd.details.viewModel.ContentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableNotificationCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableNotificationCount, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observed value changed as a whole. Any other id is ignored and
            // returns false, as in the sibling handlers.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowProfilePicture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProfilePicture, int fieldId) {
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
    private boolean onChangeViewModelLoggedInUser(kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User> ViewModelLoggedInUser, int fieldId) {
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
    private boolean onChangeViewModelNotificationCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotificationCount, int fieldId) {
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
    private boolean onChangeViewModel(com.elrevio.onehd.details.viewModel.ContentDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Property id 65 sets bit 0x20, which the mapping labels selectedLanguage. Only the
            // language-dependent texts are redone, because 0x20 appears only in the 0x70 mask.
            case 65: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change arriving mid-pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowProfilePictureGetValue = null;
        java.lang.String viewModelLoggedInUserGetValueProfilePicture = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfilePictureGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableNotificationCount = null;
        com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationCount = null;
        java.lang.String stringValueOfViewModelNotificationCountGetValue = null;
        java.lang.Boolean viewModelEnableNotificationCountGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User> viewModelLoggedInUser = null;
        com.elrevio.onehd.core.data.model.User viewModelLoggedInUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProfilePicture = null;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x51 covers full refresh, a new view model, or an enableNotificationCount
            // change. The LiveData is re-fetched and re-registered on slot 0 even when the view
            // model is null, which drops the old observer.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableNotificationCount()
                        viewModelEnableNotificationCount = viewModel.getEnableNotificationCount();
                    }
                    updateLiveDataRegistration(0, viewModelEnableNotificationCount);


                if (viewModelEnableNotificationCount != null) {
                    // read viewModel.getEnableNotificationCount().getValue()
                    viewModelEnableNotificationCountGetValue = viewModelEnableNotificationCount.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableNotificationCount().getValue())
                    viewModelEnableNotificationCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableNotificationCountGetValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowProfilePicture()
                        viewModelShowProfilePicture = viewModel.getShowProfilePicture();
                    }
                    updateLiveDataRegistration(1, viewModelShowProfilePicture);


                if (viewModelShowProfilePicture != null) {
                    // read viewModel.getShowProfilePicture().getValue()
                    viewModelShowProfilePictureGetValue = viewModelShowProfilePicture.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowProfilePicture().getValue())
                    viewModelShowProfilePictureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProfilePictureGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowProfilePicture().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfilePictureGetValue = !viewModelShowProfilePictureGetValue;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoggedInUser()
                        viewModelLoggedInUser = viewModel.getLoggedInUser();
                    }
                    kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User> viewModelLoggedInUserMutableStateFlowCast = (kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User>) viewModelLoggedInUser;
                    // loggedInUser is a StateFlow, so it is registered on slot 2 through
                    // ViewDataBindingKtx rather than as LiveData.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoggedInUserMutableStateFlowCast);

                if (viewModelLoggedInUserMutableStateFlowCast != null) {
                    // read viewModel.getLoggedInUser().getValue()
                    viewModelLoggedInUserGetValue = viewModelLoggedInUserMutableStateFlowCast.getValue();
                }


                // A null user leaves the picture null, and bindImage then receives null together
                // with the ic_no_profile_picture drawable.
                if (viewModelLoggedInUserGetValue != null) {
                    // read viewModel.getLoggedInUser().getValue().getProfilePicture()
                    viewModelLoggedInUserGetValueProfilePicture = viewModelLoggedInUserGetValue.getProfilePicture();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNotificationCount()
                        viewModelNotificationCount = viewModel.getNotificationCount();
                    }
                    updateLiveDataRegistration(3, viewModelNotificationCount);


                // The count string is passed through unchanged. It stays null when the view model
                // or the LiveData is null.
                if (viewModelNotificationCount != null) {
                    // read viewModel.getNotificationCount().getValue()
                    stringValueOfViewModelNotificationCountGetValue = viewModelNotificationCount.getValue();
                }
            }
            // The language is read but not observed, so it refreshes only on bits 0x10, 0x20 or
            // 0x40. Bit 0x20 comes from property id 65 on the view model.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedLanguage_2()
                        viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                    }
            }
        }
        // Listeners are attached only on a full refresh because they do not depend on view model
        // values; the click handlers read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgPremiumTag.setOnClickListener(mCallback91);
            this.imgUserProfile.setOnClickListener(mCallback90);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notificationCount, null, null, null, notificationCountandroidTextAttrChanged);
            this.signInButton.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.imgUserProfile, viewModelShowProfilePictureGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.signInButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfilePictureGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImage(this.imgUserProfile, viewModelLoggedInUserGetValueProfilePicture, AppCompatResources.getDrawable(this.imgUserProfile.getContext(), R.drawable.ic_no_profile_picture));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the contents are
            // unchanged, which stops the value written back by the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationCount, stringValueOfViewModelNotificationCountGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.notificationCount, viewModelEnableNotificationCountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The previous pass's strings and language are passed alongside the current ones, so
            // the adapter sees the language before and after the change.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.signInButton, mOldSignInButtonAndroidStringSignIn, mOldViewModelSelectedLanguage, this.signInButton.getResources().getString(R.string.sign_in), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, mOldTxtBackAndroidStringStrBack, mOldViewModelSelectedLanguage, this.txtBack.getResources().getString(R.string.str_back), viewModelSelectedLanguage);
        }
        // The old values are stored only after the refresh, so the next call compares against what
        // was just applied. The strings are re-read from resources on each pass.
        if ((dirtyFlags & 0x70L) != 0) {

            mOldSignInButtonAndroidStringSignIn = this.signInButton.getResources().getString(R.string.sign_in);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtBackAndroidStringStrBack = this.txtBack.getResources().getString(R.string.str_back);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
    }
    /**
     * Dispatch point for the three click listeners. Each case reads the current mViewModel and
     * does nothing when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel.onSignInButtonClick()
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignInButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel.onProfileImageClick()
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfileImageClick();
                }
                break;
            }
            case 3: {
                // viewModel.onProfileImageClick()
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfileImageClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableNotificationCount
        flag 1 (0x2L): viewModel.showProfilePicture
        flag 2 (0x4L): viewModel.loggedInUser
        flag 3 (0x8L): viewModel.notificationCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.selectedLanguage
        flag 6 (0x40L): null
    flag mapping end*/
}
