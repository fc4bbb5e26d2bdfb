package unnamed;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AodSettingsKt.showIconBox's restart block (kind 0): draws the arrow again in the scope and state it recorded. */
public final class IconBoxUpdate implements Function2 {
    public final int kind;
    public RowScope scope;
    public boolean selected;
    public int changedFlags;

    public IconBoxUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AodSettingsKt.showIconBox(scope, selected, Composer.of(composer), LyricSettingsUtils.spreadBits(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
