/*
 * Shared base for activities. While an activity is started, it receives event-bus events and turns
 * them into navigation (back, login, maintenance, web view), a progress bar or an already-premium
 * dialog. It also offers helpers that put fragments into a container through the support fragment
 * manager. Handlers react only between onStart and onStop, because registration follows that
 * window.
 */
package com.elrevio.onehd

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.showProgressBar
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.error.CommonErrorDialogFragment
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.MaintenanceModeEvent
import com.elrevio.onehd.event.OpenUrlInWebviewEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowAlreadyPremiumEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.home.WebViewActivity
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.maintenance.MaintenanceActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base class for all activities that handled common logic like interaction with EventBus library and so on
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Registration happens in onStart and is undone in onStop. This ties event handling to the
     * started lifetime, so events posted while this activity is stopped are not handled here.
     */
    override fun onStart() {
        super.onStart()
        registerWithEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterFromEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackPressedEvent(event: BackPressedEvent) {
        onBackPressed()
    }

    /**
     * This handler sets no threadMode, so it uses the event bus default of posting.
     * showProgressBar therefore runs on whichever thread posted the ProgressBarEvent, while the
     * other handlers here switch to the main thread.
     */
    @Subscribe
    fun onShowProgressEvent(event: ProgressBarEvent) {
        showProgressBar(this, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartLoginEvent(event: StartLoginEvent) {
        AnalyticsData.homeLogAnalyticsEvent("signin_click", "", "signin", "click", "signin_button")
        startActivity(Intent(this@BaseActivity, LoginActivity::class.java))
    }

    /**
     * finish() comes first so this activity is closed rather than kept behind the maintenance
     * screen. startActivity still works from the finishing instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        finish()
        startActivity(MaintenanceActivity.newIntent(this, event.name, event.message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OpenUrlInWebviewEvent(event: OpenUrlInWebviewEvent) {
        // An empty URL is dropped silently, so no web view opens for it.
        if (event.url.isNotEmpty()) {
            startActivity(WebViewActivity.newIntent(this, event.url))
        }
    }

    /**
     * The fragment's simple class name is both its tag and its back-stack entry name, so two
     * fragments of one class share a tag. With addInBackStack false, pressing back cannot undo the
     * replacement.
     */
    protected fun replaceFragment(frameLayoutId: Int, fragment: Fragment, addInBackStack: Boolean) {
        val fragmentName = fragment.javaClass.simpleName
        // The four animations are enter, exit and the two reverse slides played when back pops
        // this entry. commitAllowingStateLoss commits even after state is saved, at the risk of
        // the change being lost if the activity is later restored.
        if (addInBackStack) {
            this.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
                .replace(frameLayoutId, fragment, fragmentName)
                .addToBackStack(fragmentName)
                .commitAllowingStateLoss()
        } else {
            this.supportFragmentManager.beginTransaction()
                .replace(frameLayoutId, fragment, fragmentName)
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Adds the fragment on top of whatever the container already holds, without removing anything,
     * so earlier fragments stay alive underneath.
     */
    protected fun addFragment(frameLayoutId: Int, fragment: Fragment, addInBackStack: Boolean) {
        val fragmentName = fragment.javaClass.simpleName
        val fragmentTransaction = this.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right)
            .add(frameLayoutId, fragment, fragmentName)
        // Only with this back-stack entry does pressing back remove the added fragment again,
        // playing the pop animations.
        if (addInBackStack) {
            fragmentTransaction.addToBackStack(fragmentName)
        }

        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Builds the dialog texts from string resources and shows the dialog under the tag
     * "CommonErrorDialogFragment".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAlreadyPremiumEvent(event: ShowAlreadyPremiumEvent) {

        val title = baseContext.getString(R.string.promotion_error_already_premium_title)
        val message = baseContext.getString(R.string.promotion_error_already_premium_message)
        val buttonTitle = baseContext.getString(R.string.promotion_error_already_premium_button)

        // The callback forwards to the event's optional completion, so nothing runs when
        // completion is null.
        val dialog = CommonErrorDialogFragment(title, message, buttonTitle, ShowAlreadyPremiumEvent::class.simpleName,
            callback = { event.completion?.invoke() }
        )

        dialog.show(supportFragmentManager, "CommonErrorDialogFragment")
    }
}
