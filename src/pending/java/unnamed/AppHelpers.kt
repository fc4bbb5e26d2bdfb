/*
 * Collects static helpers for 4x4 matrix inversion, certificate pin strings, packed geometry
 * values, pointer input, coroutine channels, TLS handshakes, futures and key modifiers, plus
 * composable functions for text, selection, effects, saveable state and list items. Many geometry
 * helpers share one encoding: two 32-bit values packed in a Long, x in the high half and y in the
 * low half, as floats or ints. The composable functions build a dirty bit mask from their
 * parameters, skip the body when nothing changed, and register a restart block that captures their
 * arguments. Subclasses must supply the four abstract members.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.text.InputFilter
import android.view.KeyEvent
import com.jalleria.hyperlyricsenhanced.R
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine

// createExportAction and realRhythmSettings are in the build: src/main/java/unnamed/AppHelpers.kt.
abstract class AppHelpers {

    abstract fun setPrimaryFlag(enabled: Boolean)

    abstract fun setSecondaryFlag(enabled: Boolean)

    abstract fun align(size: Int, space: Int, layoutDirection: LayoutDir): Int

    abstract fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter>

    companion object {
        @JvmField
        var holder: SharedHolder? = null

        // Inverts a 4x4 matrix by expanding over the 2x2 minors of the first two and last two
        // groups of four entries. The same formulas hold for row-major or column-major storage.
        // Returns false, leaving out untouched, when either array has fewer than 16 entries or the
        // determinant is exactly zero. A tiny nonzero determinant is accepted and gives large
        // values.
        @JvmStatic
        fun invertMatrix4x4(matrix: FloatArray, out: FloatArray): Boolean {
            if (matrix.size < 16 || out.size < 16) return false

            val m0 = matrix[0]; val m1 = matrix[1]; val m2 = matrix[2]; val m3 = matrix[3]
            val m4 = matrix[4]; val m5 = matrix[5]; val m6 = matrix[6]; val m7 = matrix[7]
            val m8 = matrix[8]; val m9 = matrix[9]; val m10 = matrix[10]; val m11 = matrix[11]
            val m12 = matrix[12]; val m13 = matrix[13]; val m14 = matrix[14]; val m15 = matrix[15]

            val a0 = m0 * m5 - m1 * m4
            val a1 = m0 * m6 - m2 * m4
            val a2 = m0 * m7 - m3 * m4
            val a3 = m1 * m6 - m2 * m5
            val a4 = m1 * m7 - m3 * m5
            val a5 = m2 * m7 - m3 * m6
            val b0 = m8 * m13 - m9 * m12
            val b1 = m8 * m14 - m10 * m12
            val b2 = m8 * m15 - m11 * m12
            val b3 = m9 * m14 - m10 * m13
            val b4 = m9 * m15 - m11 * m13
            val b5 = m10 * m15 - m11 * m14

            // Determinant from products of complementary minors. For the identity matrix only a0
            // and b5 are 1, so det is 1 and out[0] = m5 * b5 = 1.
            val det = a0 * b5 - a1 * b4 + a2 * b3 + a3 * b2 - a4 * b1 + a5 * b0
            if (det == 0f) return false
            val invDet = 1.0f / det

            out[0] = (m5 * b5 - m6 * b4 + m7 * b3) * invDet
            out[1] = (-m1 * b5 + m2 * b4 - m3 * b3) * invDet
            out[2] = (m13 * a5 - m14 * a4 + m15 * a3) * invDet
            out[3] = (-m9 * a5 + m10 * a4 - m11 * a3) * invDet

            out[4] = (-m4 * b5 + m6 * b2 - m7 * b1) * invDet
            out[5] = (m0 * b5 - m2 * b2 + m3 * b1) * invDet
            out[6] = (-m12 * a5 + m14 * a2 - m15 * a1) * invDet
            out[7] = (m8 * a5 - m10 * a2 + m11 * a1) * invDet

            out[8] = (m4 * b4 - m5 * b2 + m7 * b0) * invDet
            out[9] = (-m0 * b4 + m1 * b2 - m3 * b0) * invDet
            out[10] = (m12 * a4 - m13 * a2 + m15 * a0) * invDet
            out[11] = (-m8 * a4 + m9 * a2 - m11 * a0) * invDet

            out[12] = (-m4 * b3 + m5 * b1 - m6 * b0) * invDet
            out[13] = (m0 * b3 - m1 * b1 + m2 * b0) * invDet
            out[14] = (-m12 * a3 + m13 * a1 - m14 * a0) * invDet
            out[15] = (m8 * a3 - m9 * a1 + m10 * a0) * invDet

            return det != 0f
        }

        @JvmStatic
        fun materialize(composer: Composer, modifier: Modifier): Modifier {
            if (modifier.allMatch(ModifierPredicate(10))) {
                return modifier
            }
            composer.startGroup(1219399079, 0, null, null)
            val materializer = ModifierMaterializer(7)
            materializer.composer = composer
            val result = modifier.foldElements(Modifier.Companion, materializer) as UiModifier
            composer.endGroup(false)
            return result
        }

        @JvmStatic
        fun materializeWithGroup(composer: Composer, modifier: Modifier): Modifier {
            composer.startReplaceGroup(439770924)
            val result = materialize(composer, modifier)
            composer.endGroup(false)
            return result
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256Pin(certificate: X509Certificate): String {
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            SharedUtils.checkOffsetAndCount(encoded.size.toLong(), 0L, length.toLong())
            var i = 0
            val bytes = encoded.copyOfRange(0, length)
            val byteString = ByteStringValue(bytes)
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(bytes, 0, byteString.size())
            val hash = digest.digest()
            val alphabet = Base64Tables.standard
            // Standard Base64 encoding of the digest, padded with '='.
            val out = ByteArray((hash.size + 2) / 3 * 4)
            // end is the largest multiple of three within the digest, so the loop handles only
            // full 3-byte groups.
            val end = hash.size - hash.size % 3
            var o = 0
            while (i < end) {
                val b0 = hash[i]
                val b1 = hash[i + 1]
                val b2 = hash[i + 2]
                i += 3
                out[o] = alphabet[(b0.toInt() and 0xff) shr 2]
                out[o + 1] = alphabet[((b0.toInt() and 3) shl 4) or ((b1.toInt() and 0xff) shr 4)]
                out[o + 2] = alphabet[((b1.toInt() and 0xf) shl 2) or ((b2.toInt() and 0xff) shr 6)]
                out[o + 3] = alphabet[b2.toInt() and 0x3f]
                o += 4
            }
            // A remainder of 0 needs no tail; 1 or 2 leftover bytes produce one final group with
            // two or one padding characters.
            val remainder = hash.size - end
            if (remainder != 1) {
                if (remainder == 2) {
                    val b0 = hash[i]
                    val b1 = hash[i + 1]
                    out[o] = alphabet[(b0.toInt() and 0xff) shr 2]
                    out[o + 1] = alphabet[((b0.toInt() and 3) shl 4) or ((b1.toInt() and 0xff) shr 4)]
                    out[o + 2] = alphabet[(b1.toInt() and 0xf) shl 2]
                    out[o + 3] = 61
                }
            } else {
                val b0 = hash[i]
                out[o] = alphabet[(b0.toInt() and 0xff) shr 2]
                out[o + 1] = alphabet[(b0.toInt() and 3) shl 4]
                out[o + 2] = 61
                out[o + 3] = 61
            }
            return builder.append(String(out, Charsets.UTF_8)).toString()
        }

        // Adds an integer pair to a float pair, both packed x-high and y-low. The mask on the low
        // half followed by toInt keeps negative y values. For example, (1.5, 2.0) plus (3, -1)
        // gives (4.5, 1.0).
        @JvmStatic
        fun addIntOffset(offset: Long, intOffset: Long): Long {
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        // Applies the same axis projection as getAlignedPosition to the change's extra offset,
        // then combines it with the aligned position through OffsetMath. A consumed change gives
        // 0L, which is the packed pair (0f, 0f), unless ignoreConsumed is true.
        @JvmStatic
        fun getAlignedOffset(
            change: PointerChangeState,
            orientation: Orientation?,
            kind: PointerKind,
            ignoreConsumed: Boolean
        ): Long {
            var offset = change.extraOffset
            if (orientation != null) {
                val type = kind.type
                if (type == 1 || type == 2) {
                    val axisValue = if (type == 1) {
                        Float.fromBits((offset shr 32).toInt())
                    } else {
                        Float.fromBits((offset and 0xffffffffL).toInt())
                    }
                    offset = if (orientation == Orientation.Horizontal) {
                        (axisValue.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    } else {
                        (0.0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
                    }
                }
            }
            val alignedOffset = OffsetMath.knownToBeFinite(getAlignedPosition(change, orientation, kind), offset)
            if (!ignoreConsumed && change.consumed) {
                return 0L
            }
            return alignedOffset
        }

        // With no orientation, or a kind type other than 1 or 2, the position passes through. Type
        // 1 takes x and type 2 takes y. The chosen value goes into the x half for Horizontal and
        // the y half otherwise, with the other half zeroed. For example, type 2, position (10, 20)
        // and Horizontal give (20, 0).
        @JvmStatic
        fun getAlignedPosition(change: PointerChangeState, orientation: Orientation?, kind: PointerKind): Long {
            if (orientation == null) {
                return change.position
            }
            val type = kind.type
            val axisValue: Float
            if (type == 1) {
                axisValue = Float.fromBits((change.position shr 32).toInt())
            } else {
                if (type != 2) {
                    return change.position
                }
                axisValue = Float.fromBits((change.position and 0xffffffffL).toInt())
            }
            return if (orientation == Orientation.Horizontal) {
                (axisValue.toRawBits().toLong() shl 32) or (0xffffffffL and 0.0f.toRawBits().toLong())
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (0xffffffffL and axisValue.toRawBits().toLong())
            }
        }

        // Rounds each packed float half up to an int and repacks the pair. For example, (1.5,
        // -2.5) becomes (2, -2). NaN becomes 0, following Math.round.
        @JvmStatic
        fun roundToIntOffset(packed: Long): Long {
            val x = Math.round(Float.fromBits((packed shr 32).toInt()))
            return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                    (x.toLong() shl 32)
        }

        // Subtracts the same inset from width and height and floors each at zero. For example,
        // size (10, 3) with inset 4 gives (6, 0).
        @JvmStatic
        fun shrinkSize(inset: Float, size: Long): Long {
            val width = Math.max(0.0f, Float.fromBits((size shr 32).toInt()) - inset)
            val height = Math.max(0.0f, Float.fromBits((size and 0xffffffffL).toInt()) - inset)
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        // Caps text at 5000 chars. If a surrogate pair straddles the cut, with index 4999 high and
        // 5000 low, only 4999 chars are kept so the pair is dropped whole.
        @JvmStatic
        fun clampTextLength(text: CharSequence): CharSequence {
            if (text.length <= 5000) {
                return text
            }
            // Do not cut a surrogate pair in half.
            if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
                return text.take(4999)
            }
            return text.take(5000)
        }

        @JvmStatic
        fun basicText(
            text: String,
            modifier: Modifier,
            style: TextStyleSpec,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var overflowValue = overflow
            var softWrapValue = softWrap
            var minLinesValue = minLines
            composer.startRestartGroup(-1040751001)
            // Each parameter owns a 3-bit field starting at bit 1 plus three times its index.
            // Within a field, the higher bit means the value changed and the lower bit means it is
            // the same, and a field the caller already filled is kept as is.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            // A set defaults bit marks the parameter as unchanged for skipping purposes, because
            // its default value is a constant.
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
            }
            val overflowDefault = defaults and 0x10
            if (overflowDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(overflowValue)) 16384 else 8192)
            }
            val softWrapDefault = defaults and 0x20
            if (softWrapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(softWrapValue)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 1048576 else 524288)
            }
            val minLinesDefault = defaults and 0x80
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(minLinesValue)) 8388608 else 4194304)
            }
            var flags = dirty or 0x6000000
            if ((defaults and 0x200) != 0) {
                flags = dirty or 0x36000000
            } else if ((0x30000000 and changed) == 0) {
                val nullChanged = if ((0x40000000 and changed) == 0) {
                    composer.changed(null)
                } else {
                    composer.changedInstance(null)
                }
                flags = flags or (if (nullChanged) 536870912 else 268435456)
            }
            // The expected value is the mask with bit 0 cleared. The body is skipped only when
            // every field reads same and no forced-recompose bit is set.
            if (composer.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378)) {
                if (overflowDefault != 0) {
                    overflowValue = 1
                }
                if (softWrapDefault != 0) {
                    softWrapValue = true
                }
                if (minLinesDefault != 0) {
                    minLinesValue = 1
                }
                TextValidation.validateMinMaxLines(minLinesValue, maxLines)
                if (composer.consume(SelectionLocals.localRegistrar) != null) {
                    Failures.throwUnsupported()
                    return
                }
                composer.startReplaceGroup(357055103)
                composer.endGroup(false)
                val fontResolver = composer.consume(CompositionLocals.localFontResolver) as FontResolver
                val executor = composer.consume(TextPrefetch.localExecutor) as Executor?
                if (executor != null) {
                    val length = text.length
                    if (length >= 8 && length < 1000) {
                        // The processor-count check runs once per process and is cached in
                        // TextPrefetch.
                        if (TextPrefetch.multiCoreCache == null) {
                            TextPrefetch.multiCoreCache = Runtime.getRuntime().availableProcessors() >= 4
                        }
                        if (TextPrefetch.multiCoreCache!!) {
                            // The three branches use different group keys, so the composer can
                            // tell which branch ran on the previous pass.
                            composer.startReplaceGroup(-1250263182)
                            val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDir
                            val density = composer.consume(CompositionLocals.localDensity) as DensitySpec
                            try {
                                val task = TextPrefetchTask(1)
                                task.style = style
                                task.layoutDirection = layoutDirection
                                task.text = text
                                task.density = density
                                task.fontResolver = fontResolver
                                task.softWrap = softWrapValue
                                // The task receives every input that affects layout: style,
                                // direction, text, density, fonts and soft wrap.
                                executor.execute(task)
                            } catch (e: RejectedExecutionException) {
                                // The executor no longer accepts work; prefetching is skipped.
                            }
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1248455541)
                            composer.endGroup(false)
                        }
                    } else {
                        composer.startReplaceGroup(-1248455541)
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-1248455541)
                    composer.endGroup(false)
                }
                composer.startReplaceGroup(358076243)
                composer.endGroup(false)
                val element = TextElement()
                element.text = text
                element.style = style
                element.fontResolver = fontResolver
                element.overflow = overflowValue
                element.softWrap = softWrapValue
                element.maxLines = maxLines
                element.minLines = minLinesValue
                val combined = modifier.combine(element)
                val measurePolicy = EmptyMeasurePolicy.instance
                val keyHash = composer.compoundKeyHash.hashCode()
                val materialized = materializeWithGroup(composer, combined)
                val localMap = composer.currentLocalMap()
                // createNode is used on the first composition and useNode on later ones. The
                // setters then write the measure policy, locals, modifier and key hash onto the
                // node, in that order.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.NODE_FACTORY)
                } else {
                    composer.useNode()
                }
                ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
                ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
                ComposerHelpersKt.applyPending(composer)
                ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
                ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = BasicTextRestart()
                restart.text = text
                restart.modifier = modifier
                restart.style = style
                restart.overflow = overflowValue
                restart.softWrap = softWrapValue
                restart.maxLines = maxLines
                restart.minLines = minLinesValue
                restart.changed = changed
                restart.defaults = defaults
                restartScope.updateBlock = restart
            }
        }

        // Wraps content in a box that handles selection drags when the collector is active. The
        // drag gestures are keyed by the collector's gestureKey and use its start, drag and end
        // handlers. An inactive collector gets an empty modifier, so content renders without
        // gesture handling.
        @JvmStatic
        fun observeStateCollector(collector: ColorKey, content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(1533506138)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(collector)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-885604480)
                val modifier: Modifier
                if (!collector.isActive()) {
                    modifier = Modifier.Companion
                } else {
                    val pointerModifier = PointerModifiers.pointerInput(SelectionPointerHandler(collector, null))
                    val gestureKey = collector.gestureKey
                    val dragStart = SelectionDragStart(collector, null)
                    val dragHandler = SelectionDragHandler(collector, null, 0)
                    val dragEnd = SelectionEndCallback(2)
                    dragEnd.collector = collector
                    modifier = GestureModifiers.dragGestures(pointerModifier, gestureKey, dragStart, dragHandler, dragEnd)
                }
                // Passes only the content's dirty field on to the box.
                StringResources.contentBox(modifier, content, composer, dirty and 0x70)
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = StateCollectorRestart(0)
                restart.collector = collector
                restart.content = content
                restart.changed = changed
                restartScope.updateBlock = restart
            }
        }

        // Runs a launched effect keyed on the toggle value and target, and a disposable effect
        // keyed on the target. Both share a remembered mutable state that starts as null. The
        // effect block is rebuilt when either parameter reads changed, and the dispose block when
        // the target does.
        @JvmStatic
        fun bindToggleEffect(toggleState: Boolean, onToggle: ToggleTarget, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1112598792)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(toggleState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(onToggle)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var stateSlot = composer.rememberedValue()
                val empty = AnimationDefaults2.sharedPool
                if (stateSlot === empty) {
                    stateSlot = StateUtils.mutableStateOf(null)
                    composer.updateRememberedValue(stateSlot)
                }
                val state = stateSlot as MutableStateValue
                val targetDirty = dirty and 0x70
                // A field value of 4 for toggleState or 32 for onToggle means that argument
                // differs from the previous composition.
                val effectChanged = ((dirty and 0xe) == 4) or (targetDirty == 32)
                var effectSlot = composer.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = ToggleEffectBlock(toggleState, state, onToggle, null, 0)
                    composer.updateRememberedValue(effectSlot)
                }
                EffectUtils.launchedEffect(toggleState, onToggle, effectSlot as Function2<*, *, *>, composer)
                var disposeSlot = composer.rememberedValue()
                if (targetDirty == 32 || disposeSlot === empty) {
                    val dispose = ToggleDisposeEffect(0)
                    disposeSlot = dispose
                    dispose.state = state
                    dispose.target = onToggle
                    composer.updateRememberedValue(disposeSlot)
                }
                EffectUtils.disposableEffect(onToggle, disposeSlot as Function1<*, *>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = ToggleEffectRestart(1)
                restart.toggleState = toggleState
                restart.target = onToggle
                restart.changed = changed
                restartScope.updateBlock = restart
            }
        }

        @JvmStatic
        fun lazySaveableStateProvider(content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(-709502251)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = SaveableLocals.localRegistry
                val parentRegistry = composer.consume(registryLocal) as SaveableRegistry
                inputs[0] = parentRegistry
                val stateHolder = StringResources.rememberSaveableHolder(composer)
                val save = RegistrySaveFunction(0)
                val restore = RegistryRestoreFunction(5)
                restore.parentRegistry = parentRegistry
                restore.stateHolder = stateHolder
                val saver = Savers.create(save, restore)
                val keysChanged = composer.changedInstance(parentRegistry) or composer.changedInstance(stateHolder)
                var initSlot = composer.rememberedValue()
                if (keysChanged || initSlot === AnimationDefaults2.sharedPool) {
                    val init = RegistryInitFunction(9)
                    initSlot = init
                    init.parentRegistry = parentRegistry
                    init.stateHolder = stateHolder
                    composer.updateRememberedValue(initSlot)
                }
                val lazyHolder = SaveableUtils.rememberSaveable(
                    inputs, saver, initSlot as Function0<*>, composer, 0
                ) as LazySaveableHolder
                val provided = registryLocal.provides(lazyHolder)
                val body = SaveableContent(22)
                body.content = content
                body.lazyHolder = lazyHolder
                ProviderUtils.provideLocal(provided, tk.J(-412824043, body, composer), composer, 56)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = SaveableProviderRestart(6)
                restart.content = content
                restartScope.updateBlock = restart
            }
        }

        @JvmStatic
        fun preferenceChoiceItem(
            title: String,
            option: IntPreference,
            preferences: SharedPreferences,
            onSelect: Function1<*, *>,
            trailing: Function2<*, *, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-549737178)
            val dirty = (if (composer.changed(title)) 4 else 2) or changed or
                    (if (composer.changed(option)) 32 else 16) or
                    (if (composer.changedInstance(preferences)) 256 else 128)
            val dirtyAll = (if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(onSelect)) 2048 else 1024)
            } else {
                dirty
            }) or (if (composer.changedInstance(trailing)) 16384 else 8192)
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                val keyChanged = composer.changed(option.key)
                val stateSlot = composer.rememberedValue()
                val state = (if (keyChanged || stateSlot === AnimationDefaults2.sharedPool) {
                    PreferenceStates.rememberState(
                        option.mapValue(preferences.getInt(option.key, option.defaultValue)),
                        composer
                    )
                } else {
                    stateSlot
                }) as RememberedState
                val leading = OptionLeadingContent(8)
                leading.onSelect = onSelect
                leading.state = state
                val leadingContent = tk.J(354534716, leading, composer)
                val trailingContent = OptionTrailingContent(11)
                trailingContent.option = option
                trailingContent.state = state
                trailingContent.trailing = trailing
                SharedUtils.listItem(
                    null, title, null, null, null, null, leadingContent,
                    tk.J(1102508739, trailingContent, composer),
                    null, null, null, false, false, null,
                    composer, ((dirtyAll shl 3) and 0x70) or 0xd80000, 0, 32573
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = PreferenceItemRestart(1)
                restart.title = title
                restart.option = option
                restart.preferences = preferences
                restart.onSelect = onSelect
                restart.trailing = trailing
                restart.changed = changed
                restartScope.updateBlock = restart
            }
        }

        @JvmStatic
        fun renderActionHost(
            itemProvider: ItemProvider,
            stateHolder: Any?,
            index: Int,
            key: Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1439843069)
            val dirty = changed or (if (composer.changed(itemProvider)) 4 else 2) or
                    (if (composer.changed(stateHolder)) 32 else 16) or
                    (if (composer.changed(index)) 256 else 128) or
                    (if (composer.changed(key)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val holderProvider = stateHolder as StateHolderProvider
                val itemContent = ItemContentLambda(5)
                itemContent.itemProvider = itemProvider
                itemContent.index = index
                itemContent.key = key
                holderProvider.provide(key, tk.J(980966366, itemContent, composer), composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = ActionHostRestart(11)
                restart.itemProvider = itemProvider
                restart.stateHolder = stateHolder
                restart.index = index
                restart.key = key
                restartScope.updateBlock = restart
            }
        }

        // Returns the alignment line position in the node's coordinates, or Int.MIN_VALUE when it
        // is unknown. A value cached on the measure result wins. Otherwise the child's value is
        // shifted by the child's offset on that line's axis: y for horizontal lines and x for
        // vertical ones. For example, a child line at 12 with child y 30 gives 42.
        @JvmStatic
        fun alignmentLinePosition(node: PlaceableNode, line: LineKey): Int {
            val child = node.child()
            if (child == null) {
                LayoutErrors.fail("Child of $node cannot be null when calculating alignment line")
            }
            if (node.measureResult().alignmentLines().containsKey(line)) {
                val value = node.measureResult().alignmentLines().get(line) as Int?
                if (value != null) {
                    return value
                }
            } else {
                val position = child!!.alignmentValue(line)
                if (position != Int.MIN_VALUE) {
                    val placingForAlignment = child.placingForAlignment
                    val shallowPlacing = node.shallowPlacing
                    // The placing flags are set only around replace() and then restored to their
                    // earlier values, so placement for alignment does not leave either node in
                    // that mode.
                    child.placingForAlignment = true
                    node.shallowPlacing = true
                    node.replace()
                    child.placingForAlignment = placingForAlignment
                    node.shallowPlacing = shallowPlacing
                    return position + (if (line is HorizontalAlignmentLine) {
                        child.position() and 0xffffffffL
                    } else {
                        child.position() shr 32
                    }).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun isNewlyPressed(change: PointerChangeState): Boolean {
            return change.pressed && !change.previousPressed
        }

        @JvmStatic
        fun minScale(source: Long, target: Long): Float {
            return Math.min(
                Float.fromBits((target shr 32).toInt()) / Float.fromBits((source shr 32).toInt()),
                Float.fromBits((target and 0xffffffffL).toInt()) / Float.fromBits((source and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerAwaitScope, pass: PointerPass) {
            var changes: List<*> = scope.node.currentEvent.changes
            while (true) {
                var anyPressed = false
                for (i in 0 until changes.size) {
                    if ((changes[i] as PointerChangeData).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = (scope.awaitEvent(pass) as PointerEventData).changes
            }
        }

        @JvmStatic
        suspend fun awaitPointerScope(scope: PointerInputScope, block: Function2<*, *, *>) {
            val context = coroutineContext
            val forwarding = ForwardingBlock(context, block, null, 0)
            (scope as PointerInputNode).awaitScope(forwarding)
        }

        @JvmStatic
        fun decayTarget(spec: DecaySpec, initialValue: Float, initialVelocity: Float): Float {
            val vectorized = spec.vectorized
            val vector = Vector1(0.0f)
            val size = vector.size()
            for (i in 0 until size) {
                vector.set(
                    vectorized.targetValue(if (i == 0) initialValue else 0.0f, if (i == 0) initialVelocity else 0.0f),
                    i
                )
            }
            return vector.value
        }

        @JvmStatic
        fun isNewlyReleased(change: PointerChangeState): Boolean {
            return !change.pressed && change.previousPressed
        }

        @JvmStatic
        fun composedModifier(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier {
            val element = ComposedElement()
            element.factory = factory
            return modifier.combine(element)
        }

        @JvmStatic
        suspend fun emitAllFromChannel(sink: FlowSink, channel: ReceiveQueue, consume: Boolean) {
            if (sink is ThrowingFlowSink) {
                throw sink.error
            }
            var failure: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    sink.emit(iterator.next())
                }
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                if (consume) {
                    channel.cancel(failure?.let {
                        it as? CancellationException
                            ?: ComposableLambdas.cancellationException("Channel was consumed, consumer had failed", it)
                    })
                }
            }
        }

        @JvmStatic
        fun handshakeOf(session: SSLSession): HandshakeInfo? {
            val cipherSuite = session.cipherSuite
            if (cipherSuite == null) {
                Failures.throwIllegalState("cipherSuite == null")
                return null
            }
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                Failures.throwInvalid("cipherSuite == $cipherSuite")
                return null
            }
            val suite = CipherSuiteInfo.registry.forName(cipherSuite)
            val protocol = session.protocol
            if (protocol == null) {
                Failures.throwIllegalState("tlsVersion == null")
                return null
            }
            if ("NONE" == protocol) {
                Failures.throwInvalid("tlsVersion == NONE")
                return null
            }
            val tlsVersion = TlsVersionLookup.forName(protocol)
            val peerCertificates: List<*> = try {
                val certificates = session.peerCertificates
                if (certificates != null) ListUtils.immutableListOf(*certificates) else emptyList<Any>()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any>()
            }
            val localCertificates = session.localCertificates
            return HandshakeInfo(
                tlsVersion,
                suite,
                if (localCertificates != null) ListUtils.immutableListOf(*localCertificates) else emptyList<Any>(),
                ListSupplier(3, peerCertificates)
            )
        }

        @JvmStatic
        fun futureOf(resolver: FutureResolver): SafeFuture {
            val completer = FutureCompleter()
            completer.signal = CompletionSignal()
            val future = SafeFuture()
            val delegate = FutureDelegate()
            delegate.owner = future
            future.delegate = delegate
            future.completerRef = WeakReference(completer)
            completer.future = future
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attach(completer)
                if (tag != null) {
                    completer.tag = tag
                    return future
                }
                return future
            } catch (e: Exception) {
                future.delegate.setException(e)
                return future
            }
        }

        @JvmStatic
        fun getModifierFlags(event: KeyEvent): Int {
            return (if (event.isAltPressed) 1 shl 0 else 0) or
                    (if (event.isCtrlPressed) 1 shl 1 else 0) or
                    (if (event.isMetaPressed) 1 shl 2 else 0) or
                    (if (event.isShiftPressed) 1 shl 3 else 0)
        }

        @JvmStatic
        fun invalidateIfAttached(node: NodeHandle) {
            if ((node as ModifierNodeImpl).node.attached) {
                NodeCoordinators.requireCoordinator(node, 1).invalidateLayer()
            }
        }
    }
}
