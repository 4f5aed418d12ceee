package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.mapper.ChannelProfileMapper
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelProfile
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelVideosPage
import com.elrevio.onehd.shortvideo.data.repository.base.safeApiCall
import com.elrevio.onehd.shortvideo.util.BP
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Channel Repository
 * Handles data operations for channel profile screen
 */
@Singleton
class ChannelRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val authTokenProvider: FirebaseAuthTokenProvider
) {
    /**
     * Load channel profile information and first page of videos
     * @param channelId Channel ID
     * @return UI model ChannelProfile with channel + videos data
     */
    suspend fun loadChannelProfileAndVideos(channelId: String): Result<ChannelProfile> {
        // Any exception thrown inside this block becomes the failure, including HTTP errors and a
        // missing body. A failed profile request means the videos are never requested.
        return safeApiCall {
            // Get current Firebase user token for authentication
            val userToken = authTokenProvider.getAuthTokenOrNull()

            // Step 1: Get channel profile info
            val profileResponse = apiService.getChannelProfile(
                token = userToken,
                channelId = channelId
            )

            if (!profileResponse.isSuccessful) {
                throw HttpException(profileResponse)
            }

            val profileBody = profileResponse.body()
                ?: throw Exception("Empty response from server")

            val channel = profileBody.data.channel
            // The videos request uses the id returned in the profile, not the channelId argument,
            // so step 2 can only run after step 1 has succeeded.
            val channelUuid = channel.id // Use channel UUID from response

            // Step 2: Get first page of videos
            val contentsResponse = apiService.getChannelContents(
                token = userToken,
                channelId = channelUuid,
                page = 1
            )

            if (!contentsResponse.isSuccessful) {
                throw HttpException(contentsResponse)
            }

            val contentsBody = contentsResponse.body()
                ?: throw Exception("Empty response from server")

            // Step 3: Map to UI model
            val channelProfile = ChannelProfileMapper.mapToChannelProfile(
                profileData = profileBody.data,
                videos = contentsBody.data,
                hasMoreVideos = contentsBody.pagination.hasNextPage
            )

            // The last expression of the block is the success value.
            channelProfile
        }
    }

    /**
     * Load more videos for infinite scroll
     * @param channelUuid Channel UUID (from initial profile load)
     * @param page Page number to fetch
     * @param pageSize Number of items per page
     * @return ChannelVideosPage containing UI models for videos and pagination info
     */
    suspend fun loadChannelVideos(
        channelUuid: String,
        page: Int = 1,
        pageSize: Int = 10
    ): Result<ChannelVideosPage> {
        // Paging here starts at 1 with 10 items by default. The first-page call above passes no
        // pageSize, so it relies on getChannelContents' own default.
        return safeApiCall {
            // Get auth token, if any
            val userToken = authTokenProvider.getAuthTokenOrNull()

            val response = apiService.getChannelContents(
                token = userToken,
                channelId = channelUuid,
                page = page,
                pageSize = pageSize
            )

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val body = response.body()
                ?: throw Exception("Empty response from server")

            // Map to UI models
            val videos = ChannelProfileMapper.mapToChannelVideos(body.data)

            // Return videos with pagination info
            ChannelVideosPage(
                videos = videos,
                hasMoreVideos = body.pagination.hasNextPage
            )
        }
    }

    /**
     * Toggle follow state (calls the same follow API - acts as toggle)
     * @param id Channel ID
     * @return Updated follow state
     */
    suspend fun toggleFollow(id: String): Result<Boolean> {
        // Unlike the two loads, which pass a token that may be null, this uses getAuthToken.
        return safeApiCall {
            // Get auth token for authenticated request
            val userToken = authTokenProvider.getAuthToken()

            // Log request details
            BP.d("toggleFollow API request - id=$id")

            // Same API toggles follow state
            val response = apiService.followChannel(
                token = userToken,
                channelId = id
            )

            // Log response status
            BP.d("toggleFollow API response - id=$id, code=${response.code()}, isSuccessful=${response.isSuccessful}")

            if (!response.isSuccessful) {
                // A response error body can be read only once, so after this log line it is no
                // longer available to code that handles the HttpException.
                val errorBody = response.errorBody()?.string() ?: "null"
                BP.d("toggleFollow API error body - $errorBody")
                throw HttpException(response)
            }

            val body = response.body()
                ?: throw Exception("Empty response body")

            BP.d("toggleFollow API success - isFollowing=${body.data.isFollowing}")

            // This returns the follow state reported by the server, not a local flip of the old
            // state. Each call toggles it again.
            body.data.isFollowing
        }
    }
}
