// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.byteplus.playerkit.player.Player;
import com.byteplus.playerkit.player.event.Event;
import com.byteplus.playerkit.player.source.MediaSource;

/** Holds a source and the player made for it; the player's events go to the controller bound to this view. */
public class VideoView extends FrameLayout {
    private MediaSource dataSource;
    private Player player;
    private int displayMode;
    private int displayView;
    PlaybackController controller;

    public VideoView(Context context) { super(context); }

    public VideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void bindDataSource(MediaSource source) {
        if (source != dataSource) stopPlayback();
        dataSource = source;
    }

    public MediaSource getDataSource() { return dataSource; }

    public Player player() { return player; }

    public void setDisplayMode(int mode) { displayMode = mode; }

    public void selectDisplayView(int type) { displayView = type; }

    public void startPlayback() {
        if (player != null) {
            player.start();
            return;
        }
        if (dataSource == null) return;
        player = new Player(dataSource, this::dispatch);
        player.prepare();
    }

    public void pausePlayback() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        if (player != null) player.release();
        player = null;
    }

    private void dispatch(Event event) {
        if (controller != null) controller.dispatch(event);
    }
}
