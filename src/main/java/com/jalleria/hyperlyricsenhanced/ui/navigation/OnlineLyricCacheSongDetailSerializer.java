/*
 * Converts the online lyric cache song detail route to and from kotlinx.serialization's encoded
 * form; the route has one string element named tag. A static block creates the shared instance and
 * a one-element descriptor. Decoding records in a one-bit mask whether tag was read, and encoding
 * hands the field writing to the route's write$Self$app.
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

public final class OnlineLyricCacheSongDetailSerializer implements GeneratedSerializer {
   public static final OnlineLyricCacheSongDetailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The only element, tag, is a non-null string.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      String tag = null;
      // bit mask of the elements that were read
      int seenElements = 0;
      // In sequential mode the single element is read at index 0 with no index lookup, so the mask
      // becomes 1.
      if (compositeDecoder.decodeSequentially()) {
         tag = compositeDecoder.decodeStringElement(descriptor, 0);
         seenElements = 1;
      } else {
         while(true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 (DECODE_DONE) ends the loop, so an empty structure leaves tag null and the mask
            // at 0.
            if (index == -1) {
               break;
            }

            switch(index) {
            case 0:
               tag = compositeDecoder.decodeStringElement(descriptor, 0);
               seenElements |= 1;
               break;
            default:
               // Any index other than 0 is passed to ThrowHelper.throwUnknownField.
               ThrowHelper.throwUnknownField(index);
               return null;
            }
         }
      }

      compositeDecoder.endStructure(descriptor);
      // The mask is 1 when tag was read and 0 otherwise, which lets the constructor tell whether
      // tag was present. The null fills the marker parameter.
      return new Route.OnlineLyricCacheSongDetail(seenElements, tag, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Route.OnlineLyricCacheSongDetail detail = (Route.OnlineLyricCacheSongDetail)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The route writes tag itself between the beginStructure and endStructure calls.
      Route.OnlineLyricCacheSongDetail.write$Self$app(detail, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      OnlineLyricCacheSongDetailSerializer serializer = new OnlineLyricCacheSongDetailSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalleria.hyperlyricsenhanced.ui.navigation.Route.OnlineLyricCacheSongDetail", serializer, 1);
      // false marks tag as required, and because it is the first element added it gets index 0.
      generatedDescriptor.addElement("tag", false);
      descriptor = generatedDescriptor;
   }
}
