package com.jalleria.hyperlyricsenhanced.common.lyric

import org.json.JSONObject

/** A missing-lyrics source's status as metadata: its fields under their names, as JSON. */
object AppleMissingLyricsSourceMetadata {
    @JvmStatic
    fun fromStatus(status: AppleMissingLyricsSourceStatus): JSONObject = JSONObject()
        .put("sourceName", status.sourceName)
        .put("searched", status.searched)
        .put("matched", status.matched)
        .put("wordTimed", status.wordTimed)
        .put("lineCount", status.lineCount)
}
