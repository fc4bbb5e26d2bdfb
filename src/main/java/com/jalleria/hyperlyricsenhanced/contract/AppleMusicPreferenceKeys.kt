/*
 * Gathers, as compile-time constants, the string keys, default values, integer mode codes and
 * radius bounds for the Apple Music and online-translation settings. It also holds a few other
 * shared names: a store name, an authority, an asset file name and a debug method name. Keys and
 * defaults are tied together by naming only. Nothing in the object links a key to its default or
 * checks a stored value against the listed codes. Because every member is a const val, Kotlin
 * inlines each value where it is used, so a changed value reaches a caller only when that caller
 * is recompiled.
 */
package com.jalleria.hyperlyricsenhanced.contract

object AppleMusicPreferenceKeys {
    const val PREFERENCES_NAME = "com.jalleria.hyperlyricsenhanced_preferences"
    const val KEY_FEATURE_ENTRY_APPLE_MUSIC = "key_feature_entry_apple_music"
    const val KEY_HOOK_ENABLE_AOD_LYRICS = "key_hook_enable_aod_lyrics"
    const val KEY_HOOK_APPLE_MUSIC_FILL_MISSING_LYRICS = "key_hook_apple_music_fill_missing_lyrics"
    const val KEY_HOOK_APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE = "key_hook_apple_music_line_to_word_source_mode"
    const val KEY_HOOK_APPLE_MUSIC_NATIVE_ONLINE_TRANSLATION = "key_hook_apple_music_native_online_translation"
    const val KEY_HOOK_APPLE_MUSIC_MATCH_ONLINE_TRANSLATION = "key_hook_apple_music_match_online_translation"
    const val KEY_HOOK_APPLE_MUSIC_SIMPLIFY_TRADITIONAL_CONTENT = "key_hook_apple_music_simplify_traditional_content"
    const val KEY_HOOK_APPLE_MUSIC_ALWAYS_SHOW_SOURCE_SWITCH = "key_hook_apple_music_always_show_source_switch"
    const val KEY_HOOK_APPLE_MUSIC_OVERRIDE_ACCOUNT_LANGUAGE = "key_hook_apple_music_override_account_language"
    const val KEY_HOOK_APPLE_MUSIC_CONTENT_UI_LANGUAGE = "key_hook_apple_music_content_ui_language"
    const val KEY_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT = "key_hook_apple_music_follow_system_font"
    const val KEY_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT_WEIGHT =
        "key_hook_apple_music_follow_system_font_weight"
    const val KEY_HOOK_APPLE_MUSIC_FORCE_CELLULAR_DATA_ENTRY =
        "key_hook_apple_music_force_cellular_data_entry"
    const val KEY_HOOK_APPLE_MUSIC_HIDE_MANDARIN_PINYIN = "key_hook_apple_music_hide_mandarin_pinyin"
    const val KEY_HOOK_APPLE_MUSIC_NOTIFICATION_OPEN_FULL_PLAYER =
        "key_hook_apple_music_notification_open_full_player"
    const val KEY_HOOK_APPLE_MUSIC_PREVENT_NETWORK_AUTO_SKIP =
        "key_hook_apple_music_prevent_network_auto_skip"
    const val KEY_HOOK_APPLE_MUSIC_VOLUME_BALANCE = "key_hook_apple_music_volume_balance"
    const val KEY_HOOK_APPLE_MUSIC_LOCALIZED_METADATA_CACHE =
        "key_hook_apple_music_localized_metadata_cache"
    const val KEY_HOOK_APPLE_MUSIC_SOURCE_SEARCH_TIMING =
        "key_hook_apple_music_source_search_timing"
    const val KEY_HOOK_APPLE_MUSIC_RESTORE_CJK_ORIGINAL_METADATA =
        "key_hook_apple_music_restore_cjk_original_metadata"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_BLUR_EFFECT =
        "key_hook_apple_music_lyrics_blur_effect"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_BLUR_ANIMATION =
        "key_hook_apple_music_lyrics_blur_animation"
    /**
     * Native blur radii are keyed in dp and paired with Float defaults and bounds, while the
     * advanced radii below are in px with Int ones; nothing in this object converts one unit into
     * the other.
     */
    const val KEY_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MIN_RADIUS_DP =
        "key_hook_apple_music_native_lyrics_blur_min_radius_dp"
    const val KEY_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MAX_RADIUS_DP =
        "key_hook_apple_music_native_lyrics_blur_max_radius_dp"
    const val KEY_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MIN_RADIUS_PX =
        "key_hook_apple_music_advanced_lyrics_blur_min_radius_px"
    const val KEY_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MAX_RADIUS_PX =
        "key_hook_apple_music_advanced_lyrics_blur_max_radius_px"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_EXPORT =
        "key_hook_apple_music_lyrics_image_export"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND =
        "key_hook_apple_music_lyrics_image_background"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COLOR =
        "key_hook_apple_music_lyrics_image_background_color"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_QR_CODE =
        "key_hook_apple_music_lyrics_image_qr_code"

