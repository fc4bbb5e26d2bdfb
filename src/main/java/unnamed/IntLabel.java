package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/** A colour value shown as a small opaque swatch (the custom font colour row's value). */
public final class IntLabel {
    private IntLabel() {
    }

    public static void show(int color, int changed, Composer composer, Modifier modifier) {
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Spacers.spacer(composer, ModifierFactory2.background(Dimens.size(base, 24.0F),
                ColorKt.Color(color | 0xFF000000), RoundedCornerShapeKt.getCircleShape()));
    }
}
