/*
 * Fetches the home feed from the API and maps its pinned channels and recommendations with the
 * currently selected language into one HomeTabData, returned as a Result from safeApiCall. A
 * successful build sets isLoaded, and reset clears it again under a mutex.
 */
package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import com.elrevio.onehd.shortvideo.data.model.domain.HomeTabData
import com.elrevio.onehd.shortvideo.data.repository.base.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

class HomeFeedRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val preferencesRepository: AppPreferenceRepository
) {
    /**
     * Volatile so that a value written by the loading coroutine is seen by readers on other
     * threads; only this class can change it.
     */
    @Volatile
    var isLoaded: Boolean = false
        private set
    private val mutex = Mutex()

    suspend fun getHomeTabData(): Result<HomeTabData> {
        return safeApiCall {
            val response = apiService.getHomeVideos()
            if (!response.isSuccessful) {
                // Any non-2xx status is thrown as HttpException instead of being mapped to data.
                throw HttpException(response)
            }
            val data = response.body() ?: throw Exception("Empty response from server")

            // Takes only the current language value, so later language changes don't re-map this
            // result.
            val currentLanguage = preferencesRepository.getSelectedLanguage.first()

            val pinned = data.pinnedChannels.map { 
                mapper.mapToChannelItem(it, currentLanguage) 
            }

            // Only keep recommendations that can actually be played
            val recommendations = mapper.mapToVideoItems(data.recommendations, currentLanguage)
                .filter {
                    it.videoId.isNotEmpty() &&
                            it.playerToken.isNotEmpty()
                }



            // Reached only after fetching and mapping succeed; any exception above leaves the flag
            // unchanged.
            isLoaded = true
            
            HomeTabData(
                channels = pinned,
                recommendations = recommendations,
            )
        }
    }

    suspend fun reset() {
        mutex.withLock {
            isLoaded = false
        }
    }
}
