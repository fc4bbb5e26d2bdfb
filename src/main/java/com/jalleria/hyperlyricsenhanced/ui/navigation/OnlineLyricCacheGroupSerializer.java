/*
 * Converts the online lyric cache group route to and from kotlinx.serialization's encoded form,
 * one field at a time. A static block builds one shared instance and a four-element descriptor,
 * and the element order in that descriptor fixes the indices used everywhere else. Decoding reads
 * grouping, name, a nullable source and a players list, recording each element it sees in a bit
 * mask. Encoding hands the field writing to the route's own write$Self$app.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ThrowHelper;

public final class OnlineLyricCacheGroupSerializer implements GeneratedSerializer {
   public static final OnlineLyricCacheGroupSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Element 3's serializer comes from the route's lazily built array at the matching index,
      // while the three string elements need no lookup.
      Lazy[] lazySerializers = Route.OnlineLyricCacheGroup.$childSerializers;
      KSerializer[] serializers = new KSerializer[4];
      serializers[0] = StringSerializer.INSTANCE;
      serializers[1] = StringSerializer.INSTANCE;
      // Wrapping the string serializer in getNullable lets element 2 carry null, so source may be
      // absent as a value.
      serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      serializers[3] = (KSerializer)lazySerializers[3].getValue();
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = Route.OnlineLyricCacheGroup.$childSerializers;
      String grouping = null;
      String name = null;
      String source = null;
      List players = null;
      // bit mask of the elements that were read
      int seenElements = 0;
      // When the format reports sequential decoding, elements arrive in descriptor order without
      // indices, so all four are read straight through.
      if (compositeDecoder.decodeSequentially()) {
         grouping = compositeDecoder.decodeStringElement(descriptor, 0);
         name = compositeDecoder.decodeStringElement(descriptor, 1);
         source = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, source);
         players = (List)compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), players);
         // 15 is binary 1111, which sets the bits for elements 0, 1, 2 and 3 because every element
         // was read.
         seenElements = 15;
      } else {
         while(true) {
            // Otherwise the format names each element as it arrives, so elements can come in any
            // order and some can be missing.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more elements.
            if (index == -1) {
               break;
            }

            switch(index) {
            case 0:
               grouping = compositeDecoder.decodeStringElement(descriptor, 0);
               seenElements |= 1;
               break;
            case 1:
               name = compositeDecoder.decodeStringElement(descriptor, 1);
               seenElements |= 2;
               break;
            case 2:
               source = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, source);
               seenElements |= 4;
               break;
            case 3:
               players = (List)compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), players);
               seenElements |= 8;
               break;
            default:
               // An index outside 0 to 3 is passed to ThrowHelper.throwUnknownField, and the null
               // return follows that call.
               ThrowHelper.throwUnknownField(index);
               return null;
            }
         }
      }

      // endStructure must come after the last element is read so the decoder can close the
      // structure.
      compositeDecoder.endStructure(descriptor);
      // The mask tells the route's constructor which elements the input held. For example, input
      // with only grouping and players gives 1 | 8 = 9. The trailing null fills the constructor's
      // marker parameter.
      return new Route.OnlineLyricCacheGroup(seenElements, grouping, name, source, players, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Route.OnlineLyricCacheGroup group = (Route.OnlineLyricCacheGroup)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The route writes its own fields into the open structure, so beginStructure and
      // endStructure must bracket this call.
      Route.OnlineLyricCacheGroup.write$Self$app(group, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      OnlineLyricCacheGroupSerializer serializer = new OnlineLyricCacheGroupSerializer();
      INSTANCE = serializer;
      // The serial name and the element count of 4 define the descriptor, and the addElement calls
      // below must keep the index order that deserialize switches on.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.ui.navigation.Route.OnlineLyricCacheGroup", serializer, 4);
      generatedDescriptor.addElement("grouping", false);
      generatedDescriptor.addElement("name", false);
      // The true flag marks source and players as optional, so encoded input may leave them out,
      // while grouping and name stay required.
      generatedDescriptor.addElement("source", true);
      generatedDescriptor.addElement("players", true);
      descriptor = generatedDescriptor;
   }
}
