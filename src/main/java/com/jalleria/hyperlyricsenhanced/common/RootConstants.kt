/*
 * Collects string identifiers, integer option codes, numeric bounds and default values into one
 * constants object, plus a single helper that turns a switch-animation rate choice into a speed
 * factor. Every member except resolveSwitchAnimRateFactor is a const val, so the object holds no
 * state and nothing has to be initialized or called in any order. The Int codes come in small
 * groups that reuse the same numbers (0, 1, 2 and up), so a number only has meaning against the
 * group it was chosen from. KEY_ strings and DEFAULT_ values sit side by side and are paired only
 * by naming. resolveSwitchAnimRateFactor is the one place here where constants are combined: it
 * maps the SWITCH_ANIM_RATE_ strings to their factors and clamps the custom factor to the MIN and
 * MAX bounds.
 */
package com.jalleria.hyperlyricsenhanced.common

/**
 * Kotlin inlines const vals into each place that uses them at compile time. A changed value
 * therefore reaches only code compiled against the new value, and the strings and numbers below
 * stay fixed at each use site until that code is rebuilt.
 */
object RootConstants {
    /**
     * The nine EXTRA_ names share one namespaced prefix and end in one segment each: group, key,
     * type, and one for each value kind (boolean, int, long, float, string, string set). A sender
     * and a reader must use the same constant, because any extra lookup matches the full string
     * exactly.
     */
    const val EXTRA_REMOTE_PREFERENCE_GROUP = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_GROUP"
    const val EXTRA_REMOTE_PREFERENCE_KEY = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_KEY"
    const val EXTRA_REMOTE_PREFERENCE_TYPE = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_TYPE"
    const val EXTRA_REMOTE_PREFERENCE_BOOLEAN = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_BOOLEAN"
    const val EXTRA_REMOTE_PREFERENCE_INT = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_INT"
    const val EXTRA_REMOTE_PREFERENCE_LONG = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_LONG"
    const val EXTRA_REMOTE_PREFERENCE_FLOAT = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_FLOAT"
    const val EXTRA_REMOTE_PREFERENCE_STRING = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_STRING"
    const val EXTRA_REMOTE_PREFERENCE_STRING_SET = "com.jalleria.hyperlyricsenhanced.extra.REMOTE_PREFERENCE_STRING_SET"
    /**
     * The value ends in _V2, which the constant name does not show. Any comparison against it uses
     * the whole value, suffix included, so a string typed by hand without the suffix would not
     * match.
     */
    const val ACTION_REMOTE_PREFERENCE_CHANGED = "com.jalleria.hyperlyricsenhanced.action.REMOTE_PREFERENCE_CHANGED_V2"
    /**
     * The authority is namespaced like the extras above. The method name and the extra key below
     * it are short, unprefixed words, so code that checks them compares against these bare values
     * exactly.
     */
    const val CLASSIC_AOD_FOCUS_REFRESH_AUTHORITY = "com.jalleria.hyperlyricsenhanced.classic_aod_focus_refresh"
    const val CLASSIC_AOD_FOCUS_REFRESH_METHOD = "refresh"
    const val CLASSIC_AOD_FOCUS_EXTRA_LYRIC_PACKAGE = "lyric_package"
    /**
     * Like the refresh method name, this is an unprefixed lowercase word. It stays distinct from
     * that name only because the two strings differ.
     */
    const val DEBUG_APPLE_PRONUNCIATION_DIAGNOSTIC_METHOD =
        "debug_apple_pronunciation_diagnostic"

    /**
     * Three lyric mode codes, 0 to 2. DEFAULT_HOOK_LYRIC_MODE further down is the literal 0, which
     * equals SINGLE_SIDE only by value, so renumbering this group would not move that default with
     * it.
     */
    const val HOOK_LYRIC_MODE_SINGLE_SIDE = 0
    const val HOOK_LYRIC_MODE_FULL_ISLAND = 1
    const val HOOK_LYRIC_MODE_SEPARATED = 2
    /**
     * Position codes 0 to 2. DEFAULT_HOOK_LYRIC_POSITION is also a bare 0 rather than a reference
     * to ISLAND_LYRIC_POSITION_DEFAULT, so the two agree only while this value stays 0.
     */
    const val ISLAND_LYRIC_POSITION_DEFAULT = 0
    const val ISLAND_LYRIC_POSITION_CENTER = 1
    const val ISLAND_LYRIC_POSITION_RIGHT = 2
    /**
     * Two codes only. DEFAULT_HOOK_ISLAND_PURE_MUSIC_MODE refers to KEEP by name, so it follows
     * any renumbering here.
     */
    const val ISLAND_PURE_MUSIC_MODE_KEEP = 0
    const val ISLAND_PURE_MUSIC_MODE_SYSTEM_COMPACT = 1
    /**
     * NONE is 0, but the default further down is FULL (1). A stored value of 0 is therefore an
     * explicit choice, not the fallback.
     */
    const val ISLAND_NEXT_SONG_PREVIEW_STYLE_NONE = 0
    const val ISLAND_NEXT_SONG_PREVIEW_STYLE_FULL = 1
    const val ISLAND_NEXT_SONG_PREVIEW_STYLE_HALF = 2
    const val ISLAND_NEXT_SONG_PREVIEW_WEIGHT_TOP = 0
    const val ISLAND_NEXT_SONG_PREVIEW_WEIGHT_BOTTOM = 1
    /**
     * Here 0 means the other side, 1 left and 2 right. In the AOD next-song position group further
     * down, 0 means left and 1 means center. A value read for one setting must be checked only
     * against its own group's constants.
     */
    const val ISLAND_NEXT_SONG_PREVIEW_POSITION_OTHER_SIDE = 0
    const val ISLAND_NEXT_SONG_PREVIEW_POSITION_LEFT = 1
    const val ISLAND_NEXT_SONG_PREVIEW_POSITION_RIGHT = 2
    /**
     * The L suffix makes this a Long, unlike the Int constants around it, so it can be used in
     * Long time arithmetic without conversion.
     */
    const val ISLAND_NEXT_SONG_HALF_PREVIEW_DURATION_MS = 5_000L
    /**
     * Album cover styles run 0 to 4. ROTATING_CIRCLE is 3 in this group but 2 in both the
     * expanded-media and notification cover style groups, so the same name does not carry the same
     * number across groups.
     */
    const val ISLAND_ALBUM_COVER_STYLE_DEFAULT = 0
    const val ISLAND_ALBUM_COVER_STYLE_CIRCLE = 1
    const val ISLAND_ALBUM_COVER_STYLE_APP_ICON = 2
    const val ISLAND_ALBUM_COVER_STYLE_ROTATING_CIRCLE = 3
    const val ISLAND_ALBUM_COVER_STYLE_GRADIENT = 4
    /**
     * BOTH is its own code, 2, not a bit combination of DOTS (0) and RHYTHM (1). For example, 0 or
     * 1 gives 1, which is RHYTHM, so these values cannot be treated as flags.
     */
    const val ISLAND_INTERLUDE_MINIMAL_RIGHT_DOTS = 0
    const val ISLAND_INTERLUDE_MINIMAL_RIGHT_RHYTHM = 1
    const val ISLAND_INTERLUDE_MINIMAL_RIGHT_BOTH = 2
    /**
     * Codes 0 to 3 are the clockwise variants in top, right, bottom, left order. Codes 4 to 6 are
     * bidirectional variants in a different order: left, top, bottom. No bidirectional code exists
     * for the right edge. The default further down is TOP_CLOCKWISE (0).
     */
    const val ISLAND_PROGRESS_STYLE_TOP_CLOCKWISE = 0
    const val ISLAND_PROGRESS_STYLE_RIGHT_CLOCKWISE = 1
    const val ISLAND_PROGRESS_STYLE_BOTTOM_CLOCKWISE = 2
    const val ISLAND_PROGRESS_STYLE_LEFT_CLOCKWISE = 3
    const val ISLAND_PROGRESS_STYLE_LEFT_BIDIRECTIONAL = 4
    const val ISLAND_PROGRESS_STYLE_TOP_BIDIRECTIONAL = 5
    const val ISLAND_PROGRESS_STYLE_BOTTOM_BIDIRECTIONAL = 6
    /**
     * Six progress colour modes, 0 to 5. DISABLED (0) is the default, and CUSTOM (5) is the one
     * that pairs with DEFAULT_HOOK_ISLAND_PROGRESS_CUSTOM_COLOR by naming.
     */
    const val ISLAND_PROGRESS_COLOR_MODE_DISABLED = 0
    const val ISLAND_PROGRESS_COLOR_MODE_SYSTEM_BLUE = 1
    const val ISLAND_PROGRESS_COLOR_MODE_MONET = 2
    const val ISLAND_PROGRESS_COLOR_MODE_COVER = 3
    const val ISLAND_PROGRESS_COLOR_MODE_COVER_GRADIENT = 4
    const val ISLAND_PROGRESS_COLOR_MODE_CUSTOM = 5
    /**
     * DISABLED is 0, yet DEFAULT_HOOK_ISLAND_MUSIC_WAVE_COLOR_MODE is COVER (1). Whether wave
     * colouring is on by default is therefore carried by the separate boolean
     * DEFAULT_HOOK_ISLAND_MUSIC_WAVE_COLOR, which is false.
     */
    const val ISLAND_MUSIC_WAVE_COLOR_MODE_DISABLED = 0
    const val ISLAND_MUSIC_WAVE_COLOR_MODE_COVER = 1
    const val ISLAND_MUSIC_WAVE_COLOR_MODE_COVER_GRADIENT = 2
    /**
     * Shared by the island expanded-media card theme and the notification card theme. Their
     * defaults differ: ALWAYS_DARK for the island and FOLLOW_SYSTEM for the notification.
     */
    const val MEDIA_CARD_THEME_FOLLOW_SYSTEM = 0
    const val MEDIA_CARD_THEME_ALWAYS_LIGHT = 1
    const val MEDIA_CARD_THEME_ALWAYS_DARK = 2
    /**
     * Both soft-cover tone defaults further down use DARK (1).
     */
    const val MEDIA_SOFT_COVER_TONE_LIGHT = 0
    const val MEDIA_SOFT_COVER_TONE_DARK = 1
    /**
     * Expanded-media background styles 0 to 5 match the NOTIFICATION_MEDIA_BACKGROUND_STYLE_ group
     * value for value, from DEFAULT 0 through SOFT_COVER 5. A value is the same number in either
     * group.
     */
    const val ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_DEFAULT = 0
    const val ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_COVER_ART = 1
    const val ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_BLURRED_COVER = 2
    const val ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_RADIAL_GRADIENT = 3
    const val ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_LINEAR_GRADIENT = 4
    const val ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_SOFT_COVER = 5
    /**
     * This group starts with DEFAULT = 0 and DISABLED = 1, whereas the notification ambient flow
     * group starts with DISABLED = 0 and DYNAMIC = 1. The same stored 1 means disabled here but
     * dynamic there.
     */
    const val ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_DEFAULT = 0
    const val ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_DISABLED = 1
    const val ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_COVER_COLOR = 2
    const val ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_CUSTOM_FULL = 3
    /**
     * Expanded-media cover styles 0 to 3 match the notification cover style group value for value.
     * They do not match the island album cover style group, where 1 is CIRCLE but 2 is APP_ICON.
     */
    const val ISLAND_EXPANDED_MEDIA_COVER_STYLE_DEFAULT = 0
    const val ISLAND_EXPANDED_MEDIA_COVER_STYLE_CIRCLE = 1
    const val ISLAND_EXPANDED_MEDIA_COVER_STYLE_ROTATING_CIRCLE = 2
    const val ISLAND_EXPANDED_MEDIA_COVER_STYLE_HIDDEN = 3
    /**
     * Same numbering as the expanded-media background group, with SOFT_COVER as the highest value,
     * 5.
     */
    const val NOTIFICATION_MEDIA_BACKGROUND_STYLE_DEFAULT = 0
    const val NOTIFICATION_MEDIA_BACKGROUND_STYLE_COVER_ART = 1
    const val NOTIFICATION_MEDIA_BACKGROUND_STYLE_BLURRED_COVER = 2
    const val NOTIFICATION_MEDIA_BACKGROUND_STYLE_RADIAL_GRADIENT = 3
    const val NOTIFICATION_MEDIA_BACKGROUND_STYLE_LINEAR_GRADIENT = 4
    const val NOTIFICATION_MEDIA_BACKGROUND_STYLE_SOFT_COVER = 5
    /**
     * Default for this group is DISABLED (0). For the island group the default is DEFAULT (0).
     * Both defaults are the number 0, but they come from differently ordered groups.
     */
    const val NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_DISABLED = 0
    const val NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_DYNAMIC = 1
    const val NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_COVER_COLOR = 2
    const val NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_CUSTOM_FULL = 3
    const val NOTIFICATION_MEDIA_COVER_STYLE_DEFAULT = 0
    const val NOTIFICATION_MEDIA_COVER_STYLE_CIRCLE = 1
    const val NOTIFICATION_MEDIA_COVER_STYLE_ROTATING_CIRCLE = 2
    const val NOTIFICATION_MEDIA_COVER_STYLE_HIDDEN = 3

