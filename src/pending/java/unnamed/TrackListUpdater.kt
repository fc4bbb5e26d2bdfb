/*
 * Runs one of three updates on target, chosen by kind, and returns a Boolean as Any. Kind 0 builds
 * a new layout result from the cached layout with a recolored style and appends it to the given
 * list. Kind 1 installs or updates a text substitution whose cached builder is kept in step with
 * target's text settings. Any other kind switches whether that substitution is shown. Kind 1 and
 * the other kinds end by invalidating semantics, measurement and draw on target. The showing
 * switch returns false until kind 1 has created a substitution.
 */
package unnamed

import kotlin.jvm.functions.Function1

class TrackListUpdater(val kind: Int) : Function1<Any?, Any> {
    lateinit var target: TextNode

    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                // The input must be a mutable list, or this cast throws.
                val buffer = input as MutableList<Any?>
                val layoutResult = target.layoutCache()
                // The copy takes target's style with ColorCompat.defaultColor as its color; the
                // same newStyle feeds both the params and the line-break info.
                val newStyle = TextStyle2.copyWith(
                    target.style,
                    ColorCompat.defaultColor,
                    0L, null, 0L, 0, 0L,
                    16777214
                )
                val constraints = layoutResult.layoutDirection
                var updatedLayout: TextMeasureResult? = null

                // If layoutDirection, density, paragraph or intrinsics is null, no layout is built
                // and the call returns false.
                if (constraints != null) {
                    val maxLines = layoutResult.density
                    if (maxLines != null) {
                        val originalText = AnnotatedString(layoutResult.text)
                        val spans = layoutResult.paragraph
                        val internalLayout = layoutResult.intrinsics

                        if (spans != null && internalLayout != null) {
                            // Only the bits outside the mask 0x1fffffffc survive. The params and
                            // the paragraph layout both receive this same packed value.
                            val packedConstraints = layoutResult.prevConstraints and 0x1fffffffcL.inv()
                            val modifiers = emptyList<Any?>()

                            updatedLayout = TextMeasureResult(
                                TextLayoutParams(
                                    originalText,
                                    newStyle,
                                    modifiers,
                                    layoutResult.maxLineCount,
                                    layoutResult.softWrap,
                                    layoutResult.overflow,
                                    maxLines,
                                    constraints,
                                    layoutResult.fontResolver,
                                    packedConstraints
                                ),
                                ParagraphLayout(
                                    LineBreakInfo(
                                        originalText,
                                        maxLines,
                                        layoutResult.fontResolver,
                                        newStyle,
                                        emptyList<Any?>(),
                                        layoutResult.softWrap
                                    ),
                                    packedConstraints,
                                    layoutResult.maxLineCount,
                                    layoutResult.overflow
                                ),
                                layoutResult.layoutSize
                            )
                        }
                    }
                }

                // On false the buffer is left untouched.
                if (updatedLayout == null) {
                    return false
                }
                buffer.add(updatedLayout)
                return true
            }
            1 -> {
                // Only the plain text of the annotated input is kept; its annotations are dropped
                // here.
                val newText = (input as AnnotatedString).text
                val textState = target.substitution

                if (textState != null) {
                    // Equal text skips the cache update, but the invalidations below still run.
                    if (newText != textState.replacement) {
                        textState.replacement = newText

                        val node = textState.cache
                        if (node != null) {
                            node.text = newText
                            node.style = target.style
                            node.fontResolver = target.fontResolver
                            node.overflow = target.overflow
                            node.softWrap = target.softWrap
                            node.maxLineCount = target.maxLineCount
                            node.minLineCount = target.minLineCount
                            // The old state is shifted left by two and then 2 is set. For example,
                            // a state of 1 becomes 6.
                            node.state = node.state shl 2 or 2L
                            node.invalidate()
                        }
                    }
                } else {
                    // A new substitution starts hidden and keeps target's current text as the
                    // original.
                    val substitution = TextSubstitution()
                    substitution.original = target.text
                    substitution.replacement = newText
                    substitution.showing = false
                    substitution.cache = null

                    val builder = TextNodeBuilder(
                        newText,
                        target.style,
                        target.fontResolver,
                        target.overflow,
                        target.softWrap,
                        target.maxLineCount,
                        target.minLineCount
                    )
                    // The builder takes its density from target's cached layout, so that layout
                    // must already exist.
                    builder.updateDensity(target.layoutCache().density)
                    substitution.cache = builder

                    target.substitution = substitution
                }

                BulletSpan.invalidateSemantics(target)
                ColorFactory.invalidateMeasurement(target)
                ComposeUtils.invalidateDraw(target)
                return true
            }
            else -> {
                // The input must be a Boolean, or this cast throws.
                val isEnabled = input as Boolean
                val textState = target.substitution

                // Without a substitution nothing is invalidated and false is returned.
                if (textState == null) {
                    return false
                }

                textState.showing = isEnabled
                BulletSpan.invalidateSemantics(target)
                ColorFactory.invalidateMeasurement(target)
                ComposeUtils.invalidateDraw(target)
                return true
            }
        }
    }
}
