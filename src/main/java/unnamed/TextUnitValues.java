package unnamed;

/** ui-unit's TextUnit.value for a TextUnit packed as the decompiled screens hold it. */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static float valueOf(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