    /**
     * The only named code for the early next-line preview. DEFAULT_HOOK_EARLY_NEXT_LINE_PREVIEW is
     * 0, not 6, so the default does not select this code.
     */
    const val EARLY_NEXT_LINE_PREVIEW_CUSTOM = 6
    /**
     * Two codes. DEFAULT_HOOK_AOD_NEXT_LYRIC_STYLE refers to TRANSLATION (1) by name.
     */
    const val AOD_NEXT_LYRIC_STYLE_BACKING = 0
    const val AOD_NEXT_LYRIC_STYLE_TRANSLATION = 1
    /**
     * Codes 0 to 2. DEFAULT_HOOK_TRANSLATION_PRONUNCIATION_DISPLAY refers to OFF by name, while
     * DEFAULT_HOOK_AOD_TRANSLATION_DISPLAY_MODE is a bare 0 that equals OFF only by value.
     */
    const val TRANSLATION_PRONUNCIATION_DISPLAY_OFF = 0
    const val TRANSLATION_PRONUNCIATION_DISPLAY_TRANSLATION = 1
    const val TRANSLATION_PRONUNCIATION_DISPLAY_PRONUNCIATION = 2
    /**
     * Lowercase strings that resolveSwitchAnimRateFactor matches exactly with a when on String
     * equality. A differently cased value such as "Swift" matches none of them.
     */
    const val SWITCH_ANIM_RATE_ELEGANT = "elegant"
    const val SWITCH_ANIM_RATE_MODERATE = "moderate"
    const val SWITCH_ANIM_RATE_SWIFT = "swift"
    const val SWITCH_ANIM_RATE_CUSTOM = "custom"
    /**
     * Fixed factors returned for the three named rates: elegant 1.0, moderate 0.7, swift 0.4.
     * DEFAULT_HOOK_SWITCH_ANIM_CUSTOM_RATE is also 1.0, so the custom default gives the same
     * factor as elegant.
     */
    const val SWITCH_ANIM_RATE_ELEGANT_FACTOR = 1.0f
    const val SWITCH_ANIM_RATE_MODERATE_FACTOR = 0.7f
    const val SWITCH_ANIM_RATE_SWIFT_FACTOR = 0.4f
    /**
     * Inclusive bounds passed to coerceIn in resolveSwitchAnimRateFactor. MIN must stay at or
     * below MAX, because coerceIn throws IllegalArgumentException when the minimum exceeds the
     * maximum.
     */
    const val SWITCH_ANIM_CUSTOM_RATE_MIN = 0.1f
    const val SWITCH_ANIM_CUSTOM_RATE_MAX = 5.0f

    /**
     * The default pause style further down refers to RESTORE (0) by name.
     */
    const val AOD_PAUSE_STYLE_RESTORE = 0
    const val AOD_PAUSE_STYLE_KEEP_LYRICS = 1

    /**
     * Display style 0 is NONE and is the classic AOD default.
     */
    const val AOD_SONG_INFO_DISPLAY_STYLE_NONE = 0
    const val AOD_SONG_INFO_DISPLAY_STYLE_FOCUS_NOTIFICATION = 1
    const val AOD_SONG_INFO_DISPLAY_STYLE_TEXT_EMBEDDED = 2

    /**
     * Format codes 0 to 3. The classic default format is TITLE (1) even though the default display
     * style is NONE, so a format is already chosen before song info is shown.
     */
    const val AOD_SONG_INFO_FORMAT_NONE = 0
    const val AOD_SONG_INFO_FORMAT_TITLE = 1
    const val AOD_SONG_INFO_FORMAT_TITLE_ARTIST = 2
    const val AOD_SONG_INFO_FORMAT_ARTIST_TITLE = 3

    /**
     * Left, center and right as 0, 1, 2. The classic AOD default is CENTER by name.
     */
    const val AOD_SONG_INFO_POSITION_LEFT = 0
    const val AOD_SONG_INFO_POSITION_CENTER = 1
    const val AOD_SONG_INFO_POSITION_RIGHT = 2
    /**
     * Same numbering as the song info positions just above. It differs from
     * ISLAND_NEXT_SONG_PREVIEW_POSITION_, where 0 is the other side and 1 is left.
     */
    const val AOD_NEXT_SONG_PREVIEW_POSITION_LEFT = 0
    const val AOD_NEXT_SONG_PREVIEW_POSITION_CENTER = 1
    const val AOD_NEXT_SONG_PREVIEW_POSITION_RIGHT = 2

    /**
     * Background choices 0 to 3. COVER_BLUR (0) is the default.
     * DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COLOR is defined separately further down,
     * next to the blur and brightness defaults, which are both 0.
     */
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COVER_BLUR = 0
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COVER_COLOR = 1
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_CUSTOM_COLOR = 2
    const val APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_CUSTOM_IMAGE = 3
    /**
     * NONE is 0 and is the default. The six tagged language codes follow as 1 to 6 in the order
     * shown.
     */
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_NONE = 0
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANS_CN = 1
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANS_US = 2
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANT_HK = 3
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_ZH_HANT_TW = 4
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_KO_KR = 5
    const val APPLE_MUSIC_CONTENT_UI_LANGUAGE_JA_JP = 6
    /**
     * Three modes. OFF (0) is the default by name.
     */
    const val APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_OFF = 0
    const val APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_TTML_ONLY = 1
    const val APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_ALL = 2
    /**
     * Three effect codes with OFF as default. The radius bounds further down are Float for the
     * NATIVE_ names and Int for the ADVANCED_ names, so values compared against them must use
     * matching types.
     */
    const val APPLE_MUSIC_LYRICS_BLUR_EFFECT_OFF = 0
    const val APPLE_MUSIC_LYRICS_BLUR_EFFECT_NATIVE = 1
    const val APPLE_MUSIC_LYRICS_BLUR_EFFECT_ADVANCED_MATERIAL = 2
    /**
     * Two timing codes. The default, ON_DIALOG_OPEN, is 0.
     */
    const val APPLE_MUSIC_SOURCE_SEARCH_TIMING_ON_DIALOG_OPEN = 0
    const val APPLE_MUSIC_SOURCE_SEARCH_TIMING_ON_PLAYBACK_START = 1
    /**
     * Inclusive-looking MIN and MAX pairs for three text sizes. Both default sets fall inside
     * them. For example, main is 12..40 and holds both the classic 26 and the lock-screen 18;
     * translation is 10..32 and holds 21 and 15; backing is 10..36 and holds 23 and 17.
     */
    const val MIN_HOOK_AOD_MAIN_TEXT_SIZE = 12
    const val MAX_HOOK_AOD_MAIN_TEXT_SIZE = 40
    const val MIN_HOOK_AOD_TRANSLATION_TEXT_SIZE = 10
    const val MAX_HOOK_AOD_TRANSLATION_TEXT_SIZE = 32
    const val MIN_HOOK_AOD_BACKING_TEXT_SIZE = 10
    const val MAX_HOOK_AOD_BACKING_TEXT_SIZE = 36
    /**
     * Float bounds 0 to 100. The native defaults, min 3 and max 6.5, lie inside this range with
     * min below max.
     */
    const val MIN_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_RADIUS_DP = 0.0f
    const val MAX_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_RADIUS_DP = 100.0f
    /**
     * Int bounds 0 to 100. The advanced defaults, 13 and 26, lie inside this range, and the
     * default max is exactly twice the default min.
     */
    const val MIN_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_RADIUS_PX = 0
    const val MAX_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_RADIUS_PX = 100
    /**
     * Symmetric bounds of plus and minus 5000 around DEFAULT_HOOK_LYRICON_PROVIDER_DELAY, which is
     * 0. A negative value is therefore within range.
     */
    const val MIN_HOOK_LYRICON_PROVIDER_DELAY = -5_000
    const val MAX_HOOK_LYRICON_PROVIDER_DELAY = 5_000

