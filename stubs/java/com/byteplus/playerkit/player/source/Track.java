// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.source;

import java.util.List;

public class Track {
    private int trackType;
    private String url;
    private List<String> backupUrls;
    private String fileHash;
    private Quality quality;

    public int getTrackType() { return trackType; }
    public void setTrackType(int trackType) { this.trackType = trackType; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public List<String> getBackupUrls() { return backupUrls; }
    public void setBackupUrls(List<String> backupUrls) { this.backupUrls = backupUrls; }
    public String getFileHash() { return fileHash; }
    public void setFileHash(String fileHash) { this.fileHash = fileHash; }
    public Quality getQuality() { return quality; }

    public static class Quality {
        private final String qualityDesc;
        private final int qualityRes;

        public Quality(String qualityDesc, int qualityRes) {
            this.qualityDesc = qualityDesc;
            this.qualityRes = qualityRes;
        }

        public String getQualityDesc() { return qualityDesc; }
        public int getQualityRes() { return qualityRes; }
    }
}
