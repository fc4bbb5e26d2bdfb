package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

/**
 * One Home status tile (SwitchSettingsContent 0 builds them as SwitchItem): its key in the grid, its
 * title and state line, whether it is on, the toggle that runs on a tap and its icon, drawn in the
 * tile's content colour.
 */
public final class TileItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function0 onClick;
    public final ComposableLambda icon;

    public TileItem(String id, String title, String subtitle, boolean selected, Function0 onClick, ComposableLambda icon) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.icon = icon;
    }
}