    /**
     * This is not a preference key even though it sits among them: it is an authority string
     * namespaced under the package name.
     */
    const val CLASSIC_AOD_FOCUS_REFRESH_AUTHORITY =
        "com.jalleria.hyperlyricsenhanced.classic_aod_focus_refresh"

    /**
     * Like the authority above, this name and the debug method name below are fixed identifiers
     * rather than preference keys.
     */
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_FILE =
        "hle-asset-applemusic-lyrics-image-background.jpg"

    const val DEBUG_APPLE_PRONUNCIATION_DIAGNOSTIC_METHOD =
        "debug_apple_pronunciation_diagnostic"

    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_NETEASE = "key_hook_online_translation_source_netease"
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_QQ = "key_hook_online_translation_source_qq"
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_KUWO = "key_hook_online_translation_source_kuwo"
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_KUGOU = "key_hook_online_translation_source_kugou"

    /**
     * These per-app toggles all default to false further down.
     */
    const val KEY_HOOK_ONLINE_TRANSLATION_APP_QISHUI = "key_hook_online_translation_app_qishui"
    const val KEY_HOOK_ONLINE_TRANSLATION_APP_SALT = "key_hook_online_translation_app_salt"
    const val KEY_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY = "key_hook_online_translation_app_spotify"

    const val KEY_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE = "key_hook_online_translation_auto_select_best_source"

    // Optional online-translation sources.
    const val KEY_HOOK_ONLINE_SOURCE_AMLL = "key_hook_online_source_amll"
    const val KEY_HOOK_ONLINE_SOURCE_LUNABEAT = "key_hook_online_source_lunabeat"

    // User-defined fetch order for the online translation sources, stored as a comma-separated
    // list of their abbreviations.
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER = "key_hook_online_translation_source_order"

    /**
     * Line-to-word mode codes run from 0 to 2. OFF, code 0, is also the default declared below.
     */
    const val APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_OFF = 0
    const val APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_TTML_ONLY = 1
    const val APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_ALL = 2

    /**
     * Content UI language codes run from 0 to 6, and NONE, code 0, is the default. Each nonzero
     * code names a language and region pair in its suffix, for example ZH_HANT_TW for 4.
     */
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_NONE = 0
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANS_CN = 1
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANS_US = 2
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANT_HK = 3
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANT_TW = 4
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_KO_KR = 5
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_JA_JP = 6

    /**
     * There are two search timings, 0 and 1. The default is ON_DIALOG_OPEN, code 0.
     */
    const val APPLE_MUSIC_SOURCE_SEARCH_TIMING_ON_DIALOG_OPEN = 0
    const val APPLE_MUSIC_SOURCE_SEARCH_TIMING_ON_PLAYBACK_START = 1

    const val APPLE_MUSIC_LYRICS_BLUR_EFFECT_OFF = 0

    /**
     * Background codes run from 0 to 3, and COVER_BLUR, code 0, is the default.
     */
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COVER_BLUR = 0
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COVER_COLOR = 1
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_CUSTOM_COLOR = 2
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_CUSTOM_IMAGE = 3

    /**
     * Both optional sources are on by default, unlike the Kuwo and Kugou sources further down.
     */
    const val DEFAULT_HOOK_ONLINE_SOURCE_AMLL = true
    const val DEFAULT_HOOK_ONLINE_SOURCE_LUNABEAT = true

