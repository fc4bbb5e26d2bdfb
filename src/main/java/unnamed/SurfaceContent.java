/*
 * Holds the arguments of one ContainerKt.clickableCard call and makes that call each time it is
 * invoked with a composer. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import top.yukonga.miuix.kmp.utils.PressFeedbackType;

public final class SurfaceContent implements Function2 {
    public Modifier modifier;
    public float alpha;
    public PaddingValues sizes;
    public CardColors colors;
    public PressFeedbackType typography;
    public boolean enabled;
    public Function0 onClick;
    public Function0 onLongClick;
    public ComposableLambda shape;
    public int flags;
    public int mask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of flags is forced on before spreadBits; e.g. flags 6 become 7 first. mask is
        // passed as it is.
        int spreadBits = LyricSettingsUtils.spreadBits(this.flags | 1);
        ContainerKt.clickableCard(this.modifier, this.alpha, this.sizes, this.colors, this.typography, this.enabled, this.onClick,
                this.onLongClick, this.shape, composer, spreadBits, this.mask);
        return Unit.INSTANCE;
    }
}
