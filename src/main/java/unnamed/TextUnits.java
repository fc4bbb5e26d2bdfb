package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** compose-ui's sp builder, packed as the decompiled screens hold a TextUnit (vs3.h, TextUnits.pack). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A TextUnit of the given unit type (TextUnitType's packed bits) and value. */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
