package com.jalleria.hyperlyricsenhanced.provider

import org.json.JSONObject

/**
 * The control frames an official provider sends among a player's lyric texts: a record separator
 * and a reserved tag, then the frame's fields as one JSON object. A next-track frame carries an
 * [OfficialProviderNextTrackFrame].
 */
object OfficialProviderControlProtocol {
    private const val RESERVED_PREFIX = "\u001eHLE_OFFICIAL_"
    private const val NEXT_TRACK_PREFIX = "\u001eHLE_OFFICIAL_NEXT_TRACK_V1|"

    /** Whether [text] is a control frame rather than a lyric, whatever its kind. */
    fun isReservedFrame(text: String?): Boolean = text?.startsWith(RESERVED_PREFIX) == true

    /** [frame] as the control frame a provider sends among its player's texts. */
    fun encodeNextTrack(frame: OfficialProviderNextTrackFrame): String = NEXT_TRACK_PREFIX + JSONObject()
        .put("clear", frame.clear).put("currentId", frame.currentId).put("currentTitle", frame.currentTitle)
        .put("currentArtist", frame.currentArtist).put("nextId", frame.nextId).put("nextTitle", frame.nextTitle)
        .put("nextArtist", frame.nextArtist).put("nextAlbum", frame.nextAlbum).put("nextDurationMs", frame.nextDurationMs)

    /** The next-track frame [frame] carries; null for another kind of frame or unreadable fields. */
    fun decodeNextTrack(frame: String): OfficialProviderNextTrackFrame? {
        if (!frame.startsWith(NEXT_TRACK_PREFIX)) return null
        val fields = runCatching { JSONObject(frame.substring(NEXT_TRACK_PREFIX.length)) }.getOrNull() ?: return null
        return OfficialProviderNextTrackFrame(
            clear = fields.optBoolean("clear"),
            currentId = fields.optString("currentId"),
            currentTitle = fields.optString("currentTitle"),
            currentArtist = fields.optString("currentArtist"),
            nextId = fields.optString("nextId"),
            nextTitle = fields.optString("nextTitle"),
            nextArtist = fields.optString("nextArtist"),
            nextAlbum = fields.optString("nextAlbum"),
            nextDurationMs = fields.optLong("nextDurationMs"),
        )
    }
}
