/*
 * Keeps the episode list for one series and publishes it to the UI as LiveData, alongside a
 * one-shot event stream and a player settings StateFlow. setSeriesId must be called first, because
 * loadEpisodes does nothing while no id is stored. Like and bookmark taps each run in their own
 * coroutine and call the interaction repository. On success they patch that episode in
 * currentEpisodes and republish Success, and on error they only log. Share skips the repository
 * and emits a share-sheet event.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.elrevio.onehd.microdrama.data.repository.MicroDramaInteractionRepository
import com.elrevio.onehd.microdrama.data.repository.MicroDramaRepository
import com.elrevio.onehd.player.settings.PlayerSettingsConfig
import com.elrevio.onehd.player.settings.PlayerSettingsState
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.util.BP
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max

@HiltViewModel
class MicroDramaPlayerViewModel @Inject constructor(
    private val repository: MicroDramaRepository,
    private val interactionRepository: MicroDramaInteractionRepository,
) : ViewModel() {

    /** Last loaded episodes; published through [_uiState] as [MicroDramaPlayerUiState.Success]. */
    private var currentEpisodes: List<MicroDramaEpisode> = emptyList()

    /**
     * Starts as Loading, so observers see Loading before any series id is set.
     */
    private val _uiState = MutableLiveData<MicroDramaPlayerUiState>(MicroDramaPlayerUiState.Loading)
    val uiState: LiveData<MicroDramaPlayerUiState> = _uiState

    /**
     * With no replay, an event emitted while nothing collects is not kept for later collectors.
     */
    private val _uiEvent = MutableSharedFlow<MicroDramaPlayerUiEvent>()
    val uiEvent: SharedFlow<MicroDramaPlayerUiEvent> = _uiEvent.asSharedFlow()

    private val _settingsState = MutableStateFlow(PlayerSettingsState.default())
    val settingsState: StateFlow<PlayerSettingsState> = _settingsState.asStateFlow()

    private var seriesId: String? = null

    private var loadJob: Job? = null

    fun setSeriesId(id: String) {
        // Skips only when the same id already has episodes. After a failed or empty load, the same
        // id triggers another request.
        if (this.seriesId == id && currentEpisodes.isNotEmpty()) return
        this.seriesId = id
        loadEpisodes()
    }

    /**
     * Loads episodes for the active [seriesId].
     */
    fun loadEpisodes() {
        val id = seriesId ?: return
        // Cancels any earlier load, so a slow earlier response cannot overwrite the state for the
        // current request.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.value = MicroDramaPlayerUiState.Loading
            when (val result = repository.getEpisodes(id)) {
                is Result.Success -> {
                    currentEpisodes = result.data
                    _uiState.value = MicroDramaPlayerUiState.Success(currentEpisodes)
                }
                is Result.Error -> {
                    _uiState.value = MicroDramaPlayerUiState.Error(result.error)
                }
            }
        }
    }

    /** Drops in-memory episode cache and reloads from the repository. */
    fun reloadEpisodes() {
        // Clearing the list also makes a later setSeriesId with the same id reload instead of
        // returning early.
        currentEpisodes = emptyList()
        loadEpisodes()
    }

    fun handleInteraction(event: MicroDramaInteractionEvent) {

            // Each interaction gets its own coroutine, so two quick taps can send two repository
            // calls at once.
            viewModelScope.launch {

                when (event) {
                    is MicroDramaInteractionEvent.ToggleLike -> handleToggleLike(event)
                    is MicroDramaInteractionEvent.ToggleBookmark -> handleToggleBookmark(event)
                    is MicroDramaInteractionEvent.Share -> handleShare(event)
                }
            }
    }

    private suspend fun handleToggleLike(event: MicroDramaInteractionEvent.ToggleLike) {
        val episode = event.episode
        val position = event.position

        BP.d("MD Toggle like - episodeId=${episode.id}, seriesId=${episode.seriesId}, currentState=${episode.isLiked}")

        when (val result = interactionRepository.toggleLike(episode.seriesId, episode.id)) {
            is Result.Success -> {
                // The server's answer decides the final state; the local flag is never flipped on
                // its own.
                val serverLiked = result.data.isLiked
                BP.d("MD Like API success - serverState=$serverLiked")

                // The list may have been reloaded or shortened while the request ran, so an
                // out-of-range position is dropped.
                if (position >= 0 && position < currentEpisodes.size) {
                    val clean = currentEpisodes[position]
                    // The count is adjusted only when the server state differs from the state
                    // carried in the event. For example, isLiked false with likeCount 10 and a
                    // server reply of true gives 11. Server false with likeCount 0 stays at 0
                    // because of max.
                    val newLikeCount = if (serverLiked != episode.isLiked) {
                        if (serverLiked) episode.likeCount + 1L else max(0L, episode.likeCount - 1L)
                    } else {
                        episode.likeCount
                    }
                    // The other fields come from the stored entry at position, while isLiked and
                    // likeCount come from the server reply and the event's episode.
                    updateEpisodeAtPosition(position, clean.copy(isLiked = serverLiked, likeCount = newLikeCount))
                }
            }

            is Result.Error -> {
                BP.e("MD Like API failed - episodeId=${episode.id}, error=${result.error}")
            }
        }
    }

    private suspend fun handleToggleBookmark(event: MicroDramaInteractionEvent.ToggleBookmark) {
        val episode = event.episode
        val position = event.position

        BP.d("MD Toggle bookmark - episodeId=${episode.id}, seriesId=${episode.seriesId}, currentState=${episode.isBookmarked}")

        when (val result = interactionRepository.toggleBookmark(episode.seriesId, episode.id)) {
            is Result.Success -> {
                val serverBookmarked = result.data.isBookmarked
                BP.d("MD Bookmark API success - serverState=$serverBookmarked")

                if (position >= 0 && position < currentEpisodes.size) {
                    val clean = currentEpisodes[position]
                    // Same rule as likes: a reply of true with bookmarkCount 4 and isBookmarked
                    // false gives 5. A change to false never goes below 0.
                    val newBookmarkCount = if (serverBookmarked != episode.isBookmarked) {
                        if (serverBookmarked) episode.bookmarkCount + 1L else max(0L, episode.bookmarkCount - 1L)
                    } else {
                        episode.bookmarkCount
                    }
                    updateEpisodeAtPosition(position, clean.copy(isBookmarked = serverBookmarked, bookmarkCount = newBookmarkCount))
                }
            }

            is Result.Error -> {
                BP.e("MD Bookmark API failed - episodeId=${episode.id}, error=${result.error}")
            }
        }
    }

    private suspend fun handleShare(event: MicroDramaInteractionEvent.Share) {
        // Suspends until the event is handed to the current collectors.
        _uiEvent.emit(MicroDramaPlayerUiEvent.ShowShareSheet(event.episode))
    }

    private fun updateEpisodeAtPosition(position: Int, updatedEpisode: MicroDramaEpisode) {
        if (position >= 0 && position < currentEpisodes.size) {
            // Builds a new list instead of changing the old one, so a Success already published
            // keeps its own list.
            currentEpisodes = currentEpisodes.toMutableList().apply {
                this[position] = updatedEpisode
            }
            _uiState.value = MicroDramaPlayerUiState.Success(currentEpisodes)
        }
    }

    /**
     * Each setter builds the next state from the current value and replaces it whole. StateFlow
     * then skips emitting when the result equals the current state.
     */
    fun updatePlaybackSpeed(speed: Float) {
        _settingsState.value = _settingsState.value.withSpeed(speed)
    }

    fun updateVideoQuality(quality: String) {
        _settingsState.value = _settingsState.value.withQuality(quality)
    }

    fun updateAudioTrack(audio: String) {
        _settingsState.value = _settingsState.value.withAudio(audio)
    }

    fun updateSubtitle(newSubtitleOption: PlayerSettingsConfig.SubtitleOption) {
        _settingsState.value = _settingsState.value.withSubtitle(newSubtitleOption)
    }

    fun updateSettingsState(state: PlayerSettingsState) {
        _settingsState.value = state
    }
}
