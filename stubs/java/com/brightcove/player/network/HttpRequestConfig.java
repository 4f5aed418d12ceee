// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.network;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra query parameters for a catalogue request. */
public class HttpRequestConfig {
    private final Map<String, String> queryParameters;

    private HttpRequestConfig(Map<String, String> queryParameters) { this.queryParameters = queryParameters; }

    public Map<String, String> getQueryParameters() { return queryParameters; }

    public static class Builder {
        private final Map<String, String> queryParameters = new LinkedHashMap<>();

        public Builder addQueryParameter(String name, String value) {
            queryParameters.put(name, value);
            return this;
        }

        public HttpRequestConfig build() { return new HttpRequestConfig(new LinkedHashMap<>(queryParameters)); }
    }
}
