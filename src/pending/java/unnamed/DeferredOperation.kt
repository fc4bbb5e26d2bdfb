/*
 * Runs one of three deferred actions chosen by kind, using the owner, index and target set
 * beforehand, and returns Unit in every case. Kind 0 prunes a scope's tracked slots whose stored
 * token differs from the current one. Kind 1 places a placeable shifted by a clamped scroll
 * position. Any other kind scrolls a text field towards its cursor and then places it.
 */
package unnamed

import kotlin.Unit

internal class DeferredOperation(val kind: Int) : (Any?) -> Any? {

    var owner: Any? = null
    var index: Int = 0
    var target: Any? = null

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = owner as ItemKey2
                val token = index
                val slots = target as j02
                val source = o as UpdateSource

                // Work happens only if the scope's token still equals the captured index, target
                // is still the scope's trackedMap and the source is a NodeTarget; otherwise
                // nothing changes.
                if (scope.currentToken == token && slots == scope.trackedMap && source is NodeTarget) {
                    val els = slots.a
                    // last is the final group index scanned; with fewer than two words in els it
                    // is negative and no group is visited.
                    val last = els.size - 2
                    var i = 0
                    if (last >= 0) {
                        while (true) {
                            var group = els[i]
                            // groups whose slots are all empty or deleted are skipped
                            if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                // limit is 8 for each group before last and 7 for last: when i
                                // equals last, (0).inv() is -1, and -1 ushr 31 gives 1.
                                val limit = 8 - (i - last).inv().ushr(31)
                                var j = 0
                                while (j < limit) {
                                    // slot is occupied
                                    if ((group and 255L) < 128L) {
                                        // The slot number is the group index times 8 plus the byte
                                        // position, e.g. group 2, byte 5 gives slot 21.
                                        val slot = (i shl 3) + j
                                        val position = slots.b[slot]
                                        val nil = slots.c[slot] != token
                                        if (nil) {
                                            val node = source as NodeTarget
                                            val observations = node.observations
                                            // For a stale slot, the scope is removed from
                                            // observations under position. A ValueKey also leaves
                                            // derivedObservations when observations.b(position) is
                                            // false, and it is passed to k on dependencies when
                                            // dependencies is non-null.
                                            Resources2.removeScoped(observations, position, scope)
                                            if (position is ValueKey) {
                                                if (!observations.b(position)) Resources2.removeKey(
                                                    node.derivedObservations,
                                                    position
                                                )
                                                scope.dependencies?.k(position)
                                            }

                                        }
                                        if (nil) slots.f(slot)
                                    }
                                    // Shifting by 8 moves the next slot's byte into the low bits
                                    // tested above.
                                    group = group shr 8
                                    j++
                                }

                                if (limit != 8) {
                                    break
                                }
                            }

                            if (i != last) {
                                i++
                                continue
                            } else {
                                break
                            }
                        }
                    }
                }

                return Unit
            }

            1 -> {
                val node = owner as StateNodeImpl
                val limit = index
                val placeable = target as un2
                val scope = o as SessionInfo
                val ae = node.scrollState.position
                var g = ae.intValue
                if (g < 0) g = 0
                // The position is clamped to 0..limit and negated, e.g. position 150 with limit
                // 100 gives -100, and -5 gives 0.
                g = -(if (g > limit) limit else g)
                val hor = if (node.isVertical) 0 else g
                val vert = if (!node.isVertical) 0 else g
                // isPlacing is true only while placeRelative runs.
                scope.isPlacing = true
                SessionInfo.placeRelative(scope, placeable, hor, vert)
                scope.isPlacing = false
                return Unit
            }

            else -> {
                val args = owner as TextLayoutArgs
                val placeable = target as un2
                val containerSize = index
                val scope = o as SessionInfo

                val cursor = args.cursorOffset
                val value = args.scrollerPosition
                val transformed = args.transformedText
                val proxy = args.textLayoutProvider()
                val cursorRect = TextScrollUtils.cursorRect(scope, cursor, transformed, proxy?.layoutResult, false, placeable.c)

                value.update(
                    ScrollAxis.Vertical,
                    cursorRect,
                    containerSize,
                    placeable.e
                )

                // The placeable moves up by the rounded offset, e.g. an offset of 12.6 places it
                // at y -13.
                SessionInfo.place(scope, placeable, 0, Math.round(-value.offset.floatValue))
                return Unit
            }
        }
    }
}
