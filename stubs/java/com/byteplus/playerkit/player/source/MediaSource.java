// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.source;

import java.util.List;

public class MediaSource {
    private final String mediaId;
    private String playAuthToken;
    private List<Track> tracks;
    private String coverUrl;
    private long duration;
    private String subtitleAuthToken;
    private Object config;

    public MediaSource(String mediaId, int sourceType) {
        this.mediaId = mediaId;
    }

    public static MediaSource createIdSource(String vid, String playAuthToken) {
        MediaSource source = new MediaSource(vid, 1);
        source.playAuthToken = playAuthToken;
        return source;
    }

    public String getMediaId() { return mediaId; }
    public String getPlayAuthToken() { return playAuthToken; }
    public List<Track> getTracks() { return tracks; }
    public void setTracks(List<Track> tracks) { this.tracks = tracks; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    /** In milliseconds. */
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getSubtitleAuthToken() { return subtitleAuthToken; }
    public void setSubtitleAuthToken(String token) { this.subtitleAuthToken = token; }
    public Object getConfig() { return config; }
    public void setConfig(Object config) { this.config = config; }
}
