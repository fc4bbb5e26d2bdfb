/*
 * Holds the kotlinx.serialization models for the provider catalog, its entries and releases, a
 * pack manifest and a cached pack. Each class's serializer is a separate class that calls into the
 * class's companion. When decoding, it passes a bit mask of the elements it read to the secondary
 * constructor, which checks the required bits through requireSeen and puts defaults in for
 * optional elements whose bit is clear. When encoding, it calls write$Self$app, which writes every
 * element in declared index order. List and map element serializers are built lazily and looked up
 * by element index.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package com.jalleria.hyperlyricsenhanced.provider

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.CachedProviderPackSerializer
import unnamed.ProviderCatalogEntrySerializer
import unnamed.ProviderCatalogReleaseSerializer
import unnamed.ProviderPackManifestSerializer

/*
 * The provider catalog document, its entries and releases, a pack's manifest and the cached
 * verification of a pack. Their serializers are the decompiled ones beside them, written against
 * the plugin's members, which javac cannot see: so each class declares them itself (the
 * constructor taking the mask of the elements read, write$Self$app and the lazy child serializers).
 */

/** A required element that the mask says was not read fails as the plugin's constructor fails. */
private fun Int.requireSeen(mask: Int, serializer: KSerializer<*>): Int {
    // Because infix `and` binds tighter than `!=`, this tests (this and mask) != mask. For
    // example, seen 11 against mask 15 leaves bit 2 clear, so 11 != 15 and the missing-field
    // exception names that element.
    if (this and mask != mask) throwMissingFieldException(this, mask, serializer.descriptor)
    return this
}

/**
 * With PUBLICATION mode, racing first reads may each build a serializer, but every thread then
 * sees the first one published, and no lock is taken.
 */
private fun lazyChild(block: () -> KSerializer<*>): Lazy<KSerializer<*>> = lazy(LazyThreadSafetyMode.PUBLICATION, block)

/**
 * The mask 3 requires both elements. The `.let` runs the check before the first argument is passed
 * and then discards its result.
 */
@Serializable(with = ProviderCatalogDocumentSerializer::class)
data class ProviderCatalogDocument(val schemaVersion: Int, val providers: List<ProviderCatalogEntry>) {
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, schemaVersion: Int, providers: List<*>?, marker: SerializationConstructorMarker?) :
        this(seen.requireSeen(3, ProviderCatalogDocumentSerializer.instance).let { schemaVersion }, providers as List<ProviderCatalogEntry>)

    companion object {
        // Slots line up with element indices; index 0 is null because schemaVersion is written
        // with encodeIntElement and needs no child serializer.
        @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION, ProviderCatalogSupplier()) as Lazy<KSerializer<*>>)

        // Builds a list serializer over the entry serializer directly, apart from the lazy slot
        // used in write$Self$app.
        @JvmStatic fun providersSerializer(): KSerializer<*> = ListSerializer(ProviderCatalogEntrySerializer.instance)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun `write$Self$app`(self: ProviderCatalogDocument, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeIntElement(desc, 0, self.schemaVersion)
            // The `!!` requires slot 1 to be non-null; only the first use of `.value` builds the
            // serializer.
            output.encodeSerializableElement(desc, 1, `$childSerializers`[1]!!.value as KSerializer<List<ProviderCatalogEntry>>, self.providers)
        }
    }
}

/**
 * One provider of the catalog. versionName to sha256 describe its current pack when the catalog
 * lists no releases for it.
 */
