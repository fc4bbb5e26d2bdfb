/*
 * Runs the settings page under Robolectric with setup marked complete and the AOD and dynamic
 * island switches on, then follows each link card to its page and back again. A second test opens
 * the Hyper Island page directly. It finds the dialog's slider by walking every window's view tree
 * down into Compose semantics, sets the slider through its SetProgress action and checks the
 * stored width. It then checks that turning on the dynamic limit hides the width row.
 */
package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** After setup, the main screen's Settings row leads to the settings page, whose link card opens each island and lyric page whose AOD lyrics rows, with the AOD lyrics on, each AOD page, and whose dynamic island settings link, with the dynamic island lyrics on, their page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SettingsLinkCardTest {
    @Test
    public void eachLinkOpensItsPage() throws Exception {
        // Preferences are committed synchronously before the activity is built, so the first
        // composition already sees setup done and the AOD and island switches on.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0")
                .putBoolean("key_hook_enable_aod_lyrics", true).putBoolean("key_hook_enable_dynamic_island", true).commit();
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of main-looper time let the first composition and any startup work finish
        // before the Settings row is clicked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ComposeScreen.click(activity, app.getString(R.string.title_settings_page));
        // Each pair is a link title and a title found on the page it opens; both AOD links expect
        // the same main text size row.
        int[][] links = {
                {R.string.title_hyper_island, R.string.title_left_content_width},
                {R.string.title_text, R.string.title_size},
                {R.string.title_marquee, R.string.title_lyric_marquee},
                {R.string.title_verbatim_lyric, R.string.title_gradient_progress},
                {R.string.title_translation, R.string.title_translation_pronunciation_display},
                {R.string.title_lyric_anim, R.string.title_switch_anim_rate},
                {R.string.title_lock_screen_aod, R.string.title_aod_main_text_size},
                {R.string.title_classic_aod, R.string.title_aod_main_text_size},
                {R.string.title_dynamic_island_config, R.string.title_notification_album},
        };
        for (int[] link : links) {
            ComposeScreen.click(activity, app.getString(link[0]));
            String shown = ComposeScreen.text(activity);
            assertTrue(shown, shown.contains(app.getString(link[1])));
            // Going back returns to the settings page so the next link title is on screen again;
            // idling lets the pop finish before the next click.
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Depth-first search of the semantics tree for the first node that has a SetProgress action,
     * which is how a slider is recognised; returns null if no node has one.
     */
    private static SemanticsNode slider(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = slider(child);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Walks a view hierarchy: a Compose root passes its unmerged root semantics node to the search
     * above, a ViewGroup is searched child by child, and any other view yields null.
     */
    private static SemanticsNode slider(View view) {
        if (view instanceof ViewRootForTest) return slider(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = slider(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Hyper Island page's left content width row opens its dialog, whose value is stored; with the width limit on, the row is hidden. */
    @Test
    @SuppressWarnings("unchecked")
    public void leftContentWidthOpensItsDialog() {
        ComponentActivity activity = ComposeScreen.showRoute(Route.HyperIslandSettings.INSTANCE);
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        ComposeScreen.click(activity, activity.getString(R.string.title_left_content_width));
        SemanticsNode slider = null;
        // The dialog lives in its own window, so every window view from WindowManagerGlobal is
        // searched, keeping the first slider found.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) if (slider == null) slider = slider(view);
        assertTrue(ComposeScreen.text(activity), slider != null);
        ((kotlin.jvm.functions.Function1<Float, Boolean>) slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(200f);
        ShadowLooper.idleMainLooper();
        ComposeScreen.click(activity, activity.getString(R.string.confirm));
        // Confirm stores the slider value as an int, so 200f is read back as 200.
        assertEquals(200, prefs.getInt("key_hook_island_left_content_max_width", 0));

        ComposeScreen.click(activity, activity.getString(R.string.title_island_dynamic_limit));
        assertTrue(prefs.getBoolean("key_hook_island_dynamic_limit", false));
        assertFalse(ComposeScreen.text(activity).contains(activity.getString(R.string.title_left_content_width)));
    }
}
