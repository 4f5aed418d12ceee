package com.elrevio.onehd.details.viewModel

import com.elrevio.onehd.R
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.repository.AppsFlyerShareLinkListener
import org.greenrobot.eventbus.EventBus

/**
 * Callback implementation for AppsFlyer share link generation
 * Hides the progress bar once the share URL is ready or generation failed
 */
class AppsFlyerShareLinkCallback(
    private val model: ContentDetailsViewModel
) : AppsFlyerShareLinkListener {

    /**
     * The link is handed to the view model before the spinner is hidden.
     */
    override fun onSuccess(shareUrl: String) {
        model.processShareLink(shareUrl)
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    override fun onError(exception: Exception) {
        // The spinner is hidden before the error dialog is posted, so failure also ends with it
        // off.
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(
            ShowErrorDialogEvent(
                true, errorIdRes = R.string.err_txt_something_went_wrong
            )
        )
    }
}
