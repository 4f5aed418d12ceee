/*
 * Reads a QR code, checks it against allowed URL prefixes held by the view model, and either sends
 * the URL's code query parameter to the server or returns the whole URL to the caller. Scanning is
 * a main-thread loop: scanRunnable takes the preview bitmap every half second while the activity
 * is resumed and scanning, decodes it with ZXing and passes any text to onQrScanned. A result read
 * before the prefix list has loaded waits in pendingResult and is replayed when qrUrlLiveData
 * emits. After a successful verify, finishRunnable closes the screen with RESULT_OK three seconds
 * later.
 */
package com.elrevio.onehd.qrscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.elrevio.onehd.databinding.ActivityLoginScannerBinding
import com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.android.AndroidEntryPoint

/**
 * Signs a smart TV in by QR: the TV shows a QR of its activation URL, this screen reads it from the
 * camera preview (or takes it from the "simulated_qr_result" extra with "bypass_camera_scan"), checks
 * the URL against the allowed prefixes from Remote Config and sends its activation code to the server.
 * An allowed URL without a code goes back to the caller as SCAN_RESULT, for the typed-code screen.
 */
@AndroidEntryPoint
class LoginScannerActivity : Hilt_LoginScannerActivity() {
    private lateinit var binding: ActivityLoginScannerBinding
    private val viewModel by viewModels<LoginScannerViewModel>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last read result while qrUrlLiveData has no value; onQrScanned clears it once it
     * can judge the result.
     */
    private var pendingResult: String? = null
    /**
     * True while the camera loop should run. It stays false on the bypass path, and it is cleared
     * between an accepted URL and a failed verify.
     */
    private var scanning = false

    private val scanRunnable = object : Runnable {
        override fun run() {
            // previewView.bitmap is null until frames arrive; a null bitmap or a failed decode
            // skips onQrScanned for this tick.
            binding.previewView.bitmap?.let(::decodeQr)?.let { onQrScanned(it) }
            // The removeCallbacks call inside onQrScanned runs before this repost, so it is this
            // scanning check that actually ends the loop.
            if (scanning) handler.postDelayed(this, SCAN_INTERVAL_MS)
        }
    }

    private val finishRunnable = Runnable {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loginSuccessLayout.visibility = View.GONE
        binding.closeButton.setOnClickListener { finish() }

        // The allowed URLs arrive from Remote Config after start; a result read before that waits.
        viewModel.qrUrlLiveData.observe(this) { pendingResult?.let { onQrScanned(it) } }
        // In bypass mode the camera never starts and scanning stays false, so a rejected or failed
        // simulated result is not retried.
        if (intent.getBooleanExtra("bypass_camera_scan", false)) {
            intent.getStringExtra("simulated_qr_result")?.let { onQrScanned(it) }
        } else {
            scanning = true
            startCamera()
        }
    }

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) startCamera() }

    private fun startCamera() {
        // Without the camera permission, this asks for it and returns. The permission callback
        // calls back in here only when access is granted, so a denial leaves the preview without
        // frames.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA)
            return
        }
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so the preview is bound to this activity's
        // lifecycle on the main thread once the provider is ready.
        future.addListener({
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }
            future.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onResume() {
        super.onResume()
        // The first tick runs at once; later ticks come every SCAN_INTERVAL_MS.
        if (scanning) handler.post(scanRunnable)
    }

    override fun onPause() {
        super.onPause()
        // scanning keeps its value while paused, so onResume restarts the loop only if it was
        // running.
        handler.removeCallbacks(scanRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a queued success finish so that setResult and finish are not called on a destroyed
        // activity.
        handler.removeCallbacks(finishRunnable)
    }

    private fun decodeQr(bitmap: Bitmap): String? {
        // One ARGB int per pixel; a 1080 by 1920 preview gives 2,073,600 entries on every tick.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }

    private fun onQrScanned(url: String) {
        val allowedUrls = viewModel.qrUrlLiveData.value
        if (allowedUrls == null) {
            pendingResult = url
            return
        }
        pendingResult = null
        // Empty prefixes are skipped, so an empty entry never lets every URL through. For example,
        // with prefixes "" and "X", only URLs starting with X pass.
        if (allowedUrls.none { it.isNotEmpty() && url.startsWith(it) }) {
            Toast.makeText(this, "Invalid QR code. Please scan the code on your TV.", Toast.LENGTH_LONG).show()
            return
        }
        // The loop stops before the network call, so the same code is not sent again on the next
        // tick.
        scanning = false
        handler.removeCallbacks(scanRunnable)
        val code = Uri.parse(url).getQueryParameter("code")
        // An allowed URL with a missing or empty code is not verified here; it goes back to the
        // caller as SCAN_RESULT.
        if (code.isNullOrEmpty()) {
            setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", url))
            finish()
            return
        }
        // The success path shows the success layout and schedules finishRunnable. In camera mode,
        // the error path turns scanning back on.
        viewModel.verifyQrCode(
            code,
            onSuccess = {
                binding.loginSuccessLayout.visibility = View.VISIBLE
                handler.postDelayed(finishRunnable, SUCCESS_DELAY_MS)
            },
            onError = { message ->
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                if (!intent.getBooleanExtra("bypass_camera_scan", false)) {
                    scanning = true
                    // Removing any queued tick first keeps two loops from running at once.
                    handler.removeCallbacks(scanRunnable)
                    // If the activity is not resumed, onResume restarts the loop, because scanning
                    // is true again.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) handler.post(scanRunnable)
                }
            }
        )
    }

    companion object {
        /**
         * Half a second between preview decodes, and three seconds of success display before
         * finishing.
         */
        private const val SCAN_INTERVAL_MS = 500L
        private const val SUCCESS_DELAY_MS = 3000L
    }
}
