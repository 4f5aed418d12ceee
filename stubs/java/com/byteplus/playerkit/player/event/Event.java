// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.event;

/** Base of the events a playback controller hands to its listeners; the owner is the player that emitted it. */
public abstract class Event {
    private final Object owner;

    protected Event(Object owner) {
        this.owner = owner;
    }

    public <T> T owner(Class<T> type) {
        return type.isInstance(owner) ? type.cast(owner) : null;
    }
}
