package com.elrevio.onehd.shortvideo.data

/**
 * Sealed class representing different types of domain errors.
 * Each error type has a human-readable message suitable for display.
 */
sealed class DomainError {
    
    /**
     * Network connectivity error
     */
    data class NetworkError(
        val message: String = "Network connection failed"
    ) : DomainError()
    
    /**
     * Server error (HTTP error codes)
     */
    data class ServerError(
        val code: Int,
        val message: String = "Server error occurred"
    ) : DomainError()
    
    /**
     * No data available (empty response)
     */
    data class NoDataError(
        val message: String = "No data available"
    ) : DomainError()
    
    /**
     * Data validation error (malformed responses)
     */
    data class ValidationError(
        val message: String = "Invalid data received"
    ) : DomainError()
    
    /**
     * Unknown error
     */
    data class UnknownError(
        val throwable: Throwable,
        val message: String = "An unexpected error occurred"
    ) : DomainError()
    
    /**
     * Get a human-readable error message in Thai
     */
    fun toDisplayMessage(): String {
        /**
         * The text depends only on the subtype and, for ServerError, on the code. The message
         * property is never used, so a custom message passed to a constructor does not reach this
         * output.
         */
        return when (this) {
            is NetworkError -> "ไม่สามารถเชื่อมต่ออินเทอร์เน็ตได้ กรุณาลองใหม่อีกครั้ง"
            is ServerError -> when (code) {
                404 -> "ไม่พบข้อมูลที่ต้องการ"
                // Other 5xx codes, such as 501 or 504, fall to the else branch and show their
                // code. isRecoverable still treats every code in 500..599 as retryable.
                500, 502, 503 -> "เซิร์ฟเวอร์ขัดข้อง กรุณาลองใหม่ภายหลัง"
                else -> "เกิดข้อผิดพลาด ($code) กรุณาลองใหม่อีกครั้ง"
            }
            is NoDataError -> "ไม่มีคลิปวิดีโอ"
            is ValidationError -> "ข้อมูลไม่ถูกต้อง กรุณาลองใหม่อีกครั้ง"
            is UnknownError -> "เกิดข้อผิดพลาดที่ไม่คาดคิด กรุณาลองใหม่อีกครั้ง"
        }
    }
    
    /**
     * Check if this error is recoverable (can retry)
     */
    val isRecoverable: Boolean
        get() = when (this) {
            is NetworkError -> true
            is ServerError -> code in 500..599 // Server errors are recoverable
            is NoDataError -> false
            is ValidationError -> false
            is UnknownError -> false
        }
}
