package unnamed;

/**
 * The icon sizes' holder whose size SizedIconContent reads before drawing its 26 dp icon (the read
 * starts the class; the drawn size is the literal beside it).
 */
public final class IconSizes {
    public static float size = 26.0F;

    private IconSizes() {
    }
}
