package unnamed;

import androidx.compose.runtime.MutableIntState;

/** What SettingsTextField can lay over its page under the bar: c holds its height in px. No page passes one. */
public final class SettingsPageOverlay {
    public MutableIntState c;
}
