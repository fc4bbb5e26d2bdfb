/*
 * Two-argument composable callback that forwards its untyped fields to one of two lazy list
 * composables, chosen by kind. Each case casts every field to the type its target expects, so a
 * field of the wrong type throws ClassCastException before the call. arg0 must be the composer,
 * and arg1 a boxed Integer whose value is read and then discarded. Kinds other than 0 and 1 leave
 * the switch and throw IllegalStateException.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentWrapperLambda implements Function2 {
    public final int kind;
    /**
     * Both kinds cast these fields to the same types; content must be a ComposableLambda.
     */
    public Object listState;
    public Object modifier;
    /**
     * The only typed field, so it needs no cast.
     */
    public DimensionProvider dimensions;
    public Object policy;
    public int index;
    public Object horizontal;
    public Object driver;
    public boolean flag;
    public Object payload;
    public Object catalog;
    public Object frameClock;
    public Function content;
    public int flagsA;
    public int flagsB;

    public ContentWrapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                LazyListState listState = (LazyListState) this.listState;
                DimensionProvider dimensions = this.dimensions;
                Orientation orientation = Orientation.Vertical;
                SuspendDriver driver = (SuspendDriver) this.driver;
                boolean flag = this.flag;
                FrameClock frameClock = (FrameClock) this.frameClock;
                int index = this.index;
                Policy policy = (Policy) this.policy;
                ContentPadding payload = (ContentPadding) this.payload;
                HorizontalBias2 horizontal = (HorizontalBias2) this.horizontal;
                ModuleCatalog catalog = (ModuleCatalog) this.catalog;
                ComposableLambda content = (ComposableLambda) this.content;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Forces the low bit of flagsA on, then spreads both flag words. The argument
                // order differs from the field order, so keep each value in its own position when
                // editing.
                BitmapFactory2.verticalLazyList(index, LyricSettingsUtils.spreadBits(flagsA | 1), LyricSettingsUtils.spreadBits(flagsB), horizontal, policy, content, catalog, composer, modifier, payload, frameClock, dimensions, listState, driver, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListState listState = (LazyListState) this.listState;
                Modifier modifier = (Modifier) this.modifier;
                DimensionProvider dimensions = this.dimensions;
                Policy policy = (Policy) this.policy;
                int index = this.index;
                HorizontalBias2 horizontal = (HorizontalBias2) this.horizontal;
                SuspendDriver driver = (SuspendDriver) this.driver;
                boolean flag = this.flag;
                ContentPadding payload = (ContentPadding) this.payload;
                ModuleCatalog catalog = (ModuleCatalog) this.catalog;
                FrameClock frameClock = (FrameClock) this.frameClock;
                ComposableLambda content = (ComposableLambda) this.content;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Also forces the low bit of flagsA, but passes flagsB to lazyList without
                // spreading it.
                Resources2.lazyList(index, LyricSettingsUtils.spreadBits(flagsA | 1), flagsB, horizontal, policy, content, catalog, composer, modifier, payload, frameClock, dimensions, listState, driver, flag);
                return Unit.INSTANCE;
            }
        }
        // Reached only for kinds other than 0 and 1, because both cases return.
        throw new IllegalStateException("Unknown kind: " + kind);
    }
}
