package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: saves the lyrics image background colour, the typed colour when there is one, else the
 * one the HSV sliders make. A colour equal to the saved one is not written again.
 */
public final class ColorSaveAction implements Function0 {
    public final int kind;
    public Function2 writePreference;
    public MutableState colorOverride;
    public ok2 hue;
    public ok2 saturation;
    public ok2 brightness;
    public pk2 savedColor;

    public ColorSaveAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Integer typed = (Integer) colorOverride.getValue();
        int color = typed != null ? typed : HsvColors.INSTANCE.fromHsv(hue.g(), saturation.g(), brightness.g(), 1.0f);
        if (color != savedColor.g()) {
            savedColor.h(color);
            writePreference.invoke("key_hook_apple_music_lyrics_image_background_color", color);
        }
        return Unit.INSTANCE;
    }
}
