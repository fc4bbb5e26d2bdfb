/*
 * Holds one timed word (start, end and text) as a Parcelable; writeToParcel and createFromParcel
 * must keep the same field order, since the parcel carries no field names.
 */
package com.jalleria.hyperlyricsenhanced.online.model

import android.os.Parcel
import android.os.Parcelable

data class LyricsWord(
    val start: Long,
    val end: Long,
    val text: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(end)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<LyricsWord> {
        override fun createFromParcel(parcel: Parcel): LyricsWord {
            // The !! on readString makes a null text in the parcel throw NullPointerException.
            return LyricsWord(
                start = parcel.readLong(),
                end = parcel.readLong(),
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LyricsWord?> {
            return arrayOfNulls(size)
        }
    }
}
