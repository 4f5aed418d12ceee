package com.elrevio.onehd.microdrama.ui.player

import com.elrevio.onehd.event.SubscribedButtonClicked
import org.greenrobot.eventbus.EventBus

private class BottomSheetDefaultAction(
    private val onAction: (() -> Unit)?,
    private val fragment: MicroDramaPlayerFragment,
) : () -> Unit {
    override fun invoke() {
        // Without a callback, posts SubscribedButtonClicked on the default EventBus as
        // unauthorized, with the current login state.
        onAction?.invoke()
            ?: EventBus.getDefault()
                .post(
                    SubscribedButtonClicked(
                        authorized = false,
                        userLoggedIn = fragment.authTokenProvider.isAuthenticated(),
                    )
                )
    }
}
