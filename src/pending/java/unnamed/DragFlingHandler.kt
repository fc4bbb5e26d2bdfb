/*
 * Runs one fling with the owner's resolved behavior at the fixed velocity. It then writes the
 * fling's numeric result, as a Float, into offsetRef for the caller.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref

public class DragFlingHandler(public val owner: FlingOwner, public val offsetRef: Ref.FloatRef, public val velocity: Float) : suspend (DragEvent2, li0) -> Unit {

    public override suspend fun invoke(scope: DragEvent2, value: li0) {
        val flingContext = FlingContext(0)
        flingContext.owner = owner
        flingContext.scope = scope
        VarHandle.storeStoreFence()
        // A null behavior throws before any fling starts, so offsetRef keeps its old value.
        val behavior =
            owner.resolvedFlingBehavior ?: throw UninitializedPropertyAccessException("lateinit property resolvedFlingBehavior has not been initialized")
        val flingResult = behavior.fling(flingContext, velocity)
        offsetRef.element = (flingResult as Number).toFloat()
    }
}
