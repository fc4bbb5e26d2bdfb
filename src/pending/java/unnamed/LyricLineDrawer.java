package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Behaviour depends on kind. Kind 0 reports a resolved target and closes the scope; any other
 * value draws one animated frame. The fields change meaning per kind, so their types must match
 * the casts in the branch that was built.
 */
public final class LyricLineDrawer implements Function1 {
    public boolean isHighlighted;
    public long startTime;
    public Object context;
    public Object resolveInfo;
    public Object label;
    public final int kind;

    public LyricLineDrawer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                ResolveInfo resolveInfo = (ResolveInfo) this.resolveInfo;
                boolean z = this.isHighlighted;
                String str = (String) this.label;
                long j = this.startTime;
                ScopeHandle scopeHandle = (ScopeHandle) obj;
                // The callback runs before the handle is closed. If the callback throws, close is
                // skipped.
                SpecFactory.onTargetResolved.invoke(context, resolveInfo, z, str, TextRange.of(j));
                scopeHandle.close();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
