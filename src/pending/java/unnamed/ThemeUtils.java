/*
 * Reads colors and color state lists for theme attributes, and checks that a context carries the
 * theme attributes a widget needs. Lookups reuse a one-element attribute array and a per-thread
 * TypedValue, so repeated calls allocate neither. Every TypedArray obtained is recycled in a
 * finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

public abstract class ThemeUtils {

    /**
     * Each thread gets its own TypedValue, created on first use in getDisabledThemeAttrColor and
     * reused after that.
     */
    public static final ThreadLocal<TypedValue> threadLocalValue;

    static {
        threadLocalValue = new ThreadLocal<TypedValue>();
    }

    public static final int[] DISABLED_STATE_SET;

    static {
        DISABLED_STATE_SET = new int[] { -16842910 };
    }

    public static final int[] FOCUSED_STATE_SET;

    static {
        FOCUSED_STATE_SET = new int[] { 16842908 };
    }

    public static final int[] PRESSED_STATE_SET;

    static {
        PRESSED_STATE_SET = new int[] { android.R.attr.state_pressed };
    }

    public static final int[] CHECKED_STATE_SET;

    static {
        CHECKED_STATE_SET = new int[] { 16842912 };
    }

    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * The requested attribute is written into this array before each obtainStyledAttributes call,
     * so each lookup reads index 0.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(TextView v, Context context) {
        TypedArray array = context.obtainStyledAttributes(StyleableIds.APP_COMPAT_THEME);
        try {
            // If index 117 of the AppCompat styleable has no value, the method only logs an error
            // and throws nothing.
            if (!array.hasValue(117)) {
                Log.e("ThemeUtils", "View " + v.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        ColorStateList csl = getThemeAttrColorStateList(context, attr);
        int color;
        // A stateful list returns its color for the disabled states directly, falling back to its
        // default color.
        if (csl != null && csl.isStateful()) {
            color = csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        } else {
            ThreadLocal<TypedValue> threadLocal = threadLocalValue;
            TypedValue value = threadLocal.get();
            if (value == null) {
                value = new TypedValue();
                threadLocal.set(value);
            }
            // Otherwise the base color's alpha is scaled by the theme's disabledAlpha: alpha 255
            // with 0.5 gives round(127.5) = 128.
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
            float disabledAlpha = value.getFloat();
            int baseColor = getThemeAttrColor(context, attr);
            color = ColorMath.withAlpha(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
        }
        return color;
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] tintAttrs = TEMP_ARRAY;
        tintAttrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, tintAttrs);
        try {
            // An unset attribute yields 0.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] tintAttrs = TEMP_ARRAY;
        tintAttrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, tintAttrs);
        try {
            ColorStateList colorStateList = null;
            // A resource id is tried first through ResourceHelper.loadColorStateList. If the id is
            // 0 or loading yields null, the TypedArray's own list is returned, which is null when
            // the attribute is unset.
            if (array.hasValue(0)) {
                int resId = array.getResourceId(0, 0);
                if (resId != 0 && (colorStateList = ResourceHelper.loadColorStateList(context, resId)) != null) {
                    return colorStateList;
                }
            }
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }
}
