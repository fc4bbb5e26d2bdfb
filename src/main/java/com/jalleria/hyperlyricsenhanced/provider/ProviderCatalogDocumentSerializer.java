/*
 * Serializes and deserializes ProviderCatalogDocument as a two-element structure: an int
 * schemaVersion at index 0 and a providers List at index 1. The static block builds one shared
 * instance and one descriptor, and every method uses that same descriptor. The list's serializer
 * comes from the Lazy entry at position 1 of the document's $childSerializers array. Decoding
 * fills the two fields plus a bitmask of the elements it saw, and hands all of them to the
 * document constructor. Encoding delegates the field writes to the document's own write$Self$app.
 */
package com.jalleria.hyperlyricsenhanced.provider;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ThrowHelper;

public final class ProviderCatalogDocumentSerializer implements GeneratedSerializer {
    public static final ProviderCatalogDocumentSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ProviderCatalogDocumentSerializer ProviderCatalogDocumentSerializer = new ProviderCatalogDocumentSerializer();
        // The descriptor declares exactly two elements, and the order of the addElement calls
        // fixes the indexes 0 and 1 that deserialize matches on.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogDocument", ProviderCatalogDocumentSerializer, 2);
        // The false argument marks each element as not optional.
        desc.addElement("schemaVersion", false);
        desc.addElement("providers", false);
        instance = ProviderCatalogDocumentSerializer;
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] fields = ProviderCatalogDocument.$childSerializers;
        // The int uses IntSerializer directly; only the list's serializer is taken from the lazy
        // array.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) fields[1].getValue()};
    }

    @Override
    public Object deserialize(Decoder input) {
        // getClass on a null decoder throws NullPointerException, so a null input fails here
        // before any decoding.
        input.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = input.beginStructure(desc);
        Lazy[] fields = ProviderCatalogDocument.$childSerializers;
        int intField;
        List list;
        int i;

        // In sequential mode the elements arrive in declaration order, so both are read directly.
        // The mask is 3 (bit 0 and bit 1 set), meaning both fields were present.
        if (compositeDecoder.decodeSequentially()) {
            intField = compositeDecoder.decodeIntElement(desc, 0);
            list = (List) compositeDecoder.decodeSerializableElement(desc, 1, (DeserializationStrategy) fields[1].getValue(), null);
            i = 3;
        } else {
            intField = 0;
            list = null;
            i = 0;
            boolean running = true;

            while (running) {
                // An index of -1 is the decoder's end-of-structure signal and stops the loop.
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                    continue;
                }

                if (index == 0) {
                    intField = compositeDecoder.decodeIntElement(desc, 0);
                    // Bit 0 records that schemaVersion was seen. For example, input holding only
                    // providers leaves intField at 0 and the mask at 2.
                    i |= 1;
                    continue;
                }

                if (index == 1) {
                    // The list decoded so far is passed as the previous value, so a repeated
                    // providers key decodes with the earlier list available to the strategy.
                    list = (List) compositeDecoder.decodeSerializableElement(desc, 1, (DeserializationStrategy) fields[1].getValue(), (Object) list);
                    i |= 2;
                    continue;
                }

                // Any index other than 0 or 1 is passed to throwUnknownField.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }

        compositeDecoder.endStructure(desc);
        // The mask tells the constructor which fields were actually decoded; the trailing argument
        // is null.
        return new ProviderCatalogDocument(i, intField, list, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder output, Object document) {
        ProviderCatalogDocument providerCatalogDocument = (ProviderCatalogDocument) document;
        // Both getClass calls make a null encoder or document fail with NullPointerException
        // before beginStructure runs.
        output.getClass();
        providerCatalogDocument.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = output.beginStructure(desc);
        // The write happens between beginStructure and endStructure with the same descriptor, so
        // element indexes match those used in decoding.
        ProviderCatalogDocument.write$Self$app(providerCatalogDocument, compositeEncoder, desc);
        compositeEncoder.endStructure(desc);
    }

}
