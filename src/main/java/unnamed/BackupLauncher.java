/*
 * Starts one of two document launches picked by kind: kind 0 asks the first launcher to create a
 * JSON backup named with the current time to the minute, and any other kind asks the second
 * launcher to open an application/json file.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackupLauncher implements Function0 {
    public BoundsPair launchers;
    public final int kind;

    public BackupLauncher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launchers.first.launch("hyperlyricsenhanced_backup_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmm")) + ".json");
                return Unit.INSTANCE;
            default:
                this.launchers.second.launch(new String[] { "application/json" });
                return Unit.INSTANCE;
        }
    }
}
