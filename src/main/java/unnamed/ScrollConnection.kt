package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * compose-ui's NestedScrollConnection whose post-scroll and post-fling Java nodes implement with
 * packed values (x in the high 32 bits, y in the low): ZeroFlingBehavior.
 */
interface ScrollConnection : NestedScrollConnection {
    fun onPostScroll(consumed: Long, available: Long, source: Int): Long

    suspend fun onPostFling(consumed: Long, available: Long): Any

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val packed = onPostScroll(OffsetMath.pack(consumed.x, consumed.y), OffsetMath.pack(available.x, available.y),
            if (source == NestedScrollSource.UserInput) 1 else 2)
        return Offset(OffsetMath.xOf(packed), OffsetMath.component(packed))
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        onPostFling(OffsetMath.pack(consumed.x, consumed.y), OffsetMath.pack(available.x, available.y)) as Velocity
}
