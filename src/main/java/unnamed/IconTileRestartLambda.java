package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart lambda by kind; kind 2 recomposes HeroTileSections.drawTileWithIcon with the captured arguments. */
public final class IconTileRestartLambda implements Function2 {
    public final int kind;
    public String label;
    public ImageVector icon;
    public Modifier modifier;
    public boolean selected;
    public int changed;

    public IconTileRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        HeroTileSections.drawTileWithIcon(label, icon, modifier, selected, (Composer) composer, LyricSettingsUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
