package com.elrevio.onehd.details

import androidx.activity.OnBackPressedCallback

import com.brightcove.player.appcompat.BrightcovePlayerActivity

import timber.log.Timber

/**
 * ## ContentDetailsActivityBackCleanup
 * 
 * Cleanup session เมื่อกดปุ่ม back (ไม่ใช่ error)
 */
suspend fun ContentDetailsActivity.cleanupSessionOnBack(callback: OnBackPressedCallback) {
    val TAG = BrightcovePlayerActivity.TAG
    
    // A failed stop or exit is only logged, so the navigation below still runs.
    try {
        concurrencyManager.stopPingSession()
        concurrencyManager.onContentDetailExit()
        
        Timber.tag(TAG).d("🧹 Cleanup session เสร็จสิ้นเมื่อกดปุ่ม back")
        
    } catch (cleanupError: Exception) {
        Timber.tag(TAG).e(cleanupError, "💥 เกิดข้อผิดพลาดในการ cleanup session เมื่อกดปุ่ม back")
    }
    
    // When ContentDetails is the task root, open the main activity instead of leaving the task.
    if (isTaskRoot) {
        launchMainActivity()
        return
    }
    
    // Continue with default back behavior
    callback.isEnabled = false
    // The callback is disabled just above, so this dispatch reaches the default back handling
    // instead of re-entering this callback.
    onBackPressedDispatcher.onBackPressed()
}
