package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 shows content animated by visibility. Any other kind draws a padded row with an optional
 * icon and a label.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/ComposeAction.java.
public final class ComposeAction implements Function3 {
    public long color;
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public ComposeAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BackdropSupport.Backdrop colorSpec = (BackdropSupport.Backdrop) this.first;
                boolean visible = this.flag;
                long color = this.color;
                List list = (List) this.second;
                PagerController pagerController = (PagerController) this.third;
                Composer composer = (Composer) obj2;
                ComposableBlock block = new ComposableBlock(1);
                block.color = color;
                block.items = list;
                block.controller = pagerController;
                // The fence publishes the block fields before remember captures the block.
                VarHandle.storeStoreFence();
                AnimatedBlocks.visibleContent(colorSpec, visible, tk.J(592237888, block, composer), composer, 384);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
