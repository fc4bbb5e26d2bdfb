/*
 * Composable lambda body with two modes chosen by kind. Kind 0 builds a kind-1 copy of itself,
 * copies all four fields into it, and shows that copy inside ThemedSurfaceContent. Any other kind
 * renders a chip titled "HyperLyrics Enhanced", with onStart in its navigation slot and onEnd in
 * its action slot. The fields therefore have to be set on the kind-0 instance before it runs. In
 * both modes the group is skipped when shouldExecute returns false.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;

public final class ContentLambda10 implements Function2 {
    public long elapsed;
    public ScrollBehavior style;
    public Function0 onStart;
    public Function0 onEnd;
    /**
     * Fixed at construction. 0 selects the surface wrapper; every other value selects the chip
     * branch.
     */
    public final int kind;

    public ContentLambda10(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final long elapsed = this.elapsed;
                final ScrollBehavior style = this.style;
                final Function0 onStart = this.onStart;
                final Function0 onEnd = this.onEnd;
                final Composer composer = (Composer)o;
                final int changed = (int)o2;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 0b10.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final ContentLambda10 content = new ContentLambda10(1);
                    content.elapsed = elapsed;
                    content.style = style;
                    content.onStart = onStart;
                    content.onEnd = onEnd;
                    // The fence makes the child's field writes visible before the child is passed
                    // to tk.J.
                    VarHandle.storeStoreFence();
                    LyricsUtils.ThemedSurfaceContent(tk.J(1384877089, content, composer), composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final long elapsed2 = this.elapsed;
                final ScrollBehavior style2 = this.style;
                final Function0 onStart2 = this.onStart;
                final Function0 onEnd2 = this.onEnd;
                final Composer composer2 = (Composer)o;
                final int changed2 = (int)o2;
                if (composer2.shouldExecute(0x1 & changed2, (changed2 & 0x3) != 0x2)) {
                    // The navigation slot gets NavigationContentLambda kind 3 wrapping onStart,
                    // and the actions slot gets ActionsContentLambda kind 0 wrapping onEnd.
                    final NavigationContentLambda navigationContent = new NavigationContentLambda(3);
                    navigationContent.action = onStart2;
                    VarHandle.storeStoreFence();
                    final ComposableLambda composableLambda2 = tk.J(-2023283219, navigationContent, composer2);
                    final ActionsContentLambda actionsContent = new ActionsContentLambda(0);
                    actionsContent.action = onEnd2;
                    VarHandle.storeStoreFence();
                    // elapsed is passed as the third, long, argument and style as the
                    // ScrollBehavior. The trailing int flags go to the callee unchanged.
                    Chip.ChipContent("HyperLyrics Enhanced", null, elapsed2, 0L, null, 0L, null, 0L, composableLambda2, tk.J(1463574294, actionsContent, composer2), style2, false, 0.0f, 0.0f, 0.0f, null, composer2, 905969670, 0, 63738);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
