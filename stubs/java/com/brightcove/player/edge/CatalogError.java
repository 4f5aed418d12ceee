// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.edge;

public class CatalogError {
    private final String message;
    private final String catalogErrorCode;
    private final String catalogErrorSubcode;

    public CatalogError(String message, String catalogErrorCode, String catalogErrorSubcode) {
        this.message = message;
        this.catalogErrorCode = catalogErrorCode;
        this.catalogErrorSubcode = catalogErrorSubcode;
    }

    public String getMessage() { return message; }

    public String getCatalogErrorCode() { return catalogErrorCode; }

    public String getCatalogErrorSubcode() { return catalogErrorSubcode; }

    @Override
    public String toString() { return catalogErrorCode + "/" + catalogErrorSubcode + ": " + message; }
}
