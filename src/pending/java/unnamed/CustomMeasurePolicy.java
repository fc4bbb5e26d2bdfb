/*
 * Measure policy that runs a supplied measure block against one of a slot table's two scopes. It
 * wraps the block's result in a SwitchableDelegate that carries the table and the index the pass
 * ended on. Every pass first copies the incoming scope's layout direction, density and font scale
 * into the table's measureScope, even when the block then runs on postLookaheadScope.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CustomMeasurePolicy extends BaseMeasurePolicy {
    public final SlotTable layoutNode;
    public final Function2 measureBlock;

    public CustomMeasurePolicy(SlotTable layoutNode, Function2 measureBlock, String str) {
        super(str);
        this.layoutNode = layoutNode;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(SpecFactory2 specFactory2, List list, long j) {
        SlotTable slotTable = this.layoutNode;
        MeasureScopeState measureScope = slotTable.measureScope;
        measureScope.layoutDirection = specFactory2.getLayoutDirection();
        measureScope.density = specFactory2.getDensity();
        measureScope.fontScale = specFactory2.getFontScale();
        boolean lookingAhead = specFactory2.isLookingAhead();
        Function2 function2 = this.measureBlock;
        // A non-lookahead pass in a tree whose root has a lookahead root uses postLookaheadScope
        // and postLookaheadIndex, with delegate kind 0. Every other pass uses measureScope and
        // currentIndex, with kind 1.
        if (!lookingAhead && slotTable.root.lookaheadRoot != null) {
            // The index is zeroed before the block runs, so the value read right after the call
            // reflects only this pass. That value becomes the delegate's threshold.
            slotTable.postLookaheadIndex = 0;
            MeasureResult measureResult = (MeasureResult) function2.invoke(slotTable.postLookaheadScope, Constraints2.box(j));
            int i = slotTable.postLookaheadIndex;
            SwitchableDelegate switchableDelegate = new SwitchableDelegate(0);
            switchableDelegate.table = slotTable;
            switchableDelegate.threshold = i;
            // fallback and delegate both start as the same result. The fence then orders these
            // writes before the delegate is returned.
            switchableDelegate.fallback = measureResult;
            switchableDelegate.delegate = measureResult;
            VarHandle.storeStoreFence();
            return switchableDelegate;
        }
        // Lookahead passes, and trees without a lookahead root, take this path.
        slotTable.currentIndex = 0;
        MeasureResult measureResult2 = (MeasureResult) function2.invoke(measureScope, Constraints2.box(j));
        int i2 = slotTable.currentIndex;
        SwitchableDelegate switchableDelegate2 = new SwitchableDelegate(1);
        switchableDelegate2.table = slotTable;
        switchableDelegate2.threshold = i2;
        switchableDelegate2.fallback = measureResult2;
        switchableDelegate2.delegate = measureResult2;
        VarHandle.storeStoreFence();
        return switchableDelegate2;
    }
}
