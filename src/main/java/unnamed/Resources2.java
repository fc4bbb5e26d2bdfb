package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * R8's merged class hk1. Its string members are the ui module's stringResource and
 * pluralStringResource, under each name the callers use.
 */
public final class Resources2 {
    public static String Y(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String Z(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String stringResource(int id, Composer composer) { return Y(id, composer); }
    public static String stringResource(int id, Object[] formatArgs, Composer composer) { return Z(id, formatArgs, composer); }
    public static String getString(int id, Composer composer) { return Y(id, composer); }
    public static String getString(int id, Object[] formatArgs, Composer composer) { return Z(id, formatArgs, composer); }
    public static String stringOf(int id, Composer composer) { return Y(id, composer); }
    public static String resolveString(int id, Composer composer) { return Y(id, composer); }
    public static String loadString(int id, Composer composer) { return Y(id, composer); }
    public static String loadString(int id, Object[] formatArgs, Composer composer) { return Z(id, formatArgs, composer); }
    public static String getStringRes(int id, Composer composer) { return Y(id, composer); }
    public static String Y(int id, Object[] formatArgs, Composer composer) { return Z(id, formatArgs, composer); }
    public static String stringResourceFormat(int id, Object[] formatArgs, Composer composer) { return Z(id, formatArgs, composer); }
    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) { return Z(id, formatArgs, composer); }
    public static String formatString(int id, Object[] formatArgs, Composer composer) { return Z(id, formatArgs, composer); }

    public static String getQuantityString(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
