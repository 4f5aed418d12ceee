/*
 * Loads micro drama content from the backend: the home collections as the raw response, and a
 * drama's episodes mapped to domain objects in the user's chosen language. Both calls run inside
 * safeApiCall. A non-2xx status throws HttpException, and an empty body throws a plain Exception.
 */
package com.elrevio.onehd.microdrama.data.repository

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.microdrama.data.api.MicroDramaApiService
import com.elrevio.onehd.microdrama.data.mapper.MicroDramaEpisodeMapper
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaHomeResponse
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.repository.base.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class MicroDramaRepository @Inject constructor(
    private val apiService: MicroDramaApiService,
    private val episodeMapper: MicroDramaEpisodeMapper,
    private val preferencesRepository: AppPreferenceRepository,
    private val authTokenProvider: FirebaseAuthTokenProvider
) {

    suspend fun getHomeCollections(): Result<MicroDramaHomeResponse> =
        safeApiCall {
            val response = apiService.getHomeCollections()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            response.body() ?: throw Exception("Empty response from server")
        }

    /**
     * Fetches episodes for a specific micro drama by contentId.
     */
    suspend fun getEpisodes(contentId: String): Result<List<MicroDramaEpisode>> = safeApiCall {
        // The token may be null, so episodes are requested even when no token is available, unlike
        // the interaction repository's calls.
        val token = authTokenProvider.getAuthTokenOrNull()
        // A batch size of 999 asks for every episode in one request. Episodes past the 999th would not
        // be returned.
        val response = apiService.getEpisodes(
            token = token,
            contentId = contentId,
            batchSize = 999
        )
        if (response.isSuccessful) {
            val body = response.body() ?: throw Exception("Empty response from server")
            // An HTTP success can still fail here: a false success flag and a null data field both
            // raise the same exception.
            if (!body.success || body.data == null) {
                throw Exception("API returned unsuccessful response")
            }

            // first() takes the language value current at this moment, so a later language change
            // does not remap episodes already returned.
            val selectedLanguage = preferencesRepository.getSelectedLanguage.first()
            val episodes = episodeMapper.mapToEpisodes(body.data, selectedLanguage)
            episodes
        } else {
            throw HttpException(response)
        }
    }
}
