/*
 * Shows a bottom-sheet dialog offering up to three subscription packages, built from the options
 * passed to newInstance and a plan list the host assigns to subscriptionPlans. Once the view
 * exists, the plans are filtered against the stored IAP package ids and the user's stored
 * subscription, a default selection is picked, and one row per plan is inflated into
 * packageContainer. Tapping a row selects it and re-renders. Tapping the already selected row, or
 * the action button, reports a purchase through the nullable callback properties. selectedId,
 * filteredPlans and isCannotUpgradeEmpty are shared between filtering, rendering and click
 * handling, so filtering must finish before rendering reads them, and an EventBus subscription
 * held from onStart to onDestroyView lets a ShowBottomSheetEvent with isShow false close the
 * sheet.
 */
package com.elrevio.onehd.iap

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.databinding.BottomSheetViewBinding
import com.elrevio.onehd.event.ShowBottomSheetEvent
import com.elrevio.onehd.iap.data.SubscriptionPlan
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BottomSheetView : Hilt_BottomSheetView() {

    companion object {
        const val TAG = "BottomSheetView"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_ACTION_BUTTON_TEXT = "arg_action_button_text"
        private const val ARG_SHOW_CLOSE_BUTTON = "arg_show_close_button"
        private const val ARG_SHOW_PACKAGE_SELECTION = "arg_show_package_selection"

        /**
         * Stores all five options in the arguments Bundle so they survive fragment recreation, and
         * onCreate reads them back; an empty string hides the matching view in setupUI.
         */
        fun newInstance(
            title: String = "",
            description: String = "",
            actionButtonText: String = "",
            showCloseButton: Boolean = true,
            showPackageSelection: Boolean = true,
        ): BottomSheetView {
            val fragment = BottomSheetView()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
                putString(ARG_ACTION_BUTTON_TEXT, actionButtonText)
                putBoolean(ARG_SHOW_CLOSE_BUTTON, showCloseButton)
                putBoolean(ARG_SHOW_PACKAGE_SELECTION, showPackageSelection)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; the subscriptionPlans setter checks isInitialized before touching
     * it.
     */
    private lateinit var binding: BottomSheetViewBinding

    @Inject
    lateinit var preferencesRepository: AppPreferenceRepository
    /**
     * activityViewModels returns the instance scoped to the host activity, so plan-order lookups
     * share that activity's state.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Host callbacks; each is null-checked when fired, so any left unset is simply skipped.
     */
    var onActionClick: (() -> Unit)? = null
    /**
     * The Boolean is false when sent from btnAction and true when sent by a second tap on the
     * selected row in handlePackageClick.
     */
    var onActionClickWithProductId: ((productId: String, isRestore: Boolean) -> Unit)? = null
    var onDismissClick: (() -> Unit)? = null
    /**
     * Always receives false as its second argument.
     */
    var onPackageClick: ((productId: String, isRestore: Boolean) -> Unit)? = null
    var onPackageSelected: ((planId: String) -> Unit)? = null
    var onPrivacyPolicyClick: (() -> Unit)? = null

    /**
     * Fires on every dismissal through onDismiss, including a tap outside, while onDismissClick
     * fires only for the close icon.
     */
    var onDismissListener: (() -> Unit)? = null

    private var title: String = ""
    private var description: String = ""
    private var actionButtonText: String = ""
    private var showCloseButton: Boolean = true
    private var showPackageSelection: Boolean = true

    // Subscription packages state
    private var selectedId: String = ""
    /**
     * Output of filterPlansLikePremium; renderPackages draws only this list, never
     * subscriptionPlans directly.
     */
    private var filteredPlans: List<SubscriptionPlan> = emptyList()

    /**
     * True only when the active plan has no period order; renderPackages then hides the action
     * button and shows the cannot_cross_platform_upgrade text.
     */
    private var isCannotUpgradeEmpty: Boolean = false

    /**
     * Assignments made before the view exists only store the list, and onViewCreated filters it
     * later; after that, each assignment reruns filter, default selection and render.
     */
    var subscriptionPlans: List<SubscriptionPlan> = emptyList()
        set(value) {
            field = value
            // viewLifecycleOwner throws when the fragment has no view, hence the view check.
            if (::binding.isInitialized && view != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    filteredPlans = filterPlansLikePremium()
                    setDefaultSelectedPackage()
                    renderPackages()
                }
            }
        }

    /**
     * Setting this re-renders at once, so it needs the binding from onCreateView to exist.
     */
    var selectedProductId: String
        get() = selectedId
        set(value) {
            selectedId = value
            renderPackages()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true // Allow dismissal by clicking outside the bottom sheet
        // Arguments are null when the fragment is constructed directly, in which case the field
        // defaults stay.
        arguments?.let { args ->
            title = args.getString(ARG_TITLE, "")
            description = args.getString(ARG_DESCRIPTION, "")
            actionButtonText = args.getString(ARG_ACTION_BUTTON_TEXT, "")
            showCloseButton = args.getBoolean(ARG_SHOW_CLOSE_BUTTON, true)
            showPackageSelection = args.getBoolean(ARG_SHOW_PACKAGE_SELECTION, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupUI()
        setupClickListeners()
        // Initialize filteredPlans for packages using Premium logic
        viewLifecycleOwner.lifecycleScope.launch {
            filteredPlans = filterPlansLikePremium()
            setDefaultSelectedPackage()
            renderPackages()
        }
        // Flushes pending binding updates now; the coroutine above renders rows afterwards.
        binding.executePendingBindings()
    }

    /**
     * Only fills an empty selection, so an id set earlier through selectedProductId is kept.
     */
    private fun setDefaultSelectedPackage() {
        if (filteredPlans.isNotEmpty() && selectedId.isEmpty()) {
            selectedId = filteredPlans.firstOrNull()?.productDetail?.productId.orEmpty()
        }
    }

    /**
     * tvTitle visibility set here is not changed when filterPlansLikePremium later replaces its
     * text, so an empty title argument keeps the title hidden.
     */
    private fun setupUI() {
        binding.apply {
            tvTitle.text = title
            tvTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

            tvDescription.text = description
            tvDescription.visibility =
                if (description.isNotEmpty()) View.VISIBLE else View.GONE

            btnAction.text = actionButtonText
            btnAction.visibility =
                if (actionButtonText.isNotEmpty()) View.VISIBLE else View.GONE

            ivClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE
            // package container visibility if provided in layout
            packageContainer?.visibility = if (showPackageSelection) View.VISIBLE else View.GONE

        }
    }

    /**
     * Reads the stored package ids and the first value of subscriptionData, updates the title and
     * isCannotUpgradeEmpty as side effects, and returns at most three plans; an empty input
     * returns before any of that.
     */
    private suspend fun filterPlansLikePremium(): List<SubscriptionPlan> {
        if (subscriptionPlans.isEmpty()) return emptyList()
        val availablePlanIds = preferencesRepository.getIapPackages()
        val subscriptionData = preferencesRepository.subscriptionData.first()
        val currentId = subscriptionData?.subscriptionPlanId.orEmpty()
        // Null subscription data or any status other than exactly "Active" counts as inactive.
        val isActive = subscriptionData?.subscriptionStatus == "Active"

        // Update title text based on subscription status
        binding.tvTitle.text = getString(
            if (isActive) {
                R.string.micro_drama_upgrade_subscription_title
            } else {
                R.string.subscription_title
            }
        )
        // Step 1: Filter subs by available IAP packages
        val filteredPlans = subscriptionPlans.filter { plan ->
            val productId = plan.productDetail?.productId ?: return@filter false
            plan.offerId.isNullOrEmpty() &&
                    (availablePlanIds.isNotEmpty() && availablePlanIds.contains(productId))
        }

        // Reset on each run so a true from an earlier run cannot leak into this render.
        isCannotUpgradeEmpty = false

        // Step 2: Interval sorting when active (same rules as Premium)
        return if (isActive && currentId.isNotBlank()) {
            // A null order means the view model has no period rank for the current plan, which
            // becomes an empty list with the cross-platform flag set.
            val currentPlanOrder = subscriptionViewModel.getPlanPeriodOrder(currentId)

            if (currentPlanOrder == null) {
                isCannotUpgradeEmpty = true
                emptyList()
            } else {
                // Compare levels: do not downgrade if current level > highest filtered level
                val currentLevel = SubscriptionViewModel.extractLevelFromProductId(currentId)
                val highestFilteredLevel =
                    filteredPlans.maxOfOrNull {
                        SubscriptionViewModel.extractLevelFromProductId(
                            it.productDetail?.productId.orEmpty()
                        )
                    } ?: 0
                if (currentLevel > highestFilteredLevel) {
                    emptyList()
                } else {
                    // Keeps other products whose period order is at least the current one: with
                    // current order 2, a plan of order 1 is dropped and orders 2 and 3 are kept,
                    // then only the first three remain.
                    filteredPlans
                        .filter { plan ->
                            val pid = plan.productDetail?.productId.orEmpty()
                            val order = subscriptionViewModel.getPlanPeriodOrder(pid)
                            order != null && order >= currentPlanOrder && currentId != pid
                        }
                        .take(3)
                }
            }
        } else {
            filteredPlans.take(3)
        }
    }

    /**
     * Rebuilds every row from scratch on each call, so a selection change re-inflates the whole
     * list.
     */
    private fun renderPackages() {
        val container = binding.packageContainer ?: return
        container.removeAllViews()
        // With showPackageSelection false this always takes the empty branch, showing the
        // empty-state text and disabling the button even if plans exist.
        if (showPackageSelection && filteredPlans.isNotEmpty()) {
            container.visibility = View.VISIBLE
            binding.tvEmptyState.visibility = View.GONE
            binding.tvTaxIncluded.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.VISIBLE
            binding.btnAction.isEnabled = true
            filteredPlans.forEachIndexed { index, plan ->
                val itemView = layoutInflater.inflate(
                    R.layout.item_bottom_sheet_package,
                    container,
                    false
                )
                val packageBox = itemView.findViewById<View>(R.id.package_inner)
                val packageTitle =
                    itemView.findViewById<android.widget.TextView>(R.id.tv_package_title)
                val priceText = itemView.findViewById<android.widget.TextView>(R.id.tv_price)
                val priceUnit = itemView.findViewById<android.widget.TextView>(R.id.tv_price_unit)
                val badgeTitle = itemView.findViewById<android.widget.TextView>(R.id.tv_badge)

                packageTitle.text = getPackageNameFromProductId(plan.productDetail?.productId)
                // Determine currency
                val currencyCode = plan.planCurrencyCode
                // A null or blank currency counts as local, so the unit string is used unchanged.
                val isLocalThb = currencyCode.isNullOrBlank() ||
                        currencyCode.equals("THB", ignoreCase = true) ||
                        currencyCode == "บาท"

                priceText.text = plan.planPrice
                priceUnit.text = getPriceUnitFromProductId(
                    plan.productDetail?.productId,
                    plan.planCurrencyCode,
                    isLocalThb
                )
                // Only the first row shows a badge.
                badgeTitle.visibility = if (index == 0) View.VISIBLE else View.GONE

                val productId = plan.productDetail?.productId.orEmpty()
                itemView.tag = productId

                // With nothing chosen, row 0 counts as selected and its id is written back to
                // selectedId during rendering, so the action button then sends that id.
                val isSelected = (selectedId.isNotEmpty() && selectedId == productId) ||
                        (selectedId.isEmpty() && index == 0)
                // set selected productId
                if (selectedId.isEmpty() && isSelected) {
                    selectedId = productId
                }

                packageBox.setBackgroundResource(
                    if (isSelected) R.drawable.package_box_selected else R.drawable.package_box_unselected
                )
                // The badge gets its selected background only when the first row is also the
                // selected one.
                val badgeBackground = if (isSelected && index == 0) {
                    R.drawable.package_badge_selected_background
                } else {
                    R.drawable.package_badge_background
                }
                badgeTitle.background = ContextCompat.getDrawable(requireContext(), badgeBackground)

                // Each listener captures its own row's productId.
                itemView.setOnClickListener {
                    handlePackageClick(productId)
                }
                container.addView(itemView)
            }
        } else {
            container.visibility = View.GONE
            binding.tvEmptyState.visibility = View.VISIBLE
            // Outside the cannot-upgrade case the button stays visible but is disabled below.
            binding.btnAction.visibility = if(isCannotUpgradeEmpty) View.GONE else View.VISIBLE
            binding.tvEmptyState.text = if (isCannotUpgradeEmpty) getString(
                R.string.cannot_cross_platform_upgrade
            ) else getString(R.string.no_plans)
            binding.tvTaxIncluded.visibility = View.GONE
            binding.tvDescription.visibility = View.GONE
            binding.btnAction.isEnabled = false
        }
    }

    /**
     * Checks run in order, so an id containing both "_m" and "_y" is labelled monthly.
     */
    private fun getPackageNameFromProductId(productId: String?): String {
        return when {
            productId.isNullOrBlank() -> ""
            productId.contains("_m") -> getString(R.string.package_monthly)
            productId.contains("_q") -> getString(R.string.package_quarterly)
            productId.contains("_y") -> getString(R.string.package_yearly)
            else -> ""
        }
    }

    /**
     * Returns "" for blank or unmatched ids. For a non-local currency it swaps "THB"
     * (case-insensitive) and the second literal (case-sensitive) in the unit text for the currency
     * code, so a unit reading "THB/month" with "USD" becomes "USD/month".
     */
    private fun getPriceUnitFromProductId(
        productId: String?,
        currencyCode: String?,
        isLocalThb: Boolean
    ): String {
        val baseUnit = when {
            productId.isNullOrBlank() -> return ""
            productId.contains("_m") -> getString(R.string.price_unit_monthly)
            productId.contains("_q") -> getString(R.string.price_unit_quarterly)
            productId.contains("_y") -> getString(R.string.price_unit_yearly)
            else -> return ""
        }
        return if (isLocalThb) {
            baseUnit
        } else {
            if (!currencyCode.isNullOrBlank()) {
                baseUnit.replace("THB", currencyCode, true)
                    .replace("บาท", currencyCode, false)
            } else ""
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // onDismissClick runs before dismiss, which then also triggers onDismissListener
            // through onDismiss.
            ivClose.setOnClickListener {
                onDismissClick?.invoke()
                dismiss()
            }

            // Sends the current selectedId; with no plans the button is disabled, so an empty id
            // is not sent from here.
            btnAction.setOnClickListener {
                onActionClickWithProductId?.invoke(selectedId, false)
                onActionClick?.invoke()
            }

            // Add click listener for privacy policy if it exists
            binding.tvPrivacyPolicy?.setOnClickListener {
                onPrivacyPolicyClick?.invoke()
            }
        }
    }

    /**
     * Every dismissal path reaches this.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    /**
     * A second tap on the selected row acts like the action button but passes true. A tap on
     * another row selects it, re-renders, and notifies both selection callbacks.
     */
    private fun handlePackageClick(actualProductId: String) {
        when (selectedId == actualProductId) {
            true -> {
                onActionClickWithProductId?.invoke(actualProductId, selectedId == actualProductId)
                onActionClick?.invoke()
            }

            false -> {
                selectedId = actualProductId
                renderPackages()
                onPackageClick?.invoke(actualProductId, false)
                onPackageSelected?.invoke(actualProductId)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container only exists once the dialog is shown, so it is looked up in the
        // show listener, made transparent so the layout's own background shows, and forced to
        // expanded.
        dialog.setOnShowListener { _ ->
            val bottomSheet =
                dialog.findViewById<View>(com.elrevio.onehd.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                it.setBackgroundResource(android.R.color.transparent)
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = false
            }
        }
        return dialog
    }

    /**
     * MAIN thread mode makes dismiss run on the main thread; events with isShow true are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBottomSheetEvent(event: ShowBottomSheetEvent) {
        // A ShowBottomSheetEvent whose isShow is false closes this sheet.
        if (!event.isShow) {
            dismiss()
        }
    }

    /**
     * onStart can repeat after onStop without onDestroyView, and EventBus throws when an object
     * registers twice, hence the guard.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters before super so events stop reaching this fragment once its view is gone.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Supplies the transparent style used for this dialog's window.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }
}
