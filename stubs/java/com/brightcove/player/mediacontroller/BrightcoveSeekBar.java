// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSeekBar;
import java.util.ArrayList;
import java.util.List;

/** A seek bar in milliseconds with markers (e.g. ad breaks); the controller moves it with the playhead. */
public class BrightcoveSeekBar extends AppCompatSeekBar {
    private final List<Long> markers = new ArrayList<>();

    public BrightcoveSeekBar(Context context) { super(context); }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addMarker(long position) {
        markers.add(position);
        invalidate();
    }
}
