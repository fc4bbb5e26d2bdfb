package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * R8 merged several classes into this one; the build's copy holds the role of a measured lyric
 * line's segments (the words and the blanks between them, in order): what LyricLineLayout and
 * LyricLineAnimator ask of it. The other roles (WorkManager's preference and scheduler calls, a
 * hex codec, font and slot helpers) are still in src/pending/java/unnamed/PreferenceStore.java.
 */
public final class PreferenceStore {

	/** RangeBounds in order of their chars and x, each ending where the next starts. */
	public final ArrayList segments = new ArrayList();

	public int lastIndex() {
		// CollectionsKt.last throws NoSuchElementException on an empty list.
		return ((RangeBounds) CollectionsKt.last(segments)).endIndex;
	}

	public float lastEnd() {
		return ((RangeBounds) CollectionsKt.last(segments)).endX;
	}

	/** The line's char count; 0 for a line with no segments. */
	public int getLastStopOffset() {
		return segments.isEmpty() ? 0 : lastIndex();
	}

	/** The line's width; 0 for a line with no segments. */
	public float getLastStopFraction() {
		return segments.isEmpty() ? 0.0F : lastEnd();
	}

	public int size() {
		return getLastStopOffset();
	}

	public RangeBounds findSegmentAt(float x, float threshold) {
		// The lookup uses threshold relative to x. A hit must lie strictly inside the segment
		// shrunk by 0.05 on each side: x 10, start 2 and width 1 give left 12, so only 12.05 <
		// threshold < 12.95 returns it.
		RangeBounds segment = findSegment(threshold - x, segments);
		if (segment == null || segment.hidden) {
			return null;
		}
		float left = x + segment.startX;
		float leftPadding = 0.05f;
		if (threshold > left + leftPadding && threshold < (left + segment.getSpanWidth()) - leftPadding) {
			return segment;
		}
		return null;
	}

	// Binary search for the segment whose [start, end) range contains the offset.
	public static RangeBounds findSegment(float keyWidth, ArrayList list) {
		// The list must be sorted by start with non-overlapping ranges. An offset before the first
		// segment, after the last or in a gap returns null.
		int right = list.size() - 1;
		int left = 0;
		while (left <= right) {
			int mid = (left + right) >>> 1;
			RangeBounds segment = (RangeBounds) list.get(mid);
			if(keyWidth < segment.startX) {
				right = mid - 1;
			} else if(!(keyWidth >= segment.endX)) {
				return segment;
			} else {
				left = mid + 1;
			}
		}
		return null;
	}
}
