/*
 * Converts ProviderCatalogRelease to and from a six-field kotlinx.serialization structure. The
 * static descriptor names the fields and marks the last two as optional. childSerializers returns
 * one serializer per field in the same index order. deserialize reads the fields into locals while
 * recording which ones arrived. serialize delegates writing to the class's own write$Self$app
 * between beginStructure and endStructure. The descriptor refers back to the single shared
 * INSTANCE.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderCatalogReleaseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor receives a non-null
     * serializer.
     */
    public static final ProviderCatalogReleaseSerializer INSTANCE = new ProviderCatalogReleaseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease",
                INSTANCE, 6);
        generatedDescriptor.addElement("versionCode", false);
        generatedDescriptor.addElement("versionName", false);
        generatedDescriptor.addElement("assetUrl", false);
        generatedDescriptor.addElement("sha256", false);
        // The true flag marks pluginApiVersion and minCoreVersionCode as optional, so input may
        // omit them. The first four fields are marked required.
        generatedDescriptor.addElement("pluginApiVersion", true);
        generatedDescriptor.addElement("minCoreVersionCode", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[6];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = nullableString;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProviderCatalogReleaseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int versionCode;
        int minCoreVersionCode;
        String sha256;
        int pluginApiVersion;
        String assetUrl;
        String versionName;
        int seenMask;
        // When the decoder promises the fields in index order, all six are read directly and every
        // bit of the mask is set, since 63 is binary 111111.
        if (composite.decodeSequentially()) {
            versionCode = composite.decodeIntElement(descriptor, 0);
            versionName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            assetUrl = composite.decodeStringElement(descriptor, 2);
            sha256 = composite.decodeStringElement(descriptor, 3);
            pluginApiVersion = composite.decodeIntElement(descriptor, 4);
            minCoreVersionCode = composite.decodeIntElement(descriptor, 5);
            seenMask = 63;
        } else {
            // Otherwise fields may arrive in any order or be missing. An int that is never read
            // stays 0, and a string that is never read stays null.
            boolean reading = true;
            versionCode = 0;
            minCoreVersionCode = 0;
            pluginApiVersion = 0;
            seenMask = 0;
            sha256 = null;
            assetUrl = null;
            versionName = null;
            while (reading) {
                // An index of -1 ends the structure. Each known index reads its field and sets bit
                // 1 << index, so input holding only versionCode, assetUrl and sha256 yields mask 1
                // | 4 | 8 = 13.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        versionCode = composite.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        // The earlier versionName is passed in as the previous value for this
                        // element.
                        versionName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, versionName);
                        seenMask |= 2;
                        continue;
                    case 2:
                        assetUrl = composite.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        sha256 = composite.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        pluginApiVersion = composite.decodeIntElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        minCoreVersionCode = composite.decodeIntElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    default:
                        // An index outside 0 to 5 is reported through
                        // ThrowHelper.throwUnknownField, and no object is built.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Both paths reach endStructure only after their elements have been consumed.
        composite.endStructure(descriptor);
        // The seen-field mask is passed to the constructor first, ahead of the decoded values.
        return new ProviderCatalogRelease(seenMask, versionCode, versionName, assetUrl, sha256, pluginApiVersion, minCoreVersionCode, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProviderCatalogRelease release = (ProviderCatalogRelease) value;
        SerialDescriptor descriptor = ProviderCatalogReleaseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ProviderCatalogRelease.write$Self$app(release, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
