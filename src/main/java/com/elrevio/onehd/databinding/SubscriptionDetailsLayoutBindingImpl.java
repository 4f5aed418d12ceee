/*
 * Shows three subscription fields (account status, renewal date, package type) from the state
 * object held in a view model's StateFlow, and copies edits in those TextViews back onto that same
 * object. Changes arrive through onFieldChange, which maps each observed source and property to a
 * bit in mDirtyFlags. requestRebind later runs executeBindings, which clears the bits, re-reads
 * the view model, the flow and the state, and updates only the TextViews whose masks were hit. The
 * three inverse listeners are attached on a full refresh and walk the same view model to flow to
 * state chain, writing through the state object's setters. All reads and writes of the dirty flags
 * happen under the instance lock.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.elrevio.onehd.R;

public class SubscriptionDetailsLayoutBindingImpl extends SubscriptionDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills the slots only from tagged views and
        // from the id table below.
        sIncludes = null;
        // The label views are found by id and placed in slots 4 to 6. Slot 0 is the root, and
        // slots 1 to 3 are the three bound value views, which mapBindings locates by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_account_status_label, 4);
        sViewsWithIds.put(R.id.txt_renew_label, 5);
        sViewsWithIds.put(R.id.txt_type_of_package_label, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubscriptionDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the three bound TextViews and the three labels; the private
        // constructor receives this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscriptionDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the state object (0), the StateFlow (1) and the view
        // model (2). The casts hand the slots to the parent constructor in the order it declares
        // its views, which is why the slot numbers run out of sequence.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Once the views are mapped, the binding tags on the value views and the root are no
        // longer needed, so they are cleared.
        this.txtAccountStatusValue.setTag(null);
        this.txtRenewDate.setTag(null);
        this.txtTypeOfPackage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // This call comes last so that the first pass sees a fully built object. It replaces the
        // all-ones initial value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full refresh because it sits inside every mask
                // executeBindings tests (0x7f, 0x4f, 0x57, 0x67 and 0x40). As a result all three
                // texts are set and the text watchers are attached again.
                mDirtyFlags = 0x40L;
        }
        // Asks for executeBindings to run; the bit set above tells it to refresh everything.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The check runs under the same
        // lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the id this class treats as the view-model variable, the same id it passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel ViewModel) {
        // The new view model is registered as local field 2 before it is stored, so its property
        // changes with field id 0 reach onChangeViewModel and set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every text mask, so a new view model, null included, rebinds all three
            // texts. It does not attach the text watchers again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registered source fired. Unknown ids return false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionDetailsUiStateStateGetValue((com.elrevio.onehd.home.ui.SubscriptionDetailsUiState) object, fieldId);
            case 1 :
                return onChangeViewModelSubscriptionDetailsUiStateState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionDetailsUiStateStateGetValue(com.elrevio.onehd.home.ui.SubscriptionDetailsUiState ViewModelSubscriptionDetailsUiStateStateGetValue, int fieldId) {
        // fieldId 0 means the whole state object changed and sets 0x1, which all three text masks
        // include. Ids 2, 75 and 84 each set one per-property bit (0x8, 0x10, 0x20), so only the
        // matching TextView is updated. For example, fieldId 75 sets 0x10; only the 0x57 mask
        // matches it, so only txtRenewDate gets new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids are ignored and return false, marking nothing dirty.
        return false;
    }
    private boolean onChangeViewModelSubscriptionDetailsUiStateState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState> ViewModelSubscriptionDetailsUiStateState, int fieldId) {
        // fieldId 0 from the flow means a new value was emitted. Bit 0x2 makes executeBindings
        // call getValue() again and register the new state object as local field 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 is acted on, and it sets the same bit as setViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step matters: changes that arrive while this
        // pass runs set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubscriptionDetailsUiStateGetSubscriptionRenewDate = null;
        com.elrevio.onehd.home.ui.SubscriptionDetailsUiState viewModelSubscriptionDetailsUiStateState = null;
        java.lang.String viewModelSubscriptionDetailsUiStateGetAccountStatus = null;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState> viewModelSubscriptionDetailsUiStateState1 = null;
        com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelSubscriptionDetailsUiStateGetTypeOfPackage = null;

        // 0x7f covers all seven bits, so any pending change re-reads the whole chain. The narrower
        // masks below only decide which getters run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model, the flow, the state and all three strings stay null, and
            // those nulls are what the TextViews receive.
            if (viewModel != null) {
                // read viewModel.subscriptionDetailsUiStateState
                viewModelSubscriptionDetailsUiStateState1 = viewModel.getSubscriptionDetailsUiStateState();
            }
        // Local field 1 is pointed at whatever flow was just read, null included, so emissions are
        // followed from the current view model's flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubscriptionDetailsUiStateState1);


            if (viewModelSubscriptionDetailsUiStateState1 != null) {
                // read viewModel.subscriptionDetailsUiStateState.getValue()
                viewModelSubscriptionDetailsUiStateState = viewModelSubscriptionDetailsUiStateState1.getValue();
            }
        // The current state object becomes local field 0, so its property notifications arrive in
        // onChangeViewModelSubscriptionDetailsUiStateStateGetValue.
        updateRegistration(0, viewModelSubscriptionDetailsUiStateState);


            // 0x57 is 0x40 plus 0x10, 0x4, 0x2 and 0x1. It matches a full refresh, the
            // renewal-date property, the view model, the flow or the state object.
            if ((dirtyFlags & 0x57L) != 0) {
                if (viewModelSubscriptionDetailsUiStateState != null) {
                    // read viewModel.subscriptionDetailsUiStateState.getValue().subscriptionRenewDate
                    viewModelSubscriptionDetailsUiStateGetSubscriptionRenewDate = viewModelSubscriptionDetailsUiStateState.getSubscriptionRenewDate();
                }
            }
            // 0x4f replaces the renewal-date bit with the account-status bit 0x8.
            if ((dirtyFlags & 0x4fL) != 0) {
                if (viewModelSubscriptionDetailsUiStateState != null) {
                    // read viewModel.subscriptionDetailsUiStateState.getValue().accountStatus
                    viewModelSubscriptionDetailsUiStateGetAccountStatus = viewModelSubscriptionDetailsUiStateState.getAccountStatus();
                }
            }
            // 0x67 uses the package-type bit 0x20 in place of the other per-property bits.
            if ((dirtyFlags & 0x67L) != 0) {
                if (viewModelSubscriptionDetailsUiStateState != null) {
                    // read viewModel.subscriptionDetailsUiStateState.getValue().typeOfPackage
                    viewModelSubscriptionDetailsUiStateGetTypeOfPackage = viewModelSubscriptionDetailsUiStateState.getTypeOfPackage();
                }
            }
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountStatusValue, viewModelSubscriptionDetailsUiStateGetAccountStatus);
        }
        // Watchers are attached only on a full refresh, which the constructor's invalidateAll
        // ensures at least once. Each watcher forwards text changes to the matching inverse
        // listener below.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAccountStatusValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAccountStatusValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRenewDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtRenewDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTypeOfPackage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTypeOfPackageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x57L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRenewDate, viewModelSubscriptionDetailsUiStateGetSubscriptionRenewDate);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeOfPackage, viewModelSubscriptionDetailsUiStateGetTypeOfPackage);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtAccountStatusValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the account-status TextView's text into the current state object. If the view
        // model, its flow or the flow's value is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.subscriptionDetailsUiStateState.getValue().accountStatus
            //         is viewModel.subscriptionDetailsUiStateState.getValue().setAccountStatus((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAccountStatusValue);
            // localize variables for thread safety
            // viewModel.subscriptionDetailsUiStateState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState> viewModelSubscriptionDetailsUiStateState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel viewModel = mViewModel;
            // viewModel.subscriptionDetailsUiStateState.getValue()
            com.elrevio.onehd.home.ui.SubscriptionDetailsUiState viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue = null;
            // viewModel.subscriptionDetailsUiStateState.getValue() != null
            boolean viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull = false;
            // viewModel.subscriptionDetailsUiStateState != null
            boolean viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull = false;
            // viewModel.subscriptionDetailsUiStateState
            if (viewModel != null) {
                viewModelSubscriptionDetailsUiStateState = viewModel.getSubscriptionDetailsUiStateState();
            }
            // viewModel.subscriptionDetailsUiStateState.getValue().accountStatus = callbackArg_0



            viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull = (viewModelSubscriptionDetailsUiStateState) != (null);
            if (viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull) {


                viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue = viewModelSubscriptionDetailsUiStateState.getValue();

                viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull = (viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue) != (null);
                if (viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull) {




                    // The edit is written into the object the flow currently holds, not passed
                    // through the flow itself.
                    viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue.setAccountStatus(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same chain as the account-status listener and writes the renewal-date text
     * through setSubscriptionRenewDate.
     */
    private androidx.databinding.InverseBindingListener txtRenewDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subscriptionDetailsUiStateState.getValue().subscriptionRenewDate
            //         is viewModel.subscriptionDetailsUiStateState.getValue().setSubscriptionRenewDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRenewDate);
            // localize variables for thread safety
            // viewModel.subscriptionDetailsUiStateState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState> viewModelSubscriptionDetailsUiStateState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel viewModel = mViewModel;
            // viewModel.subscriptionDetailsUiStateState.getValue()
            com.elrevio.onehd.home.ui.SubscriptionDetailsUiState viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue = null;
            // viewModel.subscriptionDetailsUiStateState.getValue() != null
            boolean viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull = false;
            // viewModel.subscriptionDetailsUiStateState != null
            boolean viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull = false;
            // viewModel.subscriptionDetailsUiStateState
            if (viewModel != null) {
                viewModelSubscriptionDetailsUiStateState = viewModel.getSubscriptionDetailsUiStateState();
            }
            // viewModel.subscriptionDetailsUiStateState.getValue().subscriptionRenewDate = callbackArg_0



            viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull = (viewModelSubscriptionDetailsUiStateState) != (null);
            if (viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull) {


                viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue = viewModelSubscriptionDetailsUiStateState.getValue();

                viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull = (viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue) != (null);
                if (viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull) {




                    viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue.setSubscriptionRenewDate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same chain again for the package-type text, using setTypeOfPackage. If the state
     * path changes, all three listeners need the same change.
     */
    private androidx.databinding.InverseBindingListener txtTypeOfPackageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subscriptionDetailsUiStateState.getValue().typeOfPackage
            //         is viewModel.subscriptionDetailsUiStateState.getValue().setTypeOfPackage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTypeOfPackage);
            // localize variables for thread safety
            // viewModel.subscriptionDetailsUiStateState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState> viewModelSubscriptionDetailsUiStateState = null;
            // viewModel
            com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel viewModel = mViewModel;
            // viewModel.subscriptionDetailsUiStateState.getValue()
            com.elrevio.onehd.home.ui.SubscriptionDetailsUiState viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue = null;
            // viewModel.subscriptionDetailsUiStateState.getValue() != null
            boolean viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull = false;
            // viewModel.subscriptionDetailsUiStateState != null
            boolean viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull = false;
            // viewModel.subscriptionDetailsUiStateState
            if (viewModel != null) {
                viewModelSubscriptionDetailsUiStateState = viewModel.getSubscriptionDetailsUiStateState();
            }
            // viewModel.subscriptionDetailsUiStateState.getValue().typeOfPackage = callbackArg_0



            viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull = (viewModelSubscriptionDetailsUiStateState) != (null);
            if (viewModelSubscriptionDetailsUiStateStateJavaLangObjectNull) {


                viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue = viewModelSubscriptionDetailsUiStateState.getValue();

                viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull = (viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue) != (null);
                if (viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValueJavaLangObjectNull) {




                    viewModelSubscriptionDetailsUiStateState_subscriptionDetailsUiStateGetValue.setTypeOfPackage(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptionDetailsUiStateState.getValue()
        flag 1 (0x2L): viewModel.subscriptionDetailsUiStateState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.subscriptionDetailsUiStateState.getValue().accountStatus
        flag 4 (0x10L): viewModel.subscriptionDetailsUiStateState.getValue().subscriptionRenewDate
        flag 5 (0x20L): viewModel.subscriptionDetailsUiStateState.getValue().typeOfPackage
        flag 6 (0x40L): null
    flag mapping end*/
}
