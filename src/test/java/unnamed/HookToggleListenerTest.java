/*
 * Builds HookToggleListener objects by hand, filling in the fields that composition would
 * otherwise supply, and invokes them with the switch's new value. Three cases run in turn over
 * shared preferences and state: turning on with no service bound, turning on with one bound, and
 * turning off after unbinding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.SnackbarData;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: the hook master switches; without the module's Xposed service, turning one on shows the message instead. */
@RunWith(RobolectricTestRunner.class)
public class HookToggleListenerTest {
    @After
    public void unbind() {
        XposedServiceHelper.bind(null);
    }

    /**
     * The kind picks the hook key: here 0 writes key_hook_enable_hyper_island and 1 writes
     * key_hook_enable_aod_lyrics. The unconfined dispatcher runs launched work on the calling
     * thread, so its effects can be checked as soon as invoke returns.
     */
    private static HookToggleListener toggle(int kind, SharedPreferences prefs, MutableState state, ListProvider host) {
        HookToggleListener toggle = new HookToggleListener(kind);
        toggle.preferences = prefs;
        toggle.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        toggle.enabledState = state;
        toggle.host = host;
        // This text is the snackbar message for a missing module, and it is checked word for word
        // below.
        toggle.message = "module not active";
        return toggle;
    }

    @Test
    public void switchOnNeedsTheModuleAndSwitchOffAlwaysWrites() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
        MutableState state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ListProvider host = new ListProvider();

        toggle(0, prefs, state, host).invoke(true);
        // With no service, invoke(true) queues this snackbar on the host, and it leaves both the
        // state and the key untouched.
        SnackbarData shown = host.state.getCurrentSnackbarData();
        assertEquals("module not active", shown.getVisuals().getMessage());
        assertFalse((Boolean) state.getValue());
        assertFalse(prefs.contains("key_hook_enable_hyper_island"));

        XposedService service = new XposedService(app);
        XposedServiceHelper.bind(service);
        // A fresh host keeps the first case's snackbar apart from this one.
        toggle(1, prefs, state, new ListProvider()).invoke(true);
        assertTrue((Boolean) state.getValue());
        assertTrue(prefs.getBoolean("key_hook_enable_aod_lyrics", false));
        // Turning on also writes the same key to the service's remote preferences under the shared
        // preferences name.
        assertTrue(service.getRemotePreferences(PrefsBridge.PREFERENCES_NAME).getBoolean("key_hook_enable_aod_lyrics", false));

        XposedServiceHelper.bind(null);
        ListProvider quiet = new ListProvider();
        // Turning off needs no service: the state and the local key go false, and the quiet host
        // gets no snackbar.
        toggle(1, prefs, state, quiet).invoke(false);
        assertFalse((Boolean) state.getValue());
        // A default of true makes an absent key fail this check, so the false must really be
        // stored.
        assertFalse(prefs.getBoolean("key_hook_enable_aod_lyrics", true));
        assertNull(quiet.state.getCurrentSnackbarData());
    }
}
