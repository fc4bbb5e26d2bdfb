package unnamed;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 15: drawTileGrid's restart with its items and modifier; 16: drawTile's with its item and weight. */
public final class PairRestartLambda implements Function2 {
    public final int kind;
    public Object first;
    public Object second;

    public PairRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 15) {
            HeroTileSections.drawTileGrid((List) first, (Modifier) second, (Composer) composer, 1);
        } else {
            HeroTileSections.drawTile((TileItem) first, (Modifier) second, (Composer) composer, 1);
        }
        return Unit.INSTANCE;
    }
}
