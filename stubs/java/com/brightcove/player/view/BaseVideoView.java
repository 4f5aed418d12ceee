// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.captioning.ClosedCaptioningController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A playlist and a playback clock. start/pause/seekTo emit PLAY/DID_PLAY, PAUSE/DID_PAUSE, SEEK_TO/DID_SEEK_TO;
 * while playing, PROGRESS every 500 ms; at the end, COMPLETED. Positions and durations are in milliseconds.
 */
public class BaseVideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final EventEmitter eventEmitter = new EventEmitter();
    private final ExoPlayerVideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent();
    private final ClosedCaptioningController closedCaptioningController = new ClosedCaptioningController();
    private final List<Video> list = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private Video currentVideo;
    private BrightcoveMediaController mediaController;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private boolean playing;
    private boolean closedCaptioningEnabled;
    private long basePosition;
    private long pendingSeek;
    private long startedAt;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenForFullScreen();
    }

    private void listenForFullScreen() {
        eventEmitter.on(EventType.ENTER_FULL_SCREEN, e -> eventEmitter.emit(EventType.DID_ENTER_FULL_SCREEN));
        eventEmitter.on(EventType.EXIT_FULL_SCREEN, e -> eventEmitter.emit(EventType.DID_EXIT_FULL_SCREEN));
    }

    public EventEmitter getEventEmitter() { return eventEmitter; }

    public ExoPlayerVideoDisplayComponent getVideoDisplay() { return videoDisplay; }

    /** No surface is drawn here. */
    public RenderView getRenderView() { return null; }

    public ClosedCaptioningController getClosedCaptioningController() { return closedCaptioningController; }

    public void setClosedCaptioningEnabled(boolean enabled) { closedCaptioningEnabled = enabled; }

    public void setMediaController(BrightcoveMediaController controller) { mediaController = controller; }

    public BrightcoveMediaController getMediaController() { return mediaController; }

    public BrightcoveMediaController getBrightcoveMediaController() { return mediaController; }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) { onPreparedListener = listener; }

    public List<Video> getList() { return list; }

    public Video getCurrentVideo() { return currentVideo; }

    public void add(Video video) {
        list.add(video);
        eventEmitter.emit(EventType.DID_CHANGE_LIST, props("list", new ArrayList<>(list)));
        if (currentVideo == null) setCurrent(video);
    }

    public void clear() {
        stopPlayback();
        list.clear();
        currentVideo = null;
        // announced on the next turn of the main loop, so a listener set right after clear() hears it
        main.post(() -> eventEmitter.emit(EventType.DID_CHANGE_LIST, props("list", new ArrayList<>())));
    }

    private void setCurrent(Video video) {
        currentVideo = video;
        basePosition = pendingSeek;
        pendingSeek = 0;
        eventEmitter.emit(EventType.DID_SET_VIDEO, props(Event.VIDEO, video));
        eventEmitter.emit(EventType.VIDEO_DURATION_CHANGED, withPosition(Event.DURATION_LONG, video.getDurationLong()));
        eventEmitter.emit(EventType.READY_TO_PLAY, props(Event.VIDEO, video));
        // the tracks a stream offers, as the player reports them once it has read the stream
        Object tracks = video.getProperties().get(Video.Fields.AUDIO_TRACKS);
        if (tracks instanceof List && !((List<?>) tracks).isEmpty()) {
            Map<String, Object> p = props("tracks", new ArrayList<>((List<?>) tracks));
            p.put("track", ((List<?>) tracks).get(0));
            eventEmitter.emit("audioTracks", p);
        }
        Object captions = video.getProperties().get(Video.Fields.CAPTION_SOURCES);
        if (captions instanceof List && !((List<?>) captions).isEmpty()) {
            List<String> languages = new ArrayList<>();
            for (Object c : (List<?>) captions) languages.add(((BrightcoveCaptionFormat) ((android.util.Pair<?, ?>) c).second).label());
            eventEmitter.emit("captionsLanguages", props("languages", languages));
        }
        // prepared a moment later, as a player is, so a listener set right after add() hears it
        main.post(() -> { if (onPreparedListener != null && currentVideo == video) onPreparedListener.onPrepared(null); });
    }

    public void start() {
        if (currentVideo == null || playing) return;
        if (getDurationLong() > 0 && basePosition >= getDurationLong()) basePosition = 0;
        eventEmitter.emit(EventType.PLAY, props(Event.VIDEO, currentVideo));
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        eventEmitter.emit(EventType.DID_PLAY, withPosition(Event.VIDEO, currentVideo));
        main.removeCallbacks(tick);
        main.postDelayed(tick, nextTickDelay());
    }

    public void pause() {
        if (currentVideo == null) return;
        eventEmitter.emit(EventType.PAUSE, props(Event.VIDEO, currentVideo));
        if (!playing) return;
        basePosition = getCurrentPositionLong();
        playing = false;
        main.removeCallbacks(tick);
        eventEmitter.emit(EventType.DID_PAUSE, withPosition(Event.VIDEO, currentVideo));
    }

    public void seekTo(long position) {
        if (currentVideo == null) { pendingSeek = Math.max(0, position); return; } // kept for the next video set
        long duration = getDurationLong();
        long target = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        eventEmitter.emit(EventType.SEEK_TO, props(Event.SEEK_POSITION_LONG, target));
        basePosition = target;
        startedAt = SystemClock.uptimeMillis();
        Map<String, Object> p = withPosition(Event.SEEK_POSITION_LONG, target);
        eventEmitter.emit(EventType.DID_SEEK_TO, p);
        if (playing) {
            main.removeCallbacks(tick);
            main.postDelayed(tick, nextTickDelay());
        }
    }

    public void stopPlayback() {
        main.removeCallbacks(tick);
        playing = false;
        basePosition = 0;
    }

    public boolean isPlaying() { return playing; }

    public long getCurrentPositionLong() {
        if (!playing) return basePosition;
        long position = basePosition + (SystemClock.uptimeMillis() - startedAt);
        long duration = getDurationLong();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getDurationLong() { return currentVideo == null ? 0 : currentVideo.getDurationLong(); }

    /** Drops every listener of this view's emitter. */
    public void removeListeners() {
        eventEmitter.off();
        listenForFullScreen();
    }

    private long nextTickDelay() {
        long duration = getDurationLong();
        long remaining = duration > 0 ? duration - getCurrentPositionLong() : PROGRESS_INTERVAL_MS;
        return Math.max(0, Math.min(PROGRESS_INTERVAL_MS, remaining));
    }

    private void onTick() {
        if (!playing) return;
        long duration = getDurationLong();
        long position = getCurrentPositionLong();
        eventEmitter.emit(EventType.PROGRESS, withPosition(Event.VIDEO, currentVideo));
        if (duration > 0 && position >= duration) {
            playing = false;
            basePosition = duration;
            eventEmitter.emit(EventType.COMPLETED, withPosition(Event.VIDEO, currentVideo));
            return;
        }
        main.postDelayed(tick, nextTickDelay());
    }

    private static Map<String, Object> props(String key, Object value) {
        Map<String, Object> p = new HashMap<>();
        p.put(key, value);
        return p;
    }

    private Map<String, Object> withPosition(String key, Object value) {
        Map<String, Object> p = props(key, value);
        p.put(Event.PLAYHEAD_POSITION_LONG, getCurrentPositionLong());
        p.put(Event.DURATION_LONG, getDurationLong());
        return p;
    }
}
