/*
 * Stores online lyric cache results in four SQLite tables: entries hold encoded payloads by cache
 * key, links tie keys to song tags, songs hold track metadata and last use time, and song_sources
 * hold per-source match metadata. put and link run inside a transaction that upserts the song row
 * and inserts its link rows. Bulk deletions then call deleteUnreferenced, which clears orphan
 * links, entries, songs and source metadata. summaries and trimSongs first purge expired misses.
 * trimSongs then evicts the least recently used songs that hold permanent entries and returns the
 * catalog keys dropped with them.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jalleria.hyperlyricsenhanced.online.model.Source
import java.io.File

/**
 * 线上歌词缓存的 SQLite 存储。
 *
 * - `songs` 以 `tag` 为键记录曲目元信息、最近使用时间，以及上次所用的歌词/翻译/发音 source。
 * - `song_sources` 记录每首歌各 source 的命中元信息（score、是否逐字）。
 * - `entries` 存放编码后的 payload，`permanent = 1` 的是成功结果（仅受 LRU 淘汰），
 *   `permanent = 0` 的是未命中，过期后清理。
 * - `links` 把 entry 关联到 song，驱动 LRU 淘汰。
 */
internal class SqliteOnlineLyricCacheStore(
    context: Context,
) : OnlineLyricCacheStore {

    /**
     * Built on the application context, so the helper's lifetime is not tied to the Context passed
     * in.
     */
    private val helper = Helper(context.applicationContext)

    /**
     * Looks up a single row by primary key and returns null when none matches. Cursor indexes 0..2
     * follow the projection order payload, permanent, stored_at, and any nonzero permanent value
     * reads as true. Neither songs nor links are touched, so a read does not refresh used_at.
     */
    override fun get(key: String): StoredCacheEntry? {
        helper.readableDatabase.query(
            TABLE_ENTRIES,
            arrayOf(COLUMN_PAYLOAD, COLUMN_PERMANENT, COLUMN_STORED_AT),
            "$COLUMN_KEY = ?",
            arrayOf(key),
            null,
            null,
            null,
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return StoredCacheEntry(
                payload = cursor.getBlob(0),
                permanent = cursor.getInt(1) != 0,
                storedAtMs = cursor.getLong(2),
            )
        }
    }

    /**
     * The entry write and linkLocked share one transaction. If linking throws, the replaced entry
     * row rolls back too. An entry left without a link would be purged by the next
     * deleteUnreferenced. source and kind are stored by enum name, and kind is later matched
     * against "CATALOG" in delete and trimSongs.
     */
    override fun put(
        key: String,
        payload: ByteArray,
        permanent: Boolean,
        storedAtMs: Long,
        song: OnlineLyricCacheSong,
        source: Source,
        kind: OnlineLyricCacheKind,
        sizeBytes: Long,
    ) {
        val db = helper.writableDatabase
        db.inTransaction {
            val values = ContentValues().apply {
                put(COLUMN_KEY, key)
                put(COLUMN_PAYLOAD, payload)
                put(COLUMN_PERMANENT, if (permanent) 1 else 0)
                put(COLUMN_STORED_AT, storedAtMs)
                put(COLUMN_SOURCE, source.name)
                put(COLUMN_KIND, kind.name)
                put(COLUMN_SIZE, sizeBytes)
            }
            // 同一 key 已存在时整行替换。
            db.insertWithOnConflict(
                TABLE_ENTRIES,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE,
            )
            // Also overwrites the song's used_at with storedAtMs, which moves the song to the
            // newest end of the LRU order used by trimSongs.
            linkLocked(db, song, listOf(key), storedAtMs)
        }
    }

    /**
     * INSERT OR REPLACE on the (tag, source) key overwrites any earlier score and wordTimed for
     * that pair. With no matching song the SELECT yields zero rows, so the call ends without
     * error. A null score is bound as SQL NULL and read back as null by summaries. The row
     * survives only while the song has a linked entry of that source.
     */
    override fun recordMatch(tag: String, source: Source, score: Int?, wordTimed: Boolean) {
        // 仅当 songs 中已有该 tag 时才写入。
        helper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO $TABLE_SONG_SOURCES " +
                "($COLUMN_TAG, $COLUMN_SOURCE, $COLUMN_SCORE, $COLUMN_WORD_TIMED) " +
                "SELECT ?, ?, ?, ? WHERE EXISTS (SELECT 1 FROM $TABLE_SONGS WHERE $COLUMN_TAG = ?)",
            arrayOf<Any?>(tag, source.name, score, if (wordTimed) 1 else 0, tag),
        )
    }

    /**
     * Keys missing from entries may still be linked here, but the next deleteUnreferenced removes
     * such links.
     */
    override fun link(song: OnlineLyricCacheSong, keys: Collection<String>, usedAtMs: Long) {
        val db = helper.writableDatabase
        db.inTransaction { linkLocked(db, song, keys, usedAtMs) }
    }

    /**
     * Unknown keys update zero rows without error. stored_at is left unchanged, and expiry only
     * deletes rows with permanent = 0, so promoted entries are never purged as misses.
     */
    override fun markPermanent(keys: Collection<String>) {
        val db = helper.writableDatabase
        db.inTransaction {
            val values = ContentValues().apply { put(COLUMN_PERMANENT, 1) }
            keys.forEach { key ->
                db.update(TABLE_ENTRIES, values, "$COLUMN_KEY = ?", arrayOf(key))
            }
        }
    }

    /**
     * Runs outside a transaction. A tag with no songs row updates nothing. A null field in used
     * writes SQL NULL and clears that column. deleteUnreferenced later nulls any of these columns
     * whose source has no linked entry left for the song.
     */
    override fun markUsed(tag: String, used: OnlineLyricCacheLastUsed) {
        val values = ContentValues().apply {
            put(COLUMN_LAST_LYRICS_SOURCE, used.lyrics)
            put(COLUMN_LAST_TRANSLATION_SOURCE, used.translation)
            put(COLUMN_LAST_PRONUNCIATION_SOURCE, used.pronunciation)
        }
        helper.writableDatabase.update(
            TABLE_SONGS,
            values,
            "$COLUMN_TAG = ?",
            arrayOf(tag),
        )
    }

    /**
     * Uses the writable database because expired misses are deleted first. Three independent reads
     * follow: songs ordered by used_at descending, hit metadata keyed by (tag, source), and per
     * (tag, source) aggregates over linked entries. These are joined in memory by tag. The linked
     * map keeps the descending order for the returned list.
     */
    override fun summaries(expiredBeforeMs: Long): List<OnlineLyricCacheSongSummary> {
        val db = helper.writableDatabase
        // 枚举前先清理过期的未命中 entry 及由此产生的孤儿行。
        db.inTransaction {
            deleteExpiredMisses(db, expiredBeforeMs)
        }

        // 曲目行：tag -> (song, used_at, lastUsed)，展示用的 title/artist/package 来自 songs 表。
        val tracks = linkedMapOf<String, Triple<OnlineLyricCacheSong, Long, OnlineLyricCacheLastUsed>>()
        // Cursor indexes are 0 tag, 1 title, 2 artist, 3 package, 4 used_at, 5 album, then 6..8 in
        // LAST_USED_COLUMNS order. title, artist and package are nullable columns, hence orEmpty.
        db.rawQuery(
            "SELECT $COLUMN_TAG, $COLUMN_TITLE, $COLUMN_ARTIST, $COLUMN_PACKAGE, $COLUMN_USED_AT, " +
                "$COLUMN_ALBUM, ${LAST_USED_COLUMNS.joinToString(", ")} FROM $TABLE_SONGS " +
                "ORDER BY $COLUMN_USED_AT DESC",
            null,
        ).use { cursor ->
            // 空白值视为没有 source。
            fun sourceAt(index: Int): String? =
                cursor.getString(index)?.takeIf { it.isNotBlank() }

            while (cursor.moveToNext()) {
                val song = OnlineLyricCacheSong(
                    tag = cursor.getString(0),
                    title = cursor.getString(1).orEmpty(),
                    artist = cursor.getString(2).orEmpty(),
                    packageName = cursor.getString(3).orEmpty(),
                    album = cursor.getString(5).orEmpty(),
                )
                tracks[song.tag] = Triple(
                    song,
                    cursor.getLong(4),
                    OnlineLyricCacheLastUsed(
                        lyrics = sourceAt(6),
                        translation = sourceAt(7),
                        pronunciation = sourceAt(8),
                    ),
                )
            }
        }
        // 各 source 命中元信息，按 tag -> source 索引。
        val hits = hashMapOf<Pair<String, String>, Pair<Int?, Boolean>>()
        db.rawQuery(
            "SELECT $COLUMN_TAG, $COLUMN_SOURCE, $COLUMN_SCORE, $COLUMN_WORD_TIMED " +
                "FROM $TABLE_SONG_SOURCES",
            null,
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // The isNull check keeps a stored NULL score distinct from 0, because getInt would
                // report NULL as 0.
                hits[cursor.getString(0) to cursor.getString(1)] =
                    (if (cursor.isNull(2)) null else cursor.getInt(2)) to (cursor.getInt(3) != 0)
            }
        }
        // 每首歌按 source 汇总 entry 的数量与大小；没有命中元信息时 score / wordTimed 为 null。
        val bySong = hashMapOf<String, MutableMap<String, OnlineLyricCacheSourceStats>>()
        // Counts each (tag, source) pair over linked entries, so an entry linked to two songs
        // counts once for each. Example: tag T linked to a (source X, permanent, 100 bytes), b (X,
        // miss, 20 bytes) and c (Y, permanent, 50 bytes) yields (T, X, 1, 1, 120) and (T, Y, 1, 0,
        // 50).
        db.rawQuery(
            "SELECT l.$COLUMN_TAG, e.$COLUMN_SOURCE, " +
                "SUM(CASE WHEN e.$COLUMN_PERMANENT = 1 THEN 1 ELSE 0 END), " +
                "SUM(CASE WHEN e.$COLUMN_PERMANENT = 0 THEN 1 ELSE 0 END), " +
                "SUM(e.$COLUMN_SIZE) " +
                "FROM $TABLE_LINKS l JOIN $TABLE_ENTRIES e ON e.$COLUMN_KEY = l.$COLUMN_KEY " +
                "GROUP BY l.$COLUMN_TAG, e.$COLUMN_SOURCE",
            null,
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val tag = cursor.getString(0)
                val source = cursor.getString(1)
                // Hit metadata with no aggregate row is ignored, so a source appears only when it
                // has linked entries.
                val hit = hits[tag to source]
                bySong.getOrPut(tag) { mutableMapOf() }[source] = OnlineLyricCacheSourceStats(
                    source = source,
                    hits = cursor.getInt(2),
                    misses = cursor.getInt(3),
                    sizeBytes = cursor.getLong(4),
                    score = hit?.first,
                    wordTimed = hit?.second,
                )
            }
        }

        // A song with no aggregate rows gets an empty list. Sources sort by declaration order in
        // Source.
        return tracks.values.map { (song, lastUsedAtMs, lastUsed) ->
            val sources = bySong[song.tag]
                ?.values
                ?.sortedBy { sourceOrder(it.source) }
                ?: emptyList()
            OnlineLyricCacheSongSummary(
                song = song,
                usedAtMs = lastUsedAtMs,
                sources = sources,
                lastUsed = lastUsed,
            )
        }
    }

    /**
     * Keys are read before the delete, because the rows are gone afterwards. Only keys of kind
     * CATALOG are returned, although matching entries of every kind are deleted. The cascade in
     * deleteUnreferenced can then remove songs and metadata left without links.
     */
    override fun delete(selection: OnlineLyricCacheSelection): List<String> {
        val (clause, args) = selectionClause(selection)
        val db = helper.writableDatabase
        val affected = mutableListOf<String>()
        db.inTransaction {
            // "CATALOG" comes first in the arguments because the kind placeholder precedes the
            // placeholders inside clause.
            db.rawQuery(
                "SELECT $COLUMN_KEY FROM $TABLE_ENTRIES " +
                    "WHERE $COLUMN_KIND = ? AND ($clause)",
                arrayOf("CATALOG") + args,
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    affected += cursor.getString(0)
                }
            }
            db.delete(TABLE_ENTRIES, clause, args)
            deleteUnreferenced(db)
        }
        return affected
    }

    /**
     * Removes only the entry and its links, with no orphan cleanup. A song whose only link was
     * this key keeps its row until a later deleteUnreferenced runs.
     */
    override fun remove(key: String) {
        val db = helper.writableDatabase
        db.inTransaction {
            db.delete(TABLE_ENTRIES, "$COLUMN_KEY = ?", arrayOf(key))
            db.delete(TABLE_LINKS, "$COLUMN_KEY = ?", arrayOf(key))
        }
    }

    /**
     * Example: maxSongs 50 and 53 songs holding a permanent entry gives overflow 3, so the 3 of
     * them with the smallest used_at are deleted. Songs holding only misses are neither counted
     * nor chosen. When the count is at or below maxSongs nothing is evicted and an empty list is
     * returned, but expired misses are still purged.
     */
    override fun trimSongs(maxSongs: Int, expiredBeforeMs: Long): List<String> {
        val db = helper.writableDatabase
        val evicted = mutableListOf<String>()
        db.inTransaction {
            // 统计前先清理过期的未命中，它们不占歌曲配额。
            deleteExpiredMisses(db, expiredBeforeMs)

            // LRU 配额只统计至少有一份永久缓存的歌曲。
            val permanentTrackCount =
                db.compileStatement(
                    "SELECT COUNT(DISTINCT $COLUMN_TAG) FROM (" +
                        "SELECT l.$COLUMN_TAG FROM $TABLE_LINKS l " +
                        "JOIN $TABLE_ENTRIES e ON e.$COLUMN_KEY = l.$COLUMN_KEY " +
                        "WHERE e.$COLUMN_PERMANENT = 1)",
                ).use { it.simpleQueryForLong() }
            // The Long overflow is bound directly as the LIMIT parameter of the delete below.
            val overflow = permanentTrackCount - maxSongs
            if (overflow > 0) {
                db.execSQL(
                    "DELETE FROM $TABLE_SONGS WHERE $COLUMN_TAG IN (" +
                        "SELECT $COLUMN_TAG FROM $TABLE_SONGS WHERE $COLUMN_TAG IN (" +
                        "SELECT l.$COLUMN_TAG FROM $TABLE_LINKS l " +
                        "JOIN $TABLE_ENTRIES e ON e.$COLUMN_KEY = l.$COLUMN_KEY " +
                        "WHERE e.$COLUMN_PERMANENT = 1" +
                        ") ORDER BY $COLUMN_USED_AT ASC LIMIT ?)",
                    arrayOf<Any?>(overflow),
                )
                // 收集已不再链接到任何剩余歌曲的 catalog entry。
                db.rawQuery(
                    "SELECT $COLUMN_KEY FROM $TABLE_ENTRIES " +
                        "WHERE $COLUMN_KIND = ? AND $COLUMN_KEY NOT IN " +
                        "(SELECT $COLUMN_KEY FROM $TABLE_LINKS " +
                        "WHERE $COLUMN_TAG IN (SELECT $COLUMN_TAG FROM $TABLE_SONGS))",
                    arrayOf("CATALOG"),
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        evicted += cursor.getString(0)
                    }
                }
                // Must run after the keys are collected. It drops the links of the evicted songs,
                // then the entries left unlinked, then the stale source metadata.
                deleteUnreferenced(db)
            }
        }
        return evicted
    }

    /**
     * The comparison is inclusive: with cutoff 1000, a miss stored at 1000 is removed and one
     * stored at 1001 is kept. The cutoff is bound as text, and SQLite compares it numerically
     * against the INTEGER column. Permanent rows never match.
     */
    private fun deleteExpiredMisses(db: SQLiteDatabase, expiredBeforeMs: Long) {
        db.delete(TABLE_ENTRIES, "$COLUMN_PERMANENT = 0 AND $COLUMN_STORED_AT <= ?", arrayOf(expiredBeforeMs.toString()))
        deleteUnreferenced(db)
    }

    /**
     * 级联清理孤儿：失效的链接、无链接的 entry 与 song，以及已没有对应 payload 的 source 元信息。
     */
    private fun deleteUnreferenced(db: SQLiteDatabase) {
        // 参数：%1$s 为外层表名，%2$s 为其中保存 source 的列。
        val sourceHasPayload =
            "SELECT 1 FROM $TABLE_LINKS l JOIN $TABLE_ENTRIES e ON e.$COLUMN_KEY = l.$COLUMN_KEY " +
                "WHERE l.$COLUMN_TAG = %1\$s.$COLUMN_TAG AND e.$COLUMN_SOURCE = %1\$s.%2\$s"
        // Order matters. Invalid links go first, so the entry and song deletes below see only
        // links that still resolve, and one pass is enough.
        db.execSQL(
            "DELETE FROM $TABLE_LINKS WHERE $COLUMN_TAG NOT IN " +
                "(SELECT $COLUMN_TAG FROM $TABLE_SONGS) " +
                "OR $COLUMN_KEY NOT IN (SELECT $COLUMN_KEY FROM $TABLE_ENTRIES)",
        )
        // This also catches entries whose last links were removed by the previous statement.
        db.execSQL(
            "DELETE FROM $TABLE_ENTRIES WHERE $COLUMN_KEY NOT IN " +
                "(SELECT $COLUMN_KEY FROM $TABLE_LINKS)",
        )
        // Songs removed here have no links by definition, so no further link cleanup is needed.
        db.execSQL(
            "DELETE FROM $TABLE_SONGS WHERE $COLUMN_TAG NOT IN " +
                "(SELECT $COLUMN_TAG FROM $TABLE_LINKS)",
        )
        // Formatted with song_sources and source, the subquery keeps a (tag, source) row only
        // while some entry linked to that tag has the same source.
        db.execSQL(
            "DELETE FROM $TABLE_SONG_SOURCES WHERE NOT EXISTS (" +
                sourceHasPayload.format(TABLE_SONG_SOURCES, COLUMN_SOURCE) + ")",
        )
        // 上次所用 source 若其 payload 已消失，清空该列，避免残留陈旧 source 标记。
        for (column in LAST_USED_COLUMNS) {
            // Applies the same test to each last-used column. A stored value that equals no linked
            // entry's source for the song, including one written by markUsed in another form, is
            // set to NULL.
            db.execSQL(
                "UPDATE $TABLE_SONGS SET $column = NULL WHERE $column IS NOT NULL AND NOT EXISTS (" +
                    sourceHasPayload.format(TABLE_SONGS, column) +
                    ")",
            )
        }
    }

    /**
     * Commits only when block returns normally. If block throws, setTransactionSuccessful is
     * skipped, endTransaction rolls back, and the exception propagates.
     */
    private inline fun SQLiteDatabase.inTransaction(block: () -> Unit) {
        beginTransaction()
        try {
            block()
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * 把 `song` 关联到给定的 cache key（调用方须已处于写事务内），已存在的 song 行会更新
     * used_at 与 title/artist/package；传入的 `album` 为空时保留行里已有的专辑。
     */
    private fun linkLocked(
        db: SQLiteDatabase,
        song: OnlineLyricCacheSong,
        keys: Collection<String>,
        usedAtMs: Long,
    ) {
        // used_at, title, artist and package are overwritten on conflict, even when the incoming
        // used_at is older or the incoming text is empty. Example for album: stored "A" with
        // incoming "" stays "A", and incoming "B" becomes "B".
        db.execSQL(
            "INSERT INTO $TABLE_SONGS ($COLUMN_TAG, $COLUMN_USED_AT, $COLUMN_TITLE, $COLUMN_ARTIST, $COLUMN_PACKAGE, $COLUMN_ALBUM) " +
                "VALUES (?, ?, ?, ?, ?, ?) " +
                "ON CONFLICT($COLUMN_TAG) DO UPDATE SET " +
                "$COLUMN_USED_AT = excluded.$COLUMN_USED_AT, " +
                "$COLUMN_TITLE = excluded.$COLUMN_TITLE, " +
                "$COLUMN_ARTIST = excluded.$COLUMN_ARTIST, " +
                "$COLUMN_PACKAGE = excluded.$COLUMN_PACKAGE, " +
                "$COLUMN_ALBUM = CASE WHEN excluded.$COLUMN_ALBUM = '' THEN $TABLE_SONGS.$COLUMN_ALBUM ELSE excluded.$COLUMN_ALBUM END",
            arrayOf(song.tag, usedAtMs, song.title, song.artist, song.packageName, song.album),
        )
        // CONFLICT_IGNORE on the (cache_key, tag) primary key makes relinking the same pair a
        // no-op. One key may still be linked to several songs.
        for (key in keys) {
            val values = ContentValues().apply {
                put(COLUMN_KEY, key)
                put(COLUMN_TAG, song.tag)
            }
            db.insertWithOnConflict(
                TABLE_LINKS,
                null,
                values,
                SQLiteDatabase.CONFLICT_IGNORE,
            )
        }
    }

    /** 按 tag / source 过滤 entry 的 where 子句（均缺省时匹配全部 entry），供 delete() 使用。 */
    private fun selectionClause(
        selection: OnlineLyricCacheSelection,
    ): Pair<String, Array<String>> {
        // The seed keeps the AND join valid when both filters are null, in which case delete()
        // removes every entry. An empty tags or sources list gives SQLite an empty IN list, which
        // matches nothing.
        val clauses = mutableListOf("1 = 1")
        val args = arrayListOf<String>()
        selection.tags?.let { tags ->
            clauses += "$COLUMN_KEY IN (" +
                "SELECT $COLUMN_KEY FROM $TABLE_LINKS " +
                "WHERE $COLUMN_TAG IN (${tags.joinToString(",") { "?" }})" +
                ")"
            // Argument order follows clause order. Example: tags [t1] and sources [X, Y] give tag
            // IN (?) then source IN (?,?) with args [t1, X, Y].
            args += tags
        }
        selection.sources?.let { sources ->
            clauses += "$COLUMN_SOURCE IN (${sources.joinToString(",") { "?" }})"
            args += sources
        }
        return clauses.joinToString(" AND ") to args.toTypedArray()
    }

    /** source 在 [Source] 枚举中的序号，未知的 source 排在最后。 */
    private fun sourceOrder(source: String): Int =
        Source.entries.indexOfFirst { it.name == source }.takeIf { it >= 0 } ?: Int.MAX_VALUE

    /**
     * The database opens on first access to readableDatabase or writableDatabase, which runs
     * onCreate, onUpgrade or onDowngrade against DATABASE_VERSION. context is exposed so
     * getDatabaseFiles can resolve the file path.
     */
    class Helper(
        val context: Context,
    ) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        /**
         * Builds the current schema directly. Any change here needs a matching step in onUpgrade.
         */
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE_ENTRIES (" +
                    "$COLUMN_KEY TEXT PRIMARY KEY, " +
                    "$COLUMN_PAYLOAD BLOB NOT NULL, " +
                    "$COLUMN_PERMANENT INTEGER NOT NULL, " +
                    "$COLUMN_STORED_AT INTEGER NOT NULL, " +
                    "$COLUMN_SOURCE TEXT NOT NULL, " +
                    "$COLUMN_KIND TEXT NOT NULL, " +
                    "$COLUMN_SIZE INTEGER NOT NULL" +
                    ")",
            )
            db.execSQL(
                "CREATE TABLE $TABLE_LINKS (" +
                    "$COLUMN_KEY TEXT NOT NULL, " +
                    "$COLUMN_TAG TEXT NOT NULL, " +
                    "PRIMARY KEY ($COLUMN_KEY, $COLUMN_TAG)" +
                    ")",
            )
            // The primary key (cache_key, tag) serves lookups by key. This index serves the
            // lookups by tag in the joins, deletes and selectionClause.
            db.execSQL("CREATE INDEX idx_links_tag ON $TABLE_LINKS($COLUMN_TAG)")
            db.execSQL(
                "CREATE TABLE $TABLE_SONGS (" +
                    "$COLUMN_TAG TEXT PRIMARY KEY, " +
                    "$COLUMN_USED_AT INTEGER NOT NULL, " +
                    "$COLUMN_TITLE TEXT, " +
                    "$COLUMN_ARTIST TEXT, " +
                    "$COLUMN_PACKAGE TEXT, " +
                    "$COLUMN_ALBUM TEXT NOT NULL DEFAULT ''" +
                    ")",
            )
            // Serves the used_at ordering in summaries and in trimSongs' eviction query.
            db.execSQL("CREATE INDEX idx_songs_used ON $TABLE_SONGS($COLUMN_USED_AT)")
            createSongSources(db)
            for (column in LAST_USED_COLUMNS) addTextColumn(db, column)
        }

        /**
         * Branches fall through. From v2 the album column is added and the < 4 branch also runs,
         * so v2 and v3 both gain song_sources and all three last-used columns. Example: v3 skips
         * the album step and takes only the < 4 branch. v4 takes only the rename branch.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // 版本 1 的结构不做迁移，直接丢弃重建。
            if (oldVersion < 2) {
                recreate(db)
                return
            }
            if (oldVersion == 2) {
                db.execSQL("ALTER TABLE $TABLE_SONGS ADD COLUMN $COLUMN_ALBUM TEXT NOT NULL DEFAULT ''")
            }
            if (oldVersion < 4) {
                createSongSources(db)
                for (column in LAST_USED_COLUMNS) addTextColumn(db, column)
            } else if (oldVersion == 4) {
                // v4 的单列 last_source 改名为 last_lyrics_source 并清空，另补翻译与发音列。
                db.execSQL("ALTER TABLE $TABLE_SONGS RENAME COLUMN last_source TO $COLUMN_LAST_LYRICS_SOURCE")
                // After the rename every song starts with no last lyrics source.
                db.execSQL("UPDATE $TABLE_SONGS SET $COLUMN_LAST_LYRICS_SOURCE = NULL")
                addTextColumn(db, COLUMN_LAST_TRANSLATION_SOURCE)
                addTextColumn(db, COLUMN_LAST_PRONUNCIATION_SOURCE)
            }
        }

        /**
         * Drops all tables and rebuilds them, so all cached data is lost on downgrade.
         */
        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = recreate(db)

        private fun addTextColumn(db: SQLiteDatabase, column: String) {
            db.execSQL("ALTER TABLE $TABLE_SONGS ADD COLUMN $column TEXT")
        }

        private fun createSongSources(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE_SONG_SOURCES (" +
                    "$COLUMN_TAG TEXT NOT NULL, " +
                    "$COLUMN_SOURCE TEXT NOT NULL, " +
                    "$COLUMN_SCORE INTEGER, " +
                    "$COLUMN_WORD_TIMED INTEGER NOT NULL, " +
                    "PRIMARY KEY ($COLUMN_TAG, $COLUMN_SOURCE)" +
                    ")",
            )
        }

        private fun recreate(db: SQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE_ENTRIES")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_LINKS")
            db.execSQL("DROP TABLE IF EXISTS tags") // 旧版本遗留的表
            db.execSQL("DROP TABLE IF EXISTS $TABLE_SONGS")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_SONG_SOURCES")
            onCreate(db)
        }
    }

    /**
     * Returns the main file plus its rollback-journal and WAL paths without checking that they
     * exist. The list is empty when the helper reports no database name.
     */
    fun getDatabaseFiles(): List<File> {
        val name = helper.databaseName ?: return emptyList()
        val path = helper.context.getDatabasePath(name)
        return listOf(
            path,
            File(path.path + "-journal"),
            File(path.path + "-wal"),
        )
    }

    private companion object {
        const val DATABASE_NAME = "hyperlyricsenhanced_online_lyrics.db"
        /**
         * onCreate builds the schema for this version. Raising it requires a matching branch in
         * onUpgrade.
         */
        const val DATABASE_VERSION = 5

        const val TABLE_ENTRIES = "entries"
        const val TABLE_LINKS = "links"
        const val TABLE_SONGS = "songs"
        const val TABLE_SONG_SOURCES = "song_sources"

        const val COLUMN_KEY = "cache_key"
        const val COLUMN_PAYLOAD = "payload"
        const val COLUMN_PERMANENT = "permanent"
        const val COLUMN_STORED_AT = "stored_at"
        const val COLUMN_SOURCE = "source"
        const val COLUMN_KIND = "kind"
        const val COLUMN_SIZE = "size"
        const val COLUMN_TAG = "tag"
        const val COLUMN_USED_AT = "used_at"
        const val COLUMN_TITLE = "title"
        const val COLUMN_ARTIST = "artist"
        const val COLUMN_PACKAGE = "package"
        const val COLUMN_ALBUM = "album"
        const val COLUMN_SCORE = "score"
        const val COLUMN_WORD_TIMED = "word_timed"
        const val COLUMN_LAST_LYRICS_SOURCE = "last_lyrics_source"
        const val COLUMN_LAST_TRANSLATION_SOURCE = "last_translation_source"
        const val COLUMN_LAST_PRONUNCIATION_SOURCE = "last_pronunciation_source"

        /**
         * The order is significant: summaries reads cursor indexes 6, 7 and 8 as lyrics,
         * translation and pronunciation in this order.
         */
        val LAST_USED_COLUMNS = listOf(
            COLUMN_LAST_LYRICS_SOURCE,
            COLUMN_LAST_TRANSLATION_SOURCE,
            COLUMN_LAST_PRONUNCIATION_SOURCE,
        )
    }
}
