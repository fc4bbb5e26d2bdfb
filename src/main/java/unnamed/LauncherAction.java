/*
 * Starts one of three activity-result requests from a no-argument callback: a notification
 * permission request, a log file name to save under, or an image picker request. The launcher must
 * be registered with a contract whose input matches the kind's argument. Because the field uses
 * the raw type, any object passes at compile time.
 */
package unnamed;

import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherAction implements Function0 {

    public ActivityResultLauncher launcher;

    public final int kind;

    public LauncherAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ActivityResultLauncher launcher = this.launcher;
        switch (kind) {
            default: {
                launcher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            }
            case 1: {
                // The file name is the prefix, 8 digits of local year, month and day, an
                // underscore, 4 digits of hour and minute, and then .txt.
                launcher.launch("hyperlyricsenhanced_all_logs_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmm")) + ".txt");
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Build the media picker request
        MediaStore.getPickImagesMaxLimit();
        MediaStore.getPickImagesMaxLimit();
        PickVisualMediaRequest.Builder configHolder = new PickVisualMediaRequest.Builder();

        configHolder.setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
        MediaStore.getPickImagesMaxLimit();
        // This later call replaces the media type set above, so the built request asks for images
        // only.
        configHolder.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
        launcher.launch(configHolder.build());
        return Unit.INSTANCE;
    }
}
