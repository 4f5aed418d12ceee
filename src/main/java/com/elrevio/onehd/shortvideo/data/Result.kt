package com.elrevio.onehd.shortvideo.data

/**
 * Result wrapper for operations that can succeed or fail.
 */
sealed class Result<out T> {
    
    /**
     * Success state containing the data
     */
    data class Success<T>(val data: T) : Result<T>()
    
    /**
     * Error state containing the domain error
     */
    data class Error(val error: DomainError) : Result<Nothing>()
    
    /**
     * Check if this result is successful
     */
    val isSuccess: Boolean
        get() = this is Success
    
    /**
     * Check if this result is an error
     */
    val isError: Boolean
        get() = this is Error
    
    /**
     * Get data if success, null if error
     */
    fun getOrNull(): T? = when (this) {
        is Success -> data
        is Error -> null
    }
    
    /**
     * Map the success value to another type
     */
    inline fun <R> map(mapper: (T) -> R): Result<R> = when (this) {
        is Success -> Success(mapper(data))
        is Error -> Error(error)
    }
}