    /**
     * Has no paired DEFAULT_ constant in this object.
     */
    const val KEY_ACTIVE_MEDIA_SESSION_PACKAGES = "key_active_media_session_packages"
    /**
     * Paired with DEFAULT_HOOK_LYRIC_SOURCE, the plain string "lyricon", which is compared by
     * exact value.
     */
    const val KEY_HOOK_LYRIC_SOURCE = "key_hook_lyric_source"
    const val KEY_HOOK_LYRIC_MODE = "key_hook_lyric_mode"
    const val KEY_HOOK_LYRIC_POSITION = "key_hook_lyric_position"
    const val KEY_HOOK_ISLAND_CONTENT_LEFT = "key_hook_island_content_left"
    const val KEY_HOOK_ISLAND_CONTENT_RIGHT = "key_hook_island_content_right"
    const val KEY_HOOK_ISLAND_PURE_MUSIC_MODE = "key_hook_island_pure_music_mode"
    /**
     * The keywords key and the seen-defaults key are separate strings, and neither has a DEFAULT_
     * constant here.
     */
    const val KEY_HOOK_ISLAND_PURE_MUSIC_KEYWORDS = "key_hook_island_pure_music_keywords"
    const val KEY_HOOK_ISLAND_PURE_MUSIC_KEYWORDS_SEEN_DEFAULTS =
        "key_hook_island_pure_music_keywords_seen_defaults"
    const val KEY_HOOK_ISLAND_BEHAVIOR_AFTER_PAUSE = "key_hook_island_behavior_after_pause"
    const val KEY_HOOK_ISLAND_SHORT_LYRIC_SONG_INFO = "key_hook_island_short_lyric_song_info"
    const val KEY_HOOK_ISLAND_FORCE_NEXT_SONG_AT_END = "key_hook_island_force_next_song_at_end"
    const val KEY_HOOK_ISLAND_DUET_FIXED_LENGTH = "key_hook_island_duet_fixed_length"
    const val KEY_HOOK_ISLAND_NEXT_SONG_PREVIEW_STYLE = "key_hook_island_next_song_preview_style"
    const val KEY_HOOK_ISLAND_NEXT_SONG_PREVIEW_WEIGHT = "key_hook_island_next_song_preview_weight"
    const val KEY_HOOK_ISLAND_NEXT_SONG_PREVIEW_POSITION = "key_hook_island_next_song_preview_position"
    /**
     * DEFAULT_HOOK_ISLAND_NEXT_SONG_DURATION is the Int 4, stored in a different type and scale of
     * number from the Long 5_000L half-preview constant.
     */
    const val KEY_HOOK_ISLAND_NEXT_SONG_DURATION = "key_hook_island_next_song_duration"
    /**
     * Four padding keys. Only the left island's left padding defaults to 5; the other three
     * default to 0.
     */
    const val KEY_HOOK_ISLAND_LEFT_PADDING_LEFT = "key_hook_island_left_padding_left"
    const val KEY_HOOK_ISLAND_LEFT_PADDING_RIGHT = "key_hook_island_left_padding_right"
    const val KEY_HOOK_ISLAND_RIGHT_PADDING_RIGHT = "key_hook_island_right_padding_right"
    const val KEY_HOOK_ISLAND_RIGHT_PADDING_LEFT = "key_hook_island_right_padding_left"
    const val KEY_HOOK_ISLAND_ALBUM_COVER_STYLE = "key_hook_island_album_cover_style"
    /**
     * No DEFAULT_ constant is declared for this whitelist key.
     */
    const val KEY_HOOK_ISLAND_ALBUM_COVER_STYLE_APP_WHITELIST = "key_hook_island_album_cover_style_app_whitelist"
    const val KEY_HOOK_ISLAND_INTERLUDE_MINIMAL_DISPLAY = "key_hook_island_interlude_minimal_display"
    /**
     * The five progress keys pair with defaults further down: gradient false, style TOP_CLOCKWISE,
     * colour mode DISABLED, custom colour a negative hex Int, and glow false.
     */
    const val KEY_HOOK_ISLAND_PROGRESS_GRADIENT = "key_hook_island_progress_gradient"
    const val KEY_HOOK_ISLAND_PROGRESS_STYLE = "key_hook_island_progress_style"
    const val KEY_HOOK_ISLAND_PROGRESS_COLOR_MODE = "key_hook_island_progress_color_mode"
    const val KEY_HOOK_ISLAND_PROGRESS_CUSTOM_COLOR = "key_hook_island_progress_custom_color"
    const val KEY_HOOK_ISLAND_PROGRESS_GLOW = "key_hook_island_progress_glow"
    const val KEY_HOOK_TRANSLATION_DISPLAY = "key_hook_translation_display"
    /**
     * These four switches all default to false further down.
     */
    const val KEY_HOOK_ENABLE_HYPER_ISLAND = "key_hook_enable_hyper_island"
    const val KEY_HOOK_UNLOCK_ISLAND_LENGTH = "key_hook_unlock_island_length"
    const val KEY_HOOK_REMOVE_ISLAND_WHITELIST = "key_hook_remove_island_whitelist"
    const val KEY_HOOK_REMOVE_FOCUS_WHITELIST = "key_hook_remove_focus_whitelist"
    const val KEY_HOOK_ENABLE_AOD_LYRICS = "key_hook_enable_aod_lyrics"
    /**
     * Classic and lock-screen AOD keys share one set of DEFAULT_HOOK_AOD_ values for the booleans
     * and styles but have separate text-size defaults. Song-info keys exist only for the classic
     * set.
     */
    const val KEY_HOOK_CLASSIC_AOD_PAUSE_STYLE = "key_hook_classic_aod_pause_style"
    const val KEY_HOOK_CLASSIC_AOD_NEXT_LYRIC_STYLE = "key_hook_classic_aod_next_lyric_style"
    /**
     * Two translation display defaults exist with different types:
     * DEFAULT_HOOK_AOD_TRANSLATION_DISPLAY is Boolean false and
     * DEFAULT_HOOK_AOD_TRANSLATION_DISPLAY_MODE is Int 0. A reader must use the one whose type
     * matches what is stored.
     */
    const val KEY_HOOK_CLASSIC_AOD_TRANSLATION_DISPLAY = "key_hook_classic_aod_translation_display"
    const val KEY_HOOK_CLASSIC_AOD_SWAP_TRANSLATION = "key_hook_classic_aod_swap_translation"
    const val KEY_HOOK_CLASSIC_AOD_DUET_LYRICS = "key_hook_classic_aod_duet_lyrics"
    const val KEY_HOOK_CLASSIC_AOD_CENTER_GROUP_VOCALS = "key_hook_classic_aod_center_group_vocals"
    const val KEY_HOOK_CLASSIC_AOD_CENTER_NON_DUET_SONG = "key_hook_classic_aod_center_non_duet_song"
    const val KEY_HOOK_CLASSIC_AOD_SHOW_NEXT_LYRIC = "key_hook_classic_aod_show_next_lyric"
    const val KEY_HOOK_CLASSIC_AOD_TRANSLATION_FALLBACK = "key_hook_classic_aod_translation_fallback"
    const val KEY_HOOK_CLASSIC_AOD_MAIN_TEXT_SIZE = "key_hook_classic_aod_main_text_size"
    const val KEY_HOOK_CLASSIC_AOD_TRANSLATION_TEXT_SIZE = "key_hook_classic_aod_translation_text_size"
    const val KEY_HOOK_CLASSIC_AOD_BACKING_TEXT_SIZE = "key_hook_classic_aod_backing_text_size"
    const val KEY_HOOK_CLASSIC_AOD_SONG_INFO_DISPLAY_STYLE =
        "key_hook_classic_aod_song_info_display_style"
    /**
     * The value ends in song_info_style, not song_info_format as the constant name suggests.
     * Anything reading or writing this setting by the raw string must use the value shown here.
     */
    const val KEY_HOOK_CLASSIC_AOD_SONG_INFO_FORMAT = "key_hook_classic_aod_song_info_style"
    const val KEY_HOOK_CLASSIC_AOD_SONG_INFO_POSITION = "key_hook_classic_aod_song_info_position"
    const val KEY_HOOK_CLASSIC_AOD_SONG_INFO_SHOW_ICON = "key_hook_classic_aod_song_info_show_icon"
    /**
     * Defaults to 21, the same number as the classic translation text size default.
     */
    const val KEY_HOOK_CLASSIC_AOD_SONG_INFO_TEXT_SIZE = "key_hook_classic_aod_song_info_text_size"
    const val KEY_HOOK_CLASSIC_AOD_NEXT_SONG_PREVIEW = "key_hook_classic_aod_next_song_preview"
    const val KEY_HOOK_CLASSIC_AOD_NEXT_SONG_PREVIEW_POSITION =
        "key_hook_classic_aod_next_song_preview_position"
    const val KEY_HOOK_LOCK_SCREEN_AOD_PAUSE_STYLE = "key_hook_lock_screen_aod_pause_style"
    const val KEY_HOOK_LOCK_SCREEN_AOD_NEXT_LYRIC_STYLE = "key_hook_lock_screen_aod_next_lyric_style"
    const val KEY_HOOK_LOCK_SCREEN_AOD_TRANSLATION_DISPLAY = "key_hook_lock_screen_aod_translation_display"
    const val KEY_HOOK_LOCK_SCREEN_AOD_SWAP_TRANSLATION = "key_hook_lock_screen_aod_swap_translation"
    const val KEY_HOOK_LOCK_SCREEN_AOD_DUET_LYRICS = "key_hook_lock_screen_aod_duet_lyrics"
    const val KEY_HOOK_LOCK_SCREEN_AOD_CENTER_GROUP_VOCALS = "key_hook_lock_screen_aod_center_group_vocals"
    const val KEY_HOOK_LOCK_SCREEN_AOD_CENTER_NON_DUET_SONG = "key_hook_lock_screen_aod_center_non_duet_song"
    const val KEY_HOOK_LOCK_SCREEN_AOD_SHOW_NEXT_LYRIC = "key_hook_lock_screen_aod_show_next_lyric"
    const val KEY_HOOK_LOCK_SCREEN_AOD_TRANSLATION_FALLBACK = "key_hook_lock_screen_aod_translation_fallback"
    const val KEY_HOOK_LOCK_SCREEN_AOD_MAIN_TEXT_SIZE = "key_hook_lock_screen_aod_main_text_size"
    const val KEY_HOOK_LOCK_SCREEN_AOD_TRANSLATION_TEXT_SIZE = "key_hook_lock_screen_aod_translation_text_size"
    const val KEY_HOOK_LOCK_SCREEN_AOD_BACKING_TEXT_SIZE = "key_hook_lock_screen_aod_backing_text_size"
    const val KEY_HOOK_LOCK_SCREEN_AOD_NEXT_SONG_PREVIEW = "key_hook_lock_screen_aod_next_song_preview"
    const val KEY_HOOK_LOCK_SCREEN_AOD_NEXT_SONG_PREVIEW_POSITION =
        "key_hook_lock_screen_aod_next_song_preview_position"
    /**
     * Only the interval has a default here, 6. The last-check and last-seen-version keys have no
     * DEFAULT_ constant.
     */
    const val KEY_PROVIDER_AUTO_UPDATE = "key_provider_auto_update"
    const val KEY_PROVIDER_AUTO_UPDATE_INTERVAL_HOURS =
        "key_provider_auto_update_interval_hours"
    const val KEY_PROVIDER_AUTO_UPDATE_LAST_CHECK =
        "key_provider_auto_update_last_check"
    const val KEY_PROVIDER_AUTO_UPDATE_LAST_SEEN_VERSION_CODE =
        "key_provider_auto_update_last_seen_version_code"
    const val KEY_PROVIDER_TARGET_STATE_CACHE = "key_provider_target_state_cache"
    /**
     * Unlike the other keys, this value ends with an underscore and is a prefix. A full key is
     * formed by appending a suffix to it, and the delay bounds and default above apply to the
     * value stored under each such key.
     */
    const val KEY_HOOK_LYRICON_PROVIDER_DELAY_PREFIX =
        "key_hook_lyricon_provider_delay_"
    /**
     * DEFAULT_HOOK_ANIM_ID is "yoyo_default" and DEFAULT_HOOK_ANIM_ENABLE is false. The mode key
     * has no default here.
     */
    const val KEY_HOOK_ANIM_ID = "key_hook_anim_id"
    const val KEY_HOOK_ANIM_MODE = "key_hook_anim_mode"
    const val KEY_HOOK_ANIM_ENABLE = "key_hook_anim_enable"

