/*
 * A plan-list adapter with two modes fixed at construction by isPromo. In promo mode it shows
 * exactly one promotion card bound to the first plan, with a header whose highlight phrases are
 * coloured and a footer whose terms phrase is underlined and greyed. Otherwise it shows one card
 * per plan, and a tap on a card's button logs the plan name to GATracker before calling the
 * listener. Every row reports to the same ItemClickListener.
 */
package com.elrevio.onehd.iap.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSubscriptionNowClick
import com.elrevio.onehd.databinding.SubscriptionPlanListItemBinding
import com.elrevio.onehd.databinding.SubscriptionPromotionItemBinding
import com.elrevio.onehd.iap.data.SubscriptionPlan

import java.util.Locale

import javax.inject.Inject

class SubscriptionPlanAdapterTest @Inject constructor(
    private var planList: List<SubscriptionPlan>,
    private val itemClickListener: SubscriptionPlanAdapter.ItemClickListener,
    private val isUpgradeFlow: Boolean,
    private val gaTracker: GATracker,
    private val isPromo: Boolean,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Reassigned on each plan-row inflation, so it refers only to the latest row; each holder uses
     * its own binding property instead.
     */
    private lateinit var binding: SubscriptionPlanListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The mode never changes for this adapter, so one layout serves all rows and
        // getItemViewType is not overridden.
        if (isPromo) {
            val binding = SubscriptionPromotionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SubscriptionPromotionViewHolder(binding)
        }
        else {
            binding = SubscriptionPlanListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SubscriptionPlanHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In promo mode the only position is 0, so planList must hold at least one plan.
        if (isPromo)
            (holder as? SubscriptionPromotionViewHolder)?.bindData(planList[position])
        else
            (holder as? SubscriptionPlanHolder)?.bindData(planList[position])
    }

    override fun getItemCount(): Int {
        // Promo mode reports one row however many plans the list holds.
        return if (isPromo)
            1
        else
            planList.size
    }

    inner class SubscriptionPlanHolder(val binding: SubscriptionPlanListItemBinding) : ViewHolder(binding.root) {
        fun bindData(plan: SubscriptionPlan) {
            plan.upgradeButtonText =
                if (isUpgradeFlow) binding.root.context.getString(R.string.upgrade_now) else binding.root.context.getString(
                    R.string.join_now
                )
            with(binding.tvPlanBadge) {
                visibility = if (plan.planPopularity.isNotEmpty()) View.VISIBLE else View.GONE
                text = resources.getString(R.string.popular_caps)
            }
            this.binding.subscriptionPlan = plan
            this.binding.clickListener = itemClickListener
            this.binding.executePendingBindings()
            this.binding.btnUpgradeNow.setOnClickListener {
                // Analytics name: lowercased with spaces turned into underscores, e.g. "Premium
                // Yearly" becomes "premium_yearly"; a null planName gives an empty name.
                val planName = plan.planName?.lowercase(Locale.ROOT)?.replace(" ", "_") ?: ""
                gaTracker.trackSubscriptionNowClick(planName)
                // The analytics event is sent first, then the listener receives the plan.
                itemClickListener.onItemClick(plan)
            }
        }
    }

    inner class SubscriptionPromotionViewHolder(val binding: SubscriptionPromotionItemBinding) :
            ViewHolder(binding.root) {

        /**
         * Builds the header from string resources, colouring each highlight phrase in the primary
         * colour and making the whole message bold for English.
         */
        private fun getHeaderSpan(context: Context): Spannable {
            val fullMessage =context.resources.getString(R.string.dynamic_promotion_header)
            val highlightTexts = arrayOf(context.resources.getString(R.string.dynamic_promotion_header_highlight),
                context.resources.getString(R.string.dynamic_promotion_header_highlight_2))
            val message: CharSequence = fullMessage
            val spannable = SpannableString(message)

            highlightTexts.forEach { highlightText ->
                if (highlightText.isEmpty()) return@forEach

                // Only the first occurrence is coloured, e.g. highlight "50% off" found at index 4
                // spans 4 to 11; a phrase not found (-1) stays plain.
                val start = message.indexOf(highlightText)
                if (start != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.primary
                            )
                        ),
                        start,
                        start + highlightText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

           try {
               // The locale must equal Locale.ENGLISH exactly (language en, no country), so a
               // default of en_US is not equal and the header stays unbolded.
               if (Locale.getDefault() == Locale.ENGLISH){
                   spannable.setSpan(
                       StyleSpan(Typeface.BOLD),
                       0,
                       fullMessage.length,
                       0
                   )
               }
           }catch (e: Exception){

           }

            return spannable
        }

        /**
         * Builds the footer, styling the first occurrence of the terms phrase as a link; if the
         * phrase is absent the text is left plain.
         */
        private fun getFooterSpan(context: Context) : Spannable {
            val fullMessage =context.resources.getString(R.string.dynamic_promotion_term_condition)
            val highlightText = context.resources.getString(R.string.dynamic_promotion_term_condition_url)
            val message: CharSequence = fullMessage
            val spannable = SpannableString(message)

            val start = fullMessage.indexOf(highlightText)
            if (start != -1) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The link is only styled; taps do nothing.
                    }

                    // super applies the default link colour and underline; the colour is then
                    // replaced with medium grey, and the underline is kept.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(context, R.color.medium_grey)
                    }
                }
                spannable.setSpan(
                    clickableSpan,
                    start,
                    start + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }

        /**
         * Both spans are rebuilt from resources on every bind; the plan is used only by the submit
         * button's callback.
         */
        fun bindData(plan: SubscriptionPlan) {
            val spannableHeader = getHeaderSpan(binding.root.context)
            val spannableFooter = getFooterSpan(binding.root.context)

            binding.apply {
                headerTextView.text = spannableHeader
                submitButton.setOnClickListener {
                    itemClickListener.onSelectPromotionPlan(plan)
                }
                footerTextView.text = spannableFooter
            }
        }
    }
}
