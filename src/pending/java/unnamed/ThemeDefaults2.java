package unnamed;

public abstract class ThemeDefaults2 {

    public static final PaddingValuesImpl defaultPadding = new PaddingValuesImpl(16.0f, 13.0f, 16.0f, 13.0f);
}
