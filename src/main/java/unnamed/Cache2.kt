package unnamed

import android.graphics.Paint
import android.graphics.Typeface

/** The fonts and paint a line's words were last measured with: LyricModel's measurement key. */
class Cache2 {
    var typeface: Typeface? = null
    var fallbackTypeface: Typeface? = null
    lateinit var paint: Paint
}
