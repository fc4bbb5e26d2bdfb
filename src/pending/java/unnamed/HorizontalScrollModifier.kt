package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

/**
 * A [LayoutModifier] that lets the content grow past the parent's width when its
 * intrinsic width does not fit.
 *
 * @param scrollerPosition Current horizontal scroll position.
 * @param cursorOffset Current cursor position.
 * @param transformedText Current text being displayed on screen.
 * @param textLayoutResultProvider Provides the current text layout.
 */
internal class HorizontalScrollModifier(
    private val scrollerPosition: uq3,
    private val cursorOffset: Int,
    private val transformedText: TransformedText,
    private val textLayoutResultProvider: () -> Any?
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {

        // The maximum intrinsic width is asked at maxHeight. When it reaches maxWidth, the width
        // limit is lifted so the content is measured at its own full width.
        val textFieldConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) >=
            constraints.maxWidth
        ) {
            constraints.copy(maxWidth = Constraints.Infinity)
        } else {
            constraints
        }
        val placeable = measurable.measure(textFieldConstraints)

        // The reported width is clamped back to the parent's limit. For example, content 500 px
        // wide under maxWidth 300 gives a 300 px layout, and the 500 px placeable is shifted left
        // by the scroll offset.
        val width = min(placeable.width, constraints.maxWidth)
        val height = placeable.height
        return layout(width, height) {
            // The scroller is updated for the cursor rect before placing, so the offset read next
            // keeps the cursor in view. The provider gives the text layout proxy (vr3, its a the
            // layout). placeRelative mirrors x in right-to-left layouts.
            val cursorRect = TextScrollUtils.cursorRect(this, cursorOffset, transformedText, (textLayoutResultProvider() as vr3?)?.a, layoutDirection == LayoutDirection.Rtl, placeable.width)
            scrollerPosition.update(ScrollAxis.Horizontal, cursorRect, width, placeable.width)
            placeable.placeRelative(Math.round(-scrollerPosition.offset.floatValue), 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollModifier) return false
        // The provider is a function value compared by identity, so a new lambda on each
        // composition makes otherwise equal modifiers unequal.
        return scrollerPosition == other.scrollerPosition &&
                cursorOffset == other.cursorOffset &&
                transformedText == other.transformedText &&
                textLayoutResultProvider == other.textLayoutResultProvider
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset.hashCode()
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider" +
                ")"
    }
}
