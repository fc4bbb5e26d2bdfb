/*
 * Dispatches one callable by caseIndex among animation and layout callbacks. Two scroll steps push
 * a running value through a consumer and cancel the animation when it is not fully taken, and a
 * clamp step holds a value in range. A frame-clock step advances a list of animations, two set-ups
 * return disposables, one case navigates to a cache group, and every index without its own case
 * draws content inside a corner shape. Several cases keep their progress in Ref captures and
 * update them on each call, so the next call continues from there.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo

import androidx.core.content.edit

import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import com.jalleria.hyperlyricsenhanced.ui.navigation.RouteScreens

import java.util.LinkedHashSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import top.yukonga.miuix.kmp.nav.NavTransition
import top.yukonga.miuix.kmp.nav.SwipeDismissAction

class SetupLambdaDispatch(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Cases 1, 6, 9 and 11 keep Ref.BooleanRef or Ref.FloatRef objects in these fields and write
     * into them, so the values carry over from one call to the next.
     */
    @JvmField
    var firstCapture: Any? = null
    @JvmField
    var secondCapture: Any? = null
    @JvmField
    var thirdCapture: Any? = null
    @JvmField
    var fourthCapture: Any? = null

    /**
     * p0's type depends on the case: AnimationScopeState, Long, CacheSourceItem or LayerDrawScope.
     * Cases 5 and 10 never read it.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            // 0 (the predictive back switch) is in src/main/java/unnamed/SetupLambdaDispatch.kt.
            1 -> {
                // Clamp step: p0 is the running animation. If clamping changes its value, both
                // state holders get the clamped value, process runs, the animation is cancelled
                // and the flag is set. Otherwise only process runs.
                val appender = firstCapture as BoundedAnimatable
                val layoutFactory = secondCapture as AnimationStateHolder
                val process = thirdCapture as ((Any?) -> Any?)?
                val dispatchedDelayedAppend2 = fourthCapture as Ref.BooleanRef
                val value = p0 as AnimationScopeState
                AnimationSupport.syncState(value, appender.animationState)
                val nextIndex = value.valueState
                val valueLine = appender.clamp(nextIndex.value)
                // If clamp maps 120 to 100, both states become 100 and the animation stops there.
                // A value already in range leaves the states and the flag untouched.
                if (valueLine != nextIndex.value) {
                    appender.animationState.valueState.value = valueLine
                    layoutFactory.valueState.value = valueLine
                    process?.invoke(appender)
                    // The cancel and the flag come after the state writes and process, so process
                    // already sees the clamped value.
                    value.cancel()
                    dispatchedDelayedAppend2.element = true
                } else {
                    process?.invoke(appender)
                }
                Unit
            }
            5 -> {
                val retainedSaveableRegistry = firstCapture as RetainedEntry
                val previousEntry = secondCapture as RegistryOwner
                val entryId = thirdCapture as RegistryKey
                val provider = fourthCapture as KeyFactory
                // Nothing is registered when shouldRegister is false, yet the same
                // NoOpDisposable(1) comes back in both branches.
                if (retainedSaveableRegistry.shouldRegister()) {
                    val saver = retainedSaveableRegistry.saver
                    val valueProvider = retainedSaveableRegistry.valueProvider
                    val fallbackProvider = retainedSaveableRegistry.fallbackProvider
                    val registrationRef = Ref.ObjectRef<Any?>()
                    // The save lambda gets a Ref in place of the registration, because the
                    // registration exists only after registerProvider returns. Until the element
                    // is set below, the lambda finds null there.
                    val saveLambda = SaveableLambdas(27).also {
                        it.firstCapture = saver
                        it.secondCapture = valueProvider
                        it.thirdCapture = registrationRef
                    }
                    val registry = previousEntry.registry
                    registry.registerProvider(entryId, provider, saveLambda, fallbackProvider)
                    val registration = ProviderRegistration(previousEntry, registry)
                    // The registration is stored in three places: the owner's activeRegistration,
                    // the Ref and the retained entry, all holding the same object.
                    previousEntry.activeRegistration.set(registration)
                    registrationRef.element = registration
                    retainedSaveableRegistry.registration = registration
                }
                NoOpDisposable(1)
            }
            // Scroll step: p0 is the running animation. clampState holds the value already
            // applied, so each call scrolls only the difference.
            6 -> {
                val clampState = firstCapture as Ref.FloatRef
                val numFormat = secondCapture as ScrollConsumer
                val previousTranslation = thirdCapture as Ref.FloatRef
                val value = p0 as AnimationScopeState
                // With a current value of 130 and 100 already applied, target is 30. If scrollBy
                // returns 29.8, the gap of 0.2 lets it go on; if it returns 20, the animation is
                // cancelled.
                val target = (value.valueState.value as Number).toFloat() - clampState.element
                val actual = numFormat.scrollBy(target)
                // The applied value advances to the full current value even when scrollBy took
                // less. The velocity is recorded on every call, before the cancel check.
                clampState.element = (value.valueState.value as Number).toFloat()
                previousTranslation.element = (value.velocity() as Number).toFloat()
                if (Math.abs(target - actual) > 0.5f) {
                    value.cancel()
                }
                Unit
            }
            // Frame-clock step: p0 is the frame time in nanoseconds, replaced by restoredState's
            // value when one is set. Each animation's value is then set from the time since its
            // own start.
            9 -> {
                val restoredState = thirdCapture as MutableStateHolder
                val videoState = firstCapture as TransitionClock
                val lastSeenFixedDurationSeconds = secondCapture as Ref.FloatRef
                val scope = fourthCapture as CoroutineScope
                val value = p0 as Long
                val overrideTime = restoredState.value as StateHolder?
                val candidateVideo = if (overrideTime != null) (overrideTime.value as Number).toLong() else value
                val startTime = videoState.startTimeNanos
                val animations = videoState.animations
                // Restart all animations when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE ||
                    lastSeenFixedDurationSeconds.element != AnimationSupport.durationScale(scope.coroutineContext)
                ) {
                    // startTimeNanos takes the raw frame time, even when an override time is in
                    // use.
                    videoState.startTimeNanos = value
                    val items = animations.items
                    val count = animations.count
                    for (index in 0 until count) {
                        (items[index] as ClockAnimation).needsReset = true
                    }
                    // The scale is stored after the reset loop, so the next frame with an
                    // unchanged scale skips the reset.
                    lastSeenFixedDurationSeconds.element = AnimationSupport.durationScale(scope.coroutineContext)
                }
                val scale = lastSeenFixedDurationSeconds.element
                // At scale 0, every animation jumps to its target value and stays flagged for
                // reset. When scaling resumes, each one restarts from the offset at that moment
                // instead of jumping ahead.
                if (scale == 0.0f) {
                    val items = animations.items
                    val count = animations.count
                    for (index in 0 until count) {
                        val video = items[index] as ClockAnimation
                        val targetFrame = video.spec.targetValue
                        video.valueState.value = targetFrame
                        video.needsReset = true
                    }
                } else {
                    // This is the scaled offset from the start: a time of 2,000,000,000 with a
                    // start of 1,000,000,000 and scale 2 gives 500,000,000.
                    val auOffset = ((candidateVideo - videoState.startTimeNanos) / scale).toLong()
                    val items = animations.items
                    val count = animations.count
                    var allFinished = true
                    for (index in 0 until count) {
                        val video = items[index] as ClockAnimation
                        // Finished animations are skipped entirely, so their value stays at the
                        // last frame written.
                        if (!video.finished) {
                            video.host.idleState.value = false
                            // A reset animation starts from the current offset, so its elapsed
                            // time is 0 on this frame.
                            if (video.needsReset) {
                                video.needsReset = false
                                video.startOffset = auOffset
                            }
                            val elapsed = auOffset - video.startOffset
                            val frame = video.spec.valueAt(elapsed)
                            video.valueState.value = frame
                            video.finished = video.spec.isFinishedAt(elapsed)
                        }
                        if (!video.finished) {
                            allFinished = false
                        }
                    }
                    // runningState is true while any animation is unfinished. The scale-0 branch
                    // never writes it.
                    videoState.runningState.value = !allFinished
                }
                Unit
            }
            // Builds a fresh, active ContentSnapshot from the three captures and makes it the
            // delegate's current content. It returns a DisposeHandle owning the delegate, and p0
            // is not read.
            10 -> {
                val delegate = firstCapture as ContentDelegate
                val replaceContent = secondCapture as ContentFactory
                val retainedEffect = thirdCapture as RetainedEffect
                val resetProvider = fourthCapture as ResetProvider
                val content = ContentSnapshot()
                content.factory = replaceContent
                content.effect = retainedEffect
                content.provider = resetProvider
                content.active = true
                delegate.current = content
                DisposeHandle(7).also { it.owner = delegate }
            }
            // Scroll step with a stop condition: velocityFloatRef holds the distance already
            // dispatched, and each call dispatches only the rest.
            11 -> {
                val velocityFloatRef = firstCapture as Ref.FloatRef
                val contentTransformer = secondCapture as ScrollDispatcher
                val baseVelocity = thirdCapture as ScrollSource
                val workerQueue = fourthCapture as StopCheckLambdas
                val value = p0 as AnimationScopeState
                val target = (value.valueState.value as Number).toFloat() - velocityFloatRef.element
                // A zero delta skips dispatch but still runs the stop check below.
                if (!FloatChecks.isZero(target)) {
                    // Stop once the scroll could not consume the whole delta.
                    if (!FloatChecks.isZero(target - contentTransformer.dispatchScroll(baseVelocity, target))) {
                        value.cancel()
                        // Returning here skips both the running-total update and the stop check.
                        return Unit
                    }
                    velocityFloatRef.element += target
                }
                // workerQueue decides from the new total. A true result cancels the animation even
                // though the scroll kept up.
                if (workerQueue.invoke(velocityFloatRef.element) as Boolean) {
                    value.cancel()
                }
                Unit
            }
            // Navigates to a cache group page for the tapped item p0. It passes the group mode's
            // name, the item key, the source name or null, and the selected keys.
            12 -> {
                val navController = firstCapture as Navigator
                val accumulatedOffset/* source */ = secondCapture as Source?
                val selectedKeys = fourthCapture as LinkedHashSet<String>
                val preSeekOffset = thirdCapture as MutableStateHolder
                val item = p0 as CacheSourceItem
                // toList copies the set into a list in the set's insertion order, so later changes
                // to selectedKeys don't reach the route.
                navController.navigate(
                    Route.OnlineLyricCacheGroup(
                        (preSeekOffset.value as CacheGroupMode).name,
                        item.key,
                        accumulatedOffset?.name,
                        selectedKeys.toList()
                    )
                )
                Unit
            }
            else -> {
                // Shape draw for every other index, with p0 as the draw scope. Content no larger
                // than 2048 in either dimension is drawn directly; anything larger goes through a
                // recorded layer drawn in slices.
                val shape = firstCapture as CornerShape
                val background = secondCapture as ColorValue?
                val layer = thirdCapture as LayerHandle
                val layerPaint = fourthCapture as LayerPaint
                val scope = p0 as LayerDrawScope
                val drawContext = scope.drawContext
                // size() packs the width in the high 32 bits and the height in the low 32, each as
                // float bits. The larger of the two picks the path.
                if (Math.max(
                        java.lang.Float.intBitsToFloat((drawContext.size() shr 32).toInt()),
                        java.lang.Float.intBitsToFloat((drawContext.size() and 0xffffffffL).toInt())
                    ) <= 2048.0f
                ) {
                    // On the direct path, the background fills first, then the content, then
                    // drawShape paints on top.
                    if (background != null) {
                        DrawCanvas.fillRectDefault(scope, background.packed, 0L, 0L, 0.0f, null, 126)
                    }
                    scope.drawContent()
                    ShapeRenderer.drawShape(scope, shape, true, true)
                } else {
                    // Large content: record into a layer and draw it in slices around the corners.
                    val recorder = LayerDrawLambdas(1).also { it.firstCapture = scope }
                    scope.recordLayer(layer, CompatSupport.toIntSize(drawContext.size()), recorder)
                    val width = java.lang.Float.intBitsToFloat((drawContext.size() shr 32).toInt())
                    val height = java.lang.Float.intBitsToFloat((drawContext.size() and 0xffffffffL).toInt())
                    val canvas = drawContext.transform.canvas()
                    val size = drawContext.size()
                    // Each inset is the larger corner on its edge: corners 0 and 1 for the top, 2
                    // and 3 for the bottom.
                    val topInset = Math.max(shape.cornerSize(0, size), shape.cornerSize(1, size))
                    val bottomSize = drawContext.size()
                    val bottomInset = Math.max(shape.cornerSize(2, bottomSize), shape.cornerSize(3, bottomSize))
                    // When the two insets together cover the height, a single slice from 0 to
                    // height draws the whole layer.
                    if (height <= topInset + bottomInset) {
                        ShapeRenderer.drawSlice(
                            canvas, width, layerPaint, background, scope, layer, shape, 0.0f, height, true, true, false
                        )
                    } else {
                        // The insets round outward to whole pixels. A top inset of 24.5 gives a
                        // safeTop of 25. With a height of 3000 and a bottom inset of 16.3,
                        // safeBottom is floor(2983.7) = 2983.
                        val safeTop = Math.ceil(topInset.toDouble()).toFloat()
                        val safeBottom = Math.floor((height - bottomInset).toDouble()).toFloat()
                        // A zero inset skips its slice, and the middle clip then starts at 0 or
                        // ends at floor(height).
                        if (topInset > 0.0f) {
                            ShapeRenderer.drawSlice(
                                canvas, width, layerPaint, background, scope, layer, shape, 0.0f, safeTop, true, false, true
                            )
                        }
                        val clipWidth = java.lang.Float.intBitsToFloat((drawContext.size() shr 32).toInt())
                        val transform = drawContext.transform
                        val savedSize = transform.sizeSnapshot()
                        transform.canvas().save()
                        // The middle band is clipped to safeTop..safeBottom and drawn from the
                        // layer. The finally block hands the saved size to
                        // ComposeSupport.restoreDrawTransform even if drawing throws.
                        try {
                            ((transform.owner as TransformOwner).context as DrawTransformContext).canvas()
                                .clipRect(0.0f, safeTop, clipWidth, safeBottom, 1)
                            if (background != null) {
                                DrawCanvas.fillRectDefault(scope, background.packed, 0L, 0L, 0.0f, null, 126)
                            }
                            LayerSupport.drawLayer(scope, layer)
                        } finally {
                            ComposeSupport.restoreDrawTransform(transform, savedSize)
                        }
                        if (bottomInset > 0.0f) {
                            ShapeRenderer.drawSlice(
                                canvas, width, layerPaint, background, scope, layer, shape, safeBottom, height, false, true, true
                            )
                        }
                    }
                }
                Unit
            }
        }
    }
}
