/*
 * Converts ProviderTargetStateSnapshot to and from kotlinx.serialization formats. One shared
 * INSTANCE owns a descriptor, built once in the static block, with three optional map-valued
 * elements. Their serializers come from ProviderTargetStateSnapshot.$childSerializers in element
 * order. Decoding records which elements were read in a bitmask that goes to the snapshot's
 * constructor. Encoding hands the field writing to the snapshot's write$Self$app between
 * beginStructure and endStructure.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProviderTargetStateSnapshotSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it.
     */
    public static final ProviderTargetStateSnapshotSerializer INSTANCE = new ProviderTargetStateSnapshotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot", INSTANCE, 3);
        // The true flag marks each element optional, so input may leave out any of the three.
        pluginGeneratedSerialDescriptor.addElement("badVersionsByPlugin", true);
        pluginGeneratedSerialDescriptor.addElement("loadedVersionByPlugin", true);
        pluginGeneratedSerialDescriptor.addElement("loadedVersionNameByPlugin", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Indexes 0, 1 and 2 must follow the addElement order, because elements are matched to
        // serializers by position.
        Lazy[] $childSerializers = ProviderTargetStateSnapshot.$childSerializers;
        return new KSerializer[]{
                (KSerializer) $childSerializers[0].getValue(),
                (KSerializer) $childSerializers[1].getValue(),
                (KSerializer) $childSerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Map map;
        Map map2;
        Map map3;
        int i;
        // getClass() here only throws NullPointerException for a null decoder before any decoding
        // starts.
        decoder.getClass();
        SerialDescriptor descriptor2 = ProviderTargetStateSnapshotSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ProviderTargetStateSnapshot.$childSerializers;
        // In sequential mode the format supplies every element in order, so all three are read
        // without index lookups and the mask is 7, that is 1 | 2 | 4.
        if (beginStructure.decodeSequentially()) {
            map = (Map) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            map2 = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            map3 = (Map) beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            i = 7;
        } else {
            map = null;
            map2 = null;
            boolean z = true;
            i = 0;
            map3 = null;
            while (z) {
                // Each index sets its own bit. For input holding only loadedVersionByPlugin, the
                // loop ends with i = 2 once decodeElementIndex returns -1, the end marker.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // An index outside 0 to 2 goes to ThrowHelper.throwUnknownField
                                // instead of being skipped.
                                ThrowHelper.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // The map read so far is passed as the previous value, so an element
                            // that appears twice is decoded with the first result available.
                            map3 = (Map) beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazyArr[2].getValue(), map3);
                            i |= 4;
                        } else {
                            map2 = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), map2);
                            i |= 2;
                        }
                    } else {
                        map = (Map) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), map);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask tells the constructor which maps were actually decoded; maps that were not seen
        // are still null at this point.
        return new ProviderTargetStateSnapshot(i, map, map2, map3, null);
    }

    @Override
    // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProviderTargetStateSnapshot providerTargetStateSnapshot = (ProviderTargetStateSnapshot) obj;
        encoder.getClass();
        providerTargetStateSnapshot.getClass();
        SerialDescriptor descriptor2 = ProviderTargetStateSnapshotSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ProviderTargetStateSnapshot.write$Self$app(providerTargetStateSnapshot, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
