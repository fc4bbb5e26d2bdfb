/*
 * Helpers for a media flow: one attaches a configured DeferredTask to a modifier, one remembers a
 * MediaState in a composer slot, and one repacks an offset with NaN components replaced by zero.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public abstract class FlowBuilders {
    /**
     * Two shared lambdas of kind 3 that differ only in their last constructor argument;
     * defaultEmpty stands in for a loading container that was left out.
     */
    public static final DispatchSuspendLambda defaultNoOp = new DispatchSuspendLambda(3, null, 0);
    public static final DispatchSuspendLambda defaultEmpty = new DispatchSuspendLambda(3, null, 1);

    /**
     * Only bit 64 of flags is read here. When it is set, defaultEmpty replaces the
     * LoadingContainer argument. The task is published with a fence and then chained onto
     * modifier_ through c.
     */
    public static fy1 collectWithLayout(Modifier modifier_, MediaState uiState, mg2 orientation,
                                        Function3 compose,
                                        Function3 LoadingContainer,
                                        int flags) {


        var LoadingContainer_ = LoadingContainer;
        if ((flags & 64) != 0) {
            LoadingContainer_ = defaultEmpty;
        }

        DeferredTask task = new DeferredTask();
        task.a = uiState;
        task.b = orientation;
        task.kind = true;
        task.d = compose;
        task.value = LoadingContainer_;
        VarHandle.storeStoreFence();
        return modifier_.c(task);
    }

    /**
     * The state is built only while the slot is empty, so the getter from the first call is the
     * one kept. Getters from later calls are computed by V but not stored.
     */
    public static MediaState rememberSource(Function1 compose, Composer composer) {
        var getter = SpringSpecs.V(compose, composer);

        Object rememberedValue = composer.L();
        Object empty2 = AnimationDefaults2.sharedPool;
        if (rememberedValue == empty2) {
            ClickCallbackHolder holder = new ClickCallbackHolder(12);
            holder.e = getter;
            VarHandle.storeStoreFence();
            var mediaState = new MediaState();
            mediaState.source = holder;
            nb0 mediaScope = new nb0();
            mediaScope.a = mediaState;
            // The fences publish the holder and scope fields before the state and scope refer to
            // each other and before the state is stored with i0.
            VarHandle.storeStoreFence();
            mediaState.state = mediaScope;
            mediaState.metadata = new n12();
            VarHandle.storeStoreFence();
            composer.i0(mediaState);
            rememberedValue = mediaState;
        }
        return (MediaState) rememberedValue;
    }
    /**
     * Each NaN component is replaced by 0 before repacking, so an offset of (NaN, 5) becomes (0,
     * 5).
     */
    public static final long fromOffsetPacked(long j) {
        float c = Float.isNaN(OffsetMath.c(j)) ? 0.0f : OffsetMath.c(j);
        return gs3.c(c, !Float.isNaN(OffsetMath.d(j)) ? OffsetMath.d(j) : 0.0f);
    }


}
