// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
// The IMA plugin requests no ads here (nothing is fetched): there is no ad display and no ad ever plays.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;

public class GoogleIMAComponent {
    private final VideoAdPlayer videoAdPlayer = new VideoAdPlayer();

    private GoogleIMAComponent() {}

    /** No ad request is made, so no display container is set up. */
    public AdDisplayContainer getAdDisplayContainer() { return null; }

    public VideoAdPlayer getVideoAdPlayer() { return videoAdPlayer; }

    /** Plays ads; with no ads fetched it never plays. */
    public static class VideoAdPlayer {
        public boolean isPlaying() { return false; }

        public void playAd() {}

        public void pauseAd() {}

        public void release() {}
    }

    public static class Builder {
        public Builder(BaseVideoView videoView, EventEmitter emitter) {}

        public Builder setUseAdRules(boolean useAdRules) { return this; }

        public GoogleIMAComponent build() { return new GoogleIMAComponent(); }
    }
}
