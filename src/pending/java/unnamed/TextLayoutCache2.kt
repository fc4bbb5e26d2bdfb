/*
 * Measures a string into a SettingsState and reuses earlier results when it can. getOrCreateLayout
 * reads the store, resolver, measurer and density from the config, then builds TextLayoutParams
 * under fixed default constraints. It looks the key up in the store's LruCache, or in a single
 * last-key/last-result slot when there is no LruCache. A hit whose intrinsics are not stale is
 * wrapped again with the new params. Otherwise the text is measured through fresh intrinsics and a
 * ParagraphLayout, and the result is written back to whichever cache form the store uses. With no
 * store, nothing is cached.
 */
package unnamed

import kotlin.collections.emptyList

/**
 * These four fields are mutable and nullable and are passed to the layout as they are. A null
 * layoutStore turns off both the cache lookup and the cache write.
 */
class TextLayoutCache2 {
    @JvmField
    var layoutStore: LayoutState? = null
    @JvmField
    var textMeasurer: DensityScope2? = null
    @JvmField
    var fontResolver: TypefaceLoader? = null
    @JvmField
    var density: LayoutDirection? = null

    companion object {
        @JvmStatic
        fun getOrCreateLayout(config: TextLayoutCache2, text: String, style: ShapeSpec): SettingsState {
            // 1. Default constraints
            val constraints = SizeConstraintsKt.createConstraints(0, 0, 0, 0, 0x0F)

            // 2. Read the settings from config
            val contentData = config.layoutStore
            val uiTextResolver = config.fontResolver
            val textGenerator = config.textMeasurer
            val viewDensity = config.density

            // 3. Build the layout input
            val annotatedText = AnnotatedText(text)
            // The cache key wraps these params, so a change in any of them, such as the style or
            // the resolver, leads to a miss.
            val params = TextLayoutParams(
                annotatedText,
                style,
                emptyList(),
                Int.MAX_VALUE,
                false,
                1,
                uiTextResolver,
                viewDensity,
                textGenerator,
                constraints
            )

            // 4. Look up the cache
            var cachedState: SettingsState? = null
            if (contentData != null) {
                val lookupKey = TextLayoutKey(params)

                // Look in the LRU cache first, else compare with the single cached entry
                val quickCache = contentData.cache as LruCache<TextLayoutKey, SettingsState>?

                cachedState = if (quickCache != null) {
                    quickCache.get(lookupKey)
                } else if (contentData.lastKey == lookupKey) {
                    contentData.lastResult as SettingsState?
                } else {
                    null
                }

                // Ignore a cached result that is no longer valid
                if (cachedState != null) {
                    val cachedParentWrapper = cachedState.paragraph
                    // A stale cached paragraph is dropped and the call goes on as a cache miss.
                    if (!cachedParentWrapper.intrinsics.isStale()) {
                        // Still valid
                    } else {
                        cachedState = null
                    }
                }
            }

            // 5. Cache hit
            if (cachedState != null) {
                val cachedParentWrapper = cachedState.paragraph

                // Sizes are rounded up to whole pixels, so a width of 120.3 and a height of 40.0
                // become 121 and 40. These are packed as (121 shl 32) or 40. Masking the height
                // stops a negative value from sign-extending into the width bits.
                var verifiedWidth = Math.ceil(cachedParentWrapper.width.toDouble()).toFloat().toInt()
                val verifiedHeight = Math.ceil(cachedParentWrapper.height.toDouble()).toFloat().toInt()

                // Width in the high 32 bits, height in the low 32 bits
                val packedDimensions = (verifiedWidth.toLong() shl 32) or (verifiedHeight.toLong() and 0xFFFFFFFFL)

                // The cached paragraph is reused, but its rounded size is clamped against the
                // current constraints.
                val validatedOptimizedConstraints = SizeConstraintsKt.constrain(constraints, packedDimensions)

                // Reuse the cached paragraph with the new input
                return SettingsState(
                    params,
                    cachedParentWrapper,
                    validatedOptimizedConstraints
                )
            }

            // 6. Cache miss: measure the text
            val finalConstraints = ComposerHelpersKt.resolveDefaults(style, viewDensity)

            // A miss measures the text again from scratch, using the style's defaults resolved for
            // this density.
            val paragraphIntrinsics = StateRegistry(
                annotatedText,
                uiTextResolver,
                textGenerator,
                finalConstraints,
                emptyList(),
                false
            )

            val constraintWidthBound = Constraints2.minWidth(constraints)
            // With a bounded minimum width, the layout width is the rounded-up max intrinsic width
            // but never below that minimum. For example, minWidth 0 with an intrinsic width of
            // 87.2 gives 88. An unbounded minimum keeps Int.MAX_VALUE.
            val calculatedWidth = if (constraintWidthBound != Int.MAX_VALUE) {
                val intrinsicsWidth = Math.ceil(paragraphIntrinsics.maxIntrinsicWidth().toDouble()).toFloat().toInt()
                intrinsicsWidth.coerceIn(constraintWidthBound, Int.MAX_VALUE)
            } else {
                Int.MAX_VALUE
            }

            val solverConstraints = ContainerKt.fitConstraints(
                0,
                calculatedWidth,
                0,
                Constraints2.maxHeight(constraints)
            )

            val layoutInstance = ParagraphLayout(
                paragraphIntrinsics,
                solverConstraints,
                Int.MAX_VALUE,
                1
            )

            // Evaluate the output dimensions
            val layoutWidthCalculated = Math.ceil(layoutInstance.width.toDouble()).toFloat().toInt()
            // The packing matches the cache-hit path, so both paths clamp their sizes the same
            // way.
            val packedDims = (layoutWidthCalculated.toLong() shl 32) or
                             (Math.ceil(layoutInstance.height.toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL)

            val outputState = SettingsState(
                params,
                layoutInstance,
                SizeConstraintsKt.constrain(constraints, packedDims)
            )

            // 7. Store the result in the cache
            if (contentData != null) {
                val cacheCluster = contentData.cache as LruCache<TextLayoutKey, SettingsState>?
                if (cacheCluster != null) {
                    // The write goes to the same place the lookup read from: the LruCache if there
                    // is one, otherwise the single slot, which the new result overwrites.
                    cacheCluster.put(TextLayoutKey(params), outputState)
                } else {
                    contentData.lastKey = TextLayoutKey(params)
                    contentData.lastResult = outputState
                }
            }

            return outputState
        }
    }
}
