package unnamed

/** Kind 28: the typeface a LyricLineRenderer [target] draws a char sequence in. */
class TextRunCallback(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var target: Any? = null

    override fun invoke(chars: Any?): Any? {
        val style = (target as LyricLineRenderer).fromStyle
        return style.typefaceSelector?.invoke(chars) ?: style.paint.typeface ?: android.graphics.Typeface.DEFAULT
    }
}
