/*
 * Highlight pairs a style with a fixed width of 0.8 dp and alpha of 1.0, so two instances can
 * differ only by style. The companion's init block constructs six instances and keeps the third as
 * PRIMARY and the sixth as SECONDARY.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * 高亮配置：宽度、透明度和样式。
 * PRIMARY/SECONDARY 为预设实例。
 */
class Highlight(
  val style: HighlightStyle,
) {
  val width: Dp = Dp(0.8f)
  val alpha: Float = 1.0f

  companion object {
    @JvmField val PRIMARY: Highlight
    @JvmField val SECONDARY: Highlight

    init {
      Highlight(
        style = HighlightStyle.FIRST
      )
      Highlight(
        style = HighlightStyle.SECOND
      )
      PRIMARY = Highlight(
        style = HighlightStyle.THIRD
      )
      Highlight(
        style = HighlightStyle.FOURTH
      )
      Highlight(
        style = HighlightStyle.FIFTH
      )
      SECONDARY = Highlight(
        style = HighlightStyle.SIXTH
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Highlight) return false

    if (this.width != other.width) return false
    // compareTo is used rather than == so NaN alphas compare equal and 0.0 and -0.0 differ, which
    // agrees with Float.hashCode below.
    if (this.alpha.compareTo(other.alpha) != 0) return false
    if (this.style != other.style) return false

    return true
  }

  override fun hashCode(): Int {
    var result = width.hashCode()
    result = 31 * result + alpha.hashCode()
    result = 31 * result + style.hashCode()
    return result
  }


  override fun toString(): String {
    return "Highlight(width=${width}, alpha=$alpha, style=$style)"
  }
}
