// Stand-in for miuix's BasicComponent in R8's call shapes (miuix is not served).
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.BasicComponentKt;

/**
 * miuix's BasicComponent (x34.b) for the Kotlin screens that are not composable themselves, and in
 * the older shape h64.i calls it (no bottom action or long click; insideMargin after onClick).
 */
public final class BasicComponents {
    private BasicComponents() {
    }

    public static void basicComponent(Modifier modifier, String title, BasicComponentColors titleColor, String summary,
            BasicComponentColors summaryColor, Function2 startAction, Function3 endActions, Function2 bottomAction,
            PaddingValues insideMargin, Function0 onClick, Function0 onLongClick, boolean holdDownState,
            boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed, int changed1,
            int defaults) {
        BasicComponentKt.BasicComponent(modifier, title, titleColor, summary, summaryColor, startAction, endActions,
                bottomAction, insideMargin, onClick, onLongClick, holdDownState, enabled, interactionSource, composer,
                changed, changed1, defaults);
    }

    /** h64.i's shape: the flags are compared again by the stand-in, which takes nulls as its defaults. */
    public static void basicComponent(Modifier modifier, String title, BasicComponentColors titleColor, String summary,
            BasicComponentColors summaryColor, Function2 leftAction, Function3 rightActions, Function0 onClick,
            PaddingValues insideMargin, boolean holdDownState, boolean enabled,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        BasicComponentKt.BasicComponent(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions,
                null, insideMargin, onClick, null, holdDownState, enabled, interactionSource, composer, 0, 0, 0);
    }
}
