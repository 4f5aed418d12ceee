/*
 * Binds the subscription screen's views to a SubscriptionViewModel. The constructor gathers 19
 * views plus an included language toggle. Changes to the view model or to its heroBanner and
 * benefitsBanner LiveData set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * re-reads only the values whose masks match, and pushes them into the two banner images and the
 * toggle before the toggle binds itself. A tap on the terms button returns through
 * _internalCallbackOnClick and reaches the view model only when one is set.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so the OnClickListener built in the constructor can hand clicks
 * back here with its source id.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the count given to mapBindings; slot 1, the FrameLayout, holds the
        // included language_toggle_view, whose binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"language_toggle_view"},
            new int[] {5},
            new int[] {com.elrevio.onehd.R.layout.language_toggle_view});
        // Views with ids go to fixed slots 6 to 18; slots 0 to 4 are not listed here, and slot 5
        // comes from the include entry above.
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
    private final android.view.View.OnClickListener mCallback43;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array indexed by the slot numbers above, and the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, one per case in onFieldChange: 0 view model,
        // 1 toggle, 2 heroBanner, 3 benefitsBanner.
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
        // These views have no id entry, so they were found through their binding tags; the tags
        // are cleared once the views are held in fields.
        this.benefitsBanner.setTag(null);
        this.btnTermAndCondition.setTag(null);
        this.heroBanner.setTag(null);
        // Registers the included toggle binding as a child of this binding.
        setContainedBinding(this.languageToggleContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with 0x20 and schedules the first bind, so
        // every branch of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so every value is re-read and
                // the click listener attached, even with no view model.
                mDirtyFlags = 0x20L;
        }
        // The toggle is invalidated as well because its bindings run only through
        // executeBindingsOn at the end of executeBindings.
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
        // Pending work exists if either this binding or the included toggle has unbound changes;
        // the toggle is checked after the lock is released.
        if (languageToggleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the only variable id accepted; any other id changes nothing and returns false, so
        // the caller learns the variable is not handled here.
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
        // Registers the new view model as local field 0 before storing it, so its property
        // notifications arrive at onChangeSubscriptionViewModel.
        updateRegistration(0, SubscriptionViewModel);
        this.mSubscriptionViewModel = SubscriptionViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new view model re-reads the poster URL, both
            // banners and the language, and re-sets the toggle listener (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toggle's LiveData is observed under the same owner as this
        // binding's.
        languageToggleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; true
        // means a rebind is needed, and unknown slots return false.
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
        // fieldId 0 sets 0x1, which re-reads everything; fieldId 59 sets only 0x10, so just the
        // language branch (mask 0x31) reruns; other ids are ignored.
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
        // Only fieldId 0 from the toggle marks 0x2; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelHeroBanner(androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelHeroBanner, int fieldId) {
        // A new heroBanner value sets 0x4, which reruns only the hero image branch (mask 0x25).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelBenefitsBanner(androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelBenefitsBanner, int fieldId) {
        // A new benefitsBanner value sets 0x8, which reruns the benefits image load (mask 0x29)
        // and re-reads posterUrl with it.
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
            // Flags are copied and cleared under the lock, so changes that arrive while views
            // update set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelBenefitsBanner = null;
        // Read once into a local; when it is null, every value below stays null and the views
        // receive null.
        com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel SubscriptionViewModel = mSubscriptionViewModel;
        java.lang.String SubscriptionViewModelBenefitsBannerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SubscriptionViewModelHeroBanner = null;
        com.elrevio.onehd.core.data.cache.model.Language SubscriptionViewModelSelectedLanguage = null;
        java.lang.String posterUrl = null;
        java.lang.String SubscriptionViewModelHeroBannerGetValue = null;

        // 0x3d joins the bits used by the three read groups (0x1, 0x4, 0x8, 0x10, 0x20); for
        // example, dirty 0x8 enters here and then only the 0x29 group runs.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (SubscriptionViewModel != null) {
                        // read SubscriptionViewModel.posterUrl
                        posterUrl = SubscriptionViewModel.getPosterUrl();
                        // read SubscriptionViewModel.benefitsBanner
                        SubscriptionViewModelBenefitsBanner = SubscriptionViewModel.getBenefitsBanner();
                    }
                    // Moves local field 3's observer to the current benefitsBanner LiveData, so a
                    // replaced view model's LiveData no longer triggers rebinds.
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
                    // Same as above for heroBanner on local field 2, so only the current view
                    // model's LiveData sets bit 0x4.
                    updateLiveDataRegistration(2, SubscriptionViewModelHeroBanner);


                    if (SubscriptionViewModelHeroBanner != null) {
                        // read SubscriptionViewModel.heroBanner.getValue()
                        SubscriptionViewModelHeroBannerGetValue = SubscriptionViewModelHeroBanner.getValue();
                    }
            }
            // Mask 0x31 (0x1, 0x10, 0x20): the language is re-read on a new view model, property
            // id 59 or a full rebind, but not on banner changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (SubscriptionViewModel != null) {
                        // read SubscriptionViewModel.selectedLanguage
                        SubscriptionViewModelSelectedLanguage = SubscriptionViewModel.getSelectedLanguage_2();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Gets the banner value and posterUrl together; both are read in the same 0x29 branch,
            // so they always come from one view model.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.loadImageWithoutCaching(this.benefitsBanner, SubscriptionViewModelBenefitsBannerGetValue, posterUrl);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind because the listener object never changes; the view
            // model is looked up when the click happens.
            this.btnTermAndCondition.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs for bits 0x1, 0x4 or 0x20; with no view model or no LiveData value, null is
            // passed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.heroBanner, SubscriptionViewModelHeroBannerGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.languageToggleContainer.setLanguage(SubscriptionViewModelSelectedLanguage);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The view model itself is the toggle's change listener, set again when it is replaced
            // (0x1) or on a full rebind (0x20); with no view model, null is passed.
            this.languageToggleContainer.setLanguageChangeListener(SubscriptionViewModel);
        }
        // Runs after setLanguage and setLanguageChangeListener so the toggle binds with the values
        // set in this pass.
        executeBindingsOn(languageToggleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // SubscriptionViewModel != null
        boolean SubscriptionViewModelJavaLangObjectNull = false;
        // SubscriptionViewModel
        com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel SubscriptionViewModel = mSubscriptionViewModel;



        // sourceId is not checked because 1 is the only callback id created; when no view model is
        // set, the click does nothing.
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
