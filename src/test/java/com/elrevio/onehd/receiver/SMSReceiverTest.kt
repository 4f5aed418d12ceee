/*
 * Builds a raw incoming-SMS PDU and broadcasts it as a received message. The test then checks that
 * SMSReceiver takes the six-digit code out of the text and publishes it on OTPCodeLiveData.
 */
package com.elrevio.onehd.receiver

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A GSM SMS-DELIVER PDU from +66812345678 with [text] in the default 7-bit alphabet. */
internal fun pdu(text: String): ByteArray {
    val header = byteArrayOf(0x00, 0x04, 0x0B, 0x91.toByte(), 0x66, 0x18, 0x32, 0x54, 0x76, 0xF8.toByte(),
        0x00, 0x00, 0x62, 0x21, 0x71, 0x50, 0x00, 0x00, 0x00, text.length.toByte())
    val packed = ArrayList<Byte>()
    var acc = 0
    var bits = 0
    text.forEach { c ->
        acc = acc or (c.code shl bits)
        bits += 7
        while (bits >= 8) { packed.add((acc and 0xFF).toByte()); acc = acc ushr 8; bits -= 8 }
    }
    // The remaining partial byte, here 0x21 for "AB", is flushed.
    if (bits > 0) packed.add((acc and 0xFF).toByte())
    return header + packed.toByteArray()
}

@RunWith(RobolectricTestRunner::class)
class SMSReceiverTest {

    @Test
    fun incomingSmsPublishesItsSixDigitCode() {
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(pdu("Your OneD code is 482913. Do not share it.")))
            .putExtra("format", "3gpp"))
        // Idling the main looper delivers the broadcast before the LiveData is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("482913", SMSReceiver.OTPCodeLiveData.value)
    }
}
