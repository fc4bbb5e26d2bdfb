/*
 * Shared string constants that both sides of the Apple Music bridge must match exactly: the
 * package names involved, the action names for registering, requesting and resolving original
 * metadata, the keys for the extras, the content-type labels and the tag for the native source.
 */
package com.jalleria.hyperlyricsenhanced.contract

object AppleDirectBridgeContract {
    const val APPLE_MUSIC_PACKAGE = "com.apple.android.music"
    const val SYSTEM_UI_PACKAGE = "com.android.systemui"
    const val ACTION_REGISTER = "com.jalleria.hyperlyricsenhanced.applemusic.REGISTER_DIRECT_BRIDGE"
    const val ACTION_REQUEST = "com.jalleria.hyperlyricsenhanced.applemusic.REQUEST_DIRECT_BRIDGE"
    const val ACTION_RESOLVE_ORIGINAL_METADATA =
        "com.jalleria.hyperlyricsenhanced.applemusic.RESOLVE_ORIGINAL_METADATA"
    const val EXTRA_BINDER = "bridge"
    const val EXTRA_MEDIA_ID = "media_id"
    const val CONTENT_TYPE_LYRICS = "lyrics"
    const val CONTENT_TYPE_TRANSLATION = "translation"
    const val CONTENT_TYPE_PRONUNCIATION = "pronunciation"
    const val CONTENT_TYPE_SOURCE_STATUS = "source_status"
    const val CONTENT_TYPE_CLEAR_CACHE = "clear_cache"
    const val SOURCE_APPLE_NATIVE = "APPLE"
}
