package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.util.concurrent.TimeUnit;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The registry opens the media card page: the notification card's switch, choice and blur slider write their preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MediaCardSettingsPageTest {
    @Test
    public void notificationCardSwitchAndChoiceWriteTheirPreferences() {
        // Frames come only as the clock moves: an open popup asks for a frame after every frame.
        ShadowChoreographer.setPaused(true);
        ComponentActivity activity = ComposeScreen.showRoute(Route.MediaCardSettings.INSTANCE);
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String text = ComposeScreen.text(activity);
        assertTrue(text, text.contains("Media cards") && text.contains("Lyrics and style of media cards") && text.contains("Notification center media card") && text.contains("Background style") && text.contains("Expanded island media card"));

        ComposeScreen.click(activity, "Hide cover app badge");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("key_hook_notification_media_hide_cover_source", false));
        ComposeScreen.click(activity, "Background style");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ComposeScreen.click(activity, "Soft cover");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(5, prefs.getInt("key_hook_notification_media_background_style", 0));

        // With the blurred cover, the blur slider (PreferenceSetterLambda 3) holds the whole value it is let go at.
        ComposeScreen.click(activity, "Background style");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ComposeScreen.click(activity, "Blurred cover");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ComposeScreen.slide(activity, "Background blur", 12.4f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(12, prefs.getInt("key_hook_notification_media_background_blur", 0));
    }
}