@Serializable(with = ProviderCatalogEntrySerializer::class)
data class ProviderCatalogEntry(
    val id: String,
    val displayName: String,
    val targetPackages: List<String>,
    val available: Boolean,
    val versionName: String? = null,
    val versionCode: Int? = null,
    val assetUrl: String? = null,
    val sha256: String? = null,
    val releases: List<ProviderCatalogRelease> = emptyList(),
    val revokedVersionCodes: List<Int> = emptyList(),
) {
    /**
     * Mask 15 covers indices 0 to 3 (id, displayName, targetPackages, available). Indices 4 to 7
     * are nullable and passed on as given. Bits 0x100 and 0x200 are releases and
     * revokedVersionCodes, which become empty when unread. For example, seen 0x10F keeps the
     * decoded releases and empties revokedVersionCodes.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, id: String?, displayName: String?, targetPackages: List<*>?, available: Boolean, versionName: String?,
        versionCode: Int?, assetUrl: String?, sha256: String?, releases: List<*>?, revokedVersionCodes: List<*>?,
        marker: SerializationConstructorMarker?,
    ) : this(
        seen.requireSeen(15, ProviderCatalogEntrySerializer.instance).let { id!! }, displayName!!, targetPackages as List<String>, available,
        versionName, versionCode, assetUrl, sha256,
        if (seen and 0x100 == 0) emptyList() else releases as List<ProviderCatalogRelease>,
        if (seen and 0x200 == 0) emptyList() else revokedVersionCodes as List<Int>,
    )

    companion object {
        // Ten slots for elements 0 to 9; only the list-typed elements 2, 8 and 9 have serializers.
        @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, lazyChild { ListSerializer(String.serializer()) }, null, null, null, null, null,
            lazyChild { ListSerializer(ProviderCatalogReleaseSerializer.INSTANCE) }, lazyChild { ListSerializer(Int.serializer()) },
        )

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun `write$Self$app`(self: ProviderCatalogEntry, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.id)
            output.encodeStringElement(desc, 1, self.displayName)
            output.encodeSerializableElement(desc, 2, `$childSerializers`[2]!!.value as KSerializer<List<String>>, self.targetPackages)
            output.encodeBooleanElement(desc, 3, self.available)
            output.encodeNullableSerializableElement(desc, 4, String.serializer().nullable, self.versionName)
            output.encodeNullableSerializableElement(desc, 5, Int.serializer().nullable, self.versionCode)
            output.encodeNullableSerializableElement(desc, 6, String.serializer().nullable, self.assetUrl)
            output.encodeNullableSerializableElement(desc, 7, String.serializer().nullable, self.sha256)
            output.encodeSerializableElement(desc, 8, `$childSerializers`[8]!!.value as KSerializer<List<ProviderCatalogRelease>>, self.releases)
            output.encodeSerializableElement(desc, 9, `$childSerializers`[9]!!.value as KSerializer<List<Int>>, self.revokedVersionCodes)
        }
    }
}

/** One downloadable pack version of a provider. */
@Serializable(with = ProviderCatalogReleaseSerializer::class)
data class ProviderCatalogRelease(
    val versionCode: Int,
    val versionName: String?,
    val assetUrl: String,
    val sha256: String,
    val pluginApiVersion: Int = 1,
    val minCoreVersionCode: Int = 0,
) {
    /**
     * Mask 15 requires versionCode, versionName, assetUrl and sha256; versionName must be present
     * but may be null. Bit 16 (pluginApiVersion) falls back to 1 and bit 32 (minCoreVersionCode)
     * to 0. For example, seen 31 keeps the read pluginApiVersion and sets minCoreVersionCode to 0.
     */
    constructor(
        seen: Int, versionCode: Int, versionName: String?, assetUrl: String?, sha256: String?, pluginApiVersion: Int,
        minCoreVersionCode: Int, marker: SerializationConstructorMarker?,
    ) : this(
        seen.requireSeen(15, ProviderCatalogReleaseSerializer.INSTANCE).let { versionCode }, versionName, assetUrl!!, sha256!!,
        if (seen and 16 == 0) 1 else pluginApiVersion, if (seen and 32 == 0) 0 else minCoreVersionCode,
    )

    companion object {
        // All six elements are primitive or nullable String, so no child serializer array is kept,
        // and the defaulted integers are always written.
        @JvmStatic fun `write$Self$app`(self: ProviderCatalogRelease, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeIntElement(desc, 0, self.versionCode)
            output.encodeNullableSerializableElement(desc, 1, String.serializer().nullable, self.versionName)
            output.encodeStringElement(desc, 2, self.assetUrl)
            output.encodeStringElement(desc, 3, self.sha256)
            output.encodeIntElement(desc, 4, self.pluginApiVersion)
            output.encodeIntElement(desc, 5, self.minCoreVersionCode)
        }
    }
}

/**
 * The manifest inside a provider pack (`manifest.json`): which provider and version it is, the
 * class the module loads from it, and the SHA-256 of `classes.dex` and of each further dex file.
 */
@Serializable(with = ProviderPackManifestSerializer::class)
data class ProviderPackManifest(
    val schemaVersion: Int,
    val pluginApiVersion: Int,
    val pluginId: String,
    val displayName: String,
    val versionName: String,
    val versionCode: Int,
    val minCoreVersionCode: Int,
    val entryClass: String,
    val providerPackageName: String,
    val targetPackages: List<String>,
    val classesSha256: String,
    val dexSha256: Map<String, String> = emptyMap(),
) {
    /**
     * Mask 2047 is bits 0 to 10, so every element except dexSha256 (index 11, bit 2048) is
     * required. An unread dexSha256 becomes an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, schemaVersion: Int, pluginApiVersion: Int, pluginId: String?, displayName: String?, versionName: String?,
        versionCode: Int, minCoreVersionCode: Int, entryClass: String?, providerPackageName: String?, targetPackages: List<*>?,
        classesSha256: String?, dexSha256: Map<*, *>?, marker: SerializationConstructorMarker?,
    ) : this(
        seen.requireSeen(2047, ProviderPackManifestSerializer.INSTANCE).let { schemaVersion }, pluginApiVersion, pluginId!!, displayName!!,
        versionName!!, versionCode, minCoreVersionCode, entryClass!!, providerPackageName!!, targetPackages as List<String>,
        classesSha256!!, if (seen and 2048 == 0) emptyMap() else dexSha256 as Map<String, String>,
    )

    companion object {
        // Twelve slots; only targetPackages (index 9) and dexSha256 (index 11) need serializers.
        @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, lazyChild { ListSerializer(String.serializer()) }, null,
            lazyChild { MapSerializer(String.serializer(), String.serializer()) },
        )

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun `write$Self$app`(self: ProviderPackManifest, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeIntElement(desc, 0, self.schemaVersion)
            output.encodeIntElement(desc, 1, self.pluginApiVersion)
            output.encodeStringElement(desc, 2, self.pluginId)
            output.encodeStringElement(desc, 3, self.displayName)
            output.encodeStringElement(desc, 4, self.versionName)
            output.encodeIntElement(desc, 5, self.versionCode)
            output.encodeIntElement(desc, 6, self.minCoreVersionCode)
            output.encodeStringElement(desc, 7, self.entryClass)
            output.encodeStringElement(desc, 8, self.providerPackageName)
            output.encodeSerializableElement(desc, 9, `$childSerializers`[9]!!.value as KSerializer<List<String>>, self.targetPackages)
            output.encodeStringElement(desc, 10, self.classesSha256)
            output.encodeSerializableElement(desc, 11, `$childSerializers`[11]!!.value as KSerializer<Map<String, String>>, self.dexSha256)
        }
    }
}

/** A pack verified earlier: its SHA-256 and its manifest, kept so the pack is not verified again. */
@Serializable(with = CachedProviderPackSerializer::class)
data class CachedProviderPack(val packSha256: String, val manifest: ProviderPackManifest) {
    /**
     * Mask 3 requires both the pack hash and the manifest before the non-null assertions run.
     */
    constructor(seen: Int, packSha256: String?, manifest: ProviderPackManifest?, marker: SerializationConstructorMarker?) :
        this(seen.requireSeen(3, CachedProviderPackSerializer.INSTANCE).let { packSha256!! }, manifest!!)

    companion object {
        @JvmStatic fun `write$Self$app`(self: CachedProviderPack, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.packSha256)
            // The nested manifest uses its serializer instance directly rather than a lazy child
            // slot.
            output.encodeSerializableElement(desc, 1, ProviderPackManifestSerializer.INSTANCE as KSerializer<ProviderPackManifest>, self.manifest)
        }
    }
}
