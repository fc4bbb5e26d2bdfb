/*
 * Reruns a label composable with the values captured when it was first called.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextContentLambda implements Function2 {
    public int changed;
    public ImageVector textStyle;
    public String text;
    public int defaultFlags;
    public long color;
    public Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the force bit; the incoming int is only null-checked, and defaultFlags is
        // passed through unchanged.
        LabelKt.Label(this.textStyle, this.text, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
