// Stand-in for miuix's top app bar nested-scroll connection (miuix is not served).
package unnamed

/**
 * miuix's top app bar nested-scroll connection in the form R8 left it (NestedFlingHandler): offsets
 * and velocities packed in longs (x high, y low), the source as an int. applyScroll is onPreScroll
 * (source, available), postFling onPostScroll (consumed, available, source), animateFling
 * onPostFling (consumed, available); the ScrollBehavior stand-in hands compose's calls on to it.
 */
interface FlingHandler {
    fun applyScroll(axis: Int, delta: Long): Long

    fun postFling(velocity: Long, consumed: Long, axis: Int): Long

    suspend fun animateFling(offset: Long, velocity: Long): Long
}
