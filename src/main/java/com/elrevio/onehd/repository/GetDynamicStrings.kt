package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.api.MiddlewareHelper
import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import retrofit2.Response

/**
 * Fetches dynamic strings from the middleware API with optional pagination support.
 * 
 * This function retrieves strings from the server, supporting both
 * simple queries and queries with pagination parameters.
 * 
 * @param middlewareHelper The Helper to send requests to the backend through
 * @param pageSize Number of items per page for pagination (-1 for no pagination)
 * @param page Page number for pagination (-1 for no pagination)
 * @param query Query string to fetch dynamic strings for
 * @return HTTP response containing DynamicStringsResponse or error
 */
suspend fun getDynamicStrings(
    middlewareHelper: MiddlewareHelper,
    pageSize: Int?,
    page: Int?,
    query: String
): Response<DynamicStringsResponse> {
    
    // Check if pagination parameters are provided and valid
    val hasPaginationParams = (pageSize != null && page != null &&
            pageSize != -1 && page != -1)
    
    // The !! cannot throw, because hasPaginationParams is only true when both values are non-null.
    // If either value is null or -1, both are dropped and the unpaged call is used. For example,
    // pageSize 20 with page null falls back to the unpaged call.
    return if (hasPaginationParams) {
        // Use paginated strings request
        middlewareHelper.getDynamicStringsLink(query, pageSize!!, page!!)
    } else {
        // Use regular strings request without pagination
        middlewareHelper.getDynamicStrings(query)
    }
}
