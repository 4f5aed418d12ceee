package com.elrevio.onehd.qrscanner

import android.Manifest
import android.content.Intent
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The QR scanner with camera permission starts CameraX through the manifest's camera2 provider; an unconfigured
 * CameraX throws as soon as the screen opens. Robolectric has no camera, so CameraX's start stays pending and is
 * later abandoned (its future fails when collected, and its listener throws on the next main-looper turn): the test
 * checks right after the screen opens, and is a class of its own, so that no other test's process has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginScannerCameraTest {
    @Test
    fun scannerWithCameraPermissionStartsCameraX() {
        val main = AppRun.start()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val scanner = AppRun.launch(Intent(main, LoginScannerActivity::class.java))
        assertNull(shadowOf(scanner).nextStartedActivity) // no permission request
        assertFalse(scanner.isFinishing)
    }
}
