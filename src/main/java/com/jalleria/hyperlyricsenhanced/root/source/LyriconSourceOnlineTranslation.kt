package com.jalleria.hyperlyricsenhanced.root.source

import android.content.Context
import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import kotlinx.coroutines.runBlocking

/**
 * The online translation of a player's lyrics (players whose switch is on in the settings): the
 * enabled translation sources, in the stored order, are searched for the song's lyrics with a
 * translation, and the matched lines' translations are filled in. Null when nothing was added.
 */
internal fun translateOnline(context: Context, prefs: SharedPreferences, packageName: String, song: Song): Song? {
    val lines = song.lyrics
    if (lines.isNullOrEmpty() || lines.all { !it.translation.isNullOrBlank() }) return null
    val order = OnlineTranslationSourcePreferences.normalizeOrder(
        prefs.getString(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER, RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER)
    )
    val sources = OnlineTranslationSourcePreferences.resolveEnabledSources(order) { OnlineTranslationSourcePreferences.isSourceEnabled(prefs, it) }
    val outcome = runCatching {
        runBlocking {
            OnlineLyricTargeter.fetchBestLyricWithNearMiss(
                context, packageName, song.name.orEmpty(), song.artist.orEmpty(), song.duration, sources, requireTranslation = true,
            )
        }
    }.onFailure { HookLogger.w("LyriconSource", "在线翻译查询失败: ${song.name}", it) }.getOrNull()
    val online = outcome?.lines ?: return null
    val result = OnlineTranslationMatcher.match(song, online)
    if (!OnlineTranslationMatcher.contributesTranslation(song, result)) return null
    HookLogger.i("LyriconSource", "在线翻译: ${song.name}, source=${outcome.selectedSource}, lines=${result.translations.size}")
    return OnlineTranslationMatcher.fill(song, result)
}
