/*
 * Deferred factory: each invoke builds a fresh LayoutNodeCreator from the stored fields and
 * returns its layout node; hostView must be a LayoutHostView or the cast fails.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeProvider implements Function0 {
    public Context context;
    public int flags;
    public View hostView;
    public DelegatingComposer measureContext;
    public Function1 configBlock;
    public LayoutDirectionHolder layoutHelpersInstance;

    @Override
    public final Object invoke() {
        return new LayoutNodeCreator(context, configBlock, measureContext, layoutHelpersInstance, flags, (LayoutHostView) hostView).getLayoutNode();
    }
}
