/*
 * Connects the subscription layout's views to a SubscriptionViewModel. The constructor collects 19
 * views and an included language toggle. Observed changes, whether the view model itself, its
 * heroBanner or benefitsBanner LiveData, or property id 59, each set a bit in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-reads only the matching values, updates the
 * banner images and toggle, and then runs the toggle's own bindings. The terms button's click
 * returns through _internalCallbackOnClick and is forwarded only when a view model is present.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the click Listener so the OnClickListener made in the constructor can report clicks back
 * here with its source id.
 */
public class ActivitySubscriptionBindingSw600dpImpl extends ActivitySubscriptionBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count passed to mapBindings; slot 1, the FrameLayout, holds the
        // included language_toggle_view, whose binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"language_toggle_view"},
            new int[] {5},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        // Each id maps to a fixed slot from 6 to 18; slots 0 to 4 have no entry here, and slot 5
        // is filled from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.navigation_bar, 6);
        sViewsWithIds.put(com.elrevio.onehd.R.id.btn_back_wrapper, 7);
        sViewsWithIds.put(com.elrevio.onehd.R.id.btn_back, 8);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_back, 9);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_header_title, 10);
        sViewsWithIds.put(com.elrevio.onehd.R.id.ns_content_detail, 11);
        sViewsWithIds.put(com.elrevio.onehd.R.id.cons_plan_main_container, 12);
        sViewsWithIds.put(com.elrevio.onehd.R.id.package_cards_layout, 13);
        sViewsWithIds.put(com.elrevio.onehd.R.id.package_cards_container, 14);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_no_plan_msg, 15);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_tax_included, 16);
        sViewsWithIds.put(com.elrevio.onehd.R.id.btn_subscribe, 17);
        sViewsWithIds.put(com.elrevio.onehd.R.id.progressbar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback90;

    public ActivitySubscriptionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 19-entry array indexed by the slots above, and the private
        // constructor casts each entry to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields, matching the four cases in onFieldChange: 0 view model, 1
        // toggle, 2 heroBanner, 3 benefitsBanner.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.elrevio.onehd.databinding.LanguageToggleViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // These views were located through their binding tags rather than ids; the tags are
        // cleared now that fields hold the views.
        this.benefitsBanner.setTag(null);
        this.btnTermAndCondition.setTag(null);
        this.heroBanner.setTag(null);
        // Makes the included toggle binding a child of this binding.
        setContainedBinding(this.languageToggleContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x20 and requests the first bind, so every
        // branch of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so a full pass re-reads all
                // values and attaches the click listener even with no view model.
                mDirtyFlags = 0x20L;
        }
        // The toggle is invalidated here too, since its bindings only run via executeBindingsOn at
        // the end of executeBindings.
        languageToggleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work for either this binding or the included toggle; the toggle is asked
        // outside the lock.
        if (languageToggleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is accepted; any other id leaves state unchanged and returns false
        // to show it is not handled here.
        if (76 == variableId) {
            setSubscriptionViewModel((com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionViewModel(@Nullable com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel SubscriptionViewModel) {
        // Registers the view model as local field 0 before storing it, so its property changes are
        // routed to onChangeSubscriptionViewModel.
        updateRegistration(0, SubscriptionViewModel);
        this.mSubscriptionViewModel = SubscriptionViewModel;
        synchronized(this) {
            // 0x1 is part of every read mask, so swapping the view model reloads poster URL,
            // banners and language, and re-sets the toggle listener (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toggle observes its LiveData under the same lifecycle owner as this
        // binding.
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true asks for a rebind, and slots
        // outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionViewModel((com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel) object, fieldId);
            case 1 :
                return onChangeLanguageToggleContainer((com.elrevio.onehd.databinding.LanguageToggleViewBinding) object, fieldId);
            case 2 :
                return onChangeSubscriptionViewModelHeroBanner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubscriptionViewModelBenefitsBanner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModel(com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel SubscriptionViewModel, int fieldId) {
        // fieldId 0 sets 0x1, which refreshes everything; fieldId 59 sets only 0x10, so only the
        // language branch (mask 0x31) reruns; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageToggleContainer(com.elrevio.onehd.databinding.LanguageToggleViewBinding LanguageToggleContainer, int fieldId) {
        // Only fieldId 0 from the toggle sets 0x2; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelHeroBanner(androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelHeroBanner, int fieldId) {
        // A heroBanner update sets 0x4, which reruns only the hero image branch (mask 0x25).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelBenefitsBanner(androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelBenefitsBanner, int fieldId) {
        // A benefitsBanner update sets 0x8, which reruns the benefits image load (mask 0x29), and
        // posterUrl is re-read with it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so changes arriving during the view
            // updates set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelBenefitsBanner = null;
        // Taken once into a local; if it is null, all values below stay null and null is pushed to
        // the views.
        com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel SubscriptionViewModel = mSubscriptionViewModel;
        java.lang.String SubscriptionViewModelBenefitsBannerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelHeroBanner = null;
        com.elrevio.onehd.core.data.cache.model.Language SubscriptionViewModelSelectedLanguage = null;
        java.lang.String posterUrl = null;
        java.lang.String SubscriptionViewModelHeroBannerGetValue = null;

        // 0x3d is the union of the read-group bits (0x1, 0x4, 0x8, 0x10, 0x20); for example, dirty
        // 0x4 enters here and then only the 0x25 group runs.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (SubscriptionViewModel != null) {
                        // read SubscriptionViewModel.posterUrl
                        posterUrl = SubscriptionViewModel.getPosterUrl();
                        // read SubscriptionViewModel.benefitsBanner
                        SubscriptionViewModelBenefitsBanner = SubscriptionViewModel.getBenefitsBanner();
                    }
                    // Points local field 3's observer at the current benefitsBanner LiveData, so a
                    // replaced view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(3, SubscriptionViewModelBenefitsBanner);


                    if (SubscriptionViewModelBenefitsBanner != null) {
                        // read SubscriptionViewModel.benefitsBanner.getValue()
                        SubscriptionViewModelBenefitsBannerGetValue = SubscriptionViewModelBenefitsBanner.getValue();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (SubscriptionViewModel != null) {
                        // read SubscriptionViewModel.heroBanner
                        SubscriptionViewModelHeroBanner = SubscriptionViewModel.getHeroBanner();
                    }
                    // Same for heroBanner on local field 2, so only the current LiveData can set
                    // bit 0x4.
                    updateLiveDataRegistration(2, SubscriptionViewModelHeroBanner);


                    if (SubscriptionViewModelHeroBanner != null) {
                        // read SubscriptionViewModel.heroBanner.getValue()
                        SubscriptionViewModelHeroBannerGetValue = SubscriptionViewModelHeroBanner.getValue();
                    }
            }
            // Mask 0x31 (0x1, 0x10, 0x20): the language is re-read on a new view model, property
            // id 59 or a full rebind, and not on banner updates.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (SubscriptionViewModel != null) {
                        // read SubscriptionViewModel.selectedLanguage
                        SubscriptionViewModelSelectedLanguage = SubscriptionViewModel.getSelectedLanguage_2();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The banner value and posterUrl come from the same 0x29 branch, so both always belong
            // to one view model.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.loadImageWithoutCaching(this.benefitsBanner, SubscriptionViewModelBenefitsBannerGetValue, posterUrl);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind since the listener object is fixed; the current view
            // model is read at click time.
            this.btnTermAndCondition.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs on bits 0x1, 0x4 or 0x20; null is passed when there is no view model or no
            // LiveData value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.heroBanner, SubscriptionViewModelHeroBannerGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.languageToggleContainer.setLanguage(SubscriptionViewModelSelectedLanguage);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The view model is the toggle's change listener, refreshed when it is replaced (0x1)
            // or on a full rebind (0x20); with no view model, null is passed.
            this.languageToggleContainer.setLanguageChangeListener(SubscriptionViewModel);
        }
        // Placed after setLanguage and setLanguageChangeListener so the toggle binds with the
        // values just given to it.
        executeBindingsOn(languageToggleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // SubscriptionViewModel != null
        boolean SubscriptionViewModelJavaLangObjectNull = false;
        // SubscriptionViewModel
        com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel SubscriptionViewModel = mSubscriptionViewModel;



        // sourceId is ignored because only callback id 1 exists; with no view model set, the click
        // has no effect.
        SubscriptionViewModelJavaLangObjectNull = (SubscriptionViewModel) != (null);
        if (SubscriptionViewModelJavaLangObjectNull) {


            SubscriptionViewModel.onTermAndConditionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags: 0x1 subscriptionViewModel, 0x2 languageToggleContainer,
       0x4 heroBanner, 0x8 benefitsBanner, 0x10 selected language, 0x20 full rebind */
}
