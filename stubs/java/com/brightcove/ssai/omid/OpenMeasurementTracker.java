// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
// Open Measurement of ads: with no ads there is nothing to measure; start and stop report tracking to listeners.
package com.brightcove.ssai.omid;

import com.brightcove.player.view.BaseVideoView;
import java.util.ArrayList;
import java.util.List;

public class OpenMeasurementTracker {
    public interface Listener {
        void onEvent(AdEventType adEventType);

        void onStartTracking();

        void onStoppedTracking();
    }

    private final List<Listener> listeners = new ArrayList<>();

    private OpenMeasurementTracker() {}

    public void addListener(Listener listener) { listeners.add(listener); }

    public void start() {
        for (Listener l : new ArrayList<>(listeners)) l.onStartTracking();
    }

    public void stop() {
        for (Listener l : new ArrayList<>(listeners)) l.onStoppedTracking();
    }

    public static class Factory {
        public Factory(String partnerName, String partnerVersion, BaseVideoView videoView) {}

        public OpenMeasurementTracker create() { return new OpenMeasurementTracker(); }
    }
}
