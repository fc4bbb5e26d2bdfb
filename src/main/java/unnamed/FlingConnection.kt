package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A nested-scroll connection whose callbacks Java nodes implement with packed values
 * (FlingBoundaryHandler): the post-fling as onPreFling(available, consumed) and the pre-scroll as
 * onPostFling(source, available).
 */
interface FlingConnection : NestedScrollConnection {
    suspend fun onPreFling(available: Long, consumed: Long): Any

    fun onPostFling(source: Int, available: Long): Long

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        onPreFling(OffsetMath.pack(available.x, available.y), OffsetMath.pack(consumed.x, consumed.y)) as Velocity

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val packed = onPostFling(if (source == NestedScrollSource.UserInput) 1 else 2, OffsetMath.pack(available.x, available.y))
        return Offset(OffsetMath.xOf(packed), OffsetMath.component(packed))
    }
}
