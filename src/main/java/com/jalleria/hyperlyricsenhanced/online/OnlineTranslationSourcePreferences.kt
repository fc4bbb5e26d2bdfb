package com.jalleria.hyperlyricsenhanced.online

import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.online.model.Source

/** The online-translation source and app switches of the settings program. */
object OnlineTranslationSourcePreferences {
    private val appKeys = setOf(
        RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_QISHUI,
        RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_SALT,
        RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY,
    )

    /** True for the switch that turns online translation on for one player app. */
    fun isAppPreference(key: String): Boolean = key in appKeys

    /** The stored order ("AMLL,LB,NE,..."): known names once each, then the sources it leaves out. */
    fun normalizeOrder(order: String?): List<Source> {
        val named = order.orEmpty().split(',').mapNotNull { name -> Source.entries.firstOrNull { it.name == name.trim() } }
        return (named + Source.entries).distinct()
    }

    /** The order as it is stored: the names, comma-separated. */
    fun serializeOrder(order: List<Source>): String = order.joinToString(",") { it.name }

    /** The switch of one source: the TTML catalogs share the online lyric source keys the module reads. */
    fun sourcePreferenceKey(source: Source): String = when (source) {
        Source.AMLL -> RootConstants.KEY_HOOK_ONLINE_SOURCE_AMLL
        Source.LB -> RootConstants.KEY_HOOK_ONLINE_SOURCE_LUNABEAT
        Source.NE -> RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_NETEASE
        Source.QM -> RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_QQ
        Source.KUWO -> RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_KUWO
        Source.KUGOU -> RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_KUGOU
    }

    /** A source's switch, off or on as RootConstants' defaults have it until it is switched. */
    fun isSourceEnabled(prefs: SharedPreferences, source: Source): Boolean =
        prefs.getBoolean(sourcePreferenceKey(source), when (source) {
            Source.AMLL -> RootConstants.DEFAULT_HOOK_ONLINE_SOURCE_AMLL
            Source.LB -> RootConstants.DEFAULT_HOOK_ONLINE_SOURCE_LUNABEAT
            Source.NE -> RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_NETEASE
            Source.QM -> RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_QQ
            Source.KUWO -> RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_KUWO
            Source.KUGOU -> RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_KUGOU
        })

    /** Whether a source's switch may change: the last source that is on cannot be turned off. */
    fun canToggleSource(source: Source, enabled: Set<Source>): Boolean = source !in enabled || enabled.size > 1

    /** The ordered sources the check lets through. */
    fun resolveEnabledSources(ordered: List<Source>, enabled: (Source) -> Any?): List<Source> =
        ordered.filter { enabled(it) == true }

    fun isAutoSelectBestSourceEnabled(prefs: SharedPreferences): Boolean =
        prefs.getBoolean(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE, RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE)

    /** The switch of one player app, or null for an app without one. */
    fun appPreferenceKey(packageName: String): String? = when (packageName) {
        "com.luna.music" -> RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_QISHUI
        "com.salt.music" -> RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_SALT
        "com.spotify.music" -> RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY
        else -> null
    }

    fun isAppEnabled(prefs: SharedPreferences, packageName: String): Boolean =
        appPreferenceKey(packageName)?.let { prefs.getBoolean(it, false) } ?: false
}
