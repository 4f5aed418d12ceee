package com.elrevio.onehd.event

/**
 * A TV login QR code was scanned; result is its content.
 */
data class ScanQRSuccessEvent(val result: String)
