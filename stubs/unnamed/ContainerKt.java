// Stand-in for miuix's Card, clickable Card and CardDefaults in R8's call shapes, with the close icon's cache (miuix is not served).
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;

/**
 * miuix's Card in the shape R8 left (uk.f, ContainerKt.card/container/Container, SettingsGroupKt):
 * the corner radius was always defaulted and dropped; it goes back in, so the callers' flags still
 * fit. The clickable Card (uk.g) and CardDefaults.defaultColors (fu.a, AppIconHelper.cardColors) are
 * handed on here too.
 */
public final class ContainerKt {
    /** The close icon, built once by ToolbarActionContent 7. */
    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon;

    private ContainerKt() {
    }

    public static void card(Modifier modifier, PaddingValues insideMargin, CardColors colors, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, 0f, insideMargin, colors, content, composer, changed, defaults | 2);
    }

    /**
     * The Card with its colours and corner radius (Cards.card), in a restart group whose restart is
     * the first commit's RenderLambda2.
     */
    public static void card(Modifier modifier, CardColors colors, float cornerRadius, Function3 content,
            Composer composer, int changed) {
        unnamed.Composer restarting = unnamed.Composer.of(composer);
        restarting.startRestartGroup(-1380000457);
        CardKt.Card(modifier, cornerRadius, null, colors, content, restarting, 0, 4);
        ItemKey2 scope = restarting.endRestartGroup();
        if (scope != null) {
            RenderLambda2 block = new RenderLambda2();
            block.modifier = modifier;
            block.state = colors;
            block.elevation = cornerRadius;
            block.content = (ComposableLambda) content;
            block.flags = changed;
            scope.updateBlock = block;
        }
    }

    /**
     * showIndication is not kept by the stand-in; the first five flags keep their slots. Its restart
     * group's restart is the first commit's SurfaceContent.
     */
    public static void clickableCard(Modifier modifier, float cornerRadius, PaddingValues insideMargin,
            CardColors colors, PressFeedbackType pressFeedbackType, boolean showIndication, Function0 onClick,
            Function0 onLongPress, Function3 content, Composer composer, int changed, int defaults) {
        unnamed.Composer restarting = unnamed.Composer.of(composer);
        restarting.startRestartGroup(-1380000456);
        CardKt.Card(modifier, cornerRadius, insideMargin, colors, pressFeedbackType, onClick, onLongPress, content,
                restarting, 0, defaults & 0x1f);
        ItemKey2 scope = restarting.endRestartGroup();
        if (scope != null) {
            SurfaceContent block = new SurfaceContent();
            block.modifier = modifier;
            block.alpha = cornerRadius;
            block.sizes = insideMargin;
            block.colors = colors;
            block.typography = pressFeedbackType;
            block.enabled = showIndication;
            block.onClick = onClick;
            block.onLongClick = onLongPress;
            block.shape = (ComposableLambda) content;
            block.flags = changed;
            block.mask = defaults;
            scope.updateBlock = block;
        }
    }

    public static CardColors cardColors(long color, long contentColor, Composer composer, int changed, int defaults) {
        return CardDefaults.INSTANCE.defaultColors(color, contentColor, composer, changed, defaults);
    }
}
