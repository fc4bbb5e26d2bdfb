/*
 * Returns a boxed boolean check on the configs field, run as a Function0. Index 0 runs
 * checkTranslation and any other index runs checkRomanization.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.style.AiTranslationConfigs;

import kotlin.jvm.functions.Function0;

public final class AiTranslationCheck implements Function0 {
    /**
     * Must be assigned before invoke, because it is passed as-is to the static check.
     */
    public AiTranslationConfigs configs;
    public final int index;

    public AiTranslationCheck(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.index) {
            case 0:
                result = AiTranslationConfigs.checkTranslation(this.configs);
                break;
            default:
                result = AiTranslationConfigs.checkRomanization(this.configs);
                break;
        }
        return Boolean.valueOf(result);
    }
}