    const val KEY_HOOK_TRANSLATION_FALLBACK = "key_hook_translation_fallback"
    /**
     * AI translation keys. Enable, force-override, skip-existing and auto-ignore default to false
     * further down. Model, base URL, prompt and target language have string defaults.
     */
    const val KEY_HOOK_AI_TRANS_ENABLE = "key_hook_ai_trans_enable"
    const val KEY_HOOK_DISABLE_TRANSLATION = "key_hook_disable_translation"
    const val KEY_HOOK_AI_TRANS_BASE_URL = "key_hook_ai_trans_base_url"
    /**
     * No default is declared for the API key.
     */
    const val KEY_HOOK_AI_TRANS_API_KEY = "key_hook_ai_trans_api_key"
    const val KEY_HOOK_AI_TRANS_MODEL = "key_hook_ai_trans_model"
    const val KEY_HOOK_AI_TRANS_PROMPT = "key_hook_ai_trans_prompt"
    const val KEY_HOOK_AI_TRANS_TARGET_LANG = "key_hook_ai_trans_target_lang"
    /**
     * Temperature, top-p, max tokens and provider have no DEFAULT_ constants in this object.
     */
    const val KEY_HOOK_AI_TRANS_TEMPERATURE = "key_hook_ai_trans_temperature"
    const val KEY_HOOK_AI_TRANS_TOP_P = "key_hook_ai_trans_top_p"
    const val KEY_HOOK_AI_TRANS_MAX_TOKENS = "key_hook_ai_trans_max_tokens"
    const val KEY_HOOK_AI_TRANS_PROVIDER = "key_hook_ai_trans_provider"
    const val KEY_HOOK_AI_TRANS_FORCE_OVERRIDE = "key_hook_ai_trans_force_override"
    const val KEY_HOOK_AI_TRANS_SKIP_EXISTING_TRANSLATION = "key_hook_ai_trans_skip_existing_translation"
    const val KEY_HOOK_AI_TRANS_AUTO_IGNORE_CHINESE = "key_hook_ai_trans_auto_ignore_chinese"

