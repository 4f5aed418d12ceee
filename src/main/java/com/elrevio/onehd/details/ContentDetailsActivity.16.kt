package com.elrevio.onehd.details

import android.annotation.SuppressLint
import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.iap.BottomSheetView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : BrightcovePlayerActivity(), AdViewCommon.OnAdListener {

    private var bottomSheetState: BottomSheetState? = null

    @Inject
    lateinit var concurrencyManager: ConcurrencyManager

    private var isBottomSheetShowing = false

    private lateinit var videoView: BrightcoveExoPlayerVideoView

    private fun showConcurrencyErrorDialog(errorMessage: String) {

        try {
            // The player may not have been set up yet when the error arrives
            if (::videoView.isInitialized) {
                videoView.pause()
                videoView.stopPlayback()
                Timber.tag(TAG).d("หยุด video player เนื่องจาก concurrency error")
            }

            AlertDialog.Builder(this@ContentDetailsActivity)
                .setMessage(errorMessage)
                .setPositiveButton("OK") { dialog, which ->
                    lifecycleScope.launch {
                        concurrencyManager.concurrencyDialogExit(this@ContentDetailsActivity)
                    }
                }
                .setCancelable(false)
                .create()
                .show()

        } catch (e: Exception) {

            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการแสดง error dialog")

            // Fallback when the dialog cannot be shown: end the session and close the screen.
            lifecycleScope.launch {
                try {

                    try {
                        concurrencyManager.stopPingSession()

                        concurrencyManager.onContentDetailExit()
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ cleanup session")
                    }
                } finally {
                    // Runs even if cleanup throws, so the screen always closes.
                    finish()
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    fun hideBottomSheet() {

        val bottomSheetFragment =
            supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
        // Allows dismissal even after the activity state has been saved.
        bottomSheetFragment?.dismissAllowingStateLoss()
        bottomSheetState = null
        isBottomSheetShowing = false
    }

    @SuppressLint("RestrictedApi")
    fun showBottomSheet(
        title: String = getString(R.string.subscription_title),
        description: String = getString(R.string.subscription_desc),
        actionButtonText: String = getString(R.string.subscribe_now),
        showPackageSelection: Boolean = true,
        onAction: (() -> Unit)? = null,
        onActionWithProductId: ((String, Boolean) -> Unit)? = null,
        onPrivacyPolicyClick: (() -> Unit)? = null
    ) {
        val existingFragment =
            supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
        // A sheet that is already attached is left as it is, so repeated calls never stack sheets.
        if (existingFragment != null && existingFragment.isAdded) {
            return
        }

        isBottomSheetShowing = false
        // Drops earlier observers so only the newest callbacks react to plan updates.
        subscriptionViewModel.subscriptionPlanResponse.removeObservers(this)
        val planObserver = BottomSheetObserver(
            this@ContentDetailsActivity,
            title, description, actionButtonText, showPackageSelection, onAction, onActionWithProductId, onPrivacyPolicyClick
        )
        subscriptionViewModel.subscriptionPlanResponse.observe(this, planObserver)
        // Pushes the current plans now when there are any; a null or empty list waits for the next
        // update.
        subscriptionViewModel.subscriptionPlanResponse.value?.let { response ->
            if ((response.planList ?: emptyList()).isNotEmpty()) {
                planObserver.onChanged(response)
            }
        }
    }

    internal fun formatProductIdForAnalytics(productId: String): String {
        val plans = subscriptionViewModel.subscriptionPlanResponse.value?.planList ?: emptyList()
        // Only base plans (no offerId) count, so offer variants of the same product never supply
        // the price.
        val matchingPlan = plans.firstOrNull { plan ->
            plan.productDetail?.productId == productId && plan.offerId == null
        }

        val price = matchingPlan?.planPrice.orEmpty()
        // With no matching base plan or no price, the raw product id is used unchanged.
        if (price.isEmpty()) {
            return productId
        }

        // Order matters: an id containing both "_m" and "_y" is labelled monthly. Matching ignores
        // case, so a product id of "plan_M" with price "99" gives "monthly_99".
        val normalized = when {
            productId.contains("_m", ignoreCase = true) -> "monthly_$price"
            productId.contains("_q", ignoreCase = true) -> "quarterly_$price"
            productId.contains("_y", ignoreCase = true) -> "yearly_$price"
            else -> ""
        }

        return normalized
    }
}
