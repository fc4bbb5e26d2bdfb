package unnamed

import kotlin.jvm.internal.Lambda

class OffsetLambda(
    val valueFn: (Any?) -> Any?,
    val holder: dw3
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as zu1
        val measure = p2 as su1
        val placeable = measure.e((p3 as m60).a)

        // While v() holds and the predicate rejects the current state value, the size is reported as zero.
        val size = if (!scope.v() || valueFn.invoke(holder.d.getValue()) as Boolean) {
            (placeable.c.toLong() shl 32) or (placeable.e.toLong() and 0xFFFFFFFFL)
        } else {
            0L
        }

        // The packed size is split back into width and height.
        return zu1.B(scope, (size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt(), PlaceBlockLambda(placeable, 0))
    }
}
