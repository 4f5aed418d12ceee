// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
// The preload strategy has nothing to preload here: it keeps which scenes are on and the sources it was given.
package com.byteplus.playerkit.player.volcengine;

import com.byteplus.playerkit.player.source.MediaSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class VolcEngineStrategy {
    private static final Set<Integer> scenes = new HashSet<>();
    private static final List<MediaSource> sources = new ArrayList<>();

    private VolcEngineStrategy() {}

    public static synchronized void setEnabled(int scene, boolean enabled) {
        if (enabled) scenes.add(scene); else scenes.remove(scene);
    }

    public static synchronized void clearSceneStrategy() {
        scenes.clear();
        sources.clear();
    }

    public static synchronized void setMediaSources(List<MediaSource> list) {
        sources.clear();
        sources.addAll(list);
    }

    public static synchronized void addMediaSources(List<MediaSource> list) {
        sources.addAll(list);
    }

    public static void clearAllCaches(boolean clearDisk) {}
}
