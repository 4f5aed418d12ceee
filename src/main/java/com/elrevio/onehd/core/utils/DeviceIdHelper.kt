package com.elrevio.onehd.core.utils

import android.content.Context
import android.provider.Settings

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * DeviceIdHelper
 * 
 * ใช้สำหรับดึง Device ID ของเครื่อง
 */
object DeviceIdHelper {
    
    private const val TAG = "DeviceIdHelper"
    
    /**
     * ดึง Device ID แบบ suspend (ต้องเรียกใน coroutine)
     * 
     * Priority:
     * 1. Android ID
     * 2. Advertising ID (Google Play)
     * 3. Random UUID (fallback, สร้างใหม่ทุกครั้ง)
     * 
     * @param context Context
     * @return Device ID string
     */
    suspend fun getDeviceId(context: Context): String = withContext(Dispatchers.IO) {
        // Any failure in the steps below falls back to a random UUID, so this never returns an
        // empty string. A UUID is new on every call, so callers cannot treat that value as stable.
        try {
            // วิธีที่ 1: Android ID
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            
            // The listed constant is rejected like an empty value, so the lookup falls through to
            // the Advertising ID.
            if (!androidId.isNullOrEmpty() && androidId != "9774d56d682e549c") { // ไม่ใช่ null หรือ default
                // Only the first 8 characters are logged.
                Timber.tag(TAG).d("📱 ใช้ Android ID: ${androidId.take(8)}...")
                return@withContext androidId
            }
            
            // วิธีที่ 2: Advertising ID (fallback)
            try {
                // This call blocks, which is why the whole lookup runs on Dispatchers.IO.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val advertisingId = adInfo.id
                
                if (!advertisingId.isNullOrEmpty()) {
                    Timber.tag(TAG).d("📺 ใช้ Advertising ID: ${advertisingId.take(8)}...")
                    return@withContext advertisingId
                }
            } catch (e: Exception) {
                Timber.tag(TAG).w("⚠️ ไม่สามารถดึง Advertising ID ได้: ${e.message}")
            }
            
            // วิธีที่ 3: Random UUID (fallback สุดท้าย)
            val randomId = UUID.randomUUID().toString()
            Timber.tag(TAG).d("🎲 ใช้ Random UUID: ${randomId.take(8)}...")
            return@withContext randomId
            
        } catch (e: Exception) {
            Timber.tag(TAG).e("❌ เกิดข้อผิดพลาดในการดึง Device ID: ${e.message}")
            // ถ้าเกิด error ให้ใช้ Random UUID
            return@withContext UUID.randomUUID().toString()
        }
    }
}
