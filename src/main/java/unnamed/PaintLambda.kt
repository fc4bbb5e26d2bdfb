package unnamed

/** Kind 1: the width of a text in a typeface, measured with the TextPaint [target]. */
class PaintLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var target: Any? = null

    override fun invoke(text: Any?, typeface: Any?): Any? {
        val paint = target as android.text.TextPaint
        paint.typeface = typeface as android.graphics.Typeface?
        return paint.measureText(text as String)
    }
}
