package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers that each take the current Composer composer. Every composable here opens a group with
 * a0 and, after its body, registers a restart lambda on the scope returned by s().
 */
// The members whose callers compile; the others are still in src/pending/java/unnamed/SettingsComposables.java.
public abstract class SettingsComposables {
    public static final Function2 rememberPreferenceReader(final SharedPreferences preferences, Composer composer) {
        preferences.getClass();
        // The reader is rebuilt only when a different SharedPreferences instance is passed.
        final boolean changed = composer.f(preferences);
        Object rememberedValue = composer.L();
        if (changed || rememberedValue == AnimationDefaults2.sharedPool) {
            final ab1 reader = new ab1(4);
            rememberedValue = reader;
            reader.e = preferences;
            VarHandle.storeStoreFence();
            composer.i0(rememberedValue);
        }
        return (Function2) rememberedValue;
    }

    public static final SharedPreferences getAppPreferences(Composer composer) {
        // The preferences object is fetched again only when the Context from the composition
        // changes. Mode 0 is Context.MODE_PRIVATE.
        final Context context = (Context) composer.j(ContextKeys.LocalContext);
        final boolean changed = composer.f(context);
        Object rememberedValue = composer.L();
        if (changed || rememberedValue == AnimationDefaults2.sharedPool) {
            rememberedValue = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
            composer.i0(rememberedValue);
        }
        final SharedPreferences sharedPreferences = (SharedPreferences) rememberedValue;
        sharedPreferences.getClass();
        return sharedPreferences;
    }
}
