/*
 * Holds one color int, parsed from a hex string once at class load.
 */
package unnamed;

import android.graphics.Color;

public abstract class DividerColors {
    public static final int dividerColor = Color.parseColor("#E0E0E0");
}
