package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One entry of the main screen's bottom bar or rail: its label and icon. */
public final class NavItem {
    public final String label;
    public final ImageVector icon;

    public NavItem(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }
}
