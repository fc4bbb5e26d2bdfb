/*
 * Decides from shared preferences whether the top bar's progressive blur is on. A boolean key is
 * checked first, then an older int mode key, and with neither key present the answer is on.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Split from the merged pending WorkUtils: the members whose callers compile.
 */
public abstract class WorkUtils {

    public static boolean isProgressiveBlurEnabled(SharedPreferences sp) {
        // A null preferences object fails here with NullPointerException.
        sp.getClass();
        // When the boolean key exists it decides alone, and the mode key is never read.
        if (sp.contains("key_top_bar_progressive_blur")) {
            return sp.getBoolean("key_top_bar_progressive_blur", true);
        }
        // Legacy int mode: 0 means off and any other value means on, so 1 or 2 give true.
        if (sp.contains("key_top_bar_progressive_blur_mode")) {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                // getInt throws ClassCastException if the key holds a non-int value; the catch
                // turns that into a failed Result.
                obj = Inline.Result.constructor_impl(Boolean.valueOf(sp.getInt("key_top_bar_progressive_blur_mode", 1) != 0));
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                obj = Inline.Result.constructor_impl(ResultKt.createFailure(th));
            }
            // An unreadable legacy mode counts as enabled
            return ((Boolean) (Inline.Result.isFailure_impl(obj) ? Boolean.TRUE : obj)).booleanValue();
        }
        // With neither key stored, blur counts as enabled.
        return true;
    }
}
