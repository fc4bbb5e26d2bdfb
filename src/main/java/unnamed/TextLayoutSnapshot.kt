/*
 * Groups a text string with its paint, timeline and drawing values as one immutable value; the
 * data class derives equals and hashCode from all ten properties, including paint and the typeface
 * lambda.
 */
package unnamed

import android.text.TextPaint

data class TextLayoutSnapshot(
    val text: String,
    val geometry: LineTimeline,
    val paint: TextPaint,
    val typefaceSelector: ((Any?) -> Any?)?,
    val baseline: Float,
    val fadingEdgeLength: Float,
    val textScaleY: Float,
    val fontSignature: Int,
    val shadowAlpha: Float,
    val shadows: ProviderStore
) {
    /**
     * Short form for when scale and shadow alpha are not given: textScaleY and shadowAlpha become
     * 1.0f.
     */
    constructor(
        text: String,
        geometry: LineTimeline,
        paint: TextPaint,
        typefaceSelector: ((Any?) -> Any?)?,
        baseline: Float,
        fadingEdgeLength: Float,
        fontSignature: Int
    ) : this(
        text,
        geometry,
        paint,
        typefaceSelector,
        baseline,
        fadingEdgeLength,
        1.0f,
        fontSignature,
        1.0f,
        ProviderStore(12).apply {
            // Each call builds a new store with fresh renderers, so snapshots made this way share
            // no shadow state.
            first = ShadowRenderer()
            second = ShadowRenderer()
        }
    )


    override fun toString(): String {
        return "SpaceGatePromotionSnapshot(text=" + text + ", geometry=" + geometry + ", paint=" + paint + ", typefaceSelector=" + typefaceSelector + ", baseline=" + baseline + ", fadingEdgeLength=" + fadingEdgeLength + ", textScaleY=" + textScaleY + ", fontSignature=" + fontSignature + ", shadowAlpha=" + shadowAlpha + ", shadows=" + shadows + ")"
    }
}
