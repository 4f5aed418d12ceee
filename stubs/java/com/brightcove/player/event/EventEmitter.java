// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Hands each emitted event, at once and in order of registration, to the listeners of its type. */
public class EventEmitter {
    private static final class Entry {
        final int token;
        final EventListener listener;
        final boolean once;

        Entry(int token, EventListener listener, boolean once) {
            this.token = token;
            this.listener = listener;
            this.once = once;
        }
    }

    private final Map<String, List<Entry>> listeners = new LinkedHashMap<>();
    private int nextToken = 1;

    public synchronized int on(String type, EventListener listener) { return add(type, listener, false); }

    public synchronized int once(String type, EventListener listener) { return add(type, listener, true); }

    private int add(String type, EventListener listener, boolean once) {
        int token = nextToken++;
        List<Entry> list = listeners.get(type);
        if (list == null) listeners.put(type, list = new ArrayList<>());
        list.add(new Entry(token, listener, once));
        return token;
    }

    public synchronized void off(String type, int token) {
        List<Entry> list = listeners.get(type);
        if (list == null) return;
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).token == token) list.remove(i);
    }

    public synchronized void off() { listeners.clear(); }

    public void emit(String type) { emit(type, Collections.<String, Object>emptyMap()); }

    public void emit(String type, Map<String, Object> properties) { dispatch(new Event(type, properties)); }

    /** Answers a request event. No component here sends requests (no ads are fetched), so no one awaits it. */
    public void respond(Event event) {}

    private void dispatch(Event event) {
        List<Entry> targets;
        synchronized (this) {
            List<Entry> list = listeners.get(event.getType());
            if (list == null) return;
            targets = new ArrayList<>(list);
            for (Entry e : targets) if (e.once) list.remove(e);
        }
        for (Entry e : targets) e.listener.processEvent(event);
    }
}
