package unnamed;

import android.content.Context;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public final class HyperLyricUtil {
    /** The "More" icon, built once by ToolbarActionContent 5. */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultIconPainter;

    public static final String PROVIDER_AUTO_UPDATE_WORK = "provider_auto_update";

    /**
     * Schedules the provider catalog check every AutoUpdatePrefs interval; 0 hours (paused)
     * cancels it. An existing schedule is updated in place, so its next run is kept.
     */
    public static void scheduleProviderAutoUpdate(Context context) {
        int hours = AutoUpdatePrefs.getAutoUpdateIntervalHours();
        WorkManager workManager = WorkManager.getInstance(context);
        if (hours == AutoUpdatePrefs.pausedIntervalHours) {
            workManager.cancelUniqueWork(PROVIDER_AUTO_UPDATE_WORK);
            return;
        }
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ProviderAutoUpdateWorker.class, hours, TimeUnit.HOURS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        workManager.enqueueUniquePeriodicWork(PROVIDER_AUTO_UPDATE_WORK, ExistingPeriodicWorkPolicy.UPDATE, request);
    }

    /** The matrix times a column vector: each row of the matrix dotted with the vector. */
    public static double[] multiplyVector3(double[] vector, double[][] matrix) {
        double[] result = new double[3];
        for (int row = 0; row < 3; row++) {
            result[row] = vector[0] * matrix[row][0] + vector[1] * matrix[row][1] + vector[2] * matrix[row][2];
        }
        return result;
    }
}
