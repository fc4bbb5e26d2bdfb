/*
 * Walks a linked chain of channel segments to find the first segment whose id is at least j and
 * that is not removed. Missing segments are created with function2 and linked in as the walk goes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ChannelUtils {
    public static final Sentinel CLOSED = new Sentinel("CLOSED");

    public static final Object findSegment(ChannelSegment channelSegment, long j, Function2 function2) {
        while (true) {
            // For example, starting at id 3 with j = 5, the loop steps to 4 and then 5, creating
            // any missing segment with id + 1.
            if (channelSegment.id >= j && !channelSegment.isRemoved()) {
                return channelSegment;
            }
            Object next = channelSegment.getNextRaw();
            Sentinel closed = ChannelUtils.CLOSED;
            if (next == closed) {
                // A closed chain returns the CLOSED sentinel instead of a segment.
                return closed;
            }
            ChannelSegment segment = (ChannelSegment) (LockFreeListNode) next;
            if (segment == null) {
                segment = (ChannelSegment) function2.invoke(channelSegment.id + 1L, channelSegment);
                // Another thread linked a segment first; retry from the same segment.
                if (!channelSegment.tryAddNext(segment)) {
                    continue;
                }
                // The current segment may have been removed while the new one was linked; if so,
                // removeOnce is called on it.
                if (channelSegment.isRemoved()) {
                    channelSegment.removeOnce();
                }
            }
            channelSegment = segment;
        }
    }
}
