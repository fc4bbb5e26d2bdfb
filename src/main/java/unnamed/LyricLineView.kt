package unnamed

import android.content.Context
import android.view.View

/**
 * A view that draws one island lyric line (the separated layer is one). Its [lyricLine] tells the
 * view that stands beside it, if any, whose parent redraws with it (ProgressUpdateListener).
 */
open class LyricLineView(context: Context) : View(context) {
    @JvmField
    val lyricLine = Line()

    /** [siblingView]: none while the view draws the whole line itself. */
    class Line {
        var siblingView: View? = null
    }
}
