/*
 * Packs an optional StartContentDetailEvent, two flags, a position and a drawer flag into a
 * Parcel, and rebuilds them from one. writeToParcel writes a presence int, the nested event when
 * present, then four ints. createFromParcel reads them back in exactly that order, so adding or
 * reordering a field means changing both methods together.
 */
package com.elrevio.onehd.event

import android.os.Parcel
import android.os.Parcelable

class ForceRegistrationIntentDataSearchEvent(
    val startContentDetailEvent: StartContentDetailEvent?,
    var isLive: Boolean = false,
    var isOneDOriginal: Boolean = false,
    var liveItemPosition: Int = 0,
    val closeNavigationDrawerAfterRegistration: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker goes before the nested event so the reader knows whether one follows. For
        // example, a null event writes only 0.
        if (startContentDetailEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startContentDetailEvent.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(if (isOneDOriginal) 1 else 0)
        parcel.writeInt(liveItemPosition)
        parcel.writeInt(if (closeNavigationDrawerAfterRegistration) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ForceRegistrationIntentDataSearchEvent> {
        override fun createFromParcel(parcel: Parcel): ForceRegistrationIntentDataSearchEvent {
            // Kotlin evaluates arguments left to right, so the reads follow the same sequence as
            // the writes.
            return ForceRegistrationIntentDataSearchEvent(
                if (parcel.readInt() == 0) null else StartContentDetailEvent.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ForceRegistrationIntentDataSearchEvent?> {
            return arrayOfNulls(size)
        }
    }
}
