/*
 * Lookup table indexed by Source ordinal that gives each constant a fixed case number from 1 to 6
 * for switching; each assignment is guarded so a constant absent from the runtime enum leaves its
 * slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.Source;

public abstract class SourceOrdinalMap {
    public static final int[] $SwitchMap$com$jalleria$hyperlyricsenhanced$online$model$Source;

    static {
        int[] ordinals = new int[Source.values().length];
        try {
            ordinals[Source.NE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.QM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.KUWO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.KUGOU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.LB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.AMLL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalleria$hyperlyricsenhanced$online$model$Source = ordinals;
    }
}
