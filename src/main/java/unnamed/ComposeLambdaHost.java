package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Compose lambda host; the constructor argument selects which captured content is rendered.
 * The cases whose callers compile; the others are still in src/pending/java/unnamed/ComposeLambdaHost.java.
 */
public final class ComposeLambdaHost implements Function2 {
    public final int caseIndex;
    /**
     * The four captured fields are filled in after construction. Each branch casts them to its own
     * types, so setting them for one caseIndex and using another throws ClassCastException.
     */
    public Object capturedE;
    public Object capturedG;
    public Object capturedF;
    public Object capturedH;

    public ComposeLambdaHost(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
    switch (caseIndex) {
        case 4: {
            return AudioEffectsHelper((Composer)p1, ((Integer)p2).intValue());
        }
    }
    return Unit.INSTANCE;
    }

    private Object AudioEffectsHelper(Composer composer, int changed) {
        List colorValues = (List)capturedF;
        ArrayList items = (ArrayList)capturedG;
        SharedPreferences preferences = (SharedPreferences)capturedE;
        pk2 colorState = (pk2)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String resourceLabel = Resources2.stringResource(
                com.jalleria.hyperlyricsenhanced.R.string.title_audio_rhythm_cover_color, composer);
            // indexOf returns -1 when the current value is not in colorValues, and coerceAtLeast
            // turns that into 0. With values [a, b] and a current value of c, the first item is
            // shown as selected.
            int selectedIndex = RangesKt.coerceAtLeast(
                colorValues.indexOf(Integer.valueOf(colorState.getIntValue())), 0);
            // colorState is captured but not a key. The handler is rebuilt only when colorValues
            // or preferences changes instance.
            boolean cached = composer.changedInstance(colorValues) | composer.changedInstance(preferences);
            Object nextCallback = composer.rememberedValue();
            if (cached || nextCallback == AnimationDefaults2.sharedPool) {
                IslandPreferenceSetter onSelected = new IslandPreferenceSetter(1);
                nextCallback = onSelected;
                onSelected.items = colorValues;
                onSelected.target = colorState;
                onSelected.prefs = preferences;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextCallback);
            }

            SuperDropdowns.superDropdown(
                items,
                selectedIndex,
                resourceLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                (Function1)nextCallback,
                composer,
                0,
                0,
                65528
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
