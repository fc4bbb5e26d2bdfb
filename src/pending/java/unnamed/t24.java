/*
 * At class load, builds a b02 keyed by the bit values 1 to 128, each mapped to a q24 entry. It
 * also builds an array of nine entries in a different order. a copies four 16-bit fields from a
 * packed long into a track.
 */
package unnamed;

public abstract class t24 {

    public static final b02 a = new b02(8);

    public static final r24[] b;

    static {
        b02 map = a;
        r24.a.getClass();
        map.i(1, q24.g);
        map.i(2, q24.f);
        map.i(4, q24.b);
        map.i(8, q24.d);
        map.i(16, q24.h);
        map.i(32, q24.e);
        map.i(64, q24.i);
        map.i(128, q24.c);
        b = new r24[]{q24.g, q24.f, q24.b, q24.i, q24.h, q24.e, q24.d, q24.j, q24.c};
    }

    // unpacks four 16-bit values (left, top, right, bottom) from the packed long
    public static final void a(wn1 timedFloatTrack, m61 rulerSet, long packed, int width, int height) {
        // Unless ot3.c(packed, -1) holds, the four fields are applied. For example, packed
        // 0x0001000200030004 with width 100 and height 50 gives 1, 2, 97 and 46, where the last
        // two are measured back from width and height.
        if (!ot3.c(packed, -1L)) {
            timedFloatTrack.a(rulerSet.b(), (int) ((packed >>> 48) & 65535));
            timedFloatTrack.a(rulerSet.d(), (int) ((packed >>> 32) & 65535));
            timedFloatTrack.a(rulerSet.c(), width - ((int) ((packed >>> 16) & 65535)));
            timedFloatTrack.a(rulerSet.a(), height - ((int) (packed & 65535)));
        }
    }
}
