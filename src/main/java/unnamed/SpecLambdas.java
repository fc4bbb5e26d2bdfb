package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The Home status tiles' icons (FADE_IN hyper island, FADE_OUT AOD lyrics, EXPAND dynamic island),
 * each drawn in the tint and modifier the tile hands in. Their art is not in the first commit: each
 * is a plain solid shape of its own.
 */
public enum SpecLambdas implements Function4 {
    FADE_IN(RoundedCornerShapeKt.getCircleShape()),
    FADE_OUT(RoundedCornerShapeKt.RoundedCornerShape(25)),
    EXPAND(RectangleShapeKt.getRectangleShape());

    private final Shape shape;

    SpecLambdas(Shape shape) {
        this.shape = shape;
    }

    @Override
    public Object invoke(Object tint, Object modifier, Object composer, Object changed) {
        BoxKt.Box(ModifierFactory2.background((Modifier) modifier, ColorsKt.unbox(tint), shape), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
