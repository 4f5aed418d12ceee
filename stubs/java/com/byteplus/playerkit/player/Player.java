// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.byteplus.playerkit.player.event.Event;
import com.byteplus.playerkit.player.event.InfoVideoRenderingStart;
import com.byteplus.playerkit.player.event.StateCompleted;
import com.byteplus.playerkit.player.event.StateError;
import com.byteplus.playerkit.player.event.StatePrepared;
import com.byteplus.playerkit.player.event.StateStarted;
import com.byteplus.playerkit.player.source.MediaSource;
import com.byteplus.playerkit.player.source.Subtitle;
import com.byteplus.playerkit.player.source.Track;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plays one source on a clock: prepare, start, pause, seek, speed, loop, complete; every step is an event. */
public class Player {
    public interface EventSink {
        void emit(Event event);
    }

    private enum State { PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, ERROR, RELEASED }

    private final MediaSource source;
    private final EventSink sink;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::onReachedEnd;
    private State state = State.PREPARING;
    private boolean startWhenPrepared = true;
    private boolean renderedFirstFrame;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;
    private boolean looping;
    private boolean subtitleEnabled;
    private Subtitle subtitle;
    private PlayerException exception;

    public Player(MediaSource source, EventSink sink) {
        this.source = source;
        this.sink = sink;
    }

    /** Prepares on the next main-looper turn, then starts unless paused meanwhile. */
    public void prepare() {
        main.post(() -> {
            if (state != State.PREPARING) return;
            if (!hasPlayableSource()) {
                state = State.ERROR;
                exception = new PlayerException("No playable source for media " + source.getMediaId());
                sink.emit(new StateError(this));
                return;
            }
            state = State.PREPARED;
            sink.emit(new StatePrepared(this));
            if (state == State.PREPARED && startWhenPrepared) start();
        });
    }

    private boolean hasPlayableSource() {
        if (source.getPlayAuthToken() != null && !source.getPlayAuthToken().isEmpty()) return true;
        List<Track> tracks = source.getTracks();
        if (tracks == null) return false;
        for (Track t : tracks) if (t.getUrl() != null && !t.getUrl().isEmpty()) return true;
        return false;
    }

    public void start() {
        if (state == State.PREPARING) { startWhenPrepared = true; return; }
        if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED) return;
        if (state == State.COMPLETED) basePosition = 0;
        startedAt = SystemClock.uptimeMillis();
        state = State.STARTED;
        sink.emit(new StateStarted(this));
        if (!renderedFirstFrame) {
            renderedFirstFrame = true;
            sink.emit(new InfoVideoRenderingStart(this));
        }
        scheduleEnd();
    }

    public void pause() {
        if (state == State.PREPARING) { startWhenPrepared = false; return; }
        if (state == State.PREPARED) { state = State.PAUSED; return; }
        if (state != State.STARTED) return;
        basePosition = getCurrentPosition();
        state = State.PAUSED;
        main.removeCallbacks(completion);
    }

    public void seekTo(long position) {
        long duration = getDuration();
        long target = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        basePosition = target;
        if (state == State.STARTED) {
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        } else if (state == State.COMPLETED && target < duration) {
            state = State.PAUSED;
        }
    }

    public void setSpeed(float speed) {
        if (speed <= 0) return;
        if (state == State.STARTED) {
            basePosition = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (state == State.STARTED) scheduleEnd();
    }

    public long getCurrentPosition() {
        if (state != State.STARTED) return basePosition;
        long position = basePosition + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        long duration = getDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getDuration() {
        return source.getDuration();
    }

    private void scheduleEnd() {
        main.removeCallbacks(completion);
        long duration = getDuration();
        if (duration <= 0) return;
        long remaining = (long) Math.ceil((duration - getCurrentPosition()) / speed);
        main.postDelayed(completion, Math.max(0, remaining));
    }

    private void onReachedEnd() {
        if (state != State.STARTED) return;
        if (looping) {
            basePosition = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
            return;
        }
        basePosition = getDuration();
        state = State.COMPLETED;
        sink.emit(new StateCompleted(this));
    }

    public void release() {
        main.removeCallbacks(completion);
        state = State.RELEASED;
    }

    public boolean isPlaying() { return state == State.STARTED; }
    public boolean isPaused() { return state == State.PAUSED; }
    public boolean isCompleted() { return state == State.COMPLETED; }
    public boolean isLooping() { return looping; }
    public void setLooping(boolean looping) { this.looping = looping; }

    public boolean isInPlaybackState() {
        return state == State.PREPARED || state == State.STARTED || state == State.PAUSED || state == State.COMPLETED;
    }

    public PlayerException getPlayerException() { return exception; }

    /** The source's tracks of one type (1 video, 2 audio). */
    public List<Track> getTracks(int trackType) {
        List<Track> out = new ArrayList<>();
        if (source.getTracks() != null) for (Track t : source.getTracks()) if (t.getTrackType() == trackType) out.add(t);
        return out;
    }

    /** Subtitle lists come from the vendor's service, which is not here: none. */
    public List<Subtitle> getSubtitles() { return Collections.emptyList(); }

    public void selectTrack(int trackType, Track track) {}

    public void selectSubtitle(Subtitle subtitle) { this.subtitle = subtitle; }

    public void setSubtitleEnabled(boolean enabled) { this.subtitleEnabled = enabled; }
}
