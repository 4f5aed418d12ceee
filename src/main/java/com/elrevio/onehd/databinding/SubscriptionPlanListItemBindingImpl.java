/*
 * Pushes a SubscriptionPlan's text fields into the row's views and routes clicks on two buttons to
 * the item listener, while the included see-all-plans section is left to its own binding. State
 * lives in one dirty-flag word: setters and invalidateAll set bits under the object lock and
 * request a rebind. executeBindings takes and clears those bits, updates only the views whose
 * inputs changed, and then runs the included binding. The two click callbacks are created once in
 * the constructor and attached on the first full bind. Because they read the current listener and
 * plan at click time, swapping either one needs no re-attachment.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class SubscriptionPlanListItemBindingImpl extends SubscriptionPlanListItemBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots hold the root (slot 0), the tagged views and the included layout. The
        // include sits in slot 10 under the root, which is where the constructor reads the
        // SubscriptionSeeAllPlanBinding from.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"subscription_see_all_plan"},
            new int[] {10},
            new int[] { R.layout.subscription_see_all_plan});
        // Views found by id rather than by tag land in slots 11 to 15. The constructor casts these
        // to the container, the popular row, the badge and the two guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_plan_item_container_start, 11);
        sViewsWithIds.put(R.id.ll_popular_container, 12);
        sViewsWithIds.put(R.id.tv_plan_badge, 13);
        sViewsWithIds.put(R.id.vertical_guideline, 14);
        sViewsWithIds.put(R.id.main_container_vertical_guideline, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This callback has source id 2 and is attached to the upgrade button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    /**
     * This callback has source id 1 and is attached to the hidden button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback93;

    public SubscriptionPlanListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SubscriptionPlanListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.elrevio.onehd.databinding.SubscriptionSeeAllPlanBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // Views that receive bound values or listeners have their tags cleared once located. The
        // views found by id are not touched here.
        this.btnUpgradeNow.setTag(null);
        this.hiddenButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.seeAllPlanContainer);
        this.tvCurrencyCode.setTag(null);
        this.tvPlanAverage.setTag(null);
        this.tvPlanBillingPeriod.setTag(null);
        this.tvPlanDescription.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanPrice.setTag(null);
        this.tvPlanPromo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // This runs after the mDirtyFlags initializer, so the first bind starts from bit 0x8
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It is the sole bit that triggers listener attachment, and
                // it is also inside mask 0xc, so a full rebind refreshes all text as well.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        seeAllPlanContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has dirty bits or the include does, for
            // example after only the include's listener changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seeAllPlanContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 74 are the same ids the setters below pass to notifyPropertyChanged. Any
        // other id returns false, signalling that the variable does not belong to this layout.
        if (17 == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException instead of
            // returning false.
            setClickListener((com.elrevio.onehd.iap.adapter.SubscriptionPlanAdapter . ItemClickListener) variable);
        }
        else if (74 == variableId) {
            setSubscriptionPlan((com.elrevio.onehd.iap.data.SubscriptionPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.elrevio.onehd.iap.adapter.SubscriptionPlanAdapter.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings has no branch for it, because the listener
            // is read at click time and no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setSubscriptionPlan(@Nullable com.elrevio.onehd.iap.data.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next bind re-reads every text getter of the
            // new plan.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        seeAllPlanContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSeeAllPlanContainer((com.elrevio.onehd.databinding.SubscriptionSeeAllPlanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeeAllPlanContainer(com.elrevio.onehd.databinding.SubscriptionSeeAllPlanBinding SeeAllPlanContainer, int fieldId) {
        // Only property id 0 of the include counts as a change. It sets bit 0x1, which makes
        // hasPendingBindings report true, although the only work done for it is executeBindingsOn
        // at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionPlanPlanDescription = null;
        com.elrevio.onehd.iap.adapter.SubscriptionPlanAdapter.ItemClickListener clickListener = mClickListener;
        java.lang.String subscriptionPlanPlanPrice = null;
        java.lang.String subscriptionPlanPlanBillingPeriod = null;
        java.lang.String subscriptionPlanUpgradeButtonText = null;
        java.lang.String subscriptionPlanPlanPromo = null;
        com.elrevio.onehd.iap.data.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanPlanName = null;
        java.lang.String subscriptionPlanPlanAverage = null;
        java.lang.String subscriptionPlanPlanCurrencyCode = null;

        // Mask 0xc means the plan changed (0x4) or everything was invalidated (0x8). After
        // setSubscriptionPlan, 0x4 & 0xc = 0x4, so the getters run; after setClickListener alone,
        // 0x2 & 0xc = 0, so they are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null plan every string stays null, and null is what the setText calls
                // below receive for each view.
                if (subscriptionPlan != null) {
                    // read subscriptionPlan.planDescription
                    subscriptionPlanPlanDescription = subscriptionPlan.getPlanDescription();
                    // read subscriptionPlan.planPrice
                    subscriptionPlanPlanPrice = subscriptionPlan.getPlanPrice();
                    // read subscriptionPlan.planBillingPeriod
                    subscriptionPlanPlanBillingPeriod = subscriptionPlan.getPlanBillingPeriod();
                    // read subscriptionPlan.upgradeButtonText
                    subscriptionPlanUpgradeButtonText = subscriptionPlan.getUpgradeButtonText();
                    // read subscriptionPlan.planPromo
                    subscriptionPlanPlanPromo = subscriptionPlan.getPlanPromo();
                    // read subscriptionPlan.planName
                    subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                    // read subscriptionPlan.planAverage
                    subscriptionPlanPlanAverage = subscriptionPlan.getPlanAverage();
                    // read subscriptionPlan.planCurrencyCode
                    subscriptionPlanPlanCurrencyCode = subscriptionPlan.getPlanCurrencyCode();
                }
        }
        // Listeners are attached only on a full invalidate, since the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnUpgradeNow.setOnClickListener(mCallback94);
            this.hiddenButton.setOnClickListener(mCallback93);
        }
        // This uses the same mask as the reads above, so views are written only in the pass that
        // computed their strings.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpgradeNow, subscriptionPlanUpgradeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyCode, subscriptionPlanPlanCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanAverage, subscriptionPlanPlanAverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanBillingPeriod, subscriptionPlanPlanBillingPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDescription, subscriptionPlanPlanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanPrice, subscriptionPlanPlanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanPromo, subscriptionPlanPlanPromo);
        }
        // The include's pending bindings run last on every pass, whether or not any bit here was
        // set.
        executeBindingsOn(seeAllPlanContainer);
    }

    /**
     * Dispatches both button clicks: source id 2 is the upgrade button and 1 is the hidden button.
     * Both end in the same onItemClick call with the plan current at click time, which may be
     * null. If no listener is set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrevio.onehd.iap.adapter.SubscriptionPlanAdapter.ItemClickListener clickListener = mClickListener;
        com.elrevio.onehd.iap.data.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;


        switch(sourceId) {
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemClick(subscriptionPlan);
                }
                break;
            }
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemClick(subscriptionPlan);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seeAllPlanContainer
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subscriptionPlan
        flag 3 (0x8L): null
    flag mapping end*/
}
