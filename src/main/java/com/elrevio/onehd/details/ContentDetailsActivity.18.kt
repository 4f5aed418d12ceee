package com.elrevio.onehd.details

import android.content.Context
import android.content.Intent
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.toGAItemCustomFields
import com.elrevio.onehd.event.StartContentDetailEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentDetailsActivity : Hilt_ContentDetailsActivity(), AdViewCommon.OnAdListener {

    companion object {
        /**
         * This key is the string "isInfoButton", the same as the parameter name, so the reading
         * side must use exactly that string when it looks up the flag.
         */
        private const val EXTRA_CONTENT_DETAILS = "isInfoButton"

        fun newIntent(
            context: Context,
            live: Boolean?,
            playlist: Boolean?,
            startPosition: Long?,
            videoId: String?,
            trailerId: String? = "",
            description: String? = "",
            title: String? = "",
            collectionType: String? = "",
            isInfoButton: Boolean? = false,
            item: Items? = null,
            collectionDetail: CollectionDetail? = null,
            contentPosition: Int? = null,
            forceLandscape: Boolean = false
        ): Intent {
            // A null argument is still stored under its key, so readers get their own default
            // value. The text arguments default to "" rather than null.
            return Intent(context, ContentDetailsActivity::class.java)
                .putExtra("isLive", live)
                .putExtra("isPlayList", playlist)
                .putExtra("startTime", startPosition)
                .putExtra("videoId", videoId)
                .putExtra("trailerId", trailerId)
                .putExtra("keyCollectionType", collectionType)
                .putExtra("video_description", description)
                .putExtra("video_title", title)
                .putExtra(EXTRA_CONTENT_DETAILS, isInfoButton)
                .putExtra("gaItemObject", item?.toGAItemCustomFields())
                .putExtra("collectionDetailObject", collectionDetail)
                .putExtra("contentPosition", contentPosition)
                .putExtra("forceLandscape", forceLandscape)
        }


        /**
         * The intent has no target. It only carries the event under "contentDetailEvent" for
         * handing back as a result.
         */
        fun resultIntent(context: Context, event: StartContentDetailEvent): Intent {
            return Intent().putExtra("contentDetailEvent", event)
        }

    }

    private var trailerId: String? = null
    private var forceLandscape: Boolean = false
    private var isInfoButton: Boolean = false
    private var collectionType: String? = null

    /**
     * The generated equality compares these lambdas by reference. Two states with equal text but
     * newly created callbacks are therefore unequal.
     */
    data class BottomSheetState(
        val title: String,
        val description: String,
        val actionButtonText: String,
        val showPackageSelection: Boolean,
        val selectedProductId: String,
        val onAction: (() -> Unit)?,
        val onActionWithProductId: ((String, Boolean) -> Unit)?,
        val onPrivacyPolicyClick: (() -> Unit)?,
    )

}
