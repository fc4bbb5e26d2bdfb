/*
 * Holds one timed lyric line as a Parcelable: start and end times, a list of words and a second
 * word list that defaults to empty. writeToParcel writes the two times, then each list as a count
 * followed by its words, and CREATOR reads them back in that exact order, building each word
 * through LyricsWord's creator.
 */
package com.jalleria.hyperlyricsenhanced.online.model

import android.os.Parcel
import android.os.Parcelable

data class LyricsLine(
    val start: Long,
    val end: Long,
    val words: List<LyricsWord>,
    val secondaryWords: List<LyricsWord> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(end)
        dest.writeInt(words.size)
        for (word in words) {
            word.writeToParcel(dest, flags)
        }
        // Secondary words follow the main words, so changing this order requires the same change
        // in createFromParcel.
        dest.writeInt(secondaryWords.size)
        for (word in secondaryWords) {
            word.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LyricsLine> {
        override fun createFromParcel(parcel: Parcel): LyricsLine {
            val start = parcel.readLong()
            val end = parcel.readLong()
            val wordCount = parcel.readInt()
            val words = ArrayList<LyricsWord>(wordCount)
            for (i in 0 until wordCount) {
                words.add(LyricsWord.CREATOR.createFromParcel(parcel))
            }
            val secondaryWordCount = parcel.readInt()
            val secondaryWords = ArrayList<LyricsWord>(secondaryWordCount)
            for (i in 0 until secondaryWordCount) {
                secondaryWords.add(LyricsWord.CREATOR.createFromParcel(parcel))
            }
            return LyricsLine(start, end, words, secondaryWords)
        }

        override fun newArray(size: Int): Array<LyricsLine?> {
            return arrayOfNulls(size)
        }
    }
}
