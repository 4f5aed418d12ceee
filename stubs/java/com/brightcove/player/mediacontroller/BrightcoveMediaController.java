// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.mediacontroller;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brightcove.player.R;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts a controls layout over a video view: its control bar (a BrightcoveControlBar in the layout, or one made
 * around it) and its seek bar, which follows the playhead and gets the id R.id.seek_bar.
 */
public class BrightcoveMediaController {
    private final BaseVideoView videoView;
    private final BrightcoveControlBar controlBar;
    private final BrightcoveSeekBar seekBar;
    private final List<Integer> tokens = new ArrayList<>();
    private final List<String> tokenTypes = new ArrayList<>();
    private boolean hideControllerEnabled = true;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        View layout = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        BrightcoveControlBar bar = find(layout, BrightcoveControlBar.class);
        if (bar == null) {
            bar = new BrightcoveControlBar(videoView.getContext());
            bar.addView(layout);
        }
        controlBar = bar;
        videoView.addView(bar.getParent() == null ? bar : layout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        seekBar = find(bar, BrightcoveSeekBar.class);
        if (seekBar != null) seekBar.setId(R.id.seek_bar);
        addListener(EventType.PROGRESS, this::followPlayhead);
        addListener(EventType.DID_SEEK_TO, this::followPlayhead);
        addListener(EventType.VIDEO_DURATION_CHANGED, this::followPlayhead);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Listens on the video view's emitter until removeListeners. */
    public int addListener(String type, EventListener listener) {
        int token = videoView.getEventEmitter().on(type, listener);
        tokens.add(token);
        tokenTypes.add(type);
        return token;
    }

    private void followPlayhead(Event event) {
        if (seekBar == null) return;
        Object duration = event.getProperty(Event.DURATION_LONG);
        Object position = event.getProperty(Event.PLAYHEAD_POSITION_LONG);
        if (duration instanceof Long && (Long) duration > 0) seekBar.setMax((int) (long) (Long) duration);
        if (position instanceof Long) seekBar.setProgress((int) (long) (Long) position);
    }

    public BrightcoveControlBar getBrightcoveControlBar() { return controlBar; }

    public BrightcoveSeekBar getBrightcoveSeekBar() { return seekBar; }

    public EventEmitter getEventEmitter() { return videoView.getEventEmitter(); }

    /** Phone layout; the TV variant is not used here. */
    public boolean isTvMode() { return false; }

    public boolean isShowing() { return controlBar.getVisibility() == View.VISIBLE; }

    public void show() {
        controlBar.setVisibility(View.VISIBLE);
        videoView.getEventEmitter().emit(EventType.DID_SHOW_MEDIA_CONTROLS);
    }

    /** While off, the controls stay shown. */
    public void setHideControllerEnable(boolean enabled) { hideControllerEnabled = enabled; }

    public void hide() {
        if (!hideControllerEnabled) return;
        controlBar.setVisibility(View.GONE);
        videoView.getEventEmitter().emit(EventType.DID_HIDE_MEDIA_CONTROLS);
    }

    public void pause(boolean fromUser) { videoView.pause(); }

    public boolean dispatchKeyEvent(KeyEvent event) { return false; }

    /** Drops the listeners added through this controller. */
    public void removeListeners() {
        for (int i = 0; i < tokens.size(); i++) videoView.getEventEmitter().off(tokenTypes.get(i), tokens.get(i));
        tokens.clear();
        tokenTypes.clear();
    }
}
