/*
 * A RecyclerView adapter over a mixed list in which each SubscriptionPlan element becomes a plan
 * card and every other element becomes a "see all plans" row. getItemViewType picks the layout
 * from each element's runtime type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the element back to SubscriptionPlan for plan rows. Both holders report
 * taps to the single ItemClickListener given at construction. loadMorePlans swaps the whole list
 * and redraws every row.
 */
package com.elrevio.onehd.iap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.SubscriptionPlanListItemBinding
import com.elrevio.onehd.databinding.SubscriptionSeeAllPlanBinding
import com.elrevio.onehd.iap.data.SubscriptionPlan

import javax.inject.Inject

class SubscriptionPlanAdapter @Inject constructor(
    private var planList: List<Any>,
    private val itemClickListener: ItemClickListener,
    private val isUpgradeFlow: Boolean
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Row callbacks; onSeeAllPlanClick and onSelectTermAndCondition have empty defaults, so an
     * implementer must override only the two plan callbacks.
     */
    interface ItemClickListener {
        fun onItemClick(selectedPlan: SubscriptionPlan)
        fun onSeeAllPlanClick() {}
        fun onSelectTermAndCondition() {}
        fun onSelectPromotionPlan(selectedPlan: SubscriptionPlan)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than SUBSCRIPTION_PLAN_VIEW's value 0 inflates the see-all layout.
        return if (viewType == SubscriptionPlanViewType.SUBSCRIPTION_PLAN_VIEW.value) {
            val binding = SubscriptionPlanListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SubscriptionPlanListItemViewHolder(binding)
        } else {
            val binding =
                SubscriptionSeeAllPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SeeAllPlanItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return planList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe casts skip binding if the holder does not match the derived type, instead of
        // throwing.
        if (getItemViewType(position) == SubscriptionPlanViewType.SUBSCRIPTION_PLAN_VIEW.value) {
            (holder as? SubscriptionPlanListItemViewHolder)?.bindData(planList[position] as SubscriptionPlan)
        } else {
            (holder as? SeeAllPlanItemViewHolder)?.bindData()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from each element, e.g. a list of [planA, planB, a non-plan marker] gives
        // types 0, 0, 1.
        return if (planList[position] is SubscriptionPlan) {
            SubscriptionPlanViewType.SUBSCRIPTION_PLAN_VIEW.value
        } else {
            SubscriptionPlanViewType.SEE_ALL_PLAN_VIEW.value
        }
    }

    /**
     * The new list holds plans only, so no see-all row remains afterwards; notifyDataSetChanged
     * rebinds every visible row.
     */
    fun loadMorePlans(planList: List<SubscriptionPlan>) {
        this.planList = planList
        notifyDataSetChanged()
    }

    inner class SubscriptionPlanListItemViewHolder(val binding: SubscriptionPlanListItemBinding) :
        ViewHolder(binding.root) {
        fun bindData(plan: SubscriptionPlan) {
            // Writes the label onto the plan model itself, so the binding can read it when
            // subscriptionPlan is set below.
            plan.upgradeButtonText =
                if (isUpgradeFlow) binding.root.context.getString(R.string.upgrade_now) else binding.root.context.getString(
                    R.string.join_now
                )
            with(binding.tvPlanBadge) {
                // The badge is shown only when planPopularity is non-empty, but its text is always
                // the fixed popular label, not planPopularity's content.
                visibility = if (plan.planPopularity.isNotEmpty()) View.VISIBLE else View.GONE
                text = resources.getString(R.string.popular_caps)
            }
            this.binding.subscriptionPlan = plan
            this.binding.clickListener = itemClickListener
            // Applies the pending binding values now rather than on the next frame, so the row is
            // up to date before RecyclerView measures it.
            this.binding.executePendingBindings()
            // Tapping the button passes this row's plan to the listener.
            this.binding.btnUpgradeNow.setOnClickListener {
                itemClickListener.onItemClick(plan)
            }
        }
    }

    inner class SeeAllPlanItemViewHolder(val binding: SubscriptionSeeAllPlanBinding) :
            ViewHolder(binding.root) {
        fun bindData() {
            this.binding.executePendingBindings()
            this.binding.btnSeeAllPlans.setOnClickListener {
                itemClickListener.onSeeAllPlanClick()
            }
        }
    }

}
