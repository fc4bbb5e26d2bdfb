/*
 * Converts GitHubRelease to and from kotlinx.serialization formats as a five-element structure.
 * Its elements are "tag_name" (string, index 0), "name" and "body" (nullable strings, indices 1
 * and 2), and "draft" and "prerelease" (booleans, indices 3 and 4). Each element owns one bit of
 * the seen mask, from 0x1 for index 0 up to 0x10 for index 4. deserialize fills the mask as it
 * reads and hands it, with the decoded values, to the GitHubRelease constructor. serialize
 * delegates field output to GitHubRelease.write$Self$app inside beginStructure and endStructure.
 */
package com.jalleria.hyperlyricsenhanced.utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ThrowHelper;

public final class GitHubReleaseSerializer implements GeneratedSerializer {

    public static final GitHubReleaseSerializer instance;

    static {
        final GitHubReleaseSerializer serializer = new GitHubReleaseSerializer();
        final PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.jalleria.hyperlyricsenhanced.utils.GitHubRelease",
                                serializer, 5);
        // Only tag_name is marked not optional; the four elements added after it are optional. The
        // order of these calls fixes the element indices that deserialize and childSerializers
        // rely on.
        localPluginGeneratedSerialDescriptor.addElement("tag_name", false);
        localPluginGeneratedSerialDescriptor.addElement("name", true);
        localPluginGeneratedSerialDescriptor.addElement("body", true);
        localPluginGeneratedSerialDescriptor.addElement("draft", true);
        localPluginGeneratedSerialDescriptor
                .addElement("prerelease", true);
        // The instance comes before the descriptor, which was built with a reference to this
        // serializer.
        instance = serializer;
        descriptor = localPluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer localStringSerializer1 = StringSerializer.INSTANCE;
        // The two nullable wrappers serve name and body at indices 1 and 2; tag_name at index 0
        // uses the plain string serializer.
        KSerializer localKSerializer1 = BuiltinSerializersKt.getNullable(localStringSerializer1);
        KSerializer localKSerializer2 = BuiltinSerializersKt.getNullable(localStringSerializer1);
        BooleanSerializer localBooleanSerializer = BooleanSerializer.INSTANCE;
        // The order must match the element indices: string, nullable string twice, then boolean
        // twice.
        return new KSerializer[] {localStringSerializer1, localKSerializer1, localKSerializer2,
                localBooleanSerializer, localBooleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int seen;
        boolean draft;
        boolean prerelease;
        String tagName;
        String name;
        String body;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeDecoder localCompositeDecoder = decoder.beginStructure(localSerialDescriptor);
        if (localCompositeDecoder.decodeSequentially()) {
            // 31 is binary 11111, one bit per element, since sequential decoding reads all five in
            // order.
            seen = 31;
            tagName = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
            StringSerializer localStringSerializer = StringSerializer.INSTANCE;
            // decodeNullableSerializableElement takes the plain string serializer and itself
            // allows a null value.
            name = localCompositeDecoder
                    .decodeNullableSerializableElement(localSerialDescriptor, 1, localStringSerializer, null);
            body = localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 2,
                    localStringSerializer, null);
            draft = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 3);
            prerelease = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 4);
        } else {
            // When elements arrive by index, absent booleans stay false, absent strings stay null,
            // and their mask bits stay clear.
            boolean decoding = true;
            draft = false;
            prerelease = false;
            tagName = null;
            name = null;
            body = null;
            seen = 0;
            for (; ; ) {
                if (!decoding) {
                    break;
                }
                // -1 ends the loop; indices 0 to 4 each decode their element and set their own
                // bit, and any other index goes to ThrowHelper.throwUnknownField, returning null.
                int index = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        ThrowHelper.throwUnknownField(index);
                                        return null;
                                    } else {
                                        prerelease = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 4);
                                        seen |= 0x10;
                                    }
                                } else {
                                    draft = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 3);
                                    seen |= 0x8;
                                }
                            } else {
                                // The body read so far is passed as the previous value.
                                body = localCompositeDecoder
                                        .decodeNullableSerializableElement(localSerialDescriptor, 2, StringSerializer.INSTANCE,
                                                body);
                                seen |= 0x4;
                            }
                        } else {
                            // Like body, name receives its current value as the previous value.
                            name = localCompositeDecoder
                                    .decodeNullableSerializableElement(localSerialDescriptor, 1, StringSerializer.INSTANCE,
                                            name);
                            seen |= 0x2;
                        }
                    } else {
                        tagName = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
                        seen |= 0x1;
                    }
                } else {
                    decoding = false;
                }
            }

        }
        localCompositeDecoder.endStructure(localSerialDescriptor);
        // For input holding only tag_name "v1" and prerelease true, the mask is 0x1 | 0x10 = 17,
        // name and body are null, and draft is false.
        return new GitHubRelease(seen, tagName, name, body, draft, prerelease, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        final GitHubRelease value = (GitHubRelease) obj;
        final SerialDescriptor localSerialDescriptor = descriptor;
        final CompositeEncoder localCompositeEncoder = encoder.beginStructure(localSerialDescriptor);
        // beginStructure must come before this call and endStructure after it, so the fields are
        // written inside one structure.
        GitHubRelease.write$Self$app(value, localCompositeEncoder, localSerialDescriptor);
        localCompositeEncoder.endStructure(localSerialDescriptor);
    }
}
