/*
 * Adapts a callback taking a Composer and a boxed Integer into one of several drawing calls picked
 * by kind, reading arguments from the untyped fields. The fields are cast differently per kind, so
 * a caller must fill them to match the kind it builds. Kinds 0 and 1 force bit 0 of flags on
 * before spreadBits; kind 2 passes spreadBits(1) instead.
 */
package unnamed;

import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposeCallSite implements Function2 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Function fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public int flags;
    public int extraFlags;

    // Kinds 0 to 2; the default branch is in the build: src/main/java/unnamed/ComposeCallSite.java.
    public ComposeCallSite(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order differs from field order: third goes in before second, and fifth
                // to eighth are all cast to Function0.
                DetailCardSections.drawDetailCard((String) this.first, (RequestHolder) this.third, (String) this.second, (List) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Function0) this.eighth, composer, LyricSettingsUtils.spreadBits(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Draws only when composer2.Q accepts bit 0 of the changed int and whether its low
                // two bits differ from 2; a value of 2, for example, passes 0 and false.
                if (composer2.Q(intValue & 1, (intValue & 3) != 2)) {
                    // Here flags and extraFlags go in as plain ints between the lambdas, and
                    // seventh must be a LayoutSource.
                    TextDrawer.drawLayers((Function2) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, this.flags, (Function2) this.fifth, this.extraFlags, (Function2) this.sixth, (LayoutSource) this.seventh, (ComposableLambda) this.eighth, composer2, 0);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function2 function22 = (Function2) this.third;
                Function2 function23 = (Function2) this.fourth;
                Function2 function24 = (Function2) this.second;
                Function2 function25 = (Function2) this.first;
                int i = this.flags;
                Function2 function26 = (Function2) this.fifth;
                int i2 = this.extraFlags;
                Function2 function27 = (Function2) this.sixth;
                // Unlike kind 1, seventh is cast to IntrinsicSource, and the changed int from obj2
                // is unboxed but not used.
                IntrinsicSource intrinsicSource = (IntrinsicSource) this.seventh;
                ComposableLambda composableLambda5 = (ComposableLambda) this.eighth;
                int spreadBits = LyricSettingsUtils.spreadBits(1);
                TextDrawer.drawLayers(function25, function24, function22, function23, i, function26, i2, function27, intrinsicSource, composableLambda5, composer3, spreadBits);
                return Unit.INSTANCE;
            default:
                // The default branch (drawHeroCard's restart) is in the build:
                // src/main/java/unnamed/ComposeCallSite.java.
                return Unit.INSTANCE;
        }
    }
}
