package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Two launcher fields with no behaviour of their own: the settings page's backup and restore launchers.
 */
public final class BoundsPair {
    public ManagedActivityResultLauncher first;
    public ManagedActivityResultLauncher second;
}
