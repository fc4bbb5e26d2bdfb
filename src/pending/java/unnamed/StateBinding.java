/*
 * MeasureResult carrying entries, depth, priority and an onChange function, which a, d, g and e
 * return. b hands onLatest a placement scope: the lookahead delegate's when source is looking
 * ahead and that delegate exists, and otherwise the coordinator's own.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StateBinding implements MeasureResult {

    public int priority;
    public int depth;
    public Map entries;
    public Function1 onChange;
    public LookaheadOwner source;
    public IslandSlotTable target;
    public Function1 onLatest;

    @Override
    public final Map a() {
        return this.entries;
    }

    @Override
    public final void b() {
        Function1 function1 = this.onLatest;
        LayoutNode2 layoutNode = this.target.layoutNode;
        if (this.source.isLookingAhead()) {
            LookaheadPlaceable lookahead = layoutNode.nodes.coordinator.lookaheadDelegate;
            // A missing lookahead delegate falls through to the regular placement scope, even
            // during lookahead.
            if (lookahead != null) {
                function1.invoke(lookahead.placementScope);
                return;
            }
        }
        function1.invoke(layoutNode.nodes.coordinator.placementScope);
    }

    @Override
    public final int d() {
        return this.depth;
    }

    @Override
    public final Function1 e() {
        return this.onChange;
    }

    @Override
    public final int g() {
        return this.priority;
    }
}
