/*
 * Wires a DynamicIslandController by hand with its preferences, four boolean states and a
 * PrefChangeListener, then runs the FrameAction effect that binds them. While bound, preference
 * writes flow into the matching states, and clear() changes none of them. After the effect's
 * result is disposed, further writes no longer reach the states.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bound island controller follows the hook preferences, ignores clear(), and stops when unbound. */
@RunWith(RobolectricTestRunner.class)
public class IslandControllerTest {
    @Test
    public void boundControllerFollowsIslandPreferencesUntilDisposed() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        DynamicIslandController controller = new DynamicIslandController();
        controller.prefs = prefs;
        controller.islandWhitelist = SpringSpecs.mutableStateOf(false);
        controller.focusWhitelist = SpringSpecs.mutableStateOf(false);
        controller.dynamicIsland = SpringSpecs.mutableStateOf(false);
        controller.unlockIslandLength = SpringSpecs.mutableStateOf(false);
        // The listener of kind 2 points back at the controller, so each change callback can set
        // the controller's states.
        controller.prefListener = new PrefChangeListener(2);
        controller.prefListener.target = controller;
        FrameAction bind = new FrameAction(3);
        bind.controller = controller;
        // The effect returns a DisposableEffectResult, and its dispose() is what unbinds the
        // listener.
        DisposableEffectResult binding = (DisposableEffectResult) bind.invoke(new DisposableEffectScope());

        // The assertions right after commit() rely on the listener having run before commit()
        // returns.
        prefs.edit().putBoolean("key_hook_unlock_island_length", true).putBoolean("key_hook_remove_focus_whitelist", true).commit();
        assertEquals(true, controller.unlockIslandLength.getValue());
        assertEquals(true, controller.focusWhitelist.getValue());
        // islandWhitelist stays false because its key was not written.
        assertEquals(false, controller.islandWhitelist.getValue());

        // clear() reports a null key, which leaves the states alone.
        prefs.edit().clear().commit();
        assertEquals(true, controller.unlockIslandLength.getValue());

        binding.dispose();
        prefs.edit().putBoolean("key_hook_enable_dynamic_island", true).commit();
        // After dispose, this write leaves dynamicIsland at its starting false.
        assertEquals(false, controller.dynamicIsland.getValue());
    }
}
