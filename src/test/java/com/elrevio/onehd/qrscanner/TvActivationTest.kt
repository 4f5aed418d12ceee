/*
 * Drives TV activation as a signed-in user. LoginSteps signs in and types or clicks on screens,
 * and the replacement server in AppRun issues activation codes and reports which user each code
 * activated. The first test reaches the code-entry screen by posting a scan-success event on
 * EventBus and launching the activity that the main screen started. The second test starts the
 * scanner with extras that supply the QR text and skip the camera. Its two scans differ only in
 * the URL's host.
 */
package com.elrevio.onehd.qrscanner

import android.content.Intent
import android.view.View
import com.elrevio.onehd.R
import com.elrevio.onehd.event.ScanQRSuccessEvent
import com.elrevio.onehd.login.LoginSteps
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.login.LoginSteps.type
import com.elrevio.onehd.testing.AppRun
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A signed-in user activates a TV: by the code it shows, typed in, or by its QR. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TvActivationTest {
    @Test
    fun typedCodeActivatesTheTvAndAWrongOneShowsAnError() {
        LoginSteps.signIn("viewer@example.com")
        val main = LoginSteps.main
        EventBus.getDefault().post(ScanQRSuccessEvent("https://www.tvapp.example/activation"))
        // The sequence reads the main activity's started intents until one is null. It is lazy, so
        // first stops at the code-entry screen even when other activities were started before it.
        val started = generateSequence { shadowOf(main).nextStartedActivity }
        val screen = AppRun.launch(started.first { it.component?.className == OtpLoginTvActivity::class.java.name })
        screen.type(R.id.otp_view_left, "ZZZZ")
        screen.type(R.id.otp_view_right, "ZZZZ")
        // "ZZZZ" in both halves makes an eight-character code that the server never issued, so the
        // incorrect-code label must become visible.
        screen.click(R.id.confirm_otp_btn, 2000)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.txt_code_incorrect).visibility)

        val code = AppRun.server.issueActivationCode()
        // The issued code is split across the two fields: take(4) goes left and drop(4) goes
        // right.
        screen.type(R.id.otp_view_left, code.take(4))
        screen.type(R.id.otp_view_right, code.drop(4))
        screen.click(R.id.confirm_otp_btn, 2000)
        // activatedUser is non-null once the server has tied this code to the signed-in user.
        assertNotNull(AppRun.server.activatedUser(code))
    }

    @Test
    fun scannedQrOnTheAllowedListActivatesTheTv() {
        LoginSteps.signIn("scanner@example.com")
        val main = LoginSteps.main
        val code = AppRun.server.issueActivationCode()
        main.startActivity(Intent(main, LoginScannerActivity::class.java)
            .putExtra("simulated_qr_result", "https://www.tvapp.example/activation?code=$code")
            .putExtra("bypass_camera_scan", true))
        AppRun.follow(main)
        assertNotNull(AppRun.server.activatedUser(code))

        // A fresh code that has not been used. A null result below can then come only from the
        // QR's host, which is not the activation host of the first scan.
        val other = AppRun.server.issueActivationCode()
        main.startActivity(Intent(main, LoginScannerActivity::class.java)
            .putExtra("simulated_qr_result", "https://elsewhere.example/activation?code=$other")
            .putExtra("bypass_camera_scan", true))
        AppRun.follow(main)
        assertNull(AppRun.server.activatedUser(other))
    }
}