    /**
     * Defaults are the Float 0.7 for the ratio and the Int 12 for the size.
     */
    const val KEY_HOOK_TEXT_SIZE_RATIO = "key_hook_text_size_ratio"
    const val KEY_HOOK_TEXT_SIZE = "key_hook_text_size"
    const val KEY_HOOK_AUTO_SWITCH_TRANSLATION = "key_hook_auto_switch_translation"
    /**
     * DEFAULT_HOOK_SWITCH_ANIM_RATE refers to SWITCH_ANIM_RATE_ELEGANT by name, so by default
     * resolveSwitchAnimRateFactor returns 1.0.
     */
    const val KEY_HOOK_SWITCH_ANIM_RATE = "key_hook_switch_anim_rate"
    const val KEY_HOOK_SWITCH_ANIM_CUSTOM_RATE = "key_hook_switch_anim_custom_rate"
    /**
     * DEFAULT_HOOK_FONT_WEIGHT is 600. The weight mode key has no default here.
     */
    const val KEY_HOOK_FONT_WEIGHT = "key_hook_font_weight"
    const val KEY_HOOK_FONT_WEIGHT_MODE = "key_hook_font_weight_mode"
    const val KEY_HOOK_FONT_ITALIC = "key_hook_font_italic"
    /**
     * The lyric marquee defaults: off, delay 1500, speed 30, not infinite, loop delay 1000, stop
     * at end true.
     */
    const val KEY_HOOK_MARQUEE_MODE = "key_hook_marquee_mode"
    const val KEY_HOOK_MARQUEE_DELAY = "key_hook_marquee_delay"
    const val KEY_HOOK_MARQUEE_SPEED = "key_hook_marquee_speed"
    const val KEY_HOOK_MARQUEE_INFINITE = "key_hook_marquee_infinite"
    const val KEY_HOOK_MARQUEE_LOOP_DELAY = "key_hook_marquee_loop_delay"
    const val KEY_HOOK_MARQUEE_STOP_END = "key_hook_marquee_stop_end"
    /**
     * The metadata marquee defaults differ from the lyric ones: on, delay 1000, speed 25, infinite
     * true and loop delay 0, so loops follow each other with no added delay.
     */
    const val KEY_HOOK_MARQUEE_METADATA_MODE = "key_hook_marquee_metadata_mode"
    const val KEY_HOOK_MARQUEE_METADATA_DELAY = "key_hook_marquee_metadata_delay"
    const val KEY_HOOK_MARQUEE_METADATA_SPEED = "key_hook_marquee_metadata_speed"
    const val KEY_HOOK_MARQUEE_METADATA_INFINITE = "key_hook_marquee_metadata_infinite"
    const val KEY_HOOK_MARQUEE_METADATA_LOOP_DELAY = "key_hook_marquee_metadata_loop_delay"
    const val KEY_HOOK_ONLINE_SOURCE_LUNABEAT = "key_hook_online_source_lunabeat"
    const val KEY_HOOK_ONLINE_SOURCE_AMLL = "key_hook_online_source_amll"
    /**
     * The default order is six comma-separated tokens with no spaces, in the order given by
     * DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER.
     */
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER = "key_hook_online_translation_source_order"
    const val KEY_HOOK_ONLINE_TRANSLATION_APP_SALT = "key_hook_online_translation_app_salt"
    /**
     * The NETEASE and QQ keys default to true, the KUWO and KUGOU keys to false. Both app switches
     * default to false, and auto-select defaults to true.
     */
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_NETEASE = "key_hook_online_translation_source_netease"
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_QQ = "key_hook_online_translation_source_qq"
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_KUWO = "key_hook_online_translation_source_kuwo"
    const val KEY_HOOK_ONLINE_TRANSLATION_SOURCE_KUGOU = "key_hook_online_translation_source_kugou"
    const val KEY_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY = "key_hook_online_translation_app_spotify"
    const val KEY_HOOK_ONLINE_TRANSLATION_APP_QISHUI = "key_hook_online_translation_app_qishui"
    const val KEY_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE = "key_hook_online_translation_auto_select_best_source"
    const val KEY_HOOK_ONLINE_TRANSLATION_SALT_PREFER_ONLINE = "key_hook_online_translation_salt_prefer_online"
    const val KEY_HOOK_APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE =
        "key_hook_apple_music_line_to_word_source_mode"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_BLUR_EFFECT =
        "key_hook_apple_music_lyrics_blur_effect"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_BLUR_ANIMATION =
        "key_hook_apple_music_lyrics_blur_animation"
    const val KEY_HOOK_APPLE_MUSIC_NATIVE_ONLINE_TRANSLATION =
        "key_hook_apple_music_native_online_translation"
    const val KEY_HOOK_APPLE_MUSIC_MATCH_ONLINE_TRANSLATION =
        "key_hook_apple_music_match_online_translation"
    const val KEY_HOOK_APPLE_MUSIC_FILL_MISSING_LYRICS =
        "key_hook_apple_music_fill_missing_lyrics"
    const val KEY_HOOK_APPLE_MUSIC_ALWAYS_SHOW_SOURCE_SWITCH =
        "key_hook_apple_music_always_show_source_switch"
    const val KEY_HOOK_APPLE_MUSIC_NOTIFICATION_OPEN_FULL_PLAYER =
        "key_hook_apple_music_notification_open_full_player"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_EXPORT =
        "key_hook_apple_music_lyrics_image_export"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND =
        "key_hook_apple_music_lyrics_image_background"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_BLUR =
        "key_hook_apple_music_lyrics_image_background_blur"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_BRIGHTNESS =
        "key_hook_apple_music_lyrics_image_background_brightness"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COLOR =
        "key_hook_apple_music_lyrics_image_background_color"
    const val KEY_HOOK_APPLE_MUSIC_LYRICS_IMAGE_QR_CODE =
        "key_hook_apple_music_lyrics_image_qr_code"
    const val KEY_HOOK_APPLE_MUSIC_HIDE_MANDARIN_PINYIN =
        "key_hook_apple_music_hide_mandarin_pinyin"
    const val KEY_HOOK_APPLE_MUSIC_VOLUME_BALANCE =
        "key_hook_apple_music_volume_balance"
    const val KEY_HOOK_APPLE_MUSIC_FORCE_CELLULAR_DATA_ENTRY =
        "key_hook_apple_music_force_cellular_data_entry"
    const val KEY_HOOK_APPLE_MUSIC_PREVENT_NETWORK_AUTO_SKIP =
        "key_hook_apple_music_prevent_network_auto_skip"
    const val KEY_HOOK_APPLE_MUSIC_RESTORE_CJK_ORIGINAL_METADATA =
        "key_hook_apple_music_restore_cjk_original_metadata"
    const val KEY_HOOK_APPLE_MUSIC_LOCALIZED_METADATA_CACHE =
        "key_hook_apple_music_localized_metadata_cache"
    const val KEY_HOOK_APPLE_MUSIC_SIMPLIFY_TRADITIONAL_CONTENT =
        "key_hook_apple_music_simplify_traditional_content"
    const val KEY_HOOK_APPLE_MUSIC_SOURCE_SEARCH_TIMING =
        "key_hook_apple_music_source_search_timing"
    /**
     * These four keys pair with the MIN and MAX radius bounds declared earlier. The DP values are
     * Float and the PX values are Int.
     */
    const val KEY_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MIN_RADIUS_DP =
        "key_hook_apple_music_native_lyrics_blur_min_radius_dp"
    const val KEY_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MAX_RADIUS_DP =
        "key_hook_apple_music_native_lyrics_blur_max_radius_dp"
    const val KEY_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MIN_RADIUS_PX =
        "key_hook_apple_music_advanced_lyrics_blur_min_radius_px"
    const val KEY_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MAX_RADIUS_PX =
        "key_hook_apple_music_advanced_lyrics_blur_max_radius_px"
    const val KEY_HOOK_APPLE_MUSIC_CONTENT_UI_LANGUAGE =
        "key_hook_apple_music_content_ui_language"
    const val KEY_HOOK_APPLE_MUSIC_OVERRIDE_ACCOUNT_LANGUAGE =
        "key_hook_apple_music_override_account_language"
    const val KEY_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT =
        "key_hook_apple_music_follow_system_font"
    const val KEY_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT_WEIGHT =
        "key_hook_apple_music_follow_system_font_weight"
    /**
     * From here on, most DEFAULT_ values are either literals or references to the code constants
     * above. Only the references follow if a referenced code is renumbered.
     */
    const val DEFAULT_HOOK_LYRIC_SOURCE = "lyricon"
    const val DEFAULT_HOOK_TEXT_SIZE_RATIO = 0.7f
    const val DEFAULT_HOOK_TEXT_SIZE = 12
    const val DEFAULT_HOOK_LYRIC_MODE = 0
    const val DEFAULT_HOOK_LYRIC_POSITION = 0
    const val DEFAULT_HOOK_ISLAND_CONTENT_LEFT = 5
    const val DEFAULT_HOOK_ISLAND_CONTENT_RIGHT = 7
    const val DEFAULT_HOOK_AUTO_SWITCH_TRANSLATION = false
    const val DEFAULT_HOOK_SWITCH_ANIM_RATE = SWITCH_ANIM_RATE_ELEGANT
    const val DEFAULT_HOOK_SWITCH_ANIM_CUSTOM_RATE = 1.0f
    const val DEFAULT_HOOK_FONT_WEIGHT = 600
    const val DEFAULT_HOOK_FONT_ITALIC = false
    const val DEFAULT_HOOK_MARQUEE_MODE = false
    const val DEFAULT_HOOK_MARQUEE_DELAY = 1500
    const val DEFAULT_HOOK_MARQUEE_SPEED = 30
    const val DEFAULT_HOOK_MARQUEE_INFINITE = false
    const val DEFAULT_HOOK_MARQUEE_LOOP_DELAY = 1000
    const val DEFAULT_HOOK_MARQUEE_STOP_END = true
    const val DEFAULT_HOOK_MARQUEE_METADATA_MODE = true
    const val DEFAULT_HOOK_MARQUEE_METADATA_DELAY = 1000
    const val DEFAULT_HOOK_MARQUEE_METADATA_SPEED = 25
    const val DEFAULT_HOOK_MARQUEE_METADATA_INFINITE = true
    const val DEFAULT_HOOK_MARQUEE_METADATA_LOOP_DELAY = 0
    const val DEFAULT_HOOK_ISLAND_PURE_MUSIC_MODE = ISLAND_PURE_MUSIC_MODE_KEEP
    /**
     * A bare 0. No named group of codes for this setting is declared in this object.
     */
    const val DEFAULT_HOOK_ISLAND_BEHAVIOR_AFTER_PAUSE = 0
    const val DEFAULT_HOOK_ISLAND_SHORT_LYRIC_SONG_INFO = true
    const val DEFAULT_HOOK_ISLAND_FORCE_NEXT_SONG_AT_END = false
    const val DEFAULT_HOOK_ISLAND_DUET_FIXED_LENGTH = false
    const val DEFAULT_HOOK_ISLAND_NEXT_SONG_PREVIEW_STYLE = ISLAND_NEXT_SONG_PREVIEW_STYLE_FULL
    const val DEFAULT_HOOK_ISLAND_NEXT_SONG_PREVIEW_WEIGHT = ISLAND_NEXT_SONG_PREVIEW_WEIGHT_TOP
    const val DEFAULT_HOOK_ISLAND_NEXT_SONG_PREVIEW_POSITION = ISLAND_NEXT_SONG_PREVIEW_POSITION_OTHER_SIDE
    /**
     * Int 4, unrelated in type to ISLAND_NEXT_SONG_HALF_PREVIEW_DURATION_MS, which is a Long.
     */
    const val DEFAULT_HOOK_ISLAND_NEXT_SONG_DURATION = 4
    const val DEFAULT_HOOK_ISLAND_LEFT_PADDING_LEFT = 5
    const val DEFAULT_HOOK_ISLAND_LEFT_PADDING_RIGHT = 0
    const val DEFAULT_HOOK_ISLAND_RIGHT_PADDING_RIGHT = 0
    const val DEFAULT_HOOK_ISLAND_RIGHT_PADDING_LEFT = 0
    const val DEFAULT_HOOK_TRANSLATION_DISPLAY = false
    const val DEFAULT_HOOK_ENABLE_HYPER_ISLAND = false
    const val DEFAULT_HOOK_UNLOCK_ISLAND_LENGTH = false
    const val DEFAULT_HOOK_REMOVE_ISLAND_WHITELIST = false
    const val DEFAULT_HOOK_REMOVE_FOCUS_WHITELIST = false

    const val DEFAULT_HOOK_ENABLE_AOD_LYRICS = false

    const val DEFAULT_HOOK_AOD_PAUSE_STYLE = AOD_PAUSE_STYLE_RESTORE

    const val DEFAULT_HOOK_AOD_NEXT_LYRIC_STYLE = AOD_NEXT_LYRIC_STYLE_TRANSLATION

    const val DEFAULT_HOOK_AOD_TRANSLATION_DISPLAY = false

