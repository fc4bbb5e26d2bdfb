/*
 * Sets key_theme_mode to 2, then mounts a content lambda inside ModuleCatalog's appTheme that
 * records the LocalColors value it is given. After the first composition, the colours match the
 * dark scheme's background and the window's status bars are not light. Committing the mode as 1
 * and idling again recomposes the same content, giving the light scheme's background and light
 * status bars. Only the background colour is compared, as a marker of which scheme is in use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.ColorsKt;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/** The app theme takes its colours and system bars from key_theme_mode, and follows changes to it. */
@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    @Test
    public void themeModeSetsColoursAndBarsAndFollowsChanges() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        // The mode is stored before setContent so the first composition already reads 2 and never
        // starts from the default.
        prefs.edit().putInt("key_theme_mode", 2).commit();
        // Overwritten on every composition of content, so after an idle it holds the colours of
        // the latest recomposition.
        Colors[] seen = new Colors[1];
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            seen[0] = composer.consume(LocalColorsKt.LocalColors);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            Composer composer = Composer.of(real);
            new ModuleCatalog(0).appTheme(tk.J(1, content, composer), composer, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        // Fetched once after the first composition and queried again after the change, so the
        // second check shows that the theme updates the existing window's bars.
        WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        assertEquals(ColorsKt.darkColorScheme().getBackground(), seen[0].getBackground());
        assertFalse(bars.isAppearanceLightStatusBars());

        // Switching to 1 while the content is still mounted checks that the theme follows the
        // preference, not only its value at start.
        prefs.edit().putInt("key_theme_mode", 1).commit();
        ShadowLooper.idleMainLooper();
        assertEquals(ColorsKt.lightColorScheme().getBackground(), seen[0].getBackground());
        assertTrue(bars.isAppearanceLightStatusBars());
    }
}
