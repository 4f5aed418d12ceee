// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.captioning;

/** A caption track's MIME type and label. */
public class BrightcoveCaptionFormat {
    private final String type;
    private final String label;

    public BrightcoveCaptionFormat(String type, String label) {
        this.type = type;
        this.label = label;
    }

    public String type() { return type; }

    public String label() { return label; }
}
