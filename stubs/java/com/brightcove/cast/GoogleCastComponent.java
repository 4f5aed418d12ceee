// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
// Casting goes through the served Cast framework: a session is available when its CastContext has a connected one.
package com.brightcove.cast;

import android.content.Context;
import com.brightcove.cast.model.CustomData;
import com.brightcove.player.event.EventEmitter;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

public class GoogleCastComponent {
    private GoogleCastComponent() {}

    public boolean isSessionAvailable() {
        CastContext context;
        try {
            context = CastContext.getSharedInstance();
        } catch (RuntimeException e) {
            return false;
        }
        return context != null && context.getCastState() == CastState.CONNECTED;
    }

    public static class Builder {
        public Builder(EventEmitter emitter, Context context) {}

        public Builder setAutoPlay(boolean autoPlay) { return this; }

        public Builder setEnableCustomData(boolean enable) { return this; }

        public Builder setCustomData(CustomData customData) { return this; }

        public GoogleCastComponent build() { return new GoogleCastComponent(); }
    }
}
