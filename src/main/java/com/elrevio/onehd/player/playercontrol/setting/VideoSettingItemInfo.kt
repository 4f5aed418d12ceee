/*
 * Holds one player setting row (title, value, kind and an optional bitrate cap) and writes it to a
 * Parcel so that lists of rows can travel in a Bundle. writeToParcel and CREATOR must read and
 * write the fields in the same order.
 */
package com.elrevio.onehd.player.playercontrol.setting

import android.os.Parcel
import android.os.Parcelable

data class VideoSettingItemInfo(
    val title: String, val value: String, val type: VideoSettingType, val maxSupportVideoBitrate: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSettingItemInfo> = object : Parcelable.Creator<VideoSettingItemInfo> {
            override fun createFromParcel(parcel: Parcel) = VideoSettingItemInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                VideoSettingType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<VideoSettingItemInfo>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(type.name)
        // The optional bitrate is written as a flag int and then the value. For example, 3000
        // writes 1 and then 3000, while null writes only 0, so the reader stops after the flag.
        parcel.writeInt(maxSupportVideoBitrate?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
    }
}
