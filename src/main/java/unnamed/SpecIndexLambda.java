package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.CutCornerShapeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The icon lambda of kind 24 (ComposableSpecs.collapseSpec, a Home status tile's icon), drawn in the
 * tint and modifier the tile hands in. Its art is not in the first commit: a plain solid shape of
 * its own, beside SpecLambdas' three.
 */
public final class SpecIndexLambda implements Function4 {
    public final int kind;

    public SpecIndexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tint, Object modifier, Object composer, Object changed) {
        BoxKt.Box(ModifierFactory2.background((Modifier) modifier, ColorsKt.unbox(tint), CutCornerShapeKt.CutCornerShape(50)), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
