/*
 * Connects the profile screen's views to a UserProfileViewModel, which supplies texts,
 * visibilities, click handling and two included sub-layouts. Changes reach the binding in two
 * ways: through setViewModel, or through observed LiveData and view-model properties that call
 * onFieldChange. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes all pending bits at once and updates only the views whose bit mask overlaps them, passing
 * the previous texts and language along with the new ones. Nine click listeners share one
 * dispatcher that forwards each tap to a view-model method, and one text listener writes the
 * notification dot's text back into the view model.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener created in the
 * constructor reports its clicks to _internalCallbackOnClick on this instance.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the 20 binding slots: slot 0 is the root, 1 to 13 are tagged views, 14 and 15 are the
     * included layouts placed inside slots 2 and 3, and 16 to 19 are plain id views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 20 must match the 20 passed to mapBindings, because every slot index
        // used below, up to 19, has to fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Puts the language_toggle_view layout inside bound view 2 and stores its binding in slot
        // 14, which the constructor casts to LanguageToggleViewBinding.
        sIncludes.setIncludes(2, 
            new String[] {"language_toggle_view"},
            new int[] {14},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        sIncludes.setIncludes(3, 
            new String[] {"edit_profile_layout"},
            new int[] {15},
            new int[] {com.elrevio.onehd.R.layout.edit_profile_layout});
        // Maps view ids to slots 16 to 19 so mapBindings can locate views that have an id but no
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.top_bar_container, 16);
        sViewsWithIds.put(com.elrevio.onehd.R.id.nestedScrollView2, 17);
        sViewsWithIds.put(com.elrevio.onehd.R.id.error_container, 18);
        sViewsWithIds.put(com.elrevio.onehd.R.id.nav_host_fragment_content_profile, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two inner ConstraintLayouts keep references here because the two included layouts sit inside
     * them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // previously applied texts and language, used to refresh texts on language change
    private java.lang.String mOldStringFormatTextVersionAndroidStringMenuVersionViewModelAppVersionWithCode;
    private java.lang.String mOldTxtContinueWatchingAndroidStringContinueWatchingProfile;
    private com.elrevio.onehd.core.data.cache.model.Language mOldViewModelSelectedLanguage;
    private java.lang.String mOldTxtMyListAndroidStringTitleMyList;
    private java.lang.String mOldTxtNotificationsAndroidStringNotifications;
    private java.lang.String mOldTxtPrivacyPolicyAndroidStringPrivacyPolicy;
    private java.lang.String mOldTxtScanSmartTvAndroidStringScanLoginSmartTv;
    private java.lang.String mOldTxtSignOutAndroidStringStrSignOut;
    private java.lang.String mOldTxtSubscriptionAndroidStringTxtSubscription;
    private java.lang.String mOldTxtTermServicesAndroidStringTermsOfService;
    // binding callbacks
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener wraps a source id from 1 to 9, and _internalCallbackOnClick switches on that
     * id; for example mCallback23 carries id 1 and is set on closeButton.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Public entry point: mapBindings walks the root's view tree once, using sIncludes and
     * sViewsWithIds, and fills a 20-element array that the private constructor then unpacks.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 handled in
        // onFieldChange; the array indices must agree with sIncludes and sViewsWithIds or the
        // casts fail.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.elrevio.onehd.databinding.EditProfileLayoutBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to find it.
        this.closeButton.setTag(null);
        // Marks the included bindings as contained in this one, so they are run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.editProfileLayout);
        setContainedBinding(this.languageToggleContainer);
        // The root and the two containers have no public field in the superclass, so they are kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.notificationDot.setTag(null);
        this.textVersion.setTag(null);
        this.txtContinueWatching.setTag(null);
        this.txtMyList.setTag(null);
        this.txtNotifications.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtScanSmartTv.setTag(null);
        this.txtSignOut.setTag(null);
        this.txtSubscription.setTag(null);
        this.txtTermServices.setTag(null);
        // Stores this binding on the root view so the root can lead back to it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        // Ids 1 to 9 must match the cases in _internalCallbackOnClick; an id with no case makes
        // its click do nothing.
        mCallback23 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener is assigned. It replaces the all-ones start
        // value of mDirtyFlags with the full-refresh bit, so the first executeBindings also
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind: setting only 0x100 is enough, because every mask tested in
     * executeBindings includes 0x100, so each block runs, click listeners included. It also
     * cascades to both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any partial bits already set are replaced by the
                // full-refresh bit, which covers them all.
                mDirtyFlags = 0x100L;
        }
        // Both included layouts are invalidated first, so their own next pass also rebinds
        // everything.
        languageToggleContainer.invalidateAll();
        editProfileLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if this binding has dirty bits or either included binding has
     * pending work; checking the cheap local flags first under the lock lets it return early.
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
        if (editProfileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 111, which setViewModel also announces. Any other id returns false
     * so the caller knows the variable is not part of this layout; a value of the wrong type for
     * id 111 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in observable slot 4, replacing any earlier registration, so
     * its property changes reach onChangeViewModel. Bit 0x10 then marks every view-model-derived
     * block dirty. A null view model is allowed: executeBindings then keeps defaults such as
     * visibility 0 (View.VISIBLE) and null texts, and clicks are ignored.
     */
    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 111 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so LiveData they bind is observed with the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this step the included layouts would not observe LiveData under this owner.
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
        editProfileLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot N to its handler; the slot numbers match the
     * updateRegistration and updateLiveDataRegistration calls. It returns true only when a dirty
     * bit was set, which makes the caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppVersionWithCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditProfileLayout((com.elrevio.onehd.databinding.EditProfileLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLanguageToggleContainer((com.elrevio.onehd.databinding.LanguageToggleViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.UserProfileViewModel) object, fieldId);
        }
        // Any slot outside 0 to 4 is ignored and causes no rebind.
        return false;
    }
    /**
     * A LiveData reports fieldId 0 for a new value, which sets bit 0x1 so the version text is
     * formatted again under mask 0x131.
     */
    private boolean onChangeViewModelAppVersionWithCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppVersionWithCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the included edit layout signals a whole-object change. No mask in
     * executeBindings tests 0x2, but the bit still makes hasPendingBindings true and leads to a
     * pass that ends with executeBindingsOn.
     */
    private boolean onChangeEditProfileLayout(com.elrevio.onehd.databinding.EditProfileLayoutBinding EditProfileLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the language toggle, which follows the same pattern as the edit layout bit
     * above.
     */
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new notification count sets bit 0x8; mask 0x118 then rereads the value and sets it on
     * notificationDot.
     */
    private boolean onChangeViewModelNotificationCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model changed and sets 0x10. Each other handled id sets one
     * property bit from the flag mapping; an unhandled property id returns false and triggers
     * nothing.
     */
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.UserProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It reads view-model values in blocks chosen by
     * masks, writes views in later blocks with the same masks, then records old values and runs
     * the included bindings. For example, a selectedLanguage change (0x20) passes 0x1f9, 0x131 and
     * 0x130, while 0x100 and 0x110 stay clear, so listeners and the edit layout's view model are
     * not reassigned.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the lock means a change that arrives during
        // binding sets fresh bits and gets its own later pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when viewModel or a LiveData is null, for example
        // visibility 0.
        int viewModelNotificationsDotVisibility = 0;
        com.elrevio.onehd.core.data.cache.model.Language viewModelSelectedLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppVersionWithCode = null;
        java.lang.String viewModelAppVersionWithCodeGetValue = null;
        java.lang.String stringFormatTextVersionAndroidStringMenuVersionViewModelAppVersionWithCode = null;
        com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelNotificationCountGetValue = null;
        int viewModelSubscriptionMenuVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationCount = null;

        // 0x1f9 covers bits 0 and 3 to 8, every bit except the two included-layout bits, so those
        // two alone skip all view-model reads.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // 0x131 combines appVersionWithCode, viewModel, selectedLanguage and full refresh. The
            // version text depends on both the version value and the language, so both are read
            // together.
            if ((dirtyFlags & 0x131L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersionWithCode
                        viewModelAppVersionWithCode = viewModel.getAppVersionWithCode();
                        // read viewModel.selectedLanguage
                        viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                    }
                    // Called even with null, so that a replaced or cleared LiveData stops feeding
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelAppVersionWithCode);


                    // An unset or absent LiveData leaves the value null, and null is still passed
                    // to String.format as the argument.
                    if (viewModelAppVersionWithCode != null) {
                        // read viewModel.appVersionWithCode.getValue()
                        viewModelAppVersionWithCodeGetValue = viewModelAppVersionWithCode.getValue();
                    }


                    // read String.format(textVersion.getResources().getString(R.string.menu_version), viewModel.appVersionWithCode.getValue())
                    stringFormatTextVersionAndroidStringMenuVersionViewModelAppVersionWithCode = java.lang.String.format(textVersion.getResources().getString(R.string.menu_version), viewModelAppVersionWithCodeGetValue);
            }

            // Mask 0x190 fires on viewModel, notificationsDotVisibility or full refresh; otherwise
            // the dot's visibility keeps the value from the last pass.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationsDotVisibility
                        viewModelNotificationsDotVisibility = viewModel.getNotificationsDotVisibility();
                    }
            }

            // Mask 0x150 ties the subscription row's visibility to viewModel, its own property bit
            // or full refresh.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionMenuVisibility
                        viewModelSubscriptionMenuVisibility = viewModel.getSubscriptionMenuVisibility();
                    }
            }

            // Mask 0x118 rereads notificationCount when that LiveData, the view model or
            // everything is dirty.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationCount
                        viewModelNotificationCount = viewModel.getNotificationCount();
                    }
                    // Slot 3 is re-registered on each of these passes, so a new LiveData from a
                    // new view model takes over from the old one.
                    updateLiveDataRegistration(3, viewModelNotificationCount);


                    if (viewModelNotificationCount != null) {
                        // read viewModel.notificationCount.getValue()
                        viewModelNotificationCountGetValue = viewModelNotificationCount.getValue();
                    }
            }
        }
        // Only a full refresh (bit 0x100) attaches the click listeners and the text watcher; they
        // do not depend on the view model, because each lookup happens at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.closeButton.setOnClickListener(mCallback23);
            // Attaches only the after-change hook notificationDotandroidTextAttrChanged, so edits
            // to the dot's text flow back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notificationDot, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notificationDotandroidTextAttrChanged);
            this.txtContinueWatching.setOnClickListener(mCallback28);
            this.txtMyList.setOnClickListener(mCallback27);
            this.txtNotifications.setOnClickListener(mCallback26);
            this.txtPrivacyPolicy.setOnClickListener(mCallback30);
            this.txtScanSmartTv.setOnClickListener(mCallback24);
            this.txtSignOut.setOnClickListener(mCallback31);
            this.txtSubscription.setOnClickListener(mCallback25);
            this.txtTermServices.setOnClickListener(mCallback29);
        }
        // Mask 0x110: a new view model is passed to the edit layout and used as the toggle's
        // language change listener.
        if ((dirtyFlags & 0x110L) != 0) {

            this.editProfileLayout.setViewModel(viewModel);
            this.languageToggleContainer.setLanguageChangeListener(viewModel);
        }
        // Mask 0x130 passes the current language to the toggle and refreshes the eight menu labels
        // together.
        if ((dirtyFlags & 0x130L) != 0) {

            this.languageToggleContainer.setLanguage(viewModelSelectedLanguage);
            // Each call receives the text and language applied in the previous pass, followed by
            // the text and language for this pass.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtContinueWatching, mOldTxtContinueWatchingAndroidStringContinueWatchingProfile, mOldViewModelSelectedLanguage, this.txtContinueWatching.getResources().getString(R.string.continue_watching_profile), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtMyList, mOldTxtMyListAndroidStringTitleMyList, mOldViewModelSelectedLanguage, this.txtMyList.getResources().getString(R.string.title_my_list), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtNotifications, mOldTxtNotificationsAndroidStringNotifications, mOldViewModelSelectedLanguage, this.txtNotifications.getResources().getString(R.string.notifications), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtPrivacyPolicy, mOldTxtPrivacyPolicyAndroidStringPrivacyPolicy, mOldViewModelSelectedLanguage, this.txtPrivacyPolicy.getResources().getString(R.string.privacy_policy), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtScanSmartTv, mOldTxtScanSmartTvAndroidStringScanLoginSmartTv, mOldViewModelSelectedLanguage, this.txtScanSmartTv.getResources().getString(R.string.scan_login_smart_tv), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtSignOut, mOldTxtSignOutAndroidStringStrSignOut, mOldViewModelSelectedLanguage, this.txtSignOut.getResources().getString(R.string.str_sign_out), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtSubscription, mOldTxtSubscriptionAndroidStringTxtSubscription, mOldViewModelSelectedLanguage, this.txtSubscription.getResources().getString(R.string.txt_subscription), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtTermServices, mOldTxtTermServicesAndroidStringTermsOfService, mOldViewModelSelectedLanguage, this.txtTermServices.getResources().getString(R.string.terms_of_service), viewModelSelectedLanguage);
        }
        // The count value, which may be null, becomes the dot's text under the same mask that
        // reread it.
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDot, viewModelNotificationCountGetValue);
        }
        // The dot's visibility comes from the view model, or 0 when none is set.
        if ((dirtyFlags & 0x190L) != 0) {

            this.notificationDot.setVisibility(viewModelNotificationsDotVisibility);
        }
        // The version line goes through the same old/new helper, using the formatted string
        // instead of a resource string.
        if ((dirtyFlags & 0x131L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.textVersion, mOldStringFormatTextVersionAndroidStringMenuVersionViewModelAppVersionWithCode, mOldViewModelSelectedLanguage, stringFormatTextVersionAndroidStringMenuVersionViewModelAppVersionWithCode, viewModelSelectedLanguage);
        }
        // Under mask 0x150 the subscription row shows or hides by the view model's value.
        if ((dirtyFlags & 0x150L) != 0) {

            this.txtSubscription.setVisibility(viewModelSubscriptionMenuVisibility);
        }
        // Old values are saved only after every refresh call above. Saving them first would make
        // the old and new arguments equal within the same pass.
        if ((dirtyFlags & 0x131L) != 0) {

            mOldStringFormatTextVersionAndroidStringMenuVersionViewModelAppVersionWithCode = stringFormatTextVersionAndroidStringMenuVersionViewModelAppVersionWithCode;
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        // The saved texts are the resource strings as resolved now, so the next language change
        // compares against what was last shown.
        if ((dirtyFlags & 0x130L) != 0) {

            mOldTxtContinueWatchingAndroidStringContinueWatchingProfile = this.txtContinueWatching.getResources().getString(R.string.continue_watching_profile);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtMyListAndroidStringTitleMyList = this.txtMyList.getResources().getString(R.string.title_my_list);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtNotificationsAndroidStringNotifications = this.txtNotifications.getResources().getString(R.string.notifications);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtPrivacyPolicyAndroidStringPrivacyPolicy = this.txtPrivacyPolicy.getResources().getString(R.string.privacy_policy);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtScanSmartTvAndroidStringScanLoginSmartTv = this.txtScanSmartTv.getResources().getString(R.string.scan_login_smart_tv);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtSignOutAndroidStringStrSignOut = this.txtSignOut.getResources().getString(R.string.str_sign_out);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtSubscriptionAndroidStringTxtSubscription = this.txtSubscription.getResources().getString(R.string.txt_subscription);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
            mOldTxtTermServicesAndroidStringTermsOfService = this.txtTermServices.getResources().getString(R.string.terms_of_service);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        // The included bindings run on every pass, whatever dirty bits were set, after this
        // layout's own views are updated.
        executeBindingsOn(languageToggleContainer);
        executeBindingsOn(editProfileLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is fixed per listener in the constructor: 1 close, 2 scan smart TV, 3
        // subscription, 4 notifications, 5 my list, 6 continue watching, 7 terms, 8 privacy, 9
        // sign out. Each case reads mViewModel when the tap happens and ignores the tap if it is
        // null.
        switch(sourceId) {
            case 5: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMyListClick();
                }
                break;
            }
            // Id 1 belongs to closeButton through mCallback23.
            case 1: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseIconClick();
                }
                break;
            }
            case 8: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 6: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueWatchingClick();
                }
                break;
            }
            case 2: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConnectSmartTVClick();
                }
                break;
            }
            case 9: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Sign out is the only handler that receives a Context, taken from the root
                    // view.
                    viewModel.onSignOutClick(getRoot().getContext());
                }
                break;
            }
            case 3: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubscriptionItemClick();
                }
                break;
            }
            case 7: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTermOfServiceClick();
                }
                break;
            }
            case 4: {
                com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificationsClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notificationDotandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the dot's text changes. It reads the current text and stores it in
        // notificationCount, skipping the write if the view model or the LiveData is null. That
        // store fires slot 3 and sets bit 0x8 again.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.notificationCount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notificationDot);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrevio.onehd.home.viewmodel.UserProfileViewModel viewModel = mViewModel;
            // viewModel.notificationCount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationCount = null;



            // The view model is read at event time, so a later setViewModel call redirects writes
            // with no need to re-attach the listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotificationCount = viewModel.getNotificationCount();

                if (viewModelNotificationCount != null) {
                    // Writes on the calling thread with setValue, so this listener must run on the
                    // main thread, as view text callbacks do.
                    viewModelNotificationCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appVersionWithCode
        flag 1 (0x2L): editProfileLayout
        flag 2 (0x4L): languageToggleContainer
        flag 3 (0x8L): viewModel.notificationCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.selectedLanguage
        flag 6 (0x40L): viewModel.subscriptionMenuVisibility
        flag 7 (0x80L): viewModel.notificationsDotVisibility
        flag 8 (0x100L): null
    flag mapping end*/
}
