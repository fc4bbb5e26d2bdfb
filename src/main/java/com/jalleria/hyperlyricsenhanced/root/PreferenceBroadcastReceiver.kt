/*
 * Applies preference changes received by broadcast to the running hooks. onReceive drops retired
 * or stale receivers, wrong actions, senders whose uid does not match, and groups other than the
 * app's preferences. It then decodes one typed value, stores it in the runtime override table and
 * triggers only the refreshes that this key affects.
 */
package com.jalleria.hyperlyricsenhanced.root

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverStyleHooker
import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker
import com.jalleria.hyperlyricsenhanced.root.island.IslandPureMusicGate
import com.jalleria.hyperlyricsenhanced.root.island.IslandRealRhythm
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceOverrides
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import com.jalleria.hyperlyricsenhanced.root.reload.SystemUiHookLifetime
import com.jalleria.hyperlyricsenhanced.root.source.onActiveMediaSessionSnapshotChanged
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import unnamed.PreferenceKeys
import unnamed.RhythmTuningDefaults
import unnamed.TouchSettings
import unnamed.ValueFormats

/**
 * receiverEpoch is the HookEntry runtime epoch when this receiver was created; a later mismatch
 * means it belongs to an earlier runtime and must do nothing.
 */
class PreferenceBroadcastReceiver(
    private val receiverEpoch: Long,
    private val entry: HookEntry
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SystemUiHookLifetime.retired || receiverEpoch != entry.runtimeEpoch) return
        if (intent.action != "com.jalleria.hyperlyricsenhanced.action.REMOTE_PREFERENCE_CHANGED_V2") return
        // Reject broadcasts whose sender uid is known and differs from the app's own uid
        val expectedUid = runCatching {
            context.packageManager.getApplicationInfo("com.jalleria.hyperlyricsenhanced", 0).uid
        }.getOrDefault(-1)
        // Both uids fall back to -1 when unknown (a failed package lookup, or sentFromUid before
        // Android 14), and only two known, differing uids are rejected: expectedUid 10234 with
        // senderUid -1 is accepted.
        val senderUid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) sentFromUid else -1
        if (expectedUid >= 0 && senderUid >= 0 && senderUid != expectedUid) {
            HookLogger.w("HookEntry","拒绝非 HyperLyrics 配置广播: senderUid=${senderUid} expectedUid=${expectedUid}")
            return
        }
        if (intent.getStringExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_GROUP") != "com.jalleria.hyperlyricsenhanced_preferences") return
        val key = intent.getStringExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_KEY") ?: return
        val type = intent.getStringExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_TYPE") ?: return
        // A missing extra yields the getter's default (false, 0, 0f, 0L, empty set), "clear"
        // yields null, and an unknown type drops the broadcast before anything is stored.
        val value: Any? = when (type) {
            "boolean" -> intent.getBooleanExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_BOOLEAN", false)
            "string" -> intent.getStringExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_STRING")
            "string_set" -> intent.getStringArrayListExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_STRING_SET")?.toSet() ?: emptySet<String>()
            "int" -> intent.getIntExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_INT", 0)
            "float" -> intent.getFloatExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_FLOAT", 0f)
            "long" -> intent.getLongExtra("com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_LONG", 0L)
            "clear" -> null
            else -> return
        }
        // Stored before any refresh, so every component refreshed below reads the new value.
        IslandRuntimePreferenceOverrides.put(key, value)
        // Runs even for touch-setting keys, which return right after; it is skipped when no online
        // fallback exists.
        if (PreferenceKeys.affectsOnlineFallback(key) || OnlineTranslationSourcePreferences.isAppPreference(key)) {
            entry.mediaSessionOnlineFallback?.refresh()
        }
        // Touch-setting keys end here, skipping every renderer refresh and the log line below.
        if (key in TouchSettings.KEYS) {
            return
        }
        // Only a String value updates the session snapshot; a cleared key (null) does not.
        if (key == "key_active_media_session_packages" && value is String) {
            onActiveMediaSessionSnapshotChanged(
                HookEntry.lyriconSource,
                value,
                "preference_broadcast",
            )
        }
        // A cleared or non-Int value falls back to the default hook mode.
        if (key == "key_hook_lyric_mode") {
            HookEntry.setActiveMode(value as? Int ?: RootConstants.DEFAULT_HOOK_LYRIC_MODE)
        }
        // A cleared or non-String value selects the default source; nothing happens when
        // sourceManager is null.
        if (key == RootConstants.KEY_HOOK_LYRIC_SOURCE) {
            entry.sourceManager?.selectSource(value as? String ?: RootConstants.DEFAULT_HOOK_LYRIC_SOURCE)
        }
        if (key == "key_hook_island_album_cover_style_app_whitelist" || key == "key_hook_island_album_cover_style") {
            IslandAlbumCoverStyleHooker.refresh()
        }
        when (key) {
            "key_hook_island_music_wave_gradient",
            "key_hook_island_music_wave_color_mode",
            "key_hook_island_music_wave_color" -> {
                IslandMusicWaveColorHooker.refresh()
            }
        }
        // Rhythm keys reload tuning from entry.prefs rather than from the broadcast value.
        if (key in RhythmTuningDefaults.KEYS) {
            IslandRealRhythm.refresh(entry.prefs)
        }
        if (key == "key_hook_island_pure_music_mode" ||
            key == "key_hook_island_pure_music_keywords"
        ) {
            IslandPureMusicGate.onPreferenceChanged()
            IslandMusicWaveColorHooker.refresh()
        }
        // Exactly one renderer refresh runs per non-touch key: the three width keys refresh the
        // dynamic width, and every other key refreshes the active island.
        when (key) {
            "key_hook_island_dynamic_limit",
            "key_hook_island_dynamic_width",
            "key_hook_island_duet_fixed_length" -> BaseIslandRenderer.refreshDynamicWidth()
            else -> BaseIslandRenderer.refreshActiveIsland()
        }
        HookLogger.i("HookEntry", "收到配置广播并更新运行时覆盖: key=${key}, value=${ValueFormats.format(value, key)}")
    }
}
