package com.elrevio.onehd.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.event.PhoneLoginDisabledDialogEvent
import com.elrevio.onehd.event.ShowAlreadyPremiumEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.login.LoginSteps
import com.elrevio.onehd.testing.AppRun
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The error dialogs show when the app's screens get their events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ErrorDialogsTest {
    private fun FragmentActivity.showing(tag: String): String {
        AppRun.idle(500)
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertTrue(tag, dialog.requireDialog().isShowing)
        return AppRun.texts(dialog.requireDialog().window!!.decorView).joinToString(" | ")
    }

    @Test
    fun errorAlreadyPremiumAndPhoneLoginDisabledDialogsShow() {
        val login = LoginSteps.openLogin() as FragmentActivity
        EventBus.getDefault().post(ShowErrorDialogEvent(true, "Something went wrong"))
        assertTrue(login.showing("ErrorDialogFragment").contains("Something went wrong"))
        EventBus.getDefault().post(ShowAlreadyPremiumEvent("signin"))
        login.showing("CommonErrorDialogFragment")
        EventBus.getDefault().post(PhoneLoginDisabledDialogEvent())
        login.showing("PhoneLoginDisabledDialogFragment")
    }
}
