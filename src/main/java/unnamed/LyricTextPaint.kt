package unnamed

import android.text.TextPaint

/** The paint a lyric line is drawn with; LyricModel keeps a measurement key only for this paint. */
class LyricTextPaint : TextPaint()
