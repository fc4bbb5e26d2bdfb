/*
 * Converts Route.Settings to and from kotlinx.serialization formats as a structure with one
 * boolean element, "scrollToFeatureSwitches", at index 0. A static block builds the single shared
 * instance and its descriptor, which every method reuses. deserialize either reads the element
 * straight away or loops over whatever indices the format reports, tracking what was read in a bit
 * mask. serialize brackets the call to Route.Settings.write$Self$app with beginStructure and
 * endStructure.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ThrowHelper;

public final class SettingsSerializer implements GeneratedSerializer {

    public static final SettingsSerializer instance;

    static {
        final SettingsSerializer serializer = new SettingsSerializer();
        final PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.jalleria.hyperlyricsenhanced.ui.navigation.Route.Settings",
                                serializer, 1);
        localPluginGeneratedSerialDescriptor
                .addElement("scrollToFeatureSwitches", true);
        // The instance must exist before the descriptor, because the descriptor is built with a
        // reference to this serializer.
        instance = serializer;
        descriptor = localPluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array index matches the element index: entry 0 is the boolean serializer.
        return new KSerializer[] {BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean scrollToFeatureSwitches;
        // bit mask of the elements that were read
        int seen;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeDecoder localCompositeDecoder = decoder.beginStructure(localSerialDescriptor);
        // Sequential decoding reads element 0 in order without asking for indices, so the mask is
        // set to 1 at once.
        if (localCompositeDecoder.decodeSequentially()) {
            scrollToFeatureSwitches = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 0);
            seen = 1;
        } else {
            // false and mask 0 are the values kept when the element is absent, for example when
            // the input is an empty object.
            scrollToFeatureSwitches = false;
            seen = 0;
            boolean decoding = true;
            for (;;) {
                if (!decoding) {
                    break;
                }
                // -1 ends the loop; index 0 reads the boolean and sets bit 1; any other index is
                // passed to ThrowHelper.throwUnknownField and null is returned.
                int index = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    } else {
                        scrollToFeatureSwitches = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        localCompositeDecoder.endStructure(localSerialDescriptor);
        // For {"scrollToFeatureSwitches":true} this builds Settings with mask 1 and true; for {}
        // it builds mask 0 and false.
        return new Route.Settings(seen, scrollToFeatureSwitches, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Route.Settings value = (Route.Settings) obj;
        SerialDescriptor localSerialDescriptor = descriptor;
        CompositeEncoder localCompositeEncoder = encoder.beginStructure(localSerialDescriptor);
        Route.Settings.write$Self$app(value, localCompositeEncoder, localSerialDescriptor);
        localCompositeEncoder.endStructure(localSerialDescriptor);
    }
}
