/*
 * Serializer for a twelve-element provider pack manifest, following the kotlinx.serialization
 * generated-serializer contract. The static block builds one shared instance and its descriptor.
 * The descriptor's element order fixes the indices used by childSerializers, by deserialize and by
 * the manifest's own writer. Decoding runs either a sequential pass or an index-driven loop,
 * records in a bit mask which elements appeared, and hands that mask to the manifest constructor
 * together with the values. Encoding opens a structure and delegates the field writes to the
 * manifest's write$Self$app.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest;

import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderPackManifestSerializer implements GeneratedSerializer {
    /**
     * The descriptor is created with this instance as its serializer, so INSTANCE is built before
     * the descriptor.
     */
    public static final ProviderPackManifestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProviderPackManifestSerializer providerPackManifestSerializer = new ProviderPackManifestSerializer();
        INSTANCE = providerPackManifestSerializer;
        // The element count 12 must match the addElement calls below and the array in
        // childSerializers. Element index i corresponds to bit 1 << i in the seen mask.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest", providerPackManifestSerializer, 12);
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", false);
        pluginGeneratedSerialDescriptor.addElement("pluginApiVersion", false);
        pluginGeneratedSerialDescriptor.addElement("pluginId", false);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("versionName", false);
        pluginGeneratedSerialDescriptor.addElement("versionCode", false);
        pluginGeneratedSerialDescriptor.addElement("minCoreVersionCode", false);
        pluginGeneratedSerialDescriptor.addElement("entryClass", false);
        pluginGeneratedSerialDescriptor.addElement("providerPackageName", false);
        pluginGeneratedSerialDescriptor.addElement("targetPackages", false);
        pluginGeneratedSerialDescriptor.addElement("classesSha256", false);
        // dexSha256 is the only element marked optional, so input may omit it; the other eleven
        // are added as required.
        pluginGeneratedSerialDescriptor.addElement("dexSha256", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Elements 9 and 11 take their serializers from the manifest's lazy table because they are
        // a List and a Map; every other element is an Int or a String.
        Lazy[] lazyArr = ProviderPackManifest.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow the descriptor: Int serializers at indices 0, 1, 5 and 6, and
        // String serializers at 2, 3, 4, 7, 8 and 10.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, (KSerializer) lazyArr[9].getValue(), stringSerializer, (KSerializer) lazyArr[11].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ProviderPackManifest.$childSerializers;
        // bit mask of the elements that were read
        int seenMask = 0;
        Map dexSha256 = null;
        int schemaVersion;
        int pluginApiVersion;
        String pluginId;
        String displayName;
        String versionName;
        int versionCode;
        int minCoreVersionCode;
        String entryClass;
        String providerPackageName;
        List targetPackages;
        String classesSha256;
        // In sequential mode every element is read once, in index order, so the mask is set to
        // 4095, which has all twelve bits set.
        if (beginStructure.decodeSequentially()) {
            schemaVersion = beginStructure.decodeIntElement(serialDescriptor, 0);
            pluginApiVersion = beginStructure.decodeIntElement(serialDescriptor, 1);
            pluginId = beginStructure.decodeStringElement(serialDescriptor, 2);
            displayName = beginStructure.decodeStringElement(serialDescriptor, 3);
            versionName = beginStructure.decodeStringElement(serialDescriptor, 4);
            versionCode = beginStructure.decodeIntElement(serialDescriptor, 5);
            minCoreVersionCode = beginStructure.decodeIntElement(serialDescriptor, 6);
            entryClass = beginStructure.decodeStringElement(serialDescriptor, 7);
            providerPackageName = beginStructure.decodeStringElement(serialDescriptor, 8);
            // null is passed as the previous value because this path reads each element only once.
            targetPackages = (List) beginStructure.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyArr[9].getValue(), null);
            classesSha256 = beginStructure.decodeStringElement(serialDescriptor, 10);
            dexSha256 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazyArr[11].getValue(), null);
            seenMask = 4095;
        } else {
            // In the loop path, elements that never appear keep these null or 0 values.
            classesSha256 = null;
            entryClass = null;
            displayName = null;
            providerPackageName = null;
            versionName = null;
            pluginId = null;
            boolean reading = true;
            schemaVersion = 0;
            minCoreVersionCode = 0;
            versionCode = 0;
            pluginApiVersion = 0;
            targetPackages = null;
            // Each decodeElementIndex call returns the index of the next element present, or -1 at
            // the end of the structure, so elements may arrive in any order.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        schemaVersion = beginStructure.decodeIntElement(serialDescriptor, 0);
                        // Each case sets bit 1 << index. For example, versionCode at index 5 sets
                        // 32. Input with everything except dexSha256 ends with a mask of 2047.
                        seenMask |= 1;
                        break;
                    case 1:
                        pluginApiVersion = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        pluginId = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        displayName = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        versionName = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        versionCode = beginStructure.decodeIntElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        minCoreVersionCode = beginStructure.decodeIntElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        entryClass = beginStructure.decodeStringElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        providerPackageName = beginStructure.decodeStringElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        // The list decoded so far is passed as the previous value to
                        // decodeSerializableElement; the map at index 11 is handled the same way.
                        targetPackages = (List) beginStructure.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyArr[9].getValue(), targetPackages);
                        seenMask |= 512;
                        break;
                    case 10:
                        classesSha256 = beginStructure.decodeStringElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        break;
                    case 11:
                        dexSha256 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazyArr[11].getValue(), dexSha256);
                        seenMask |= 2048;
                        break;
                    default:
                        // An index outside 0 to 11 goes to throwUnknownField, and the return below
                        // it is reached only if that call returns.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure runs after either path and before the manifest is constructed.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor along with the values. Elements that were not read
        // arrive as null or 0, and the trailing null fills the constructor's last parameter.
        return new ProviderPackManifest(seenMask, schemaVersion, pluginApiVersion, pluginId, displayName, versionName, versionCode, minCoreVersionCode, entryClass, providerPackageName, targetPackages, classesSha256, dexSha256, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Any object other than a manifest fails this cast with ClassCastException.
        ProviderPackManifest providerPackManifest = (ProviderPackManifest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The writing of each field is delegated to the manifest between beginStructure and
        // endStructure.
        ProviderPackManifest.write$Self$app(providerPackManifest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
