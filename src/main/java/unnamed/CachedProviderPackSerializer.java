/*
 * Converts CachedProviderPack objects to and from a kotlinx.serialization structure of two
 * elements: a string packSha256 at index 0 and a manifest at index 1, which
 * ProviderPackManifestSerializer handles. One shared instance holds a static descriptor that is
 * built once in the static initializer. Every encode and decode opens and closes a structure
 * against that descriptor. While decoding, a bit mask records which elements were seen, and the
 * mask is passed to the CachedProviderPack constructor. Encoding hands the field writing to the
 * class's own write method.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.CachedProviderPack;
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CachedProviderPackSerializer implements GeneratedSerializer {
    public static final CachedProviderPackSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CachedProviderPackSerializer cachedProviderPackSerializer = new CachedProviderPackSerializer();
        INSTANCE = cachedProviderPackSerializer;
        // The descriptor is built with this serializer and an element count of 2. The order in
        // which elements are added fixes indices 0 and 1, which deserialize and childSerializers
        // rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.provider.CachedProviderPack", cachedProviderPackSerializer, 2);
        // The false argument marks neither element as optional.
        pluginGeneratedSerialDescriptor.addElement("packSha256", false);
        pluginGeneratedSerialDescriptor.addElement("manifest", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the element indices: the string serializer for index 0, the
        // manifest serializer for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, ProviderPackManifestSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ProviderPackManifest providerPackManifest;
        String packSha256;
        int seenMask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format delivers the elements in index order, so both are read
        // directly and the mask is set to 3, with bits 0 and 1 both on.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            providerPackManifest = (ProviderPackManifest) beginStructure.decodeSerializableElement(serialDescriptor, 1, ProviderPackManifestSerializer.INSTANCE, null);
            seenMask = 3;
            packSha256 = decodeStringElement;
        } else {
            ProviderPackManifest decodedManifest = null;
            String decodedSha256 = null;
            boolean decoding = true;
            int decodedMask = 0;
            // The loop reads indices until decodeElementIndex returns -1. Index 0 sets mask bit 1
            // and index 1 sets bit 2, so input holding only a manifest ends with a mask of 2 and a
            // null packSha256.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // The earlier decoded manifest is passed as the old value, so a
                            // repeated index 1 hands the previous result to the manifest
                            // serializer.
                            decodedManifest = (ProviderPackManifest) beginStructure.decodeSerializableElement(serialDescriptor, 1, ProviderPackManifestSerializer.INSTANCE, decodedManifest);
                            decodedMask |= 2;
                        } else {
                            // Any index other than 0 or 1 goes to ThrowHelper; the return null
                            // only follows that call.
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        decodedSha256 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                    decoding = true;
                }
            }
            providerPackManifest = decodedManifest;
            seenMask = decodedMask;
            packSha256 = decodedSha256;
        }
        beginStructure.endStructure(serialDescriptor);
        // The seen mask goes to the constructor along with both values; an element that never
        // arrived is passed as null.
        return new CachedProviderPack(seenMask, packSha256, providerPackManifest, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CachedProviderPack cachedProviderPack = (CachedProviderPack) obj;
        encoder.getClass();
        cachedProviderPack.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The class's own write method writes the fields between beginStructure and endStructure.
        CachedProviderPack.write$Self$app(cachedProviderPack, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
