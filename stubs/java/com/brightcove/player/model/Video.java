// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A catalogue video: its fields in properties (see Fields), its sources by delivery type, its cue points. */
public class Video {
    public static final class Fields {
        private Fields() {}

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String DURATION = "duration";
        public static final String THUMBNAIL = "thumbnail";
        public static final String CUSTOM_FIELDS = "customFields";
        public static final String CAPTION_SOURCES = "captionSources";
        /** This stand-in's own: the audio track names, read from the catalogue (no manifest is decoded). */
        public static final String AUDIO_TRACKS = "audioTracks";
    }

    private final Map<String, Object> properties = new HashMap<>();
    private final Map<DeliveryType, SourceCollection> sourceCollections = new LinkedHashMap<>();
    private final List<CuePoint> cuePoints = new ArrayList<>();

    public Video(Map<String, Object> properties, Map<DeliveryType, SourceCollection> sources, List<CuePoint> cuePoints) {
        if (properties != null) this.properties.putAll(properties);
        if (sources != null) this.sourceCollections.putAll(sources);
        if (cuePoints != null) this.cuePoints.addAll(cuePoints);
    }

    public Map<String, Object> getProperties() { return properties; }

    public String getId() { return string(Fields.ID); }

    public String getName() { return string(Fields.NAME); }

    public String getDisplayName() { return getName(); }

    public String getDescription() { return string(Fields.DESCRIPTION); }

    /** In milliseconds; 0 when unknown. */
    public long getDurationLong() {
        Object d = properties.get(Fields.DURATION);
        return d instanceof Number ? ((Number) d).longValue() : 0L;
    }

    public URI getThumbnail() {
        String t = string(Fields.THUMBNAIL);
        try {
            return t == null || t.isEmpty() ? null : URI.create(t);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getCustomFields() {
        Object c = properties.get(Fields.CUSTOM_FIELDS);
        return c instanceof Map ? (Map<String, Object>) c : Collections.<String, Object>emptyMap();
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() { return sourceCollections; }

    public List<CuePoint> getCuePoints() { return cuePoints; }

    private String string(String key) {
        Object v = properties.get(key);
        return v == null ? null : v.toString();
    }
}
