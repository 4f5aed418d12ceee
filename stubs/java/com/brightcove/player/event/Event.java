// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public static final String VIDEO = "video";
    public static final String PLAYHEAD_POSITION_LONG = "playheadPositionLong";
    public static final String SEEK_POSITION_LONG = "seekPositionLong";
    public static final String DURATION_LONG = "durationLong";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    private final String type;
    public final Map<String, Object> properties;

    public Event(String type, Map<String, ?> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() { return type; }

    public Object getProperty(String key) { return properties.get(key); }

    @Override
    public String toString() { return "Event{" + type + ", " + properties + "}"; }
}
