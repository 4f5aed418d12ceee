package com.elrevio.onehd.core.data.utils

/**
 * A result a screen observes: its status and, on success, its data.
 */
data class ResponseState<out T>(val status: Status, val data: T?, val message: String? = null) {
    companion object {
        fun <T> success(data: T?): ResponseState<T> = ResponseState(Status.SUCCESS, data)
        fun <T> error(message: String? = null, data: T? = null): ResponseState<T> = ResponseState(Status.ERROR, data, message)
        fun <T> loading(data: T? = null): ResponseState<T> = ResponseState(Status.LOADING, data)
    }
}
