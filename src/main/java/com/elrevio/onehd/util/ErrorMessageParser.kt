package com.elrevio.onehd.util

import com.elrevio.onehd.core.data.model.ResponseError
import com.google.gson.Gson
import retrofit2.Response
import timber.log.Timber

/**
 * Reads the server's message from a failed response's error body ({"message": ...}). A missing,
 * empty or malformed body gives "Unknown error".
 */
object ErrorMessageParser {
    fun parseErrorMessage(response: Response<*>): String {
        val errorBody = response.errorBody()?.string()
        return try {
            Gson().fromJson(errorBody, ResponseError::class.java)?.message ?: "Unknown error"
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse error body: $errorBody")
            "Unknown error"
        }
    }
}
