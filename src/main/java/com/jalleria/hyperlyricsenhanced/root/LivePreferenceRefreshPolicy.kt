/*
 * Decides whether a preference key string belongs to one fixed group by checking a local set of
 * key strings and then three other key sources, returning a single Boolean for each key passed in.
 */
package com.jalleria.hyperlyricsenhanced.root

import unnamed.PreferenceKeys
import unnamed.RhythmTuningDefaults
import unnamed.TouchSettings

object LivePreferenceRefreshPolicy {
    /**
     * Exact-match set, so lookup is case-sensitive; a key missing here can still match through the
     * other checks in contains.
     */
    private val keys = setOf(
        "key_hook_font_weight_mode",
        "key_hook_font_weight",
        "key_hook_island_dynamic_limit",
        "key_hook_island_dynamic_width",
        "key_hook_island_duet_fixed_length",
        "key_hook_lyric_mode",
        "key_hook_next_lyric_line",
        "key_hook_island_next_line_mode",
        "key_hook_island_short_lyric_song_info",
        "key_hook_island_interlude_minimal_display",
        "key_hook_island_interlude_minimal_right",
        "key_hook_island_pure_music_mode",
        "key_hook_island_pure_music_keywords",
        "key_hook_island_pure_music_keywords_seen_defaults",
        "key_hook_island_content_left",
        "key_hook_island_content_right",
        "key_hook_island_left_lyric_position",
        "key_hook_island_right_lyric_position",
        "key_hook_center_lyric",
        "key_hook_center_group_vocals",
        "key_hook_extract_cover_text_color",
        "key_hook_extract_cover_text_gradient",
        "key_hook_custom_text_color_enabled",
        "key_hook_custom_text_color",
        "key_hook_monet_text_color",
        "key_hook_status_bar_text_color",
        "key_hook_island_progress_color_mode",
        "key_hook_island_progress_custom_color",
        "key_hook_island_music_wave_color",
        "key_hook_island_music_wave_gradient",
        "key_hook_island_music_wave_color_mode",
        "key_hook_island_album_cover_style_app_whitelist",
        "key_active_media_session_packages"
    )

    fun contains(key: String): Boolean {
        // The checks run left to right and stop at the first match, so
        // PreferenceKeys.isPreferenceKey is only called when all three sets miss; a match in any
        // source counts.
        return key in keys ||
            key in TouchSettings.KEYS ||
            key in RhythmTuningDefaults.KEYS ||
            PreferenceKeys.isPreferenceKey(key)
    }
}
