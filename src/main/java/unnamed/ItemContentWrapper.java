/*
 * Holds the arguments for one LyricProgressBar call in its fields and draws that bar whenever it
 * is invoked with a Composer and an Integer, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ItemContentWrapper implements Function2 {
    public float changedFlags;
    public int downPosition;
    public float lastCheckedY;
    public float maxTotalAmplitude;
    public Modifier modifier;
    public androidx.compose.foundation.layout.PaddingValues scrollBarConfig;
    public ScrollBarColors scrollBarStyle;
    public ScrollSpec scrollState;
    public float startX;

    public ItemContentWrapper() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The flags forwarded come from downPosition
        // with bit 0 forced on, and that value then passes through spreadBits.
        HyperLyricUtil.LyricProgressBar(this.scrollState, this.modifier, this.scrollBarConfig, this.scrollBarStyle, this.startX, this.maxTotalAmplitude, this.changedFlags, this.lastCheckedY, composer, LyricSettingsUtils.spreadBits(this.downPosition | 1));
        return Unit.INSTANCE;
    }
}
