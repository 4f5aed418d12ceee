/*
 * Binds a toolbar of four views to a UserProfileViewModel: a back text, a title text and a round
 * profile image filled from the logged-in user's picture. Changes arrive through onFieldChange
 * from the view model (local field 1) and its loggedInUser StateFlow (local field 0), and each
 * change sets a bit in mDirtyFlags. executeBindings then takes and clears those bits and refreshes
 * only the views whose mask matches. Clicks on the back text and the profile image reach
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class ProfileToolbarBindingImpl extends ProfileToolbarBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Values from the previous pass, kept so refreshTextResourceOnLanguageChange can compare the
     * old string and language with the new ones.
     */
    private java.lang.String mOldTxtBackAndroidStringStrBack;
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;

    /**
     * Bits: 0x1 loggedInUser emitted, 0x2 view model replaced or wholly changed, 0x4
     * selectedLanguage changed, 0x8 full invalidation; starting at -1 sets every bit, so a pass is
     * pending before anything is bound.
     */
    private long mDirtyFlags = -1L;

    public ProfileToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views under root into an array whose indexes the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clToolbarDetails.setTag(null);
        this.imgLogo.setTag(null);
        this.imgUserProfile.setTag(null);
        this.txtBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets texts, listeners and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because 0x8 is contained in every mask (0xe, 0xb and 0x8), so
                // it forces all blocks of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes are still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118: viewModel variable id
        if (118 == variableId) {
            // Any other id returns false, telling the caller this binding has no such variable.
            setViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel) {
        // Observes the new view model under local field 1, so its property notifications come back
        // through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoggedInUser((kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoggedInUser(kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User> ViewModelLoggedInUser, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xb, so a new user value re-runs just the picture
                    // block, not the language or static text blocks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in both 0xe and 0xb, so a wholly changed view model refreshes the
                    // language text and the picture.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 65: selectedLanguage property id
        else if (fieldId == 65) {
            synchronized(this) {
                    // 0x4 lies only in 0xe: a language change gives dirtyFlags 0x4, 0x4 & 0xe is
                    // nonzero but 0x4 & 0xb and 0x4 & 0x8 are zero, so only the back text is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringImgLogoAndroidStringTitleMyList = null;
        com.elrevio.onehd.core.data.model.User viewModelLoggedInUserGetValue = null;
        java.lang.String viewModelLoggedInUserGetValueProfilePicture = null;
        java.lang.String txtBackAndroidStringStrBack = null;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage = null;
        com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<com.elrevio.onehd.core.data.model.User> viewModelLoggedInUser = null;

        // Runs for view model, language or full invalidation (0x2 | 0x4 | 0x8); with no view model
        // the language stays null.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLanguage
                        viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                    }

                    // read txtBack.getResources().getString(R.string.str_back)
                    txtBackAndroidStringStrBack = txtBack.getResources().getString(R.string.str_back);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoggedInUser()
                    viewModelLoggedInUser = viewModel.getLoggedInUser();
                }
            // Re-registers the flow under local field 0 on each pass of this block, so a replaced
            // view model's loggedInUser is the one observed; a null view model passes null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoggedInUser);


            if (viewModelLoggedInUser != null) {
                // read viewModel.loggedInUser.getValue()
                viewModelLoggedInUserGetValue = viewModelLoggedInUser.getValue();
            }


            // A missing user or missing view model leaves the picture null, and bindImage still
            // receives the fallback drawable.
            if (viewModelLoggedInUserGetValue != null) {
                // read viewModel.loggedInUser.getValue().getProfilePicture()
                viewModelLoggedInUserGetValueProfilePicture = viewModelLoggedInUserGetValue.getProfilePicture();
            }
        }
        // Only full invalidation reaches this, since the title string and click listeners do not
        // depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

                // read imgLogo.getResources().getString(R.string.title_my_list)
                androidStringImgLogoAndroidStringTitleMyList = imgLogo.getResources().getString(R.string.title_my_list);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgLogo, androidStringImgLogoAndroidStringTitleMyList);
            this.imgUserProfile.setOnClickListener(mCallback4);
            this.txtBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImage(this.imgUserProfile, viewModelLoggedInUserGetValueProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUserProfile.getContext(), R.drawable.ic_no_profile_picture));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtBack, mOldTxtBackAndroidStringStrBack, mOldViewModelSelectedLanguage, txtBackAndroidStringStrBack, viewModelSelectedLanguage);
        }
        // Stored after the refresh so the next pass compares against what was just applied.
        if ((dirtyFlags & 0xeL) != 0) {
            mOldTxtBackAndroidStringStrBack = txtBackAndroidStringStrBack;
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read once; if none is set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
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

}
