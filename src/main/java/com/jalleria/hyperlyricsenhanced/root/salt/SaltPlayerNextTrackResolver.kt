package com.jalleria.hyperlyricsenhanced.root.salt

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderNextTrackFrame
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

/**
 * Reads the next track out of Salt Player's queue state objects. Their classes are obfuscated,
 * so fields are found by type as the profile describes them; accessors are made once per class.
 */
class SaltPlayerNextTrackResolver(private val profile: SaltPlayerNextTrackProfile) {
    private val accessors = ConcurrentHashMap<Class<*>, Any>()

    /** A queue state: the songs and the position of the one playing. */
    class StateHolder(val queue: List<*>, val position: Int)

    /** The fields of one class that the profile names by type, in declaration order. */
    class StateAccessors(private val fields: List<Field>) {
        fun read(state: Any, typeName: String): List<Any?> =
            fields.filter { it.type.name == typeName }.map { it.get(state) }

        companion object {
            @JvmStatic
            fun accessorForClass(owner: Any?, profile: SaltPlayerNextTrackProfile, type: Class<*>): StateAccessors {
                val wanted = setOf(profile.queueTypeName, profile.positionTypeName, String::class.java.name, "long")
                return StateAccessors(type.declaredFields.filter { it.type.name in wanted }.onEach { it.isAccessible = true })
            }

            @JvmStatic
            fun applyAccessor(function: SaltStateAccessorFunction, type: Any?): Any? = function.invoke(type)
        }
    }

    private fun accessorOf(value: Any): StateAccessors {
        val function = SaltStateAccessorFunction().also {
            it.owner = this
            it.arg0 = profile
        }
        val mapper = SaltStateAccessorMapper().also { it.owner = function }
        return accessors.computeIfAbsent(value.javaClass, mapper) as StateAccessors
    }

    /** The queue state in a value the commit method returned; null when it has no queue. */
    fun stateOf(value: Any?): StateHolder? {
        value ?: return null
        val accessor = accessorOf(value)
        val queue = accessor.read(value, profile.queueTypeName).firstOrNull() as? List<*> ?: return null
        val position = accessor.read(value, profile.positionTypeName).firstOrNull() as? Int ?: return null
        return StateHolder(queue, position)
    }

    /** A song's string fields by the profile's names, and its duration. */
    private fun songOf(song: Any): Pair<Map<String, String>, Long> {
        val accessor = accessorOf(song)
        val strings = accessor.read(song, String::class.java.name).map { it as String? ?: "" }
        val duration = accessor.read(song, "long").firstOrNull() as Long? ?: 0L
        return profile.stringFieldOrder.zip(strings).toMap() to duration
    }

    companion object {
        /**
         * The frame for a queue state: the song after the playing one, or a clear frame for the
         * playing song when it is the last (for the whole player when nothing plays).
         */
        @JvmStatic
        fun resolveFromState(owner: SaltPlayerNextTrackResolver, state: StateHolder): OfficialProviderNextTrackFrame {
            val current = state.queue.getOrNull(state.position)?.let { owner.songOf(it).first }
                ?: return OfficialProviderNextTrackFrame(true, "", "", "")
            val currentId = current["id"].orEmpty()
            val currentTitle = current["title"].orEmpty()
            val currentArtist = current["artist"].orEmpty()
            val next = state.queue.getOrNull(state.position + 1)
                ?: return OfficialProviderNextTrackFrame(true, currentId, currentTitle, currentArtist)
            val (song, duration) = owner.songOf(next)
            return OfficialProviderNextTrackFrame(
                false, currentId, currentTitle, currentArtist,
                song["id"].orEmpty(), song["title"].orEmpty(), song["artist"].orEmpty(), song["album"].orEmpty(), duration,
            )
        }
    }
}
