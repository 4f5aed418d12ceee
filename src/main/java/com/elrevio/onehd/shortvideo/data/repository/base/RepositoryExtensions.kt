package com.elrevio.onehd.shortvideo.data.repository.base

import com.elrevio.onehd.shortvideo.data.DomainError
import com.elrevio.onehd.shortvideo.data.Result

import java.io.IOException

import retrofit2.Response

/**
 * Safe API call wrapper that converts exceptions to Result types
 */
suspend inline fun <T> safeApiCall(crossinline apiCall: suspend () -> T): Result<T> {
    return try {
        Result.Success(apiCall())
    } catch (e: IOException) {
        // IOException is caught first, so transport failures become NetworkError; any other
        // exception becomes UnknownError with its cause kept.
        Result.Error(DomainError.NetworkError("Network connection failed: ${e.message}"))
    } catch (e: Exception) {
        Result.Error(DomainError.UnknownError(e, "Unexpected error: ${e.message}"))
    }
}

/**
 * Convert Retrofit Response to Result with proper error handling
 * Handles HTTP errors and null bodies
 */
inline fun <T, R> Response<T>.toResult(transform: (T) -> R): Result<R> {
    return if (isSuccessful) {
        val body = body()
        // A successful reply with no body is reported as NoDataError; transform never runs.
        if (body != null) {
            Result.Success(transform(body))
        } else {
            Result.Error(DomainError.NoDataError("Empty response from server"))
        }
    } else {
        // Non-2xx replies keep the HTTP status code and reason message.
        Result.Error(
            DomainError.ServerError(
                code = code(),
                message = message()
            )
        )
    }
}
