/*
 * Loads the home tab's content and publishes it as a MainShelfUiState stream for the shelf screen.
 * Creating the ViewModel starts the first fetch. loadHomeData and retry both reset the state to
 * Loading before asking HomeFeedRepository, then settle on Success or Error. toggleFollow calls
 * ChannelRepository and, when content is shown, patches the matching channel's follow flag in
 * place rather than reloading. All writes go through the private mutable flow, while observers
 * only see the read-only view.
 */
package com.elrevio.onehd.shortvideo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelItem
import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository
import com.elrevio.onehd.shortvideo.data.repository.HomeFeedRepository
import com.elrevio.onehd.shortvideo.util.BP

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainShelfViewModel @Inject constructor(
    private val homeFeedRepository: HomeFeedRepository,
    private val channelRepository: ChannelRepository
) : ViewModel() {

    /**
     * Starts at Loading so collectors see a defined state before the first fetch completes.
     */
    private val _uiState = MutableStateFlow<MainShelfUiState>(MainShelfUiState.Loading)
    val uiState: StateFlow<MainShelfUiState> = _uiState.asStateFlow()

    init {
        loadHomeData()
    }

    fun loadHomeData() {
        viewModelScope.launch {
            _uiState.value = MainShelfUiState.Loading

            when (val result = homeFeedRepository.getHomeTabData()) {
                is Result.Success -> {
                    // For example, if 5 channels come back and 2 have no pinned videos, 3 shelves
                    // are shown; recommendations pass through unfiltered.
                    val data = result.data
                    // Keep only channels that have pinned videos
                    val validChannels = data.channels.filter { it.pinnedVideos.isNotEmpty() }

                    // Update state with filtered data
                    BP.d("Home data loaded: ${validChannels.size} channels (with videos), ${data.recommendations.size} recommendations")
                    _uiState.value = MainShelfUiState.Success(
                        featuredVideos = data.recommendations,
                        channelShelves = validChannels
                    )
                }
                is Result.Error -> {
                    BP.e("Failed to load home data: ${result.error}")
                    _uiState.value = MainShelfUiState.Error(result.error)
                }
            }
        }
    }

    fun toggleFollow(channel: ChannelItem) {
        viewModelScope.launch {
            BP.d("Toggle follow - channel=${channel.channelName}, id='${channel.id}'")

            when (val result = channelRepository.toggleFollow(channel.id)) {
                is Result.Success -> {
                    // The result carries the server-reported follow state.
                    val newFollowState = result.data
                    BP.d("Follow API success - channel=${channel.channelName}, serverState=$newFollowState")

                    // Update UI state
                    val currentState = _uiState.value
                    // If the state is Loading or Error when the server answers, for example
                    // because a retry started meanwhile, the new follow state is only logged and
                    // not applied anywhere.
                    if (currentState is MainShelfUiState.Success) {
                        val updatedShelves = currentState.channelShelves.map {
                            if (it.id == channel.id) {
                                it.copy(isFollowed = newFollowState)
                            } else {
                                it
                            }
                        }
                        // copy keeps featuredVideos and replaces only the shelf list; if the
                        // server state equals the old flag, the new value is equal and StateFlow
                        // emits nothing.
                        _uiState.value = currentState.copy(channelShelves = updatedShelves)
                    }
                }
                is Result.Error -> {
                    // On failure, the shown follow state is left as it was.
                    BP.e("Follow API failed - channel=${channel.channelName}, error=${result.error}")
                }
            }
        }
    }

    fun retry() {
        loadHomeData()
    }
}
