package com.jalleria.hyperlyricsenhanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.jalleria.hyperlyricsenhanced.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** J2: the setup wizard, clicked through in the dynamic island mode, holds at missing permissions, stores its keys, and the next launch shows the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {
    private static void click(Activity activity, String text) {
        ComposeScreen.click(activity, text);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void finishingTheWizardStoresTheSetupKeys() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No intro animation; the permission page's checks all pass except battery optimisation.
        Settings.Global.putFloat(app.getContentResolver(), "animator_duration_scale", 0f);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();

        click(activity, app.getString(R.string.title_dynamic_island_lyrics));
        click(activity, app.getString(R.string.setup_next));
        assertTrue(ComposeScreen.text(activity).contains(app.getString(R.string.title_permission_listener)));
        click(activity, app.getString(R.string.setup_next));
        // Held: notification access and battery optimisation are missing.
        assertTrue(ComposeScreen.text(activity).contains(app.getString(R.string.title_permission_listener)));

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.jalleria.hyperlyricsenhanced.service.LiveLyricService");
        // The page reads its checks again each second (a coroutine delay, on the looper's clock).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        click(activity, app.getString(R.string.setup_next));
        assertTrue(ComposeScreen.text(activity).contains(app.getString(R.string.title_add_whitelist)));
        // Every known player is ticked until the whitelist is stored; a tap takes one out.
        click(activity, "Spotify");
        click(activity, app.getString(R.string.setup_next));
        assertTrue(ComposeScreen.text(activity).contains(app.getString(R.string.title_setup_complete)));
        click(activity, app.getString(R.string.setup_finish));
        // The finish takes the back stack from setup to the main screen (NavigationAction 1).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(ComposeScreen.text(activity).contains(app.getString(R.string.about)));

        SharedPreferences prefs = app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("key_setup_completed", false));
        assertEquals("8.3.0", prefs.getString("key_setup_flow_version_name", null));
        assertEquals(1, prefs.getInt("key_work_mode", -1));
        assertTrue(prefs.getBoolean("key_feature_entry_dynamic_island", false));
        Set<String> whitelist = prefs.getStringSet("key_notification_whitelist_packages", Set.of());
        assertTrue(whitelist.toString(), whitelist.contains("com.salt.music") && !whitelist.contains("com.spotify.music"));

        // The next launch leaves the wizard for the main screen.
        Activity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String shown = ComposeScreen.text(next);
        assertTrue(shown, shown.contains(app.getString(R.string.about)));
        assertFalse(shown, shown.contains(app.getString(R.string.setup_next)));
    }

    /** The header's step indicator, right of the logo: the widths of its pills along the row that shows the most. */
    private static List<Integer> stepPills(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        List<Integer> most = new ArrayList<>();
        for (int y = 0; y < bitmap.getHeight() / 6; y++) {
            List<Integer> runs = new ArrayList<>();
            int background = bitmap.getPixel(bitmap.getWidth() - 1, y);
            for (int x = bitmap.getWidth() / 2, start = -1; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != background && start < 0) start = x;
                if (bitmap.getPixel(x, y) == background && start >= 0) {
                    runs.add(x - start);
                    start = -1;
                }
            }
            if (runs.size() > most.size()) most = runs;
        }
        return most;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeaderShowsAPillAPageTheCurrentOneWide() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), "animator_duration_scale", 0f);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, app.getString(R.string.title_dynamic_island_lyrics));
        click(activity, app.getString(R.string.setup_next));
        // The dynamic island mode has four pages; the second shows.
        List<Integer> pills = stepPills(activity);
        assertEquals(pills.toString(), 4, pills.size());
        assertTrue(pills.toString(), pills.get(1) > 2 * Math.max(pills.get(0), Math.max(pills.get(2), pills.get(3))));
    }
}
