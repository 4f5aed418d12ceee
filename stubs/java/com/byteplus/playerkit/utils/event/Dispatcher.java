// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): see player/playback/PlaybackController.
package com.byteplus.playerkit.utils.event;

/** Holds the listener type that PlaybackController hands its player's events to. */
public final class Dispatcher {
    public interface EventListener {
        void onEvent(Object event);
    }

    private Dispatcher() {}
}
