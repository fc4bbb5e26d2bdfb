package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The status tile's card body (HeroTileSections.drawStatusTile): the icon in the content colour over
 * the label, in the content colour when the tile is selected, else in the secondary colour.
 */
public final class StatusTileContent implements Function3 {
    public ImageVector icon;
    public long contentColor;
    public boolean selected;
    public String label;
    public long secondaryColor;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = PaddingModifiers.padding(Modifier.Companion, HeroTileSections.tilePadding);
        VectorIcons.icon(icon, null, Dimens.size(padded, HeroTileSections.tileSmallSize), contentColor, composer, 0, 0);
        LyricSettingsUtils.LabeledText(label, padded, selected ? contentColor : secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262136);
        return Unit.INSTANCE;
    }
}
