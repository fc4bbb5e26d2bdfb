/*
 * Declares the navigation routes as a sealed NavKey hierarchy. Screens without arguments are data
 * objects, each with a static accessor to its generated serializer. The four routes that carry
 * values use hand-written serializers instead. Decoding passes their constructor an int in which
 * bit n set means element n was read. That constructor fills a default where the bit is clear and
 * throws the missing-field exception when a required bit is clear. Encoding goes through each
 * companion's write$Self$app, which leaves default values out unless the encoder asks for them.
 * The outer companion caches the one sealed serializer that covers every route.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package com.jalleria.hyperlyricsenhanced.ui.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.RouteSupplier

/**
 * The app's navigation routes. The back stack is saved as JSON through [serializer], which is the
 * sealed serializer that [RouteSerializers] builds; each route class holds the plugin's members
 * (write$Self, the seen-mask constructor) that the serializers beside this file call.
 */
sealed class Route : NavKey {
    /**
     * Each parameterless route is a data object, so equality and its saved form come from its
     * single instance; the static accessor returns the plugin-generated object serializer, which
     * encodes an empty structure.
     */
    @Serializable data object AppleLyricsImageBackground : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object AppleLyricsImageBackgroundColor : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object AppleMusicOptimization : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object Changelog : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object ClassicAodSettings : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object Contributors : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object DynamicIslandNotification : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object Help : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object HookSettings : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object HyperIslandAlbumCoverWhitelist : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object HyperIslandPureMusicKeywords : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object HyperIslandRealRhythmCustom : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object HyperIslandSettings : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object HyperIslandTouchSettings : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object Licenses : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object LockScreenAodSettings : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object Log : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    @Serializable data object LyricAnimation : Route() { @JvmStatic fun createSerializer(): KSerializer<*> = serializer() }
    /**
     * From this route down the accessor is named create rather than createSerializer; it returns
     * the same kind of generated object serializer.
     */
    @Serializable data object LyricDisplay : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object LyricProvider : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object LyricProviderDownloads : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object LyricScroll : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object LyricSettings : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object LyricTranslation : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object Main : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object MediaCardSettings : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object MediaSessionOnlineFallbackPlayers : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object OnlineLyricCache : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object OnlineTranslationSources : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object Poetry : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object Setup : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object SetupReview : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }
    @Serializable data object VerbatimLyric : Route() { @JvmStatic fun create(): KSerializer<*> = serializer() }

    /**
     * The cached songs of one group of the online lyric cache, optionally of one source and
     * players. The serializers beside this file are written against the plugin's members, which
     * javac cannot see, so the class declares them itself: the constructor that takes the mask of
     * the elements read, write$Self$app and the lazy child serializers.
     */
    @Serializable(with = OnlineLyricCacheGroupSerializer::class)
    data class OnlineLyricCacheGroup(
        val grouping: String,
        val name: String,
        val source: String? = null,
        val players: List<String> = emptyList(),
    ) : Route() {
        /**
         * Mask 3 tests bits 0 and 1 together, so grouping and name are both required: with seen =
         * 5 (grouping and source read), 5 and 3 is 1, not 3, and decoding throws. Bit 4 stands for
         * source and bit 8 for players; when either is clear, null or the empty list is used.
         */
        constructor(seen: Int, grouping: String?, name: String?, source: String?, players: List<String>?, marker: SerializationConstructorMarker?) :
            this(grouping.required(seen, 3, OnlineLyricCacheGroupSerializer.INSTANCE), name!!, if (seen and 4 == 0) null else source, if (seen and 8 == 0) emptyList() else players!!)

        companion object {
            // Indexed by element: only players, element 3, needs a child serializer, so slots 0 to
            // 2 hold null. PUBLICATION lets racing threads each build the list serializer, but
            // only the first value is kept.
            @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>?> =
                arrayOf(null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, RouteSupplier(10) as () -> KSerializer<*>))

            /** The serializer of [players]: RouteSupplier 10 builds it for the lazy above. */
            @JvmStatic fun create(): KSerializer<*> = ListSerializer(String.serializer())

            @JvmStatic fun `write$Self$app`(self: OnlineLyricCacheGroup, output: CompositeEncoder, desc: SerialDescriptor) {
                // grouping and name have no default, so both are always written.
                output.encodeStringElement(desc, 0, self.grouping)
                output.encodeStringElement(desc, 1, self.name)
                // A null source is skipped unless the format encodes defaults; on decoding its bit
                // then stays clear and the constructor restores null.
                if (output.shouldEncodeElementDefault(desc, 2) || self.source != null) {
                    output.encodeNullableSerializableElement(desc, 2, String.serializer(), self.source)
                }
                // The comparison is by contents, so any empty list counts as the default and is
                // left out.
                if (output.shouldEncodeElementDefault(desc, 3) || self.players != emptyList<String>()) {
                    // The lazy holds the list-of-strings serializer; the cast only restores the
                    // element type that the array's wildcard loses.
                    @Suppress("UNCHECKED_CAST")
                    output.encodeSerializableElement(desc, 3, `$childSerializers`[3]!!.value as KSerializer<List<String>>, self.players)
                }
            }
        }
    }

    @Serializable(with = OnlineLyricCacheSongDetailSerializer::class)
    data class OnlineLyricCacheSongDetail(val tag: String) : Route() {
        /**
         * Mask 1 is element 0, the tag, which has no default; if it was not read, decoding throws
         * the missing-field exception.
         */
        constructor(seen: Int, tag: String?, marker: SerializationConstructorMarker?) :
            this(tag.required(seen, 1, OnlineLyricCacheSongDetailSerializer.INSTANCE))

        companion object {
            @JvmStatic fun `write$Self$app`(self: OnlineLyricCacheSongDetail, output: CompositeEncoder, desc: SerialDescriptor) {
                output.encodeStringElement(desc, 0, self.tag)
            }
        }
    }

    @Serializable(with = OnlineLyricCacheSourceSerializer::class)
    data class OnlineLyricCacheSource(val source: String) : Route() {
        /**
         * As with the song detail, bit 0 must be set, or the source is reported missing.
         */
        constructor(seen: Int, source: String?, marker: SerializationConstructorMarker?) :
            this(source.required(seen, 1, OnlineLyricCacheSourceSerializer.instance))

        companion object {
            @JvmStatic fun `write$Self$app`(self: OnlineLyricCacheSource, output: CompositeEncoder, desc: SerialDescriptor) {
                output.encodeStringElement(desc, 0, self.source)
            }
        }
    }

    /** The settings page; [scrollToFeatureSwitches] opens it scrolled to the feature entries. */
    @Serializable(with = SettingsSerializer::class)
    data class Settings(val scrollToFeatureSwitches: Boolean = false) : Route() {
        /**
         * Bit 1 set means the flag was read; otherwise false is used whatever value was passed, so
         * seen = 0 with true gives false.
         */
        constructor(seen: Int, scrollToFeatureSwitches: Boolean, marker: SerializationConstructorMarker?) :
            this(seen and 1 != 0 && scrollToFeatureSwitches)

        companion object {
            @JvmStatic fun `write$Self$app`(self: Settings, output: CompositeEncoder, desc: SerialDescriptor) {
                // The default false is omitted unless the format encodes defaults, so Settings()
                // is saved with no elements and reads back as false.
                if (output.shouldEncodeElementDefault(desc, 0) || self.scrollToFeatureSwitches) {
                    output.encodeBooleanElement(desc, 0, self.scrollToFeatureSwitches)
                }
            }
        }
    }

    companion object {
        /**
         * Built on the first call to serializer() and kept afterwards, so every save and restore
         * of the back stack uses the same sealed serializer.
         */
        private val cachedSerializer by lazy(LazyThreadSafetyMode.PUBLICATION) { RouteSerializers.INSTANCE.serializer() }

        fun serializer(): KSerializer<Route> = cachedSerializer

        /** A required element that the mask says was not read fails as the plugin's constructor fails. */
        private fun String?.required(seen: Int, mask: Int, serializer: KSerializer<*>): String {
            // The masked bits are compared to the whole mask, so a mask of several bits needs
            // every one of them set; with mask 3 and seen = 2 the result is 2 and the call throws.
            if (seen and mask != mask) throwMissingFieldException(seen, mask, serializer.descriptor)
            // Reached only when the bits were set; an element that was read but is null still
            // fails here with a NullPointerException.
            return this!!
        }
    }
}
