/*
 * Builds JSON requests for the song-detail and lyric-info modules, sends them through QmApi, and
 * turns the replies into a map of QmTrackDetail or a QmMetadataMatch. details batches all ids into
 * one request under indexed keys, and parseDetails reads those same keys back by index, so both
 * sides must build keys with detailKey. matchByMetadata sends the title and artist Base64-encoded,
 * with the duration in seconds, and parseMetadataMatch picks the song id and candidate ids from
 * the reply. In the parsers, a nonzero code or a field of the wrong shape yields an empty map,
 * null or a skipped entry.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import android.util.Base64
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import unnamed.GeneralUtils

internal class QmSongCatalog(
    private val api: QmApi,
) {
    /**
     * Returns details keyed by the id found in each reply, not by the requested id; a failed
     * status or missing body gives an empty map.
     */
    fun details(ids: List<Long>): Map<Long, QmTrackDetail> {
        // Drops non-positive ids and duplicates, so [5, 0, 5, -1, 7] becomes [5, 7] and is sent
        // under the keys for index 0 and 1.
        val safeIds = ids.filter { it > 0 }.distinct()
        if (safeIds.isEmpty()) {
            return emptyMap()
        }

        val requestJson = buildJsonObject {
            put("comm", JsonObject(QmClientIdentity.comm.mapValues { JsonPrimitive(it.value) }))
            // Each id gets its own sub-request, keyed by its position in safeIds; parseDetails
            // later reads the positions 0 until safeIds.size.
            safeIds.forEachIndexed { index, id ->
                put(detailKey(index), buildJsonObject {
                    put("module", "music.pf_song_detail_svr")
                    put("method", "get_song_detail_yqq")
                    put("param", buildJsonObject {
                        put("song_id", id)
                    })
                })
            }
        }

        val response = api.request(requestJson).toLoadResult()
        if (!response.status.isSuccess) {
            return emptyMap()
        }
        // The count passed on must be safeIds.size, because that is how many indexed keys were
        // written into the request.
        val root = response.data ?: return emptyMap()
        return parseDetails(root, safeIds.size)
    }

    /**
     * Returns null for a blank title or artist, a failed status, a missing body, or a reply
     * without any usable id.
     */
    fun matchByMetadata(
        title: String,
        artist: String,
        durationMs: Long,
    ): QmMetadataMatch? {
        if (title.isBlank() || artist.isBlank()) {
            return null
        }

        val requestJson = buildJsonObject {
            put("comm", JsonObject(QmClientIdentity.comm.mapValues { JsonPrimitive(it.value) }))
            put("req_0", buildJsonObject {
                put("module", "music.musichallSong.PlayLyricInfo")
                put("method", "GetPlayLyricInfo")
                put("param", buildJsonObject {
                    put("songID", 0)
                    put("type", 0)
                    put("songName", base64(title))
                    put("singerName", base64(artist))
                    put("albumName", "")
                    // A negative duration counts as 0, and integer division truncates, so 215999
                    // ms is sent as 215.
                    put("interval", durationMs.coerceAtLeast(0) / 1000)
                    put("crypt", 0)
                    put("qrc", 0)
                    put("trans", 0)
                    put("roma", 0)
                })
            })
        }

        val response = api.request(requestJson).toLoadResult()
        if (!response.status.isSuccess) {
            return null
        }
        // A null body returns null from the whole function through the elvis return.
        return parseMetadataMatch(response.data ?: return null)
    }

    /**
     * NO_WRAP keeps the encoded text on one line, with no line breaks inside the JSON string.
     */
    private fun base64(value: String): String {
        return Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    companion object {
        /**
         * Shared by the request builder and the parser so that the key written for an index
         * matches the key read back.
         */
        fun detailKey(index: Int): String = GeneralUtils.appendIntToString(index, "detail_")

        /**
         * A nonzero top-level code discards the whole batch. Entries without a positive id or a
         * non-blank name are skipped, and a later entry with the same id replaces an earlier one.
         */
        fun parseDetails(root: JsonObject, count: Int): Map<Long, QmTrackDetail> {
            if (root.int("code") != 0) {
                return emptyMap()
            }
            return buildMap {
                repeat(count) { index ->
                    val item = root[detailKey(index)] as? JsonObject ?: return@repeat
                    if (item.int("code") != 0) {
                        return@repeat
                    }
                    val data = item["data"] as? JsonObject ?: return@repeat
                    val trackInfo = data["track_info"] as? JsonObject ?: return@repeat
                    // This id comes from track_info, so the map can hold ids that differ from the
                    // ones requested.
                    val id = trackInfo.long("id")?.takeIf { it > 0 } ?: return@repeat
                    val title = trackInfo.string("name")?.takeIf { it.isNotBlank() } ?: return@repeat
                    val album = trackInfo["album"] as? JsonObject
                    // A missing singer array gives an empty list; non-object entries and blank
                    // names are dropped.
                    val artists = (trackInfo["singer"] as? JsonArray)
                        .orEmpty()
                        .mapNotNull { (it as? JsonObject)?.string("name")?.takeIf { name -> name.isNotBlank() } }
                    put(
                        id,
                        QmTrackDetail(
                            id = id,
                            name = title,
                            singers = artists,
                            albumName = album?.string("name").orEmpty(),
                            albumMid = album?.string("mid").orEmpty(),
                            durationMs = (trackInfo.int("interval") ?: 0) * 1000L,
                            publicTime = trackInfo.string("time_public").orEmpty(),
                            indexAlbum = trackInfo.int("index_album") ?: 0,
                        ),
                    )
                }
            }
        }

        fun parseMetadataMatch(root: JsonObject): QmMetadataMatch? {
            if (root.int("code") != 0) {
                return null
            }
            val req = root["req_0"] as? JsonObject ?: return null
            if (req.int("code") != 0) {
                return null
            }
            val data = req["data"] as? JsonObject ?: return null
            // A missing or non-positive songID becomes null rather than ending the parse, because
            // vecSongID may still supply candidates.
            val songId = data.long("songID")?.takeIf { it > 0 }
            // Elements that are not primitives make jsonPrimitive throw, and runCatching turns
            // that into null, so such elements are dropped along with non-numeric and non-positive
            // values.
            val vecSongId = (data["vecSongID"] as? JsonArray)
                .orEmpty()
                .mapNotNull { element ->
                    runCatching { element.jsonPrimitive.longOrNull }.getOrNull()
                }
                .filter { it > 0 }
                .distinct()
            if (songId == null && vecSongId.isEmpty()) {
                return null
            }
            return QmMetadataMatch(songId = songId, candidates = vecSongId)
        }

        /**
         * Only quoted JSON strings count, so a number or boolean under the key gives null.
         */
        private fun JsonObject.string(key: String): String? {
            return (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        }

        /**
         * A missing key, a non-primitive value or text that does not parse as Int all give null,
         * so a comparison such as != 0 treats a missing code as failure.
         */
        private fun JsonObject.int(key: String): Int? {
            return runCatching { (this[key] as? JsonPrimitive)?.intOrNull }.getOrNull()
        }

        private fun JsonObject.long(key: String): Long? {
            return runCatching { (this[key] as? JsonPrimitive)?.longOrNull }.getOrNull()
        }
    }
}
