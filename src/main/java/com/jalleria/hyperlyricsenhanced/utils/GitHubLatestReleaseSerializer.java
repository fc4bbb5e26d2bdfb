/*
 * Converts GitHubLatestRelease to and from kotlinx.serialization formats as a two-element
 * structure: "tag_name" (a string at index 0) and "assets" (index 1). The assets element's
 * serializer is not fixed here. It is read from slot 1 of GitHubLatestRelease.$childSerializers,
 * an array of Lazy values, in both childSerializers and deserialize. Decoding records each element
 * read as one bit of a mask, with bit 1 for tag_name and bit 2 for assets, and passes the mask to
 * the constructor. Encoding delegates field output to GitHubLatestRelease.write$Self$app between
 * beginStructure and endStructure.
 */
package com.jalleria.hyperlyricsenhanced.utils;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ThrowHelper;

public final class GitHubLatestReleaseSerializer implements GeneratedSerializer {
    public static final GitHubLatestReleaseSerializer instance;

    static {
        final GitHubLatestReleaseSerializer serializer = new GitHubLatestReleaseSerializer();
        final PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.jalleria.hyperlyricsenhanced.utils.GitHubLatestRelease",
                                serializer, 2);
        // tag_name is added first, so it is index 0, and is marked not optional.
        localPluginGeneratedSerialDescriptor.addElement("tag_name", false);
        // assets is index 1 and is marked optional, so input may omit it.
        localPluginGeneratedSerialDescriptor
                .addElement("assets", true);
        // The instance is assigned before the descriptor, which is constructed with this
        // serializer as its owner.
        instance = serializer;
        descriptor = localPluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the lazy array is used, matching assets' element index; getValue resolves
        // the serializer on first access.
        final Lazy[] arrayOfLazy = GitHubLatestRelease.$childSerializers;
        return new KSerializer[] {StringSerializer.INSTANCE,
                (KSerializer) arrayOfLazy[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeDecoder localCompositeDecoder = decoder.beginStructure(localSerialDescriptor);
        final Lazy[] arrayOfLazy = GitHubLatestRelease.$childSerializers;
        Object tagName;
        Object assets;
        // bit mask of the elements that were read
        int seen;
        if (localCompositeDecoder.decodeSequentially()) {
            tagName = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
            assets = localCompositeDecoder.decodeSerializableElement(localSerialDescriptor, 1,
                    (DeserializationStrategy) arrayOfLazy[1].getValue(), null);
            // Both elements were read in order, so the mask is 3 (binary 11): bit 1 for tag_name
            // and bit 2 for assets.
            seen = 3;
        } else {
            // In this loop path each element sets its own bit only when read. Input with only
            // tag_name yields mask 1, leaving assets null.
            seen = 0;
            tagName = null;
            assets = null;
            boolean decoding = true;
            for (; ; ) {
                if (!decoding) {
                    break;
                }
                // -1 ends the loop; indices 0 and 1 decode their element, and any other index goes
                // to ThrowHelper.throwUnknownField with a null return.
                int index = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        } else {
                            // The assets value read so far is passed in as the previous value.
                            assets = localCompositeDecoder.decodeSerializableElement(
                                    localSerialDescriptor, 1, (DeserializationStrategy) arrayOfLazy[1]
                                            .getValue(), assets);
                            seen |= 2;
                        }
                    } else {
                        tagName = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        localCompositeDecoder.endStructure(localSerialDescriptor);
        // tagName and assets are cast from Object because they start as null and are set only on
        // the branches that read them.
        return new GitHubLatestRelease(seen, (String) tagName, (List) assets, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GitHubLatestRelease value = (GitHubLatestRelease) obj;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeEncoder localCompositeEncoder = encoder.beginStructure(localSerialDescriptor);
        GitHubLatestRelease.write$Self$app(value, localCompositeEncoder, localSerialDescriptor);
        localCompositeEncoder.endStructure(localSerialDescriptor);
    }
}
