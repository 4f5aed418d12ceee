// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.playback;

import com.byteplus.playerkit.player.Player;
import com.byteplus.playerkit.player.event.Event;
import com.byteplus.playerkit.utils.event.Dispatcher.EventListener;
import java.util.ArrayList;
import java.util.List;

/** Binds one video view at a time and hands the events of its player to the listeners. */
public class PlaybackController {
    private final List<EventListener> listeners = new ArrayList<>();
    private VideoView videoView;

    public void addPlaybackListener(EventListener listener) { listeners.add(listener); }

    public void removePlaybackListener(EventListener listener) { listeners.remove(listener); }

    public void bind(VideoView view) {
        if (videoView == view) return;
        unbind();
        videoView = view;
        view.controller = this;
    }

    public void unbind() {
        if (videoView != null && videoView.controller == this) videoView.controller = null;
        videoView = null;
    }

    public VideoView videoView() { return videoView; }

    public Player player() { return videoView == null ? null : videoView.player(); }

    void dispatch(Event event) {
        for (EventListener l : new ArrayList<>(listeners)) l.onEvent(event);
    }
}
