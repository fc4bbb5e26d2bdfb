package com.jalleria.hyperlyricsenhanced.online.model

interface SearchSource {
    /**
     * Search for songs
     * @param separator separator string (e.g., "/")
     * @param durationMs duration in milliseconds
     * @return result data
     */
    suspend fun search(
        keyword: String,
        page: Int = 1,
        separator: String = "/",
        pageSize: Int = 20,
        durationMs: Long = 0
    ): List<SongSearchResult>

    /**
     * Search using metadata (title, artist, duration).
     * Default implementation returns an empty list.
     */
    suspend fun searchByMetadata(
        title: String,
        artist: String,
        durationMs: Long,
        separator: String = "/"
    ): List<SongSearchResult> {
        // Sources that do not override this yield no metadata matches, so callers must treat an
        // empty list as "nothing found", not as an error.
        return emptyList()
    }

    /**
     * 获取歌词
     */
    suspend fun getLyrics(song: SongSearchResult): LyricsResult?

    /**
     * 获取音源类型
     */
    val sourceType: Source
}
