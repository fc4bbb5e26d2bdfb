/*
 * Converts GitHubReleaseAsset to and from kotlinx.serialization formats as a structure with a
 * single string element, "name", at index 0. A static block creates the one shared instance and
 * its descriptor, and every method reuses that descriptor. deserialize tracks with a one-bit mask
 * whether "name" was read, then passes the mask and value to the GitHubReleaseAsset constructor.
 * serialize opens the structure, lets GitHubReleaseAsset.write$Self$app write the fields, and
 * closes it.
 */
package com.jalleria.hyperlyricsenhanced.utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ThrowHelper;

public final class GitHubReleaseAssetSerializer implements GeneratedSerializer {
    public static final GitHubReleaseAssetSerializer instance;

    static {
        final GitHubReleaseAssetSerializer serializer = new GitHubReleaseAssetSerializer();
        final PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.jalleria.hyperlyricsenhanced.utils.GitHubReleaseAsset",
                                serializer, 1);
        // "name" is index 0 and is marked not optional.
        localPluginGeneratedSerialDescriptor.addElement("name", false);
        // The instance is assigned first; the descriptor above already holds it as the serializer
        // that owns it.
        instance = serializer;
        descriptor = localPluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 0 is the string serializer, matching the element index of "name".
        return new KSerializer[] {StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int seen = 1;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeDecoder localCompositeDecoder = decoder.beginStructure(localSerialDescriptor);
        Object name;
        // Sequential formats give the single element in order, so it is read directly and the
        // preset mask of 1 stands.
        if (localCompositeDecoder.decodeSequentially()) {
            name = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
        } else {
            // For index-driven input the mask starts at 0 and name at null, the values that remain
            // if "name" is never reported.
            seen = 0;
            name = null;
            boolean decoding = true;
            for (;;) {
                if (!decoding) {
                    break;
                }
                // -1 ends the loop, 0 reads the string and sets bit 1, and any other index goes to
                // ThrowHelper.throwUnknownField before returning null.
                int index = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    } else {
                        name = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        localCompositeDecoder.endStructure(localSerialDescriptor);
        // An asset decoded from {} gets mask 0 and a null name; {"name":"x"} gives mask 1.
        return new GitHubReleaseAsset(seen, (String) name, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GitHubReleaseAsset value = (GitHubReleaseAsset) obj;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeEncoder localCompositeEncoder = encoder.beginStructure(localSerialDescriptor);
        GitHubReleaseAsset.write$Self$app(value, localCompositeEncoder, localSerialDescriptor);
        localCompositeEncoder.endStructure(localSerialDescriptor);
    }
}
