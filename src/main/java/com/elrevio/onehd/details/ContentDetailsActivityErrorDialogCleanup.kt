/*
 * Stops the concurrency ping session, then reports the content-detail exit; any Exception from
 * either is logged under the Brightcove player tag instead of propagating, and the activity is
 * finished afterwards either way.
 */
package com.elrevio.onehd.details

import com.brightcove.player.appcompat.BrightcovePlayerActivity

import timber.log.Timber

/**
 * ## ContentDetailsActivityErrorDialogCleanup
 * 
 * Cleanup session เมื่อกด OK ใน error dialog
 */
suspend fun ContentDetailsActivity.cleanupSessionOnErrorDialog() {
    val TAG = BrightcovePlayerActivity.TAG
    
    try {
        concurrencyManager.stopPingSession()
        concurrencyManager.onContentDetailExit()
        
        Timber.tag(TAG).d("🧹 Cleanup session เสร็จสิ้นเมื่อกด OK ใน error dialog")
        
    } catch (cleanupError: Exception) {
        Timber.tag(TAG).e(cleanupError, "💥 เกิดข้อผิดพลาดในการ cleanup session ใน error dialog")
    } finally {
        // ปิด activity เสมอ
        finish()
    }
}
