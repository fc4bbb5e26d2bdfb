/*
 * kotlinx.serialization serializer for TrackIdentity with eight elements: packageName, mediaId,
 * title, artist, album, durationMs, polluted and trackToken. The single INSTANCE and its
 * descriptor are built once in the static block, and childSerializers lists one serializer per
 * element in the same index order. deserialize reads the elements either in fixed order or by
 * index and records which ones arrived in a bitmask. That bitmask is passed to the TrackIdentity
 * constructor. serialize delegates the field writing to TrackIdentity.write$Self$app.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TrackIdentitySerializer implements GeneratedSerializer {
    public static final TrackIdentitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrackIdentitySerializer serialDescriptor = new TrackIdentitySerializer();
        INSTANCE = serialDescriptor;
        // The 8 is the element count. The indices added below (0 to 7) must match the order used
        // in childSerializers, in deserialize and in the bitmask bits.
        PluginGeneratedSerialDescriptor trackIdentity = new PluginGeneratedSerialDescriptor("com.example.hyperlyricsenhanced.timeline.model.TrackIdentity", serialDescriptor, 8);
        // Only packageName is registered as non-optional. The other seven are flagged optional, so
        // the input may omit them.
        trackIdentity.addElement("packageName", false);
        trackIdentity.addElement("mediaId", true);
        trackIdentity.addElement("title", true);
        trackIdentity.addElement("artist", true);
        trackIdentity.addElement("album", true);
        trackIdentity.addElement("durationMs", true);
        trackIdentity.addElement("polluted", true);
        trackIdentity.addElement("trackToken", true);
        descriptor = trackIdentity;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer[] childSerializers() {
        // mediaId and trackToken use nullable string serializers. The remaining strings, the long
        // and the boolean are non-null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    public TrackIdentity deserialize(Decoder decoder) {
        int i;
        String album;
        String packageName;
        String title;
        String artist;
        String mediaId;
        boolean polluted;
        String trackToken;
        long durationMs;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String decodedMediaId = null;
        // Formats that guarantee elements arrive in declaration order are read straight through,
        // without asking the decoder for indices.
        if (beginStructure.decodeSequentially()) {
            String readPackageName = beginStructure.decodeStringElement(serialDescriptor, 0);
            String readMediaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            String readTitle = beginStructure.decodeStringElement(serialDescriptor, 2);
            String readArtist = beginStructure.decodeStringElement(serialDescriptor, 3);
            String readAlbum = beginStructure.decodeStringElement(serialDescriptor, 4);
            long readDurationMs = beginStructure.decodeLongElement(serialDescriptor, 5);
            boolean readPolluted = beginStructure.decodeBooleanElement(serialDescriptor, 6);
            packageName = readPackageName;
            trackToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
            polluted = readPolluted;
            durationMs = readDurationMs;
            album = readAlbum;
            artist = readArtist;
            title = readTitle;
            mediaId = readMediaId;
            // 255 sets all eight presence bits, because every element is read in this branch.
            i = 255;
        } else {
            String nextTitle = null;
            String nextTrackToken = null;
            String nextPackageName = null;
            String nextArtist = null;
            long nextDurationMs = 0;
            // Each decoded element sets bit 1 << index. For example, a record carrying only
            // packageName and title ends with the mask 1 | 4 = 5.
            i = 0;
            String nextAlbum = null;
            boolean nextPolluted = false;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no more elements remain.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        nextPackageName = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        // The earlier value is passed back as previousValue in case this key
                        // appears more than once.
                        decodedMediaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedMediaId);
                        i |= 2;
                        continue;
                    case 2:
                        nextTitle = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        nextArtist = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        nextAlbum = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        nextDurationMs = beginStructure.decodeLongElement(serialDescriptor, 5);
                        i |= 32;
                        continue;
                    case 6:
                        nextPolluted = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        i |= 64;
                        continue;
                    case 7:
                        nextTrackToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, nextTrackToken);
                        i |= 128;
                        continue;
                    default:
                        // An index outside 0..7 is rejected through ThrowHelper. The null return
                        // is reached only if that call returns normally.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            album = nextAlbum;
            packageName = nextPackageName;
            title = nextTitle;
            artist = nextArtist;
            polluted = nextPolluted;
            mediaId = decodedMediaId;
            trackToken = nextTrackToken;
            durationMs = nextDurationMs;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask i goes first so the constructor can tell present elements from absent ones.
        // Fields that were never read are still null, 0 or false at this point.
        return new TrackIdentity(i, packageName, mediaId, title, artist, album, durationMs, polluted, trackToken, null);
    }

    public void serialize(Encoder encoder, Object o) {
        TrackIdentity value = (TrackIdentity) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element writing is delegated to TrackIdentity.write$Self$app, bracketed by the
        // beginStructure and endStructure calls on the same descriptor.
        TrackIdentity.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
