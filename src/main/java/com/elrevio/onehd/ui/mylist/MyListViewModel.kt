/*
 * Holds the state for a "my list" screen in three flows: user profile, bookmarked video ids and a
 * UI state. Loading the profile fills the user state and then seeds the bookmark ids from the
 * profile's favorites. Toggling an item sends its id to the repository and replaces the bookmark
 * list with the response. The icon choice and the insert or delete choice both read the current
 * bookmark list, so they follow the last profile load or toggle that succeeded.
 */
package com.elrevio.onehd.ui.mylist

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.R
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.common.BaseViewModel
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.common.ui.MyListResponseState
import com.elrevio.onehd.common.ui.MyListUIState
import com.elrevio.onehd.common.ui.MyListUserState
import com.elrevio.onehd.domain.entities.AddToFavoriteRequest
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.domain.repositories.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyListViewModel @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository,
    private val contentRepository: ContentRepository
) : BaseViewModel() {

    private var _mutableUiState = MutableStateFlow(MyListUIState())

    val uiStateFlow: StateFlow<MyListUIState> = _mutableUiState.asStateFlow()

    /**
     * Bookmarked video ids; isLoading here tracks toggle requests, not the profile load.
     */
    private val _bookMark = MutableStateFlow(MyListResponseState())
    val bookMark: StateFlow<MyListResponseState> = _bookMark.asStateFlow()

    private val _userInfo = MutableStateFlow(MyListUserState())
    val userInfo: StateFlow<MyListUserState> = _userInfo.asStateFlow()

    suspend fun getUserProfileData() {
        // The work runs in viewModelScope, so this returns once the coroutine is launched, not
        // when the profile arrives.
        viewModelScope.launch {
            _userInfo.update { state ->
                state.copy(isLoading = true)
            }
            val response = contentRepository.getUserProfileData()
            if (response is Response.Success) {
                _userInfo.update { state ->
                    state.copy(
                        isLoading = false,
                        userInfo = response.data
                    )
                }

                // The bookmark list is seeded only on success; on failure it keeps its previous
                // value.
                getBookMarkList(bookMarkList = response.data.favorites)

            } else if (response is Response.Failure) {
                // The profile is cleared to null, while error and responseCode are kept for the
                // screen to show.
                _userInfo.update { state ->
                    state.copy(
                        isLoading = false,
                        userInfo = null,
                        error = response.error,
                        responseCode = response.responseCode
                    )
                }
            }
        }
    }

    /**
     * Keeps only favorites with a non-empty videoId and stores their ids, e.g. favorites with ids
     * "a", "" and "b" give ["a", "b"]; it also clears isLoading.
     */
    private fun getBookMarkList(bookMarkList: ArrayList<Items>) {
        _bookMark.update { state ->
            state.copy(
                isLoading = false,
                bookmark = bookMarkList.filter { it.videoId.isNotEmpty() }.map { items -> items.videoId } as ArrayList<String>
            )
        }
    }

    suspend fun isUserLoggedIn(): Boolean {
        // A stored null counts as logged out.
        return preferencesRepository.getIsUserLoggedIn.first() ?: false
    }

    fun addContentToMyList(contentId: String) {
        viewModelScope.launch {
            _bookMark.update { state ->
                state.copy(isLoading = true)
            }
            // The check comes after isLoading is set, so the flag is reset here before returning,
            // and no request is sent.
            if (contentId.isEmpty()) {
                _bookMark.update { state ->
                    state.copy(error = "Id not available", isLoading = false)
                }
                return@launch
            }

            val response = contentRepository.addToFavorites(
                AddToFavoriteRequest(
                    act = getFavouritesType(contentId),
                    videoList = arrayOf(contentId)
                )
            )
            // The returned list replaces the whole bookmark list rather than the id being added or
            // removed locally.
            if (response is Response.Success) {
                _bookMark.update { state ->
                    state.copy(
                        isLoading = false,
                        bookmark = response.data as ArrayList<String>
                    )
                }
            } else if (response is Response.Failure) {
                // The bookmark list is left as it was, so the icon and the next insert or delete
                // choice stay unchanged.
                _bookMark.update { state ->
                    state.copy(
                        error = response.error,
                        isLoading = false
                    )
                }
            }
        }
    }

    @DrawableRes
    fun getMyListIconResource(contentId: String): Int {
        // Before any bookmark list is loaded it is null, which gives the plus icon.
        return if (bookMark.value.bookmark?.contains(contentId) == true) R.drawable.ic_tick else R.drawable.plus_icon
    }

    // Already bookmarked content is removed, anything else is added.
    private fun getFavouritesType(contentId: String): String {
        return if (bookMark.value.bookmark?.contains(contentId) == true)
            "delete" else "insert"
    }

}
