/*
 * Builds one timing settings row per call. The row has a title from a string resource, a trailing
 * composable that receives stateA, and a click action that holds stateB. The three branches differ
 * only in the string resource, the TimingValueContent kind, the constant passed to tk.J, and the
 * StateUpdateAction kind; they share every argument to showSettingsItem apart from title, content
 * and action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * These are three timing rows with one shared layout. Index 0 is the double-tap interval, index 1
 * the long-press time, and any other index the early next-line preview time. stateA and stateB
 * must be assigned before invoke. The scope (a card's column, the preview's animated visibility) is
 * only null-checked.
 */
public final class TouchTimingSliderContent implements Function3 {
    /**
     * Any value other than 0 or 1 selects the preview-time row, negatives included.
     */
    public final int index;
    /**
     * Stored into the field e of a new TimingValueContent on every call.
     */
    public State stateA;
    /**
     * Copied into the click action only when that action is first built. Later calls reuse the
     * stored action, so a stateB assigned after that point is not picked up.
     */
    public MutableState stateB;

    public TouchTimingSliderContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Identity marker: when L returns this object, no action has been stored yet for this row,
        // so a new one is built.
        Object emptyMarker2 = AnimationDefaults2.sharedPool;
        switch (i) {
            case 0:
                State first = this.stateA;
                MutableState second = this.stateB;
                Object callback2 = obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The title comes from HashUtils.label, which receives the flags, the untyped
                // scope object and the string id.
                String title = HashUtils.label(intValue, callback2, R.string.island_touch_double_interval, composer);
                TimingValueContent trailingContent = new TimingValueContent(2);
                trailingContent.e = first;
                // The fence orders the write of e before the content object is handed to tk.J.
                VarHandle.storeStoreFence();
                ComposableLambda content = tk.J(267548697, trailingContent, composer);
                // Click handler is created once and remembered across recompositions.
                Object rememberedValue = composer.L();
                if (rememberedValue == emptyMarker2) {
                    // Kind 13 for the double-tap row; the long-press row uses 14 and the preview
                    // row uses 25.
                    StateUpdateAction itemsProvider = new StateUpdateAction(13);
                    itemsProvider.state = second;
                    VarHandle.storeStoreFence();
                    rememberedValue = itemsProvider;
                    composer.i0(rememberedValue);
                }
                // The trailing int arguments 806879232 and 3518 are the same in all three
                // branches.
                AodSettingsKt.showSettingsItem(title, null, null, content, (Function0) rememberedValue, false, false, composer, 806879232, 3518);
                return Unit.INSTANCE;
            case 1:
                State first2 = this.stateA;
                MutableState second2 = this.stateB;
                Object callback22 = obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                String title2 = HashUtils.label(intValue2, callback22, R.string.island_touch_long_press_time, composer2);
                // Kind 3 here, against 2 for the double-tap row and 4 for the preview row.
                TimingValueContent trailingContent2 = new TimingValueContent(3);
                trailingContent2.e = first2;
                VarHandle.storeStoreFence();
                ComposableLambda content2 = tk.J(-536866568, trailingContent2, composer2);
                Object rememberedValue2 = composer2.L();
                if (rememberedValue2 == emptyMarker2) {
                    StateUpdateAction itemsProvider2 = new StateUpdateAction(14);
                    // The action's state is written before the fence and before i0 stores it,
                    // following the same order as the other branches.
                    itemsProvider2.state = second2;
                    VarHandle.storeStoreFence();
                    rememberedValue2 = itemsProvider2;
                    composer2.i0(rememberedValue2);
                }
                AodSettingsKt.showSettingsItem(title2, null, null, content2, (Function0) rememberedValue2, false, false, composer2, 806879232, 3518);
                return Unit.INSTANCE;
            default:
                State first3 = this.stateA;
                MutableState second3 = this.stateB;
                Object callback23 = obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                String title3 = HashUtils.label(intValue3, callback23, R.string.title_early_next_line_preview_time, composer3);
                TimingValueContent trailingContent3 = new TimingValueContent(4);
                trailingContent3.e = first3;
                VarHandle.storeStoreFence();
                ComposableLambda content3 = tk.J(-1648781411, trailingContent3, composer3);
                Object rememberedValue3 = composer3.L();
                if (rememberedValue3 == emptyMarker2) {
                                        // This case builds its opener under another kind (25) but
                    // wires stateB the same way.
                    StateUpdateAction customRateEnabledLambda = new StateUpdateAction(25);
                    customRateEnabledLambda.state = second3;
                    VarHandle.storeStoreFence();
                    rememberedValue3 = customRateEnabledLambda;
                    composer3.i0(rememberedValue3);
                }
                AodSettingsKt.showSettingsItem(title3, null, null, content3, (Function0) rememberedValue3, false, false, composer3, 806879232, 3518);
                return Unit.INSTANCE;
        }
    }
}
