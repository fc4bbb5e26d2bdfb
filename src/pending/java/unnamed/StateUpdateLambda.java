/*
 * Function1 bodies selected by caseIndex that update a shared MutableState through a density. Case
 * 0 records a root-relative coordinate in the state's PanelMetrics. The default case stores a
 * pixel size converted from dp. Case 1 builds a NodeState whose anchor is an instance of that
 * default case, sharing the same density and state.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateUpdateLambda implements Function1 {
    public DensityScope2 density;
    public MutableState state;
    public final int caseIndex;

    public StateUpdateLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                DensityScope2 densityScope = this.density;
                MutableState metricsState = this.state;
                VectorTransform vectorTransform = (VectorTransform) p1;
                PanelMetrics metrics = (PanelMetrics) metricsState.getValue();
                // Maps the origin to root coordinates. The float held in the low 32 bits of the
                // packed result is converted to dp and copied into the metrics.
                long rootOffset = vectorTransform.transformOffset(0L);
                metricsState.setValue(PanelMetrics.copy(metrics, null, null, densityScope.toDp(Float.intBitsToFloat((int) (rootOffset & 4294967295L))), 7));
                return Unit.INSTANCE;
            case 1:
                DensityScope2 anchorDensity = this.density;
                MutableState anchorState = this.state;
                Function0 source = (Function0) p1;
                ModuleCatalog layer = ModuleCatalog.POLICY_SYNC;
                ProviderLambda targetCache = new ProviderLambda(11);
                targetCache.source = source;
                VarHandle.storeStoreFence();
                // The anchor reuses this density and state, so the sizes it reports land in the
                // same MutableState.
                StateUpdateLambda anchor = new StateUpdateLambda(2);
                anchor.density = anchorDensity;
                anchor.state = anchorState;
                VarHandle.storeStoreFence();
                AccessibilityKey positionKey = MagnifierDefaults.magnifierPositionInRoot;
                NodeState nodeState = new NodeState();
                nodeState.source = targetCache;
                nodeState.anchor = anchor;
                nodeState.offset = Float.NaN;
                nodeState.clipped = true;
                nodeState.packedSize = 9205357640488583168L;
                nodeState.width = Float.NaN;
                nodeState.height = Float.NaN;
                nodeState.visible = true;
                nodeState.layer = layer;
                // All fields are written before the fence, so the returned node is fully
                // initialised when it is published.
                VarHandle.storeStoreFence();
                return nodeState;
            default:
                DensityScope2 sizeDensity = this.density;
                MutableState sizeState = this.state;
                DpSizeValue dpSizeValue = (DpSizeValue) p1;
                long j = dpSizeValue.packedValue;
                // For example, at density 2 a 10 by 5 dp size becomes 20 by 10 px and is stored as
                // (20 << 32) | 10.
                int width = sizeDensity.roundToPx(DpSizeValue.unpackWidth(j));
                sizeState.setValue(PackedIntSize.box((sizeDensity.roundToPx(DpSizeValue.unpackHeight(j)) & 4294967295L) | ((long) width << 32)));
                return Unit.INSTANCE;
        }
    }
}
