package unnamed

import android.os.Build
import androidx.core.app.NotificationCompat

/** A part of the island notification's progress bar: its length and colour. */
class ProgressSegment(val length: Int) {
    var color: Int = 0
}

/**
 * The island notification's progress bar, drawn as segments. Android 16 draws it as a
 * Notification.ProgressStyle; older platforms have only the plain bar, which shows the progress.
 */
class SegmentedProgressStyle {
    private var segments: List<ProgressSegment> = emptyList()
    private var styledByProgress = true
    var progress = 0

    fun setSegments(segments: List<ProgressSegment>) {
        this.segments = segments
    }

    fun setStyledByProgress(styledByProgress: Boolean) {
        this.styledByProgress = styledByProgress
    }

    fun applyTo(builder: NotificationCompat.Builder) {
        if (Build.VERSION.SDK_INT >= 36) {
            builder.setStyle(Api36.style(this))
        } else {
            builder.setProgress(100, progress, false)
        }
    }

    /** Loaded on Android 16 only: NotificationCompat.ProgressStyle needs its platform class. */
    private object Api36 {
        fun style(style: SegmentedProgressStyle): NotificationCompat.Style =
            NotificationCompat.ProgressStyle()
                .setProgressSegments(style.segments.map { NotificationCompat.ProgressStyle.Segment(it.length).setColor(it.color) })
                .setStyledByProgress(style.styledByProgress)
                .setProgress(style.progress)
    }
}
