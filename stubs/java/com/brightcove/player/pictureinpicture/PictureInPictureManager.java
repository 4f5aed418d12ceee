// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.os.Build;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;

/** Puts the registered activity into picture-in-picture and tells its video view when that mode changes. */
public final class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();

    private Activity activity;
    private BaseVideoView videoView;

    private PictureInPictureManager() {}

    public static PictureInPictureManager getInstance() { return INSTANCE; }

    public void registerActivity(Activity activity, BaseVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    public void unregisterActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.videoView = null;
        }
    }

    public void enterPictureInPictureMode() {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    /** Leaving the app while a video plays enters picture-in-picture. */
    public void onUserLeaveHint() {
        if (videoView != null && videoView.isPlaying()) enterPictureInPictureMode();
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (videoView == null) return;
        videoView.getEventEmitter().emit(isInPictureInPictureMode
                ? EventType.DID_ENTER_PICTURE_IN_PICTURE_MODE : EventType.DID_EXIT_PICTURE_IN_PICTURE_MODE);
    }
}
