/*
 * Sets key_app_language to 1, then mounts a content lambda inside ModuleCatalog's appTheme and
 * records the Configuration it sees both from ContextKeys.configuration and from the consumed
 * context's resources. After the first composition, both report zh-Hans. Committing the key as 2
 * and idling again makes the theme recompose the same content, and both then report en, without
 * calling setContent again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app theme gives its content the locale that key_app_language names, and follows changes to it. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    @Test
    public void appLanguageSetsTheContentsLocaleAndFollowsChanges() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("key_app_language", 1).commit();
        // Slot 0 holds the configuration local and slot 1 the context's resources; the lambda
        // overwrites both on every composition, so after idling they hold the latest
        // recomposition's values.
        Configuration[] seen = new Configuration[2];
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            seen[0] = composer.consume(ContextKeys.configuration);
            seen[1] = composer.consume(ContextKeys.context).getResources().getConfiguration();
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            Composer composer = Composer.of(real);
            new ModuleCatalog(0).appTheme(tk.J(1, content, composer), composer, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper lets the first composition run before the assertions read seen.
        ShadowLooper.idleMainLooper();
        assertEquals("zh-Hans", seen[0].getLocales().toLanguageTags());
        assertEquals("zh-Hans", seen[1].getLocales().toLanguageTags());

        // commit writes at once; the next idle gives the theme's recomposition time to run.
        prefs.edit().putInt("key_app_language", 2).commit();
        ShadowLooper.idleMainLooper();
        assertEquals("en", seen[0].getLocales().toLanguageTags());
        assertEquals("en", seen[1].getLocales().toLanguageTags());
    }
}
