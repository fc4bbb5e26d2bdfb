package com.jalleria.hyperlyricsenhanced.root.lyricon.provider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * ProviderMetadata holds arbitrary string key-value metadata for a provider.
 * It is a read-only Map backed by the given map.
 */
@Parcelize
@Serializable
public class ProviderMetadata(
    private val map: Map<String, String?> = emptyMap()
) : Map<String, String?>, Parcelable {

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun containsKey(key: String): Boolean = map.containsKey(key)

    override fun containsValue(value: String?): Boolean = map.containsValue(value)

    /**
     * Null means either the key is missing or it is stored with a null value; containsKey tells
     * them apart.
     */
    override fun get(key: String): String? = map[key]

    override val entries: Set<Map.Entry<String, String?>>
        get() = map.entries

    override val keys: Set<String>
        get() = map.keys

    override val values: Collection<String?>
        get() = map.values
}

/**
 * Creates a ProviderMetadata instance from a vararg of key-value pairs.
 */
public fun providerMetadataOf(vararg pairs: Pair<String, String?>): ProviderMetadata {
    // A repeated key keeps the value from its last pair, and passing no pairs gives empty
    // metadata.
    return ProviderMetadata(mapOf(*pairs))
}
