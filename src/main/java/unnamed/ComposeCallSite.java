package unnamed;

import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The untyped fields are cast differently for each kind, so they must be filled to match the kind
 * in use. A mismatch throws ClassCastException at invoke.
 */
// The kind whose caller compiles (3, the default branch: drawHeroCard's restart); kinds 0 to 2 are
// still in src/pending/java/unnamed/ComposeCallSite.java.
public final class ComposeCallSite implements Function2 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Function fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public int flags;
    public int extraFlags;

    public ComposeCallSite(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The hero card takes sixth, seventh and eighth before fourth and fifth.
                HeroTileSections.drawHeroCard((String) this.first, (String) this.second, (String) this.third, (ImageVector) this.sixth, (Modifier) this.seventh, (StatusTone) this.eighth, (List) this.fourth, (Function0) this.fifth, composer4, LyricSettingsUtils.spreadBits(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