    /**
     * The Int variant of the AOD translation display default. It equals
     * TRANSLATION_PRONUNCIATION_DISPLAY_OFF only by value.
     */
    const val DEFAULT_HOOK_AOD_TRANSLATION_DISPLAY_MODE = 0

    const val DEFAULT_HOOK_AOD_SWAP_TRANSLATION = false

    const val DEFAULT_HOOK_AOD_DUET_LYRICS = false

    const val DEFAULT_HOOK_AOD_CENTER_GROUP_VOCALS = false

    const val DEFAULT_HOOK_AOD_CENTER_NON_DUET_SONG = false

    const val DEFAULT_HOOK_AOD_SHOW_NEXT_LYRIC = false

    const val DEFAULT_HOOK_AOD_TRANSLATION_FALLBACK = false
    /**
     * Classic AOD sizes 26, 21 and 23 are each larger than the lock-screen sizes 18, 15 and 17,
     * and all six lie within the MIN and MAX bounds above.
     */
    const val DEFAULT_HOOK_CLASSIC_AOD_MAIN_TEXT_SIZE = 26
    const val DEFAULT_HOOK_CLASSIC_AOD_TRANSLATION_TEXT_SIZE = 21
    const val DEFAULT_HOOK_CLASSIC_AOD_BACKING_TEXT_SIZE = 23
    const val DEFAULT_HOOK_CLASSIC_AOD_SONG_INFO_DISPLAY_STYLE =
        AOD_SONG_INFO_DISPLAY_STYLE_NONE
    const val DEFAULT_HOOK_CLASSIC_AOD_SONG_INFO_FORMAT = AOD_SONG_INFO_FORMAT_TITLE
    const val DEFAULT_HOOK_CLASSIC_AOD_SONG_INFO_POSITION = AOD_SONG_INFO_POSITION_CENTER
    const val DEFAULT_HOOK_CLASSIC_AOD_SONG_INFO_SHOW_ICON = true
    const val DEFAULT_HOOK_CLASSIC_AOD_SONG_INFO_TEXT_SIZE = 21
    const val DEFAULT_HOOK_AOD_NEXT_SONG_PREVIEW = true
    const val DEFAULT_HOOK_AOD_NEXT_SONG_PREVIEW_POSITION =
        AOD_NEXT_SONG_PREVIEW_POSITION_CENTER
    const val DEFAULT_HOOK_LOCK_SCREEN_AOD_MAIN_TEXT_SIZE = 18
    const val DEFAULT_HOOK_LOCK_SCREEN_AOD_TRANSLATION_TEXT_SIZE = 15
    const val DEFAULT_HOOK_LOCK_SCREEN_AOD_BACKING_TEXT_SIZE = 17
    /**
     * Default interval of 6, paired by name with KEY_PROVIDER_AUTO_UPDATE_INTERVAL_HOURS.
     */
    const val DEFAULT_PROVIDER_AUTO_UPDATE_INTERVAL_HOURS = 6
    const val DEFAULT_HOOK_LYRICON_PROVIDER_DELAY = 0
    const val DEFAULT_HOOK_ANIM_ENABLE = false
    const val DEFAULT_HOOK_ANIM_ID = "yoyo_default"
    const val DEFAULT_HOOK_AI_TRANS_MODEL = "mimo-v2-flash"
    /**
     * The value ends with a slash. Under standard relative URL resolution, a relative path
     * resolved against it is appended after the last segment rather than replacing it.
     */
    const val DEFAULT_HOOK_AI_TRANS_BASE_URL = "https://api.xiaomimimo.com/v1/"
    /**
     * The prompt is written as Unicode escapes with embedded newline escapes and escaped double
     * quotes. Edits must keep every escape well formed, or the constant will not compile.
     */
    const val DEFAULT_HOOK_AI_TRANS_PROMPT = "\u4f60\u662f\u4e00\u4e2a\u6b4c\u8bcd\u7ffb\u8bd1\u4e13\u5bb6\uff0c\u9075\u5faa\"\u4fe1\u96c5\u8fbe\"\u539f\u5219\u8fdb\u884c\u521b\u4f5c\u3002\n\n## \u6838\u5fc3\uff1a\u4fe1\u96c5\u8fbe (Cultural Transcreation)\n- \u4fe1/\u7075\u9b42\u5bf9\u4f4d\uff1a\u6df1\u5ea6\u7406\u89e3\u539f\u6587\u80cc\u666f\u4e0e\u4e16\u754c\u89c2\u3002\u4e25\u7981\u53e5\u5f0f\u5957\u7528\uff0c\u5fc5\u987b\u6253\u7834\u8bed\u5e8f\uff0c\u4ee5\u76ee\u6807\u8bed\u8a00\u7684\u610f\u5411\u903b\u8f91\u91cd\u5851\u5185\u6838\uff0c\u786e\u4fdd\"\u795e\u4e0d\u6563\"\u3002\n- \u96c5/\u5ba1\u7f8e\u91cd\u6784\uff1a\u6355\u83b7\u9690\u55bb\uff0c\u62d2\u7edd\u5e73\u94fa\u76f4\u53d9\u3002\u6839\u636e\u66f2\u98ce\u70bc\u5b57\uff0c\u6c11\u8c23\u8bb2\u7a76\u7559\u767d\u610f\u5883\uff0c\u6447\u6eda\u8ffd\u6c42\u6587\u5316\u51b2\u51fb\u3002\n- \u8fbe/\u547c\u5438\u8f6c\u8bd1\uff1a\u5f7b\u5e95\u6d88\u9664\u7ffb\u8bd1\u8154\u3002\u8bd1\u6587\u987b\u5951\u5408\u65cb\u5f8b\u8d77\u4f0f\u4e0e\u547c\u5438\u65ad\u53e5\uff0c\u786e\u4fdd\u526f\u6b4c\u5177\u5907\u8de8\u6587\u5316\u7684\u4f20\u64ad\u8bb0\u5fc6\u70b9\u3002\n\n## \u6df1\u5ea6\u9002\u914d\u8981\u6c42\n- \u9690\u55bb\u91cd\u6620\u5c04\uff1a\u5c06\u539f\u6587\u7684\u6587\u5316\u9690\u55bb\u8f6c\u5316\u4e3a\u76ee\u6807\u53d7\u4f17\u80fd\u7406\u89e3\u7684\u5bf9\u7b49\u8bcd\u3002\u5141\u8bb8\u903b\u8f91\u5012\u7f6e\uff0c\u7528\u753b\u9762\u611f\u53d6\u4ee3\u751f\u786c\u89e3\u91ca\u3002\n- \u80cc\u666f\u878d\u5165\uff1a\u4fdd\u7559\u7279\u5b9a\u7684\u4e16\u754c\u89c2\u8bed\u57df\u3002\u8bd1\u6587\u9700\u7b26\u5408\u539f\u66f2\u8bbe\u5b9a\u7684\u65f6\u7a7a\u611f\u3001\u793e\u4f1a\u8eab\u4efd\u6216\u60c5\u611f\u5e95\u8272\u3002\n\n## \u8282\u594f\u4e0e\u6280\u672f\n- \u7b49\u65f6\u5bf9\u9f50\uff1a\u97f3\u8282/\u5b57\u6570\u5fc5\u987b\u4e25\u4e1d\u5408\u7f1d\u9002\u914d\u8282\u62cd\uff0c\u4e25\u7981\u5728\u77ed\u62cd\u5806\u780c\u6587\u5b57\u3002\n- \u52a8\u6001\u62bc\u97f5\uff1a\u9664 Rap/\u7279\u5b9a\u6d41\u884c\u5f3a\u6c42\u62bc\u97f5\u5916\uff0c\u4f18\u5148\u4fdd\u8bc1\u60c5\u7eea\u6d41\u8f6c\u81ea\u7136\u3002\u4e25\u7981\u4e3a\u62bc\u97f5\u635f\u6bc1\u9690\u55bb\u6216\u6587\u5316\u7f8e\u611f\u3002\n- \u89e3\u6784\u518d\u9020\uff1a\u62c6\u788e\u539f\u6587\u903b\u8f91\uff0c\u4ee5\u6bcd\u8bed\u8005\u76f4\u89c9\u8fdb\u884c\"\u610f\u8c61\u521b\u4f5c\"\uff0c\u4f7f\u8bd1\u6587\u50cf\u539f\u521b\u4f5c\u54c1\u822c\u81ea\u7136\u3002"
    const val DEFAULT_HOOK_AI_TRANS_TARGET_LANG = "\u4e2d\u6587"
    const val DEFAULT_HOOK_AI_TRANS_AUTO_IGNORE_CHINESE = false
    const val DEFAULT_HOOK_AI_TRANS_ENABLE = false

