/*
 * The same kind-dispatched callback as the main ScrollCaptures, with five slots filled before
 * invoke and p1 as the event value. Kind 0 registers a result callback under a key in a
 * ResultRegistry, delivers any result already waiting for that key, and returns a disposer. Kind 2
 * attaches a popup window and also returns a disposer. Kinds 1, 6 and 10 copy values into input,
 * layer or drag state, kind 11 settles a pending scroll entry, and the remaining branch draws a
 * text cursor line.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kinds 3 (the lyrics image background colour's hex dialog), 4 (its picked image), 5 (the settings
// page's backup result), 7 (the lyric display page's font colour), 8 (a plugin's apply now) and 9
// are in
// src/main/java/unnamed/ScrollCaptures.kt.
class ScrollCaptures(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Captured values, cast per kind on every invoke; for kind 0, for example, first is the
     * LauncherHolder and fifth is the MutableValue holding the current result callback.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (kind) {

            0 -> {
                val holder = first as LauncherHolder
                val registry = second as ResultRegistry
                val key = third as String
                val contract = fourth as ResultContract
                val currentOnResult = fifth as MutableValue
                val callback = ResultCallback()
                callback.currentOnResult = currentOnResult
                val pendingResults = registry.pendingResults
                val requestCodeToKey = registry.requestCodeToKey
                val parsedPendingResults = registry.parsedPendingResults
                val keyToRequestCode = registry.keyToRequestCode
                // A key that already has a request code keeps it. Only a new key takes a fresh
                // code, which is stored in both maps so that either one can look up the other.
                if (keyToRequestCode[key] == null) {
                    // Take the first generated request code that is not in use yet
                    val iterator = generateSequence(ValueSupplier(1) as () -> Number?).iterator()
                    var number: Number
                    do {
                        if (!iterator.hasNext()) {
                            // If the sequence ends with no free code, the error helper is called,
                            // and if it returns, invoke returns null before anything is
                            // registered.
                            Errors.noSuchElement("Sequence contains no element matching the predicate.")
                            return null
                        }
                        number = iterator.next()
                    } while (requestCodeToKey.containsKey(number.toInt()))
                    val requestCode = number.toInt()
                    requestCodeToKey.put(requestCode, key)
                    keyToRequestCode.put(key, requestCode)
                }
                val keyToCallback = registry.keyToCallback
                val entry = CallbackEntry()
                entry.callback = callback
                entry.contract = contract
                keyToCallback[key] = entry
                // A result already parsed for this key is removed and handed once to the callback
                // currently held in currentOnResult, so a later registration does not receive it
                // again.
                if (parsedPendingResults.containsKey(key)) {
                    val pending = parsedPendingResults[key]
                    parsedPendingResults.remove(key)
                    ((callback.currentOnResult as MutableValue).value as Function1<Any?, Any?>)(pending)
                }
                // On Android 34 and up the typed Bundle.getParcelable is used; older versions read
                // an untyped Parcelable and keep it only if it is a ResultEntry.
                val parcelEntry: ResultEntry? = if (Build.VERSION.SDK_INT >= 34) {
                    pendingResults.getParcelable(key, ResultEntry::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    val parcelable = pendingResults.getParcelable<Parcelable>(key)
                    if (ResultEntry::class.java.isInstance(parcelable)) parcelable as ResultEntry else null
                }
                // A raw result still in the bundle is removed, parsed by the contract from its
                // result code and data, and delivered after any parsed one.
                if (parcelEntry != null) {
                    pendingResults.remove(key)
                    val result = contract.parseResult(parcelEntry.resultCode, parcelEntry.data)
                    ((callback.currentOnResult as MutableValue).value as Function1<Any?, Any?>)(result)
                }
                val ref = RegisteredLauncher()
                ref.registry = registry
                ref.key = key
                ref.contract = contract
                // The holder gets a launcher bound to the registry, key and contract, and the
                // returned DisposeCallback keeps the holder as its target.
                holder.launcher = ref
                return DisposeCallback(0).apply { this.target = holder }
            }

            1 -> {
                val textValue = first as TextValue
                val owner: NodeOwner = second as AttachedNodeOwner
                val transform = third as TextTransform
                val handler = fourth as InputHandler
                val onChange = fifth as Function1<Any?, Any?>
                val update = p1 as InputUpdate
                // p1 is filled in place. The captured text, transform, handler and onChange are
                // always set, while the input state, manager and service come from the owner's
                // node; without a node, all three are null.
                val node = owner.node
                update.textValue = textValue
                update.transform = transform
                update.handler = handler
                update.onChange = onChange
                update.inputState = node?.inputState
                update.inputManager = node?.inputManager
                update.inputService = if (node != null) {
                    ComposeUtils.currentValueOf(node, Locals.inputServiceLocal) as InputService
                } else {
                    null
                }
                return Unit
            }

            2 -> {
                val popup = first as PopupWindowLayout
                val onDismiss = second as Function0<Any?>
                val options = fourth as PopupOptions
                val tag = third as String
                val direction = fifth as Direction
                // The popup view is added to its window manager with its own layout params before
                // its parameters are updated, and the returned DisposeCallback keeps the popup as
                // its target.
                popup.windowManager.addView(popup, popup.layoutParams)
                popup.updateParameters(onDismiss, options, tag, direction)
                return DisposeCallback(2).apply { this.target = popup }
            }

            6 -> {
                val progress = first as AnimatedFloat
                val measuredHeight = second as MutableIntState
                val density = third as PixelDensity
                val baseOffset = fourth as AnimatedFloat
                val sizeSource = fifth as SizeProvider
                val layer = p1 as LayerScope
                val fraction = (progress.currentValue() as Number).toFloat()
                val measured = measuredHeight.getInt().toFloat()
                val fallback = density.toPx(DpConvert.toDp((sizeSource as SizeProviderImpl).size()))
                // The layer's y offset is baseOffset plus the (1 - progress) share of the height.
                // The measured height is used when it is above 0; otherwise the size source is
                // converted through DpConvert and density. Example: progress 0.25, measured 200
                // and base 10 give 10 + 0.75 * 200 = 160.
                val shift = (1.0f - fraction) * (if (!(measured > 0.0f)) fallback else measured)
                layer.setOffsetY(
                    (baseOffset.currentValue() as Number).toFloat() + shift
                )
                return Unit
            }

            // Kind 8 (an installed plugin's apply now) is in src/main/java/unnamed/ScrollCaptures.kt.

            // While busy, after a failure, or with no entries, a single status row is shown
            // instead of the list.
            // Feeds the pointer's latest change to the velocity trackers and folds it into the
            // running total. Returns false when the pointer has no change.
            10 -> {
                val session = first as DragSession
                val total = second as Ref.ObjectRef<Any?>
                val delta = third as Ref.FloatRef
                val controller = fourth as ScrollController
                val moved = fifth as Ref.BooleanRef
                val expected = p1 as Float
                val change = DragSession.findChange(session.pointer)
                if (change != null) {
                    val velocity = session.velocity
                    val uptime = change.uptime
                    val position = change.position
                    // The position packs x in the high and y in the low 32 bits
                    (velocity.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((position shr 32).toInt()), uptime)
                    (velocity.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                    // The sample in total is merged with the change and replaced. delta is its
                    // position projected on the controller's axis, flipped when reversed.
                    val merged = (total.element as PointerSample).merge(change)
                    total.element = merged
                    delta.element = controller.flipIfReversed(controller.projectOnAxis(merged.position))
                    // moved is true unless FloatChecks.isZero holds for delta minus the expected
                    // p1; for example, a delta of 12 with an expected 12 leaves it false.
                    moved.element = !FloatChecks.isZero(delta.element - expected)
                }
                return change != null
            }

            11 -> {
                val onSettled: ReadableValue = fifth as MutableValue
                val pending = first as MutableMap<Long, PendingEntry>
                val tracker = second as SelectionTracker
                val offsetState = third as ScrollOffsetState
                val onMissing = fourth as Function1<Any?, Any?>
                // A null id only calls the current onSettled callback; an id with no pending entry
                // does nothing.
                val id = p1 as Long?
                if (id == null) {
                    (onSettled.value as Function0<Any?>).invoke()
                } else {
                    pending.get(id)?.let { entry ->
                        val entryId = entry.id
                        val offset = entry.offset
                        // An offset above -1 settles the entry: it is removed, and if its id is
                        // the tracker's selection, the scroll offset is set to the negated offset,
                        // so 40 gives -40. Otherwise onMissing gets the id and the entry stays in
                        // the map.
                        if (offset > -1f) {
                            pending.remove(id)
                            if (tracker.current.selectedId() == entryId) {
                                offsetState.offset = -offset
                            }
                            // release runs in finally, so the tracker lets go of the entry even if
                            // onSettled throws.
                            try {
                                (onSettled.value as Function0<Any?>).invoke()
                            } finally {
                                tracker.release(entryId)
                            }
                        } else {
                            onMissing(id)
                        }
                    }
                }
                return Unit
            }

            else -> {
                val cursorState = first as CursorState
                val offsetMapping = second as OffsetMapping
                val textValue = third as TextValue
                val layoutHolder = fourth as LayoutHolder
                val brush = fifth as CursorBrush?
                val drawer = p1 as ContentDrawer
                // The content is drawn first, so the cursor line lands on top of it; a zero alpha
                // draws no cursor.
                drawer.drawContent()
                val drawScope = drawer.drawScope
                val alpha = cursorState.alpha.current()
                if (alpha != 0f) {
                    val selection = textValue.selection
                    // The selection start is its high 32 bits, mapped into the transformed text;
                    // without a layout, the cursor rect is all zero.
                    val start = (selection shr 32).toInt()
                    val transformedStart = offsetMapping.toTransformed(start)
                    val layoutResult = layoutHolder.layoutResult()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.layout.cursorRect(transformedStart)
                    } else {
                        BoxRect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke width is drawer.toPx(2) floored, with a minimum of 1; for
                    // example, 5.25 gives 5 and a half width of 2.5.
                    val strokeWidth = floor(drawer.toPx(2.0f)).coerceAtLeast(1.0f)
                    val halfWidth = strokeWidth / 2.0f
                    // The centre is clamped into the range from half to width minus half; because
                    // the lower bound is applied last, a canvas narrower than the stroke still
                    // gets x equal to half.
                    val centerX = (cursorRect.left + halfWidth)
                        .coerceAtMost(Float.fromBits((drawScope.size() shr 32).toInt()) - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Odd widths sit on the pixel center, even widths on the pixel edge
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        // Example: width 5 with centre 12.3 gives 12.5, while width 4 with 12.3
                        // gives 12.
                        floor(centerX) + 0.5f
                    } else {
                        Math.rint(centerX.toDouble()).toFloat()
                    }
                    val top = cursorRect.top
                    // Both ends share x, and each packs x in the high and y in the low 32 bits, so
                    // the line runs vertically from the rect's top to its bottom.
                    val topLeft = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.bottom
                    val bottomRight = (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.drawContext.canvas
                    var wrapper = drawScope.strokePaint
                    // The stroke paint is created once per draw scope, with style 1, and reused on
                    // later draws.
                    if (wrapper == null) {
                        wrapper = ResultContract.newPaint()
                        wrapper.setStyle(1)
                        drawScope.strokePaint = wrapper
                    }
                    val androidPaint = wrapper.nativePaint as Paint
                    // A brush sets the paint from alpha and size; without a brush, only the alpha
                    // is written, and only when it differs.
                    if (brush != null) {
                        brush.applyTo(alpha, drawScope.size(), wrapper)
                    } else if (androidPaint.alpha / 255.0f != alpha) {
                        wrapper.setAlpha(alpha)
                    }
                    // Each remaining setting is written only when it differs from the wanted
                    // value, so a reused paint is brought back to the same values whatever the
                    // previous draw left.
                    if (wrapper.shader as ShaderRef? != null) wrapper.setShader(null)
                    if (wrapper.blendMode != 3) wrapper.setBlendMode(3)
                    if (androidPaint.strokeWidth != strokeWidth) wrapper.setStrokeWidth(strokeWidth)
                    if (androidPaint.strokeMiter != 4.0f) androidPaint.strokeMiter = 4.0f
                    if (wrapper.strokeCap() != 0) wrapper.setStrokeCap(0)
                    if (wrapper.strokeJoin() != 0) wrapper.setStrokeJoin(0)
                    val pathEffect: Any? = null
                    if (pathEffect != null) androidPaint.pathEffect = null
                    if (!androidPaint.isFilterBitmap) wrapper.setFilterQuality(1)
                    canvas.drawLine(topLeft, bottomRight, wrapper)
                }
                return Unit
            }
        }
    }
}
