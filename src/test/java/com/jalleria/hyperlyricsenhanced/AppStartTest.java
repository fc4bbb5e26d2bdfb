package com.jalleria.hyperlyricsenhanced;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * J1: the launcher intent starts the settings program. Also the README's start command: it prints
 * the text on screen and writes target/screen.png. With -Dsetup.done=true the device has finished the
 * setup wizard before (the keys it stores), so the program starts at the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launcherIntentShowsTheFirstScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("setup.done")) {
            app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0").commit();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), launch).setup().get();
        // A page's items come in one after another, each after a short delay (on the looper's clock).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        String text = ComposeScreen.text(activity);
        System.out.println("---- screen of " + name + " ----\n" + text + "----");
        ComposeScreen.png(activity, new File("target/screen.png"));
        assertFalse(text.isEmpty());
    }
}
