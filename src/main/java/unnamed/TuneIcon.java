package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The "Tune" navigation icon that MainScreen builds on first use and keeps. */
public final class TuneIcon {
    public static ImageVector cached;

    private TuneIcon() {
    }
}
