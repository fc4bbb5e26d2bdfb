package unnamed

import java.util.Objects

internal class ChannelSegmentFactory {

    /**
     * Throws NullPointerException when prev.g is null.
     */
    companion object {
        // Creates the segment with the given id that follows prev, on the same channel
        val SEGMENT_CREATOR: (Long, ChannelSegment) -> ChannelSegment = { id, prev ->
            ChannelSegment(id, prev, Objects.requireNonNull(prev.g), 0)
        }
    }
}
