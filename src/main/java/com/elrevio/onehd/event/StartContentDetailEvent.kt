/*
 * Bundles video, timing and content fields into a Parcelable value. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. A change to one side must be mirrored on the other, or every later field is
 * read from the wrong slot. Booleans become 0/1 ints, the nullable flags and the position get a
 * presence int first, and the two model objects go through Java serialization.
 */
package com.elrevio.onehd.event

import android.os.Parcel
import android.os.Parcelable
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items

data class StartContentDetailEvent(
    val isPlayList: Boolean = false,
    val isLive: Boolean,
    val startTime: Int,
    val videoId: String,
    val duration: Long,
    val isTrailer: Boolean? = false,
    val trailerId: String? = "",
    val description: String? = "",
    val title: String? = "",
    val collectionType: String = "",
    val isInfoButton: Boolean? = false,
    val item: Items? = null,
    val collectionDetail: CollectionDetail? = null,
    val contentPosition: Int? = null,
    val forceLandscape: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; videoId and collectionType
     * are asserted non-null, so a parcel holding null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        // nullable values carry a presence flag before the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as Items?,
        parcel.readSerializable() as CollectionDetail?,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPlayList) 1 else 0)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(startTime)
        parcel.writeString(videoId)
        parcel.writeLong(duration)
        // Example: null writes a single int 0, while true writes 1 then 1, so the reader checks
        // the presence flag before it reads a second int.
        if (isTrailer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrailer) 1 else 0)
        }
        parcel.writeString(trailerId)
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(collectionType)
        if (isInfoButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInfoButton) 1 else 0)
        }
        // Both objects must be Serializable at runtime; writeSerializable also accepts null, which
        // matches the nullable casts in the constructor.
        parcel.writeSerializable(item)
        parcel.writeSerializable(collectionDetail)
        if (contentPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentPosition)
        }
        parcel.writeInt(if (forceLandscape) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartContentDetailEvent> = object : Parcelable.Creator<StartContentDetailEvent> {
            override fun createFromParcel(parcel: Parcel) = StartContentDetailEvent(parcel)

            override fun newArray(size: Int): Array<StartContentDetailEvent?> = arrayOfNulls(size)
        }
    }
}
