/*
 * Draws a padded, full-width card holding two settings rows, backup then restore. Each row gets
 * its own BackupLauncher, kind 0 or 1, and both share the captured launcher pair, so a tap starts
 * the matching launcher. firstCapture must hold a BoundsPair before invoke, because row casts it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings page's backup and restore card (kind 0): one row starts the backup launcher, the other
 * the restore launcher, of the page's launchers (firstCapture, BackupLauncher 0 and 1).
 */
public final class ConfigContent implements Function3 {
    public final int kind;
    public Object firstCapture;

    public ConfigContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 0 and 4 of changed read exactly 16, nothing changed and the group may be
        // skipped. skipToGroupEnd keeps the composer's position in step.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
        Function3 body = (Function3) (column, c, flags) -> {
            Composer inner = (Composer) c;
            row(0, R.string.title_backup, inner);
            row(1, R.string.title_restore, inner);
            return Unit.INSTANCE;
        };
        ContainerKt.card(modifier, null, null, tk.J(-1939384327, body, composer), composer, 24582, 14);
        return Unit.INSTANCE;
    }

    /**
     * kind picks which launcher the row's BackupLauncher starts, and title is a string resource id
     * resolved in the current composition.
     */
    private void row(int kind, int title, Composer composer) {
        BackupLauncher launch = new BackupLauncher(kind);
        launch.launchers = (BoundsPair) this.firstCapture;
        AodSettingsKt.showSettingsItem(Resources2.stringResource(title, composer), null, null, null, launch, false, false, composer, 0, 3582);
    }
}
