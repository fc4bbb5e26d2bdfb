package unnamed

import androidx.core.app.NotificationCompat

/** A part of the island notification's progress bar. */
typealias ProgressSegment = NotificationCompat.ProgressStyle.Segment

/** The island notification's progress bar, drawn as segments. */
class SegmentedProgressStyle : NotificationCompat.ProgressStyle() {
    fun setSegments(segments: List<ProgressSegment>) {
        setProgressSegments(segments)
    }
}
