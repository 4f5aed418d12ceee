// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.playback;

import com.byteplus.playerkit.player.Player;
import com.byteplus.playerkit.player.event.Event;
import java.util.ArrayList;
import java.util.List;

/** Binds one video view at a time and hands the events of its player to the listeners. */
public class PlaybackController {
    public interface Listener {
        void onEvent(Object event);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private VideoView videoView;

    public void addPlaybackListener(Listener listener) { listeners.add(listener); }

    public void removePlaybackListener(Listener listener) { listeners.remove(listener); }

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
        for (Listener l : new ArrayList<>(listeners)) l.onEvent(event);
    }
}
