package unnamed;

import android.provider.MediaStore;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind selects the request: 0 launches a media picker, 1 a log file name, and any other value the
 * notification permission.
 */
public final class LauncherAction implements Function0 {

    public IntentLauncher launcher;

    public final int kind;

    public LauncherAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IntentLauncher launcher = this.launcher;
        switch (kind) {
            default: {
                launcher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            }
            case 1: {
                // The timestamp has minute precision, so two exports in the same minute suggest
                // the same file name.
                launcher.launch("hyperlyricsenhanced_all_logs_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmm")) + ".txt");
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Build the media picker request
        MediaStore.getPickImagesMaxLimit();
        MediaStore.getPickImagesMaxLimit();
        ConfigHolder configHolder = new ConfigHolder();

        configHolder.holder = InitialMediaType.instance;
        MediaStore.getPickImagesMaxLimit();
        configHolder.holder = SelectedMediaType.instance;
        launcher.launch(configHolder);
        return Unit.INSTANCE;
    }
}
