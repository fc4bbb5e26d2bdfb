package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * The same fields are cast to different types depending on classId. callback is a Function1 in
 * case 0 and a OneShotDisposer otherwise. items is a List or SnackbarColors, and style is a
 * StepMode or PaddingValues. Filling them for the wrong classId throws ClassCastException.
 */
public final class SlotContent implements Function2
{
    public final int classId;

    public SlotContent(int classId)
    {
        this.classId = classId;
    }

    public float size;

    public Object callback;

    public Object items;

    public Object style;

    public int flags;

    public Modifier modifier;

    @Override
    public final Object invoke(Object object, Object object2)
    {
        final int classId = this.classId;
        switch (classId)
        {
            case 0:
            {
                float f = this.size;
                Function1 function1 = (Function1) this.callback;
                List list = (List) this.items;
                Modifier modifier = this.modifier;
                StepMode stepMode = (StepMode) this.style;
                int i = this.flags;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The low bit of flags is always set before it is passed to updateChangedFlags.
                AnimationHelpers.drawCurve(f, function1, list, modifier, stepMode, composer, RecomposeScopeImplKt.updateChangedFlags(i  | 1));
                return Unit.INSTANCE;
            }
            default:
            {
                OneShotDisposer oneShotDisposer = (OneShotDisposer) this.callback;
                Modifier modifier2 = this.modifier;
                float f2 = this.size;
                SnackbarColors snackbarColors = (SnackbarColors) this.items;
                PaddingValues dimensionProvider = (PaddingValues) this.style;
                int i2 = this.flags;
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                UiHelpers.renderPlayerProgress(oneShotDisposer, modifier2, f2, snackbarColors, dimensionProvider, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
