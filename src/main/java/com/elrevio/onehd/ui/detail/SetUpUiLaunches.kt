/*
 * Starts separate coroutines in the given scope for a content-detail screen: five setup blocks on
 * the receiver, a collector that keeps the my-list button in step with the saved-list flow, and a
 * profile-data request. Because each launch runs on its own, a block that suspends does not hold
 * up the others, and the code sets no order among them.
 */
package com.elrevio.onehd.ui.detail

import androidx.core.content.ContextCompat
import com.elrevio.onehd.R
import com.elrevio.onehd.common.ui.MyListUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.setUpUiLaunches(receiver: ContentDetailScreen) {
    launch {
        receiver.setUpUiBlock1()
    }
    launch {
        receiver.setUpUiBlock2()
    }
    launch {
        receiver.setUpUiBlock3()
    }
    launch {
        receiver.setUpUiBlock4()
    }
    launch {
        receiver.setUpUiBlock5()
    }
    launch {
        // collectLatest cancels an unfinished handler when a newer saved list arrives. Each list
        // sets addToMyList on the current state and swaps the icon and label to match. The state
        // value must be a MyListUIState, or the cast throws.
        receiver.detailsViewModel.bookMark.collectLatest { mySavedlist ->
            val detailsLayout = receiver.binding.detailsLayout
            // Toggle the my-list button depending on whether this video is already saved
            if (mySavedlist.contains(receiver.videoId)) {
                (receiver.myListViewModel.uiStateFlow.value as MyListUIState).addToMyList = true
                detailsLayout.myListIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        receiver.requireContext(),
                        R.drawable.remove_from_mylist,
                    ),
                )
                detailsLayout.myListLabel.text =
                    ContextCompat.getString(receiver.requireContext(), R.string.remove_to_mylist)
            } else {
                (receiver.myListViewModel.uiStateFlow.value as MyListUIState).addToMyList = false
                detailsLayout.myListLabel.text =
                    ContextCompat.getString(receiver.requireContext(), R.string.add_to_list)
                detailsLayout.myListIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        receiver.requireContext(),
                        R.drawable.add_to_list,
                    ),
                )
            }
        }
    }
    launch {
        receiver.myListViewModel.getUserProfileData()
    }
}