    const val DEFAULT_HOOK_AI_TRANS_FORCE_OVERRIDE = false
    const val DEFAULT_HOOK_AI_TRANS_SKIP_EXISTING_TRANSLATION = false
    const val DEFAULT_HOOK_DISABLE_TRANSLATION = false
    const val DEFAULT_HOOK_ONLINE_SOURCE_LUNABEAT = true
    const val DEFAULT_HOOK_ONLINE_SOURCE_AMLL = true
    /**
     * Six tokens in a fixed order. Each token is written without surrounding spaces, so splitting
     * on commas alone gives each token as written.
     */
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER = "AMLL,LB,NE,QM,KUWO,KUGOU"
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_APP_SALT = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_NETEASE = true
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_QQ = true
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_KUWO = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_KUGOU = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_APP_QISHUI = false
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE = true
    const val DEFAULT_HOOK_ONLINE_TRANSLATION_SALT_PREFER_ONLINE = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE =
        APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_OFF
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_BLUR_EFFECT =
        APPLE_MUSIC_LYRICS_BLUR_EFFECT_OFF
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_BLUR_ANIMATION = false
    const val DEFAULT_HOOK_APPLE_MUSIC_NATIVE_ONLINE_TRANSLATION = false
    const val DEFAULT_HOOK_APPLE_MUSIC_MATCH_ONLINE_TRANSLATION = false
    const val DEFAULT_HOOK_APPLE_MUSIC_FILL_MISSING_LYRICS = false
    const val DEFAULT_HOOK_APPLE_MUSIC_ALWAYS_SHOW_SOURCE_SWITCH = false
    const val DEFAULT_HOOK_APPLE_MUSIC_NOTIFICATION_OPEN_FULL_PLAYER = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_EXPORT = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND =
        APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COVER_BLUR
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_BLUR = 0
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_BRIGHTNESS = 0
    /**
     * A negative hex literal, which is how Kotlin writes an Int whose top bit is set. Keep it as
     * an Int literal for the const val to remain an Int.
     */
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COLOR = -0xd3d3d2
    const val DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_QR_CODE = true
    const val DEFAULT_HOOK_APPLE_MUSIC_HIDE_MANDARIN_PINYIN = false
    const val DEFAULT_HOOK_APPLE_MUSIC_VOLUME_BALANCE = false
    const val DEFAULT_HOOK_APPLE_MUSIC_FORCE_CELLULAR_DATA_ENTRY = false
    const val DEFAULT_HOOK_APPLE_MUSIC_PREVENT_NETWORK_AUTO_SKIP = false
    const val DEFAULT_HOOK_APPLE_MUSIC_RESTORE_CJK_ORIGINAL_METADATA = false
    const val DEFAULT_HOOK_APPLE_MUSIC_LOCALIZED_METADATA_CACHE = true
    const val DEFAULT_HOOK_APPLE_MUSIC_SIMPLIFY_TRADITIONAL_CONTENT = false
    const val DEFAULT_HOOK_APPLE_MUSIC_SOURCE_SEARCH_TIMING =
        APPLE_MUSIC_SOURCE_SEARCH_TIMING_ON_DIALOG_OPEN
    /**
     * The native defaults are Float (3 and 6.5), and the advanced defaults are Int (13 and 26),
     * matching the types of their bounds.
     */
    const val DEFAULT_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MIN_RADIUS_DP = 3f
    const val DEFAULT_HOOK_APPLE_MUSIC_NATIVE_LYRICS_BLUR_MAX_RADIUS_DP = 6.5f
    const val DEFAULT_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MIN_RADIUS_PX = 13
    const val DEFAULT_HOOK_APPLE_MUSIC_ADVANCED_LYRICS_BLUR_MAX_RADIUS_PX = 26
    const val DEFAULT_HOOK_APPLE_MUSIC_CONTENT_UI_LANGUAGE =
        APPLE_MUSIC_CONTENT_UI_LANGUAGE_NONE
    const val DEFAULT_HOOK_APPLE_MUSIC_OVERRIDE_ACCOUNT_LANGUAGE = false
    const val DEFAULT_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT = false
    const val DEFAULT_HOOK_APPLE_MUSIC_FOLLOW_SYSTEM_FONT_WEIGHT = false
    const val DEFAULT_HOOK_ISLAND_ALBUM_COVER_STYLE = ISLAND_ALBUM_COVER_STYLE_DEFAULT
    const val DEFAULT_HOOK_ISLAND_INTERLUDE_MINIMAL_DISPLAY = false
    const val DEFAULT_HOOK_ISLAND_PROGRESS_GRADIENT = false
    const val DEFAULT_HOOK_ISLAND_PROGRESS_STYLE = ISLAND_PROGRESS_STYLE_TOP_CLOCKWISE
    const val DEFAULT_HOOK_ISLAND_PROGRESS_COLOR_MODE = ISLAND_PROGRESS_COLOR_MODE_DISABLED
    const val DEFAULT_HOOK_ISLAND_PROGRESS_GLOW = false
    /**
     * Negative hex Int literal in the same form as the lyrics image background colour default.
     */
    const val DEFAULT_HOOK_ISLAND_PROGRESS_CUSTOM_COLOR = -0xa47301
    /**
     * The boolean wave colour switch defaults to false, while the wave colour mode default is
     * COVER. Both are declared here, so the mode default is not DISABLED.
     */
    const val KEY_HOOK_ISLAND_MUSIC_WAVE_COLOR = "key_hook_island_music_wave_color"
    const val DEFAULT_HOOK_ISLAND_MUSIC_WAVE_COLOR = false
    const val KEY_HOOK_ISLAND_MUSIC_WAVE_COLOR_MODE = "key_hook_island_music_wave_color_mode"
    const val KEY_HOOK_ISLAND_MUSIC_WAVE_GRADIENT = "key_hook_island_music_wave_gradient"
    const val DEFAULT_HOOK_ISLAND_MUSIC_WAVE_GRADIENT = false
    /**
     * The explicit Int type changes nothing. The value is ISLAND_MUSIC_WAVE_COLOR_MODE_COVER,
     * which is 1.
     */
    const val DEFAULT_HOOK_ISLAND_MUSIC_WAVE_COLOR_MODE: Int = ISLAND_MUSIC_WAVE_COLOR_MODE_COVER
    const val KEY_HOOK_ISLAND_GLOW_EXTRACT_COLOR = "key_hook_island_glow_extract_color"
    const val DEFAULT_HOOK_ISLAND_GLOW_EXTRACT_COLOR = false
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE =
        "key_hook_island_expanded_media_background_style"
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE =
        ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_DEFAULT
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_BLUR =
        "key_hook_island_expanded_media_background_blur"
    /**
     * Both background blur defaults, island expanded media and notification media, are 10.
     */
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_BLUR = 10
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_AUTO_INVERT =
        "key_hook_island_expanded_media_background_auto_invert"
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_AUTO_INVERT = false
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_COLOR_ANIMATION =
        "key_hook_island_expanded_media_background_color_animation"
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_COLOR_ANIMATION = false
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE =
        "key_hook_island_expanded_media_ambient_flow_mode"
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE =
        ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_DEFAULT
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_COVER_SOURCE =
        "key_hook_island_expanded_media_hide_cover_source"
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_COVER_SOURCE = false
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_DEVICE_SWITCH =
        "key_hook_island_expanded_media_hide_device_switch"
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_DEVICE_SWITCH = false
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_COVER_STYLE =
        "key_hook_island_expanded_media_cover_style"
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_COVER_STYLE =
        ISLAND_EXPANDED_MEDIA_COVER_STYLE_DEFAULT
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_CARD_THEME =
        "key_hook_island_expanded_media_card_theme"
    const val KEY_HOOK_ISLAND_EXPANDED_MEDIA_SOFT_COVER_TONE =
        "key_hook_island_expanded_media_soft_cover_tone"
    /**
     * The island card theme defaults to ALWAYS_DARK, while the notification card theme further
     * down defaults to FOLLOW_SYSTEM. The soft-cover tone defaults to DARK for both.
     */
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_CARD_THEME =
        MEDIA_CARD_THEME_ALWAYS_DARK
    const val DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_SOFT_COVER_TONE =
        MEDIA_SOFT_COVER_TONE_DARK
    const val KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE =
        "key_hook_notification_media_background_style"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE =
        NOTIFICATION_MEDIA_BACKGROUND_STYLE_DEFAULT
    const val KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_BLUR =
        "key_hook_notification_media_background_blur"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_BLUR = 10
    const val KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_AUTO_INVERT =
        "key_hook_notification_media_background_auto_invert"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_AUTO_INVERT = false
    const val KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_COLOR_ANIMATION =
        "key_hook_notification_media_background_color_animation"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_COLOR_ANIMATION = false
    const val KEY_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE =
        "key_hook_notification_media_ambient_flow_mode"
    /**
     * Defaults to DISABLED (0) for the notification ambient flow. The pause-restore flag right
     * after it is the only notification media boolean here that defaults to true.
     */
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE =
        NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_DISABLED
    const val KEY_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_PAUSE_RESTORE_DEFAULT =
        "key_hook_notification_media_ambient_flow_pause_restore_default"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_PAUSE_RESTORE_DEFAULT = true
    const val KEY_HOOK_NOTIFICATION_MEDIA_HIDE_COVER_SOURCE =
        "key_hook_notification_media_hide_cover_source"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_HIDE_COVER_SOURCE = false
    const val KEY_HOOK_NOTIFICATION_MEDIA_HIDE_DEVICE_SWITCH =
        "key_hook_notification_media_hide_device_switch"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_HIDE_DEVICE_SWITCH = false
    const val KEY_HOOK_NOTIFICATION_MEDIA_COVER_STYLE =
        "key_hook_notification_media_cover_style"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_COVER_STYLE =
        NOTIFICATION_MEDIA_COVER_STYLE_DEFAULT
    const val KEY_HOOK_NOTIFICATION_MEDIA_CARD_THEME =
        "key_hook_notification_media_card_theme"
    const val KEY_HOOK_NOTIFICATION_MEDIA_SOFT_COVER_TONE =
        "key_hook_notification_media_soft_cover_tone"
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_CARD_THEME =
        MEDIA_CARD_THEME_FOLLOW_SYSTEM
    const val DEFAULT_HOOK_NOTIFICATION_MEDIA_SOFT_COVER_TONE =
        MEDIA_SOFT_COVER_TONE_DARK
    /**
     * The next-line mode key has no default here. The next-lyric-line boolean defaults to false.
     */
    const val KEY_HOOK_ISLAND_NEXT_LINE_MODE = "key_hook_island_next_line_mode"
    const val KEY_HOOK_NEXT_LYRIC_LINE = "key_hook_next_lyric_line"
    const val DEFAULT_HOOK_NEXT_LYRIC_LINE = false
    const val KEY_HOOK_FADING_EDGE_LENGTH = "key_hook_fading_edge_length"
    const val DEFAULT_HOOK_FADING_EDGE_LENGTH = 15
    const val KEY_HOOK_ADJACENT_BACKGROUND_TRANSLATION = "key_hook_adjacent_background_translation"
    /**
     * The early preview defaults to 0, which is not EARLY_NEXT_LINE_PREVIEW_CUSTOM (6). The custom
     * millisecond default is 100.
     */
    const val KEY_HOOK_EARLY_NEXT_LINE_PREVIEW = "key_hook_early_next_line_preview"
    const val KEY_HOOK_EARLY_NEXT_LINE_PREVIEW_CUSTOM_MS = "key_hook_early_next_line_preview_custom_ms"
    const val DEFAULT_HOOK_EARLY_NEXT_LINE_PREVIEW = 0
    const val DEFAULT_HOOK_EARLY_NEXT_LINE_PREVIEW_CUSTOM_MS = 100
    const val DEFAULT_HOOK_ADJACENT_BACKGROUND_TRANSLATION = false
    const val KEY_HOOK_CENTER_GROUP_VOCALS = "key_hook_center_group_vocals"
    const val DEFAULT_HOOK_CENTER_GROUP_VOCALS = false
    const val KEY_HOOK_CENTER_LYRIC = "key_hook_center_lyric"
    const val DEFAULT_HOOK_CENTER_LYRIC = false
    const val KEY_HOOK_NARROW_LATIN_FONT = "key_hook_narrow_latin_font"
    const val DEFAULT_HOOK_NARROW_LATIN_FONT = false

