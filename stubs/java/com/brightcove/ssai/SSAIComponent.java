// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
// Server-side ad insertion needs the vendor's ad service: nothing is fetched, videos play without ads.
package com.brightcove.ssai;

import android.content.Context;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

public class SSAIComponent {
    private final BaseVideoView videoView;

    public SSAIComponent(Context context, BaseVideoView videoView) { this.videoView = videoView; }

    /** No ad service is asked: the video is handed to the video view as it is. */
    public void processVideo(Video video) { videoView.add(video); }
}
