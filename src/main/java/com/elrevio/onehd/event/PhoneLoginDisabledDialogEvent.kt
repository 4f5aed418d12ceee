package com.elrevio.onehd.event

/**
 * To notify the UI that the phone-login is disabled
 */
class PhoneLoginDisabledDialogEvent
