/*
 * Binds the subscription details screen: it finds the views in the inflated tree, keeps the
 * upgrade button's visibility in step with the view model's UI state, and forwards button clicks
 * to the view model. Changes arrive through four observed slots: the state value, its StateFlow,
 * the view model and the included details layout. Each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and does only the work
 * they call for. The included layout receives the same view model, lifecycle owner, invalidation
 * and rebind passes.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class FragmentSubscriptionDetailsBindingImpl extends FragmentSubscriptionDetailsBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes describes a 5-slot bindings array; the subscription_details_layout include found
     * under view 0 is stored in slot 4 as a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"subscription_details_layout"},
            new int[] {4},
            new int[] {com.elrevio.onehd.R.layout.subscription_details_layout});
        // header_toolbar is located by id into slot 3 and bound later with
        // InnerScreenToolbarBinding.bind, not tracked as a contained binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Attached to the upgrade button, and dispatches with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Attached to the cancel button, and dispatches with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root tree once and fills a 5-element array: 0 is the root
     * ConstraintLayout, 1 the upgrade button, 2 the cancel button, 3 the header toolbar view and 4
     * the included layout's binding.
     */
    public FragmentSubscriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed slots, matching cases 0 to 3 in onFieldChange; the
        // header toolbar is bound only when slot 3 was found, otherwise null is passed.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (bindings[3] != null) ? com.elrevio.onehd.databinding.InnerScreenToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (com.elrevio.onehd.databinding.SubscriptionDetailsLayoutBinding) bindings[4]
            );
        // This clears the tags that marked these views for mapping, now that the fields hold them.
        this.btnCancelSubscription.setTag(null);
        this.btnUpgradePlan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the containing binding of the include, so the include's rebind requests are
        // handled through this binding.
        setContainedBinding(this.subscriptionDetailsLayout);
        // Stores this binding on the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback102 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Bit 0x20 means a full refresh, and every mask in executeBindings includes it; the other bits
     * are 0x1 state value, 0x2 StateFlow, 0x4 view model, 0x8 included layout and 0x10
     * upgradeButtonVisibility. Plain assignment drops pending partial bits, because the full pass
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own views are refreshed during the same pass.
        subscriptionDetailsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included one still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 111, so the caller learns the variable does not belong
     * to this layout; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111: viewModel variable id
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel ViewModel) {
        // Moves observation slot 2 from the old model to the new one, so events from the old model
        // no longer mark this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the viewModel property (id 111) before the rebind
        // is scheduled.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * The owner is passed to the include as well; the StateFlow registration needs an owner before
     * it collects updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observation slot localFieldId to its handler; a true result makes
     * ViewDataBinding schedule a rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionDetailsUiStateStateGetValue((com.elrevio.onehd.home.ui.SubscriptionDetailsUiState) object, fieldId);
            case 1 :
                return onChangeViewModelSubscriptionDetailsUiStateState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel) object, fieldId);
            case 3 :
                return onChangeSubscriptionDetailsLayout((com.elrevio.onehd.databinding.SubscriptionDetailsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionDetailsUiStateStateGetValue(com.elrevio.onehd.home.ui.SubscriptionDetailsUiState ViewModelSubscriptionDetailsUiStateStateGetValue, int fieldId) {
        // fieldId 0 signals that the whole object changed, so any such change to the state value
        // sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 86: upgradeButtonVisibility property id
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionDetailsUiStateState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState> ViewModelSubscriptionDetailsUiStateState, int fieldId) {
        // Each change reported for the StateFlow slot sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel ViewModel, int fieldId) {
        // This is the same bit setViewModel sets, so a whole-object change re-reads the full
        // chain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionDetailsLayout(com.elrevio.onehd.databinding.SubscriptionDetailsLayoutBinding SubscriptionDetailsLayout, int fieldId) {
        // Sets 0x8 when the included binding reports a whole-object change.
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
        // Flags are copied and zeroed in one locked step, so a change that lands during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.SubscriptionDetailsUiState> viewModelSubscriptionDetailsUiStateState = null;
        com.elrevio.onehd.home.ui.SubscriptionDetailsUiState viewModelSubscriptionDetailsUiStateStateGetValue = null;
        // Starts at 0, the value of View.VISIBLE. If the view model, its StateFlow or the current
        // state is null, the chain below stops early, and the upgrade button is then shown.
        int viewModelSubscriptionDetailsUiStateGetUpgradeButtonVisibility = 0;

        // 0x37 is 0x20 | 0x10 | 0x4 | 0x2 | 0x1, so a full refresh or a change to the model, flow,
        // state or visibility property re-reads the chain.
        if ((dirtyFlags & 0x37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscriptionDetailsUiState.state
                    viewModelSubscriptionDetailsUiStateState = viewModel.getSubscriptionDetailsUiStateState();
                }
                // Re-points slot 1 at the current flow and drops the old one; a null flow just
                // unregisters the slot.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubscriptionDetailsUiStateState);

                if (viewModelSubscriptionDetailsUiStateState != null) {
                    // read viewModel.subscriptionDetailsUiState.state.value
                    viewModelSubscriptionDetailsUiStateStateGetValue = viewModelSubscriptionDetailsUiStateState.getValue();
                }
                // Watches the current state object in slot 0, so its changes (field ids 0 and 86)
                // reach onFieldChange.
                updateRegistration(0, viewModelSubscriptionDetailsUiStateStateGetValue);


                if (viewModelSubscriptionDetailsUiStateStateGetValue != null) {
                    // read viewModel.subscriptionDetailsUiState.state.value.upgradeButtonVisibility
                    viewModelSubscriptionDetailsUiStateGetUpgradeButtonVisibility = viewModelSubscriptionDetailsUiStateStateGetValue.getUpgradeButtonVisibility();
                }
        }
        // Listeners are attached only on a full refresh; they read mViewModel at click time, so
        // swapping the model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancelSubscription.setOnClickListener(mCallback103);
            this.btnUpgradePlan.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            this.btnUpgradePlan.setVisibility(viewModelSubscriptionDetailsUiStateGetUpgradeButtonVisibility);
        }
        // 0x24 is 0x20 | 0x4: the include receives the model on a full refresh or a model change,
        // but not on state updates.
        if ((dirtyFlags & 0x24L) != 0) {

            this.subscriptionDetailsLayout.setViewModel(viewModel);
        }
        // Runs the included binding's pending work right after this one, within the same pass.
        executeBindingsOn(subscriptionDetailsLayout);
    }
    /**
     * Both click listeners enter here, with id 1 for upgrade and 2 for cancel. mViewModel is read
     * into a local once, so the null check and the call see the same object; with no model set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // The root view's Context is passed along for the upgrade action.
                    viewModel.onUpgradeSubscriptionClicked(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onCancelSubscriptionClicked();
                }
                break;
            }
        }
    }
}
