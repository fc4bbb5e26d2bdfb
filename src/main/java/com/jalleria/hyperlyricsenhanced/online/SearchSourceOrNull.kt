/*
 * Runs one search on a source with fixed arguments 1, "/" and 20, turning any failure except
 * cancellation into null.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import java.util.concurrent.CancellationException

internal suspend fun searchSourceOrNull(
    source: SearchSource,
    keyword: String,
    durationMs: Long
): List<SongSearchResult>? {
    return try {
        source.search(keyword, 1, "/", 20, durationMs)
    } catch (t: CancellationException) {
        throw t // 协程取消必须传播，不可吞掉
    } catch (t: Exception) {
        // 搜索失败时按无结果处理
        null
    }
}
