/*
 * Listens for incoming SMS broadcasts, decodes each PDU into a message and pulls the first
 * standalone six-digit number from its body. It posts that number to a shared LiveData for
 * observers elsewhere. A value is posted for every non-empty message, so a message with no
 * six-digit run posts an empty string.
 */
package com.elrevio.onehd.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.SmsMessage
import androidx.lifecycle.MutableLiveData

class SMSReceiver : BroadcastReceiver() {

    companion object {
        private const val SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED"
        /**
         * Written with postValue from onReceive, so observers get the value on the main thread. A
         * multi-part SMS posts once per part.
         */
        val OTPCodeLiveData = MutableLiveData<String>()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == SMS_RECEIVED_ACTION) {
            val extras = intent.extras
            if (extras != null) {
                val format = extras.getString("format").toString()
                // A missing "pdus" extra leaves this null, and then nothing is posted.
                val pdus = extras["pdus"] as Array<*>?
                pdus?.forEach { pdu ->
                    val smsMessage = SmsMessage.createFromPdu(pdu as ByteArray, format)
                    val messageBody = smsMessage.messageBody
                    if (!messageBody.isNullOrEmpty()) {
                        // Extract the OTP code from the message body
                        val otpCode = extractOTPCode(messageBody)
                        // Set the OTP code value in the LiveData
                        OTPCodeLiveData.postValue(otpCode)
                    }
                }
            }
        }
    }

    private fun extractOTPCode(messageBody: String): String {
        // Extract the OTP code from the message body using regex
        val regex = "\\b\\d{6}\\b".toRegex()
        val match = regex.find(messageBody)
        return match?.value ?: ""
    }
}
