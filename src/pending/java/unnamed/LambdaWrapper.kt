/*
 * Runs one of many unrelated actions behind a single Function0 type. invoke switches on opcode and
 * casts target and payload to that branch's types. Most branches perform a side effect and return
 * Unit, while opcodes 0, 11, 14, 15, 17 and 20 return a computed value. Callers set both fields
 * before invoke, and opcodes 21 to 23 hand their result back through a Ref.ObjectRef held in
 * target instead of the return value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent

import io.github.torsania.lyricon.central.connection.ConnectionRegistry
import io.github.torsania.lyricon.central.connection.RemoteConnection

import kotlinx.serialization.internal.EnumSerializer

import kotlin.jvm.internal.Ref

/**
 * One Function0 type serves many callbacks. The opcode picks the branch, and target and payload
 * must already hold that branch's types before invoke, or the casts throw ClassCastException. Any
 * opcode not listed, negatives included, falls to the last branch.
 */
// Opcodes 2, 4, 5, 6, 7, 13 (a licence's address), 16 (a contributor's link), 19, 26 (HookEntry's preference listener) and 27 are in the build:
// src/main/java/unnamed/LambdaWrapper.kt.
class LambdaWrapper(@JvmField val opcode: Int) : Function0<Any?> {
    /**
     * Read afresh on each invoke, so changing target or payload between calls changes what the
     * next call does.
     */
    @JvmField var target: Any? = null
    @JvmField var payload: Any? = null

