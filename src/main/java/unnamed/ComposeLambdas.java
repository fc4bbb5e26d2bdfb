package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchGestureRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class standing in for many lambdas, chosen by kind. The receiver and argument
 * types depend on kind; pairing a kind with the wrong types throws ClassCastException.
 * The kinds whose callers compile; the others are still in src/pending/java/unnamed/ComposeLambdas.java.
 */
public final class ComposeLambdas implements Function2 {
    public final int kind;

    public ComposeLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Composer composer;
        switch(kind) {
            case 24:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                IslandSettingsHelp.buildIslandSettings(RecomposeScopeImplKt.updateChangedFlags(0x1), composer);
                return Unit.INSTANCE;
            case 26:
                // Cases 26 to 28 forward directly to the gesture router.
                return IslandTouchGestureRouter.routeItem(receiver, (SourceItems)argument);
            case 27:
                return IslandTouchGestureRouter.routeItemEnd(receiver, (SourceItems)argument);
            case 28:
                return IslandTouchGestureRouter.routeOffset(receiver, (Float)argument);
        }
        return Unit.INSTANCE;
    }
}