    /**
     * Mode defaults point at the named code constants rather than raw numbers, so renumbering a
     * code moves its default with it.
     */
    const val DEFAULT_HOOK_APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE =
        APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_OFF
    const val DEFAULT_HOOK_APPLE_MUSIC_NATIVE_ONLINE_TRANSLATION = false
    const val DEFAULT_HOOK_APPLE_MUSIC_MATCH_ONLINE_TRANSLATION = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LOCALIZED_METADATA_CACHE = true
    const val DEFAULT_HOOK_APPLE_MUSIC_NOTIFICATION_OPEN_FULL_PLAYER = false
    const val DEFAULT_HOOK_APPLE_MUSIC_PREVENT_NETWORK_AUTO_SKIP = false
    const val DEFAULT_HOOK_APPLE_MUSIC_VOLUME_BALANCE = false
    const val DEFAULT_HOOK_APPLE_MUSIC_SOURCE_SEARCH_TIMING =
        APPLE_MUSIC_SOURCE_SEARCH_TIMING_ON_DIALOG_OPEN
    const val DEFAULT_HOOK_APPLE_MUSIC_RESTORE_CJK_ORIGINAL_METADATA = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_BLUR_ANIMATION = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_BLUR_EFFECT =
        APPLE_MUSIC_LYRICS_BLUR_EFFECT_OFF
    /**
     * Native radius defaults sit inside the declared 0 to 100 dp bounds, with the minimum below
     * the maximum: 3 dp against 6.5 dp.
     */
    const val DEFAULT_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MIN_RADIUS_DP = 3f
    const val DEFAULT_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MAX_RADIUS_DP = 6.5f
    const val MIN_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_RADIUS_DP = 0f
    const val MAX_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_RADIUS_DP = 100f
    /**
     * Advanced radius defaults are whole pixels, 13 and 26, so the maximum is twice the minimum.
     * Both lie inside the 0 to 100 px bounds.
     */
    const val DEFAULT_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MIN_RADIUS_PX = 13
    const val DEFAULT_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MAX_RADIUS_PX = 26
    const val MIN_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_RADIUS_PX = 0
    const val MAX_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_RADIUS_PX = 100
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_EXPORT = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND =
        APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COVER_BLUR
    /**
     * 0xFF2C2C2E is above Int.MAX_VALUE, so Kotlin types the literal as Long. toInt() keeps the
     * same 32 bits and yields a negative Int, which still qualifies as a const val.
     */
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COLOR = 0xFF2C2C2E.toInt()
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_QR_CODE = true
    const val DEFAULT_HOOK_APPLE_MUSIC_ALWAYS_SHOW_SOURCE_SWITCH = false
    const val DEFAULT_HOOK_APPLE_MUSIC_OVERRIDE_ACCOUNT_LANGUAGE = false
    const val DEFAULT_HOOK_APPLE_MUSIC_CONTENT_UI_LANGUAGE = APPLE_MUSIC_CONTENT_UI_LANGUAGE_NONE
    const val DEFAULT_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT = false
    const val DEFAULT_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT_WEIGHT = false
    const val DEFAULT_HOOK_APPLE_MUSIC_FORCE_CELLULAR_DATA_ENTRY = false
    const val DEFAULT_HOOK_APPLE_MUSIC_HIDE_MANDARIN_PINYIN = false
    const val DEFAULT_HOOK_APPLE_MUSIC_FILL_MISSING_LYRICS = false
    const val DEFAULT_HOOK_APPLE_MUSIC_SIMPLIFY_TRADITIONAL_CONTENT = false
    const val DEFAULT_HOOK_ENABLE_AOD_LYRICS = false

    const val DEFAULT_HOOK_ONLINE_TRANSLATION_APP_QISHUI = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_APP_SALT = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY = false

    const val DEFAULT_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE = true

    /**
     * The value is six comma-separated abbreviations with no spaces, so splitting on commas yields
     * AMLL first and KUGOU last. KUWO and KUGOU appear in the order even though their own toggles
     * below default to false, so the order lists sources independently of whether they are
     * enabled.
     */
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER =
        "AMLL,LB,NE,QM,KUWO,KUGOU"

    /**
     * Of the four named sources, only the first two start enabled.
     */
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_NETEASE = true
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_QQ = true
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_KUWO = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_KUGOU = false
}