    override fun invoke(): Any? = when (opcode) {
        0 -> AndroidOwnerView.onKeyEvent(target as AndroidOwnerView, payload as KeyEvent)
        1 -> {
            val e = target as AnchorState
            val f = payload as ScrollHolder

            val h = e.horizontalRange
            val i = e.verticalRange
            val f1 = e.oldHorizontalValue
            val g = e.oldVerticalValue
            // Delta since the last run: an old value of 10f and a current value of 14f give 4f; a
            // missing range or old value counts as 0f.
            val f2 = if (h != null && f1 != null) (h.value.invoke() as Number).toFloat() - f1 else 0f
            val f3 = if (i != null && g != null) (i.value.invoke() as Number).toFloat() - g else 0f
            // Bounds, trackers and layout are touched only when some value moved; the old values
            // below are stored either way.
            if (f2 != 0f || f3 != 0f) {
                val x = f.indexOf(e.nodeId)
                (f.currentNodes().get(f.startKey) as ViewNode?)?.let { p ->
                    try {
                        // An IllegalStateException here skips only this bound update, and the rest
                        // of the branch still runs.
                        f.startNode?.let { it.info.setBoundsInScreen(f.boundsOf(p)) }
                    } catch (e1: IllegalStateException) {}
                }
                (f.currentNodes().get(f.endKey) as ViewNode?)?.let { p ->
                    try {
                        f.endNode?.let { it.info.setBoundsInScreen(f.boundsOf(p)) }
                    } catch (e1: IllegalStateException) {}
                }
                f.owner.invalidate()
                (f.currentNodes().get(x) as ViewNode?)?.info?.layoutNode?.let { c ->
                    if (h != null) f.startTracker.update(x, h)
                    if (i != null) f.endTracker.update(x, i)
                    f.invalidateLayout(c)
                }
            }
            if (h != null) e.oldHorizontalValue = h.value.invoke() as Float
            if (i != null) e.oldVerticalValue = i.value.invoke() as Float
            Unit
        }
        // 2 (a function's result into a reference) is in src/main/java/unnamed/LambdaWrapper.kt.
        3 -> {
            (target as OnceRunnable).accept(payload)
            Unit
        }
        // 4 (Apple's local media session listener) is in src/main/java/unnamed/LambdaWrapper.kt.
        // 5 and 6 (the Apple Music direct bridge's song and text events) are in src/main/java/unnamed/LambdaWrapper.kt.
        // 7 (the audio tracker's callback) is in src/main/java/unnamed/LambdaWrapper.kt.
        8 -> {
            val e = target as RegistryEntry
            e.callback = payload as Function0<*>
            Unit
        }
        9 -> {
            val e = target as OutlineNode
            val f = payload as NodeDrawScope
            // Recomputes the outline from the shape using the draw scope's packed size and layout
            // direction, and passes the scope itself as the third argument.
            e.outline = e.shape.createOutline(f.canvasScope.packedSize(), f.layoutDirection, f)
            Unit
        }
        10 -> {
            val e = target as TextValue
            @Suppress("UNCHECKED_CAST")
            val f = payload as ValueHolder<TextValue>
            // Writes only when the selection range or the composition differs, so an equal value
            // leaves the holder's value as it was.
            if (!SelectionRange.sameRange(e.selection, f.value.selection) || e.composition != f.value.composition) {
                f.value = e
            }
            Unit
        }
        11 -> {
            val e = target as Function0<ItemId?>?
            val f = payload as LayoutNodeBase
            // A non-null result from target wins. If target is null or returns null, a clean node
            // yields null and a dirty one yields a new item built from 0L and its packed frame.
            e?.invoke()
                ?: if (!f.flags.dirty) null
                else NodeInvalidator.createItem(0L, LyricsUtils.toRawPackedFloats(f.frame))
        }
        12 -> {
            val e = target as StateHolder
            val f = payload as StateAdapter
            e.onChange(f)
            Unit
        }
        14 -> {
            val e = target as SlotSearchState
            val f = payload
            val c = e.composer
            val d = c.node
            val zd = d.openReader()
            var found: SlotPosition? = null
            try {
                // Finds the first group whose node, or one of whose slots, is payload or an
                // ObserverHolder wrapping it; a node match records no slot index.
                for (i in 0 until d.groupsSize) {
                    if (zd.isNode(i)) {
                        val n = zd.node(i)
                        if (n === f || (n as? ObserverHolder)?.wrapped === f) {
                            found = SlotPosition(i, null)
                            break
                        }
                    }
                    val c0 = SlotTableUtils.slotStart(i, zd.groups)
                    // A group's slot count is the next group's start, read from index 4 of that
                    // group's five-int record, minus this group's start; the last group ends at
                    // slotsSize. If slotStart gives 7 and groups[19] holds 10, group 2 scans three
                    // slots.
                    val nextOffset = if (i + 1 < zd.groupCount) zd.groups[(i + 1) * 5 + 4] else zd.slotsSize
                    for (j in 0 until (nextOffset - c0)) {
                        val v = zd.slot(i, j)
                        if (v === f) {
                            found = SlotPosition(i, j)
                            break
                        }
                        if ((v as? ObserverHolder)?.wrapped === f) {
                            found = SlotPosition(i, j)
                            break
                        }
                    }
                    // The inner break leaves only the slot loop; this one ends the group scan.
                    if (found != null) break
                }
            } finally { zd.close() }
            // Both readers are closed in finally blocks even if a read throws. With no match the
            // slot list is empty, but the parent context is still returned.
            val slots = if (found != null) {
                val zd2 = d.openReader()
                val collected = try {
                    SlotCollector.collect(zd2, found.group, found.slot)
                } finally { zd2.close() }
                collected + c.extraSlots()
            } else emptyList()
            SlotResult(slots, c.parentContext)
        }
        15 -> {
            ConnectionRegistry.a(target as ConnectionRegistry, payload as RemoteConnection)
        }
        17 -> {
            // Calls payload to get the transform, then resolves, rounds and boxes the size.
            PackedIntSize.box(GeometryUtils.roundPackedSize((target as DragEvent).resolve((payload as Function0<VectorTransform>)())))
        }
        18 -> {
            (target as PlainMenuItem).onClick(payload as ScopeHandle)
            Unit
        }
        // 19 (two functions in order) is in src/main/java/unnamed/LambdaWrapper.kt.
        20 -> {
            EnumSerializer.a(target as EnumSerializer<*>, payload as String)
        }
        21 -> {
            (target as Ref.ObjectRef<Any?>).element = NodeLocals.currentValueOf(payload as LocalConsumerNode, LocalDefaults.current)
            Unit
        }
        22 -> {
            (target as Ref.ObjectRef<Any?>).element = (payload as FocusNode).computeProperties()
            Unit
        }
        23 -> {
            (target as Ref.ObjectRef<Any?>).element = NodeLocals.currentValueOf(payload as LocalReaderNode, LocalDefaults.current)
            Unit
        }
        24 -> {
            val e = target as SlotComposer

            val f = payload as RequestParams
            e.applyParams(f.data, f.policy, f.errorDetails, true)
            Unit
        }
        25 -> {
            (target as ModifierHost).addNode(payload as ModifierNode)
            Unit
        }
        28 -> {
            val e = target as BoxRepaintLoader

            @Suppress("UNCHECKED_CAST")
            val f = payload as ValueHolder<Boolean>
            // Flips the flag, and only the step from false to true calls trigger(6); target must
            // also be a DownloadBarItem for that cast.
            f.value = !f.value
            if (f.value) (e as DownloadBarItem).trigger(6)
            Unit
        }
        else -> {
            (target as AutoUpdateCheckbox)((payload as CheckboxState).currentValue())
            Unit
        }
    }
}
