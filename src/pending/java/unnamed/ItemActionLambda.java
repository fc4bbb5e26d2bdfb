/*
 * invoke picks its work by variant. Variants 0, 4 and 5 hand every un2 in items to a tn2 helper
 * with offsets 0 and 0, and variant 1 does the same with a running y offset. Variant 3 walks bv1
 * entries and their child lists, and any other value passes items and the string argument to
 * TextStreamsKt.a. items must be set before invoke and must hold the element type the variant
 * casts to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

public final class ItemActionLambda implements Function1 {
    public ArrayList items;
    public final int variant;

    public ItemActionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                tn2 tn2Var = (tn2) p0;
                // The size is read once, so elements added during the loop are not visited.
                int positioned = this.items.size();
                for (int index = 0; index < positioned; index++) {
                    tn2.j(tn2Var, (un2) this.items.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                tn2 tn2Var2 = (tn2) p0;
                int positioned2 = this.items.size();
                int yOffset = 0;
                for (int index2 = 0; index2 < positioned2; index2++) {
                    Object obj2 = this.items.get(index2);
                    un2 placeable = (un2) obj2;
                    tn2.j(tn2Var2, placeable, 0, yOffset);
                    // yOffset is the sum of e over earlier items; with e values 10, 25 and 5 the
                    // items get y 0, 10 and 35.
                    yOffset += placeable.e;
                }
                return Unit.INSTANCE;
            // Variant 2 is in src/main/java/unnamed/ItemActionLambda.java.
            case 3:
                tn2 tn2Var3 = (tn2) p0;
                int positioned3 = this.items.size();
                for (int index3 = 0; index3 < positioned3; index3++) {
                    bv1 measuredItem = (bv1) this.items.get(index3);
                    List placeables = measuredItem.b;
                    boolean placeWithLayer = measuredItem.g;
                    if (measuredItem.k == Integer.MIN_VALUE) {
                        g61.a("position() should be called first");
                    }
                    int childCount = placeables.size();
                    for (int i = 0; i < childCount; i++) {
                        un2 placeable2 = (un2) placeables.get(i);
                        int[] iArr = measuredItem.i;
                        // measuredItem.i holds two ints per child, so child 2 reads indices 4 and
                        // 5 for its pair.
                        int i2 = i * 2;
                        // The y half is masked with 4294967295L so a negative y does not fill the
                        // high word: x = 3 and y = -1 pack to 0x00000003FFFFFFFF before
                        // PackedValue.d combines the result with measuredItem.c.
                        int i3 = iArr[i2];
                        // Packs the x/y pair into one long: x in the high 32 bits, y in the low 32 bits.
                        long position = PackedValue.d((iArr[i2 + 1] & 4294967295L) | ((long) i3 << 32), measuredItem.c);
                        // g chooses tn2.p, called with null and 6, over tn2.n.
                        if (placeWithLayer) {
                            tn2.p(tn2Var3, placeable2, position, null, 6);
                        } else {
                            tn2.n(tn2Var3, placeable2, position);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                tn2 tn2Var4 = (tn2) p0;
                int positioned4 = this.items.size();
                for (int index4 = 0; index4 < positioned4; index4++) {
                    tn2.l(tn2Var4, (un2) this.items.get(index4), 0, 0);
                }
                return Unit.INSTANCE;
            case 5:
                tn2 tn2Var5 = (tn2) p0;
                int positioned5 = this.items.size();
                for (int index5 = 0; index5 < positioned5; index5++) {
                    tn2.h(tn2Var5, (un2) this.items.get(index5), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                return TextStreamsKt.a(this.items, (String) p0);
        }
    }
}