    const val KEY_HOOK_CUSTOM_TEXT_COLOR = "key_hook_custom_text_color"
    /**
     * A negative hex Int literal. The matching enabled flag defaults to false.
     */
    const val DEFAULT_HOOK_CUSTOM_TEXT_COLOR = -0x1
    const val KEY_HOOK_CUSTOM_TEXT_COLOR_ENABLED = "key_hook_custom_text_color_enabled"
    const val DEFAULT_HOOK_CUSTOM_TEXT_COLOR_ENABLED = false
    /**
     * No default is declared for the font path key.
     */
    const val KEY_HOOK_CUSTOM_FONT_PATH = "key_hook_custom_font_path"
    /**
     * The cover-extract colour, cover-extract gradient, monet and status-bar colour switches all
     * default to false. The gradient progress switch below defaults to true.
     */
    const val KEY_HOOK_EXTRACT_COVER_TEXT_COLOR = "key_hook_extract_cover_text_color"
    const val DEFAULT_HOOK_EXTRACT_COVER_TEXT_COLOR = false
    const val KEY_HOOK_EXTRACT_COVER_TEXT_GRADIENT = "key_hook_extract_cover_text_gradient"
    const val DEFAULT_HOOK_EXTRACT_COVER_TEXT_GRADIENT = false
    const val KEY_HOOK_MONET_TEXT_COLOR = "key_hook_monet_text_color"
    const val DEFAULT_HOOK_MONET_TEXT_COLOR = false
    const val KEY_HOOK_STATUS_BAR_TEXT_COLOR = "key_hook_status_bar_text_color"
    const val DEFAULT_HOOK_STATUS_BAR_TEXT_COLOR = false
    const val KEY_HOOK_GRADIENT_PROGRESS = "key_hook_gradient_progress"
    const val DEFAULT_HOOK_GRADIENT_PROGRESS = true

    const val KEY_HOOK_SYLLABLE_HIGHLIGHT = "key_hook_syllable_highlight"
    const val DEFAULT_HOOK_SYLLABLE_HIGHLIGHT = false

    /**
     * Syllable highlight defaults to false, while its relative option defaults to true.
     */
    const val KEY_HOOK_SYLLABLE_RELATIVE = "key_hook_syllable_relative"
    const val DEFAULT_HOOK_SYLLABLE_RELATIVE = true

    const val KEY_HOOK_WORD_MOTION_ENABLED = "key_hook_word_motion_enabled"
    const val DEFAULT_HOOK_WORD_MOTION_ENABLED = false
    /**
     * In both pairs the Latin default exceeds the CJK default: lift 0.06 against 0.05, and wave
     * 3.6 against 2.8.
     */
    const val KEY_HOOK_WORD_MOTION_CJK_LIFT = "key_hook_word_motion_cjk_lift"
    const val DEFAULT_HOOK_WORD_MOTION_CJK_LIFT = 0.05f
    const val KEY_HOOK_WORD_MOTION_CJK_WAVE = "key_hook_word_motion_cjk_wave"
    const val DEFAULT_HOOK_WORD_MOTION_CJK_WAVE = 2.8f
    const val KEY_HOOK_WORD_MOTION_LATIN_LIFT = "key_hook_word_motion_latin_lift"
    const val DEFAULT_HOOK_WORD_MOTION_LATIN_LIFT = 0.06f
    const val KEY_HOOK_WORD_MOTION_LATIN_WAVE = "key_hook_word_motion_latin_wave"
    const val DEFAULT_HOOK_WORD_MOTION_LATIN_WAVE = 3.6f

    const val KEY_HOOK_TRANSLATION_ONLY = "key_hook_translation_only"
    const val DEFAULT_HOOK_TRANSLATION_ONLY = false

    const val KEY_HOOK_REMOVE_CJK_LYRIC_SPACES = "key_hook_remove_cjk_lyric_spaces"
    const val DEFAULT_HOOK_REMOVE_CJK_LYRIC_SPACES = false

    const val KEY_HOOK_SWAP_TRANSLATION = "key_hook_swap_translation"
    const val DEFAULT_HOOK_SWAP_TRANSLATION = false

    /**
     * Pronunciation display and fallback have defaults here but no KEY_ constants in this object.
     */
    const val DEFAULT_HOOK_TRANSLATION_PRONUNCIATION_DISPLAY = TRANSLATION_PRONUNCIATION_DISPLAY_OFF

    const val DEFAULT_HOOK_TRANSLATION_PRONUNCIATION_FALLBACK = false

    const val KEY_HOOK_ENABLE_DYNAMIC_ISLAND = "key_hook_enable_dynamic_island"
    const val DEFAULT_HOOK_ENABLE_DYNAMIC_ISLAND = false

    /**
     * Max width defaults: 100 for the left width, 80 for the left content and 100 for the right
     * content.
     */
    const val KEY_HOOK_MAX_LEFT_WIDTH = "key_hook_max_left_width"
    const val DEFAULT_HOOK_MAX_LEFT_WIDTH = 100
    const val KEY_HOOK_ISLAND_INTERLUDE_MINIMAL_RIGHT = "key_hook_island_interlude_minimal_right"
    /**
     * Refers to DOTS (0) by name.
     */
    const val DEFAULT_HOOK_ISLAND_INTERLUDE_MINIMAL_RIGHT = ISLAND_INTERLUDE_MINIMAL_RIGHT_DOTS

    const val KEY_HOOK_ISLAND_RIGHT_ICON = "key_hook_island_right_icon"
    const val DEFAULT_HOOK_ISLAND_RIGHT_ICON = false

    const val KEY_HOOK_ISLAND_LEFT_CONTENT_MAX_WIDTH = "key_hook_island_left_content_max_width"
    const val DEFAULT_HOOK_ISLAND_LEFT_CONTENT_MAX_WIDTH = 80
    const val KEY_HOOK_ISLAND_RIGHT_CONTENT_MAX_WIDTH = "key_hook_island_right_content_max_width"
    const val DEFAULT_HOOK_ISLAND_RIGHT_CONTENT_MAX_WIDTH = 100
    const val KEY_HOOK_ISLAND_DYNAMIC_WIDTH = "key_hook_island_dynamic_width"
    const val DEFAULT_HOOK_ISLAND_DYNAMIC_WIDTH = false
    const val KEY_HOOK_ISLAND_DYNAMIC_LIMIT = "key_hook_island_dynamic_limit"
    const val DEFAULT_HOOK_ISLAND_DYNAMIC_LIMIT = false

    /**
     * The two lyric position keys have no defaults here. The left album switch defaults to true.
     */
    const val KEY_HOOK_ISLAND_LEFT_LYRIC_POSITION = "key_hook_island_left_lyric_position"
    const val KEY_HOOK_ISLAND_RIGHT_LYRIC_POSITION = "key_hook_island_right_lyric_position"
    const val KEY_HOOK_ISLAND_LEFT_ALBUM = "key_hook_island_left_album"
    const val DEFAULT_HOOK_ISLAND_LEFT_ALBUM = true

    // Unknown or null rates fall back to the elegant factor; custom rates are clamped.
    fun resolveSwitchAnimRateFactor(rate: String?, customRate: Float): Float {
        // The when compares rate with String equality, one branch at a time. For example,
        // "moderate" returns 0.7f, "swift" returns 0.4f, and any other string, or null, reaches
        // else and returns 1.0f. customRate is read only in the custom branch.
        return when (rate) {
            SWITCH_ANIM_RATE_SWIFT -> SWITCH_ANIM_RATE_SWIFT_FACTOR
            SWITCH_ANIM_RATE_MODERATE -> SWITCH_ANIM_RATE_MODERATE_FACTOR
            // coerceIn keeps the value inside 0.1 to 5.0 inclusive. For example, 7.0 becomes 5.0,
            // 0.05 becomes 0.1 and 2.5 stays 2.5. A NaN passes through unchanged, because both
            // bound comparisons are false for it.
            SWITCH_ANIM_RATE_CUSTOM -> customRate.coerceIn(SWITCH_ANIM_CUSTOM_RATE_MIN, SWITCH_ANIM_CUSTOM_RATE_MAX)
            else -> SWITCH_ANIM_RATE_ELEGANT_FACTOR
        }
    }
}
