/*
 * Converts ProviderCatalogEntry values to and from kotlinx.serialization's structured form through
 * a ten-element descriptor built once in the static block. Decoding reads elements into locals,
 * records which ones arrived in a bit mask, and passes the mask with the values to the entry's
 * constructor. Encoding hands the writing of elements to the entry itself. Element indices 0 to 9
 * must agree across the descriptor, childSerializers and both decode paths, so adding or moving a
 * field means changing all four.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderCatalogEntrySerializer implements GeneratedSerializer {

    /**
     * A single shared serializer, created in the static block before the descriptor that refers to
     * it.
     */
    public static final ProviderCatalogEntrySerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 2, 8 and 9 take their serializers from the entry's lazy array, and getValue()
        // builds each one on first use.
        final Lazy[] $childSerializers = ProviderCatalogEntry.$childSerializers;
        // The order matches the descriptor indices: two strings, the target package list, a
        // boolean, then nullable serializers for versionName, versionCode, assetUrl and sha256,
        // then the two remaining lists.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) $childSerializers[2].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) $childSerializers[8].getValue(), (KSerializer) $childSerializers[9].getValue()};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // getClass() throws NullPointerException on a null decoder before any structure is opened.
        decoder.getClass();
        final SerialDescriptor descriptor = ProviderCatalogEntrySerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = ProviderCatalogEntry.$childSerializers;
        String id;
        String displayName;
        List targetPackages;
        boolean available;
        String versionName;
        Integer versionCode;
        String assetUrl;
        String sha256;
        List releases;
        List revokedVersionCodes;
        // bit mask of the elements that were read
        int seen;
        // In sequential mode, elements are read in declared order, index 0 through 9, without
        // asking the decoder for indices.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(descriptor, 0);
            displayName = beginStructure.decodeStringElement(descriptor, 1);
            targetPackages = (List) beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), null);
            available = beginStructure.decodeBooleanElement(descriptor, 3);
            versionName = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            versionCode = beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
            assetUrl = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
            sha256 = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
            releases = (List) beginStructure.decodeSerializableElement(descriptor, 8, (DeserializationStrategy) $childSerializers[8].getValue(), null);
            revokedVersionCodes = (List) beginStructure.decodeSerializableElement(descriptor, 9, (DeserializationStrategy) $childSerializers[9].getValue(), null);
            // All ten bits are set (0x3FF) because every element was read.
            seen = 1023;
        }
        else {
            boolean decoding = true;
            // These are the starting values for elements that never arrive: false for available,
            // null for everything else, and no bits set in the mask.
            seen = 0;
            available = false;
            id = null;
            displayName = null;
            targetPackages = null;
            versionName = null;
            versionCode = null;
            assetUrl = null;
            sha256 = null;
            releases = null;
            revokedVersionCodes = null;
            while (decoding) {
                // Gives the index of the next element in whatever order the input holds them, or
                // -1 once the structure is exhausted.
                final int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        // Each case sets bit n for index n. For example, input holding only id,
                        // displayName and available leaves seen as 0x1 | 0x2 | 0x8 = 0xB, which is
                        // 11.
                        seen |= 0x1;
                        continue;
                    }
                    case 1: {
                        displayName = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 2: {
                        // The value read so far is passed back as the previous value, so an
                        // element that appears twice is decoded with the earlier result available.
                        targetPackages = (List) beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), targetPackages);
                        seen |= 0x4;
                        continue;
                    }
                    case 3: {
                        available = beginStructure.decodeBooleanElement(descriptor, 3);
                        seen |= 0x8;
                        continue;
                    }
                    case 4: {
                        // A null in the input is stored as null but still sets the bit, so the
                        // mask separates an explicit null from an absent element.
                        versionName = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, versionName);
                        seen |= 0x10;
                        continue;
                    }
                    case 5: {
                        versionCode = beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, versionCode);
                        seen |= 0x20;
                        continue;
                    }
                    case 6: {
                        assetUrl = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, assetUrl);
                        seen |= 0x40;
                        continue;
                    }
                    case 7: {
                        sha256 = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, sha256);
                        seen |= 0x80;
                        continue;
                    }
                    case 8: {
                        releases = (List) beginStructure.decodeSerializableElement(descriptor, 8, (DeserializationStrategy) $childSerializers[8].getValue(), releases);
                        seen |= 0x100;
                        continue;
                    }
                    case 9: {
                        revokedVersionCodes = (List) beginStructure.decodeSerializableElement(descriptor, 9, (DeserializationStrategy) $childSerializers[9].getValue(), revokedVersionCodes);
                        seen |= 0x200;
                        continue;
                    }
                    default: {
                        // Any index other than -1 to 9 goes to ThrowHelper.throwUnknownField, then
                        // null is returned and endStructure is not reached.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }


        beginStructure.endStructure(descriptor);
        // The mask comes first, followed by the ten values in index order; the final argument is
        // null.
        return new ProviderCatalogEntry(seen, id, displayName, targetPackages, available, versionName, versionCode, assetUrl, sha256, releases, revokedVersionCodes, null);
    }




    static {
        instance = new ProviderCatalogEntrySerializer();
        // The serial name is the entry's fully qualified class name, with this serializer attached
        // and ten elements declared.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry", instance, 10);
        // Indices follow the order of the addElement calls. False marks the first four elements as
        // required, while true marks the last six as optional, so input may omit them.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("displayName", false);
        serialDescriptor.addElement("targetPackages", false);
        serialDescriptor.addElement("available", false);
        serialDescriptor.addElement("versionName", true);
        serialDescriptor.addElement("versionCode", true);
        serialDescriptor.addElement("assetUrl", true);
        serialDescriptor.addElement("sha256", true);
        serialDescriptor.addElement("releases", true);
        serialDescriptor.addElement("revokedVersionCodes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ProviderCatalogEntrySerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ProviderCatalogEntry providerCatalogEntry = (ProviderCatalogEntry)o;
        // Both getClass() calls throw NullPointerException for a null encoder or entry before
        // anything is written.
        encoder.getClass();
        providerCatalogEntry.getClass();
        final SerialDescriptor descriptor = ProviderCatalogEntrySerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The entry writes its own elements into the open structure using the same descriptor, and
        // the structure is closed afterwards.
        ProviderCatalogEntry.write$Self$app(providerCatalogEntry, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
