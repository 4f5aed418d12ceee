// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.source;

import java.util.ArrayList;
import java.util.List;

public class Subtitle {
    private final String language;
    private final String subtitleDesc;
    private final int languageId;

    public Subtitle(String language, String subtitleDesc, int languageId) {
        this.language = language;
        this.subtitleDesc = subtitleDesc;
        this.languageId = languageId;
    }

    public String getLanguage() { return language; }
    public String getSubtitleDesc() { return subtitleDesc; }
    public int getLanguageId() { return languageId; }

    /** Timed lines, as the subtitle service gives them. */
    public final List<Cue> cues = new ArrayList<>();

    /** The line shown at [positionMs], or null. */
    public String textAt(long positionMs) {
        for (Cue c : cues) if (positionMs >= c.start && positionMs < c.end) return c.text;
        return null;
    }

    public static class Cue {
        final long start;
        final long end;
        final String text;

        public Cue(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }
}
