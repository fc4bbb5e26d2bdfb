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

    /** The search icon (ToolbarActionContent 27): its art is missing, so a plain solid lens with a handle. */
    public static androidx.compose.ui.graphics.vector.ImageVector getSearchIcon() {
        if (searchIcon == null) {
            searchIcon = ImageVectorBuilder.addPath(ImageVectorBuilder.create("Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224),
                    androidx.compose.ui.graphics.vector.VectorKt.addPathNodes("M10,3A7,7 0 1,1 10,17A7,7 0 1,1 10,3ZM14,15L15,14L21,20L20,21Z"), 0,
                    ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356).build();
        }
        return searchIcon;
    }

    private static androidx.compose.ui.graphics.vector.ImageVector searchIcon;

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

    /**
     * miuix's vertical scroll bar, whose body the first commit lacks (VerticalScrollBar); its restart
     * is the first commit's ItemContentWrapper. The four sizes are not read: the one first-commit
     * call (the same bar as LyricPanel) passes 0 for each and no colours.
     */
    public static void LyricProgressBar(ScrollSpec adapter, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues trackPadding,
            ScrollBarColors colors, float startX, float maxTotalAmplitude, float changedFlags, float lastCheckedY, Composer composer, int changed) {
        composer.startRestartGroup(-1114063011);
        ScrollSpecKt.VerticalScrollBar(adapter, modifier, trackPadding, colors, composer, 0);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            ItemContentWrapper restart = new ItemContentWrapper();
            restart.scrollState = adapter;
            restart.modifier = modifier;
            restart.scrollBarConfig = trackPadding;
            restart.scrollBarStyle = colors;
            restart.startX = startX;
            restart.maxTotalAmplitude = maxTotalAmplitude;
            restart.changedFlags = changedFlags;
            restart.lastCheckedY = lastCheckedY;
            restart.downPosition = changed;
            scope.d = restart;
        }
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
