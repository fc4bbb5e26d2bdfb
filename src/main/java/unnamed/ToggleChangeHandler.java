/*
 * Switch callback for AOD settings. On each new Boolean it writes the value into mutableState,
 * then reports the selected key from settings, together with the value, to onChange. All three
 * reference fields must be set before invoke; the variant only changes which key is reported.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * The variant picks which AOD toggle key is reported: 0 next song preview, 1 next lyric line, 2
 * translation fallback, 3 centre non-duet songs, 4 centre group vocals, 5 swap translation, any
 * other value duet lyrics.
 */
public final class ToggleChangeHandler implements Function1 {
    /**
     * Receives the settings key and the new Boolean, always after mutableState already holds that
     * value.
     */
    public Function2 onChange;
    public AodSettingsSpec settings;
    /**
     * Updated before onChange, so it holds the new value even if onChange throws.
     */
    public MutableState mutableState;
    public final int variant;

    public ToggleChangeHandler(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(final Object u) {
        switch (this.variant) {
            // Also handles negative and out-of-range variants, which all report the duet lyrics
            // key.
            default: {
                // A null argument throws NullPointerException here, before any state is changed.
                final Boolean value = (Boolean)u;
                value.getClass();
                this.mutableState.setValue(value);
                this.onChange.invoke(this.settings.duetLyricsKey, value);
                return Unit.INSTANCE;
            }
            case 5: {
                final Boolean value2 = (Boolean)u;
                value2.getClass();
                this.mutableState.setValue(value2);
                this.onChange.invoke(this.settings.swapTranslationKey, value2);
                return Unit.INSTANCE;
            }
            case 4: {
                final Boolean value3 = (Boolean)u;
                value3.getClass();
                this.mutableState.setValue(value3);
                this.onChange.invoke(this.settings.centerGroupVocalsKey, value3);
                return Unit.INSTANCE;
            }
            case 3: {
                final Boolean value4 = (Boolean)u;
                value4.getClass();
                this.mutableState.setValue(value4);
                this.onChange.invoke(this.settings.centerNonDuetSongKey, value4);
                return Unit.INSTANCE;
            }
            case 2: {
                final Boolean value5 = (Boolean)u;
                value5.getClass();
                this.mutableState.setValue(value5);
                this.onChange.invoke(this.settings.translationFallbackKey, value5);
                return Unit.INSTANCE;
            }
            case 1: {
                final Boolean value6 = (Boolean)u;
                value6.getClass();
                this.mutableState.setValue(value6);
                this.onChange.invoke(this.settings.showNextLyricKey, value6);
                return Unit.INSTANCE;
            }
            case 0: {
                final Boolean value7 = (Boolean)u;
                value7.getClass();
                this.mutableState.setValue(value7);
                this.onChange.invoke(this.settings.nextSongPreviewKey, value7);
                return Unit.INSTANCE;
            }
        }
    }
}
