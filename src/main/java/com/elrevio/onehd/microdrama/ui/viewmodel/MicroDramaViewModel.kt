/*
 * Loads the home screen's micro-drama collections from the repository and publishes Loading,
 * Success or Error through a read-only StateFlow. The first load starts in init, and retry runs
 * the same load again. Each load first resets the state to Loading and then maps the repository
 * Result.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.microdrama.data.repository.MicroDramaRepository
import com.elrevio.onehd.shortvideo.data.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 微短剧页面 ViewModel
 *
 * 管理微短剧合集列表的数据加载
 */
@HiltViewModel
class MicroDramaViewModel @Inject constructor(
    private val repository: MicroDramaRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<MicroDramaUiState>(MicroDramaUiState.Loading)
    val uiState: StateFlow<MicroDramaUiState> = _uiState.asStateFlow()

    init {
        loadHomeData()
    }

    /**
     * 加载首页微短剧数据
     */
    fun loadHomeData() {
        // Earlier loads are not cancelled, so if calls overlap, each one writes the state and the
        // last to finish wins.
        viewModelScope.launch {
            _uiState.value = MicroDramaUiState.Loading

            when (val result = repository.getHomeCollections()) {
                is Result.Success -> {
                    // A null payload becomes an empty list, so Success always carries a non-null
                    // list.
                    val collections = result.data.data ?: emptyList()
                    _uiState.value = MicroDramaUiState.Success(collections)
                }
                is Result.Error -> {
                    _uiState.value = MicroDramaUiState.Error(result.error)
                }
            }
        }
    }

    /**
     * 重试加载
     */
    fun retry() {
        loadHomeData()
    }
}
