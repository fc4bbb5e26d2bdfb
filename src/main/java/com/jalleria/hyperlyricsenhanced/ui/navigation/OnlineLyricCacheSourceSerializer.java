/*
 * Converts Route.OnlineLyricCacheSource to and from kotlinx.serialization formats as a structure
 * with one string element, "source", at index 0. A static block builds the single shared instance
 * and its descriptor, and every method reuses that descriptor. childSerializers lists the element
 * serializer by index. deserialize reads the element back and records in a bit mask which elements
 * it saw. serialize leaves field writing to Route.OnlineLyricCacheSource.write$Self$app, called
 * between beginStructure and endStructure.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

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

public final class OnlineLyricCacheSourceSerializer implements GeneratedSerializer {

    public static final OnlineLyricCacheSourceSerializer instance;

    static {
        final OnlineLyricCacheSourceSerializer serializer = new OnlineLyricCacheSourceSerializer();
        final PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.jalleria.hyperlyricsenhanced.ui.navigation.Route.OnlineLyricCacheSource",
                                serializer, 1);
        // The false flag marks "source" as not optional; its position here fixes it as element
        // index 0, the index every decode call uses.
        localPluginGeneratedSerialDescriptor.addElement("source", false);
        // The instance is created before the descriptor because the descriptor constructor takes
        // the serializer itself.
        instance = serializer;
        descriptor = localPluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element, in index order, so index 0 maps to the string serializer.
        return new KSerializer[] {StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int seen = 1;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeDecoder localCompositeDecoder = decoder.beginStructure(localSerialDescriptor);
        Object source;
        // In sequential mode the format supplies every element in index order, so element 0 is
        // read directly and the preset mask of 1 already records it.
        if (localCompositeDecoder.decodeSequentially()) {
            source = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
        } else {
            // Otherwise elements can come in any order, so the mask restarts at 0 and source stays
            // null until index 0 is actually read.
            seen = 0;
            source = null;
            boolean decoding = true;
            for (;;) {
                if (!decoding) {
                    break;
                }
                // An index of -1 means the structure has no more elements and ends the loop; any
                // index other than 0 goes to ThrowHelper.throwUnknownField.
                int index = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    } else {
                        source = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        localCompositeDecoder.endStructure(localSerialDescriptor);
        // The mask goes to the constructor together with the value; if "source" never appeared,
        // the mask is 0 and source is null.
        return new Route.OnlineLyricCacheSource(seen, (String) source, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Route.OnlineLyricCacheSource value = (Route.OnlineLyricCacheSource) obj;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeEncoder localCompositeEncoder = encoder.beginStructure(localSerialDescriptor);
        Route.OnlineLyricCacheSource.write$Self$app(value, localCompositeEncoder, localSerialDescriptor);
        localCompositeEncoder.endStructure(localSerialDescriptor);
    }
}
