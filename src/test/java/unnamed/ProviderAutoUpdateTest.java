/*
 * Checks how the provider auto-update interval preference drives the unique periodic WorkManager
 * job. A positive hour count enqueues the job at that period and zero cancels it. A legacy boolean
 * switch that is set off reads as zero and is removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProviderAutoUpdateTest {
    /**
     * Blocks on the future for the work entries under the unique name. Each test reads index 0.
     */
    private List<WorkInfo> scheduled(Context context) throws Exception {
        return WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(HyperLyricUtil.PROVIDER_AUTO_UPDATE_WORK).get();
    }

    @Test
    public void intervalSchedulesAndPauseCancels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsBridge.putInt(2, "key_provider_auto_update_interval_hours");
        HyperLyricUtil.scheduleProviderAutoUpdate(context);
        WorkInfo info = scheduled(context).get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        // Two hours times 3,600,000 ms gives 7,200,000 ms between runs.
        assertEquals(2 * 3_600_000L, info.getPeriodicityInfo().getRepeatIntervalMillis());

        PrefsBridge.putInt(0, "key_provider_auto_update_interval_hours");
        HyperLyricUtil.scheduleProviderAutoUpdate(context);
        assertEquals(WorkInfo.State.CANCELLED, scheduled(context).get(0).getState());
    }

    @Test
    public void anOldSwitchTurnedOffMigratesToPaused() {
        // commit writes synchronously, so the read below sees the old switch.
        PrefsBridge.get().edit().putBoolean("key_provider_auto_update", false).commit();
        assertEquals(0, AutoUpdatePrefs.getAutoUpdateIntervalHours());
        assertTrue(!PrefsBridge.get().contains("key_provider_auto_update"));
    }
}
