/*
 * Runs the behaviour that caseId selects, taking two captures from first and second and an
 * argument from p1, each cast to the type that case needs, so a capture of the wrong type throws
 * ClassCastException. Case 2 is the heavy path: it pads a layer for blur, builds a horizontal and
 * a vertical Gaussian shader pass, caches them on the ConstraintScope keyed by their inputs, and
 * chains the result onto the scope's effect. Cases 4, 5, 6, 7 and 10 return an object built from
 * their captures; the rest return Unit.
 */
package unnamed

import android.graphics.RuntimeShader
import android.os.Looper
import android.view.View
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// One function object for several small lambdas; [caseId] selects which one runs.
// The kinds that do not compile yet; the others are in src/main/java/unnamed/ShaderBlurFunction.kt.
class ShaderBlurFunction(@JvmField val caseId: Int) : (Any?) -> Any? {
    /**
     * Fill both before invoke; their types depend on caseId, and only case 1 accepts null in
     * second.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
        1 -> {
            val e1 = first as (() -> Unit)
            val e2 = second as (() -> Boolean)?
            val tp = p1 as ScopeHandle

            e1.invoke()

            // Closes tp when second is null or returns true; only an explicit false keeps it open,
            // and first runs in every case.
            if (e2?.invoke() != false) {
                tp.close()
            }
            return Unit
        }
        2 -> {
            val strength = first as BlurParams
            val res = second as BlurColors
            val it = p1 as ConstraintScope

            // Both sizes are the constant 12 dp clamped to 0..150, so each stays 12; at density 2
            // they become 24 px.
            val minSizeDp = 12.0f.coerceIn(0.0f, 150.0f)
            val maxSizeDp = 12.0f.coerceIn(0.0f, 150.0f)

            // applyBlur receives contrast and saturation on every call, before and regardless of
            // which branch below is taken.
            applyBlur(it, res.contrast, res.saturation)

            val density = it.density
            val minSizePx = minSizeDp * density
            val maxSizePx = maxSizeDp * density

            val curve = strength.curve
            val light = strength.ratioB
            val dark = strength.ratioA
            val angle = strength.angle

            // Mirrored layers get padding and a scale factor but no blur shaders: the cached chain
            // is cleared and the current effect moves to savedEffect.
            if (it.mirrored) {
                val clampedMin = minSizePx.coerceAtLeast(0.0f)
                val clampedMax = maxSizePx.coerceAtLeast(0.0f)
                // Example: 24 px gives 24 × 0.45 × 0.4 = 4.32, so log2Ceil receives about 18.66.
                val radius = max(clampedMin, clampedMax) * 0.45f * 0.4f
                val layerType = log2Ceil(radius * radius)
                val index = 1 shl layerType
                val newMax = (index * 13).toFloat()
                // maxLevelCount only grows: with index 2 newMax is 26 and replaces a smaller
                // value, but a larger one from an earlier call is kept, so padding never shrinks.
                if (newMax > it.maxLevelCount) it.maxLevelCount = newMax
                // size holds the width's float bits in its high 32 bits and the height's in the
                // low 32; width 100 with maxLevelCount 26 gives newWidth 152.
                val sizeW = Float.fromBits((it.size shr 32).toInt())
                val newWidth = it.maxLevelCount * 2.0f + sizeW
                val sizeH = Float.fromBits((it.size and 0xFFFFFFFFL).toInt())
                val newHeight = it.maxLevelCount * 2.0f + sizeH
                it.width = newWidth
                it.height = newHeight
                it.minIndex = clampedMin
                it.maxIndex = clampedMax
                it.si = layerType
                it.probeRef = newWidth
                it.length = newHeight
                // A null growDirection makes the next non-mirrored call rebuild its passes, since
                // the cache check treats null as stale.
                it.growDirection = null
                it.savedEffect = it.effect
                it.effect = null
                it.scaleFactor = index
            } else if (!(minSizePx <= 0.0f) || !(maxSizePx <= 0.0f)) {
                val min = minSizePx * 0.45f
                val maxR = 0.45f * maxSizePx
                val minSq = min * min
                val maxSq = maxR * maxR
                val layerType = log2Ceil(max(minSq, maxSq))
                val index = 1 shl layerType
                val newMax = (index * 13).toFloat()
                if (newMax > it.maxLevelCount) it.maxLevelCount = newMax
                val sizeW = Float.fromBits((it.size shr 32).toInt())
                val sizeH = Float.fromBits((it.size and 0xFFFFFFFFL).toInt())
                val padding = it.maxLevelCount * 2.0f
                val newWidth = padding + sizeW
                val newHeight = padding + sizeH
                it.width = newWidth
                it.height = newHeight

                // Cached pass chain; if the last rebuild built no pass it stays null, so the check
                // below rebuilds on every such call.
                var growDirection = it.growDirection
                // Rebuild the cached blur only when one of its inputs changed.
                if (growDirection == null || (it.minIndex != minSizePx || it.maxIndex != maxSizePx || it.probeRef != newWidth || it.length != newHeight || it.si != layerType || it.x != angle || it.y != dark || it.origin != light || it.prefix != curve)) {
                    val minCapTexelsNew = scaleByPow(minSq, layerType)
                    val maxCapTexelsNew = scaleByPow(maxSq, layerType)

                    // Repacks newWidth and newHeight the way size is packed, to be unpacked again
                    // for the texel sizes.
                    val ctxId = (newWidth.toRawBits().toLong() shl 32) or (newHeight.toRawBits().toLong() and 0xFFFFFFFFL)

                    val maxCapTexelsStored = it.maxLevelCount
                    if (minSizePx <= 0.0f && maxSizePx <= 0.0f) {
                        growDirection = null
                    } else {
                        // Downscaled texel size: 152 px at index 2 gives 76, floored at 1 so a
                        // tiny layer never yields 0.
                        val texelW = (Float.fromBits((ctxId shr 32).toInt()).toInt() / index).coerceAtLeast(1).toFloat()
                        val texelH = (Float.fromBits((ctxId and 0xFFFFFFFFL).toInt()).toInt() / index).coerceAtLeast(1).toFloat()

                        // Degrees to radians; 0° gives the axis (1, 0) and 90° about (0, 1).
                        val angleRad = angle * 0.017453292519943295
                        val cosA = cos(angleRad).toFloat()
                        val sinA = sin(angleRad).toFloat()

                        // negMin and length project the width × height box onto the gradient axis
                        // as its lowest point and its span: at 0° with width 100 they are 0 and
                        // 100, at 180° about -100 and 100.
                        val negMin = (if (cosA > 0.0f) 0.0f else cosA * sizeW) + (if (sinA > 0.0f) 0.0f else sinA * sizeH)
                        val length = (if (cosA > 0.0f) cosA * sizeW else 0.0f) + (if (sinA > 0.0f) sinA * sizeH else 0.0f) - negMin

                        // Padding shifts the band and dividing by scale converts it to texels: at
                        // 0° with dark 0, light 1, width 100, maxLevelCount 26 and index 2, start
                        // is 13 and end 63.
                        val offsetCoord = (cosA + sinA) * maxCapTexelsStored
                        val scale = index.toFloat()

                        val start = (dark * length + negMin + offsetCoord) / scale
                        val rawEnd = (length * light + negMin + offsetCoord) / scale
                        // A band narrower than 0.001 is widened to exactly 0.001 past start, so
                        // the shader never gets zero width.
                        val end = if (abs(rawEnd - start) < 0.001f) start + 0.001f else rawEnd

                        // Blur radii in texels, clamped to 0..24; a scaled value of 9 gives 3 × 2
                        // − 1 = 5, and a radius under 0.5 skips its pass.
                        val min2 = (sqrt(minCapTexelsNew) * 2.0f - 1.0f).coerceIn(0.0f, 24.0f)
                        val max2 = (sqrt(maxCapTexelsNew) * 2.0f - 1.0f).coerceIn(0.0f, 24.0f)
                        val decayRate = curve.coerceIn(0.05f, 20.0f)

                        // Horizontal pass
                        val hBlur = if (minSizePx > 0.0f && min2 >= 0.5f) {
                            val maxCapTexels = gaussTapCount(min2)
                            // The key combines direction, index and tap count, so passes differing
                            // in any of them get separate stages.
                            val drawKv = it.addStage(concatKey("LMPGaussLoop_H_d", index, maxCapTexels, "_t"), generateGaussLoopSksl(maxCapTexels, false))
                            val shader: RuntimeShader = drawKv.shader
                            // in_maxCoord is texelW − 0.5, e.g. 75.5 for 76 texels; in_step (1, 0)
                            // makes this the x pass.
                            shader.setFloatUniform("in_maxCoord", texelW - 0.5f, texelH - 0.5f)
                            shader.setFloatUniform("in_step", 1.0f, 0.0f)
                            shader.setFloatUniform("in_maxRadius", min2)
                            shader.setFloatUniform("in_gradAxis", cosA, sinA)
                            shader.setFloatUniform("in_gradBand", start, end)
                            shader.setFloatUniform("in_curve", decayRate)
                            shader.setFloatUniform("in_noise", 0.0f)
                            createRuntimeEffect(drawKv)
                        } else {
                            null
                        }

                        // Vertical pass, chained after the horizontal one
                        growDirection = if (maxSizePx > 0.0f && max2 >= 0.5f) {
                            val maxCapTexels = gaussTapCount(max2)
                            val drawKv = it.addStage(concatKey("LMPGaussLoop_V_d", index, maxCapTexels, "_t"), generateGaussLoopSksl(maxCapTexels, false))
                            val shader: RuntimeShader = drawKv.shader
                            shader.setFloatUniform("in_maxCoord", texelW - 0.5f, texelH - 0.5f)
                            shader.setFloatUniform("in_step", 0.0f, 1.0f)
                            shader.setFloatUniform("in_maxRadius", max2)
                            shader.setFloatUniform("in_gradAxis", cosA, sinA)
                            shader.setFloatUniform("in_gradBand", start, end)
                            shader.setFloatUniform("in_curve", decayRate)
                            shader.setFloatUniform("in_noise", 0.0f)
                            // Without a horizontal pass the vertical effect stands alone.
                            if (hBlur != null) {
                                hBlur.flattenWith(createRuntimeEffect(drawKv))
                            } else {
                                createRuntimeEffect(drawKv)
                            }
                        } else {
                            // Without a vertical pass the chain is hBlur, which may itself be
                            // null.
                            hBlur
                        }
                    }
                    // Records every input the cache check compares, together with the new chain.
                    it.minIndex = minSizePx
                    it.maxIndex = maxSizePx
                    it.probeRef = newWidth
                    it.length = newHeight
                    it.si = layerType
                    it.x = angle
                    it.y = dark
                    it.origin = light
                    it.prefix = curve
                    it.growDirection = growDirection
                }
                // A built chain is appended after any effect already on the scope rather than
                // replacing it, and scaleFactor is set only then.
                if (growDirection != null) {
                    it.scaleFactor = index
                    val currentPipeline = it.effect
                    it.effect = if (currentPipeline != null) {
                        currentPipeline.flattenWith(growDirection)
                    } else {
                        growDirection
                    }
                }
            }
            // Reached on every path, including when neither branch ran.
            it.disposeSharedResources(res)
            return Unit
        }

        // Places e1 at (0, 0) in a layer whose LayerBlock(4) targets the node from second.
        3 -> {
            val e1 = first as MeasuredItem
            val strength = second as SwipeDragModifierNode

            (p1 as SessionInfo).placeRelativeWithLayer(e1, 0, 0, LayerBlock(4).also { it.target = strength })
            return Unit
        }

        4 -> {
            val scope = first as CoroutineScope
            val transition = second as AnimationTransition
            p1 as EffectScope
            // UNDISPATCHED runs the transition block on the calling thread until its first
            // suspension, before ScopedResult(2) is returned.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = TransitionLaunchBlock(transition, null))
            return ScopedResult(2)
        }

        // Only builds UnregisterTask(19) from the captures; nothing is registered first.
        5 -> {
            val strokeData = first as NamedChildScope
            val transition = second as AnimationStateHolder
            p1 as EffectScope
            return UnregisterTask(19).also { it.target = strokeData; it.listener = transition }
        }

        // Cases 6, 7 and 10 first add or attach one capture to the other, then return an
        // UnregisterTask carrying both as target and listener.
        6 -> {
            val n1 = first as NamedChildScope
            val anim = second as AnimatedValue
            p1 as EffectScope
            n1.animations.add(anim)
            return UnregisterTask(20).also { it.target = n1; it.listener = anim }
        }

        7 -> {
            val e1 = first as AnimationTransition
            val n1 = second as NamedChildScope
            p1 as EffectScope
            e1.subTransitions.add(n1)
            return UnregisterTask(18).also { it.target = e1; it.listener = n1 }
        }

        8 -> {
            val dClass = first as StateHolder5
            val key = second as AccessorHolder
            val holder = p1 as ValueHolder
            // The cache changes while holding the monitor of dClass.delegate; the previous entry
            // returned by put or remove is discarded.
            val lock = dClass.delegate as LyricTextUtils
            synchronized(lock) {
                val initialized = holder.initialized
                val cache = dClass.state as EntryCache
                // An initialized holder is stored under key, replacing any earlier entry; an
                // uninitialized one removes key.
                if (initialized) {
                    cache.put(key, holder) as ValueHolder?
                } else {
                    cache.remove(key) as ValueHolder?
                }
            }
            return Unit
        }

        9 -> {
            val floatHolder = first as FloatHolder
            val callback = second as (Float) -> Unit
            p1 as Long
            // pending is zeroed before the callback runs, so a value written to it during the
            // callback survives for the next call; p1 is only cast.
            val pending = floatHolder.pending
            floatHolder.pending = 0f
            callback.invoke(pending)
            return Unit
        }

        10 -> {
            val insetsAnimator = first as InsetsAnimator
            val e1 = second as View
            p1 as EffectScope
            insetsAnimator.attach(e1)
            return UnregisterTask(21).also { it.target = insetsAnimator; it.listener = e1 }
        }

        11 -> {
            val lifecycleCollector = first as LifecycleCollector
            val content = second as (Any?, Any?) -> Unit
            val m = p1 as ComposeHost
            // Does nothing once disposed; otherwise content is stored in block before anything
            // else.
            if (!lifecycleCollector.disposed) {
                val owner = m.lifecycleOwner()
                val hostView: View = m.view
                val lifecycleState = owner.getState()
                lifecycleCollector.block = content
                // First call: the lifecycle is recorded and observed directly only on the view's
                // handler thread; elsewhere a MainThreadTask(24) holding both is posted to the
                // view, and no content is set on this path.
                if (lifecycleCollector.registry == null) {
                    if (Looper.myLooper() == hostView.handler.looper) {
                        lifecycleCollector.registry = lifecycleState
                        lifecycleState.addObserver(lifecycleCollector)
                    } else {
                        hostView.post(
                            MainThreadTask(24).also { it.collector = lifecycleCollector; it.registry = lifecycleState })
                    }
                } else {
                    // Once registry is set, content is set only when the state is at least
                    // CREATED, wrapped with the collector and m in LambdaSwitchFunction(21).
                    if (lifecycleState.state >= LifecycleState.CREATED) {
                        lifecycleCollector.scope.setContent(
                            ComposableBlock(
                                -1723985096, true,
                                LambdaSwitchFunction(21).also {
                                    it.firstCapture = lifecycleCollector
                                    it.secondCapture = m
                                    it.thirdCapture = content
                                }
                            )
                        )
                    }
                }
            }
            return Unit
        }

        else -> {
            // Default for every other caseId, including 0: places e1 at (0, 0) with the zIndex
            // from second.
            val e1 = first as MeasuredItem
            val scale = second as ScaleSpec
            (p1 as SessionInfo).placeRelative(e1, 0, 0, scale.zIndex)
            return Unit
        }
    }
    }
}
