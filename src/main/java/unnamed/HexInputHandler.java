package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3: the hex colour dialog's confirm. Text that LyricsColorSettings.parseHexColor refuses
 * changes nothing; a colour moves the sliders to it and is saved as typed.
 */
public final class HexInputHandler implements Function1 {
    public final int kind;
    public Function0 saveColor;
    public ok2 hue;
    public ok2 saturation;
    public ok2 brightness;
    public MutableState colorOverride;

    public HexInputHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        Integer color = LyricsColorSettings.parseHexColor((String) text);
        if (color == null) return Unit.INSTANCE;
        float[] hsv = HsvColors.INSTANCE.toHsv(color);
        hue.h(hsv[0]);
        saturation.h(hsv[1]);
        brightness.h(hsv[2]);
        colorOverride.setValue(color);
        saveColor.invoke();
        return Unit.INSTANCE;
    }
}
