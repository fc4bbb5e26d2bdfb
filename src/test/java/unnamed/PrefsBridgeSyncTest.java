/*
 * Checks that PrefsBridge writes reach the local preferences, the remote preferences of a bound
 * XposedService and a change broadcast. A write made before binding is pushed when the service
 * binds, later writes go out at once, and a null string removes the key remotely.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.jalleria.hyperlyricsenhanced.common.RootConstants;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrefsBridgeSyncTest {
    /**
     * Leaves no service bound for the next test.
     */
    @After
    public void unbind() {
        XposedServiceHelper.bind(null);
    }

    @Test
    public void writeReachesRemotePreferencesAndBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsBridge.putBoolean("key_hook_center_lyric", true);
        XposedService service = new XposedService(app);
        XposedServiceHelper.bind(service);
        // Binding pushes what was written before the service came.
        assertEquals(true, service.getRemotePreferences(PrefsBridge.PREFERENCES_NAME).getBoolean("key_hook_center_lyric", false));

        // publishInt takes the value first and the key second.
        PrefsBridge.publishInt(2, "key_hook_lyric_mode");
        assertEquals(2, PrefsBridge.get().getInt("key_hook_lyric_mode", 0));
        assertEquals(2, service.getRemotePreferences(PrefsBridge.PREFERENCES_NAME).getInt("key_hook_lyric_mode", 0));
        // The last broadcast sent belongs to this write: it carries its type as the string int and
        // its value in the int extra.
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(RootConstants.ACTION_REMOTE_PREFERENCE_CHANGED, last.getAction());
        assertEquals("int", last.getStringExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_TYPE));
        assertEquals(2, last.getIntExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_INT, 0));

        // A null string removes the key even though it held an int.
        PrefsBridge.putString("key_hook_lyric_mode", null);
        assertFalse(service.getRemotePreferences(PrefsBridge.PREFERENCES_NAME).contains("key_hook_lyric_mode"));
    }
}
