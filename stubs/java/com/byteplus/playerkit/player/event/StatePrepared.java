// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.event;

public class StatePrepared extends Event {
    public StatePrepared(Object owner) {
        super(owner);
    }
}
