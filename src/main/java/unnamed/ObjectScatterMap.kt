/*
 * Read-only open-addressing hash map. `ctrl` packs one metadata byte per slot, eight to a Long,
 * and `keys` and `values` are parallel arrays indexed by slot. Lookups split a scrambled key hash
 * into a 7-bit `hash2`, stored in the metadata, and higher bits that pick a starting slot. They
 * then scan eight-slot groups, comparing keys only where the metadata byte matches, until a group
 * contains an empty slot. The whole-map methods walk `ctrl` one Long at a time and visit only
 * slots whose byte has its high bit clear. Nothing here inserts entries, so a subclass must fill
 * `ctrl`, `keys`, `values`, `size` and `mask` consistently.
 */
package unnamed

abstract class ObjectScatterMap<K, V>() {
    // Backing array for the metadata bytes for each map entry, 8 per group
    lateinit var ctrl: LongArray

    // Number of used entries in the map
    @JvmField
    var size: Int = 0

    // Mask based on the capacity of the map, used to wrap the probe index
    @JvmField
    var mask = 0

    // Backing array for the keys of the map
    lateinit var keys: Array<K>

    // Backing array for the values of the map
    lateinit var values: Array<V?>

    operator fun contains(key: K) = this.containsKey(key)

    fun containsKey(key: K): Boolean {
        // Scrambles the key hash and folds its low half upward. The low 7 bits become the metadata
        // tag, and the bits above them, wrapped by `mask`, give the first slot to probe.
        var hash = key.hashCode() * -862048943
        hash = hash xor (hash shl 16)
        val hash2 = (hash and 0x7F).toLong()
        var index = (hash ushr 7) and mask

        var probeOffset = 0
        while (true) {
            // Read the 8 metadata bytes of the group starting at index
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            // A group may start mid-Long, so its bytes are stitched from two Longs. Example: index
            // 13 gives `groupIndex` 1 and `bitOffset` 40, so the low 24 bits come from `ctrl[1]`
            // and the upper 40 bits from `ctrl[2]`. When `bitOffset` is 0, the shift by 64 acts as
            // a shift by 0 on Long, and the sign mask zeroes that term. `ctrl` needs one Long past
            // the last group for the read at `groupIndex + 1`.
            val g = ((ctrl[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or (ctrl[groupIndex] ushr bitOffset)
            val x = (hash2 * 72340172838076673L) xor g
            // `m` gets the high bit of each byte lane whose metadata byte may equal `hash2`; the
            // key comparison below confirms each candidate.
            var m = x.inv() and (x - 72340172838076673L) and -9187201950435737472L
            while (m != 0L) {
                val tzc = m.countTrailingZeroBits()
                // Trailing zeros divided by 8 give the byte position inside the group, which is
                // added to the group's start slot and wrapped.
                val slot = (index + (tzc shr 3)) and mask
                if (keys[slot] == key) {
                    return true
                }
                // Clears the lowest set bit to move on to the next candidate lane.
                m = m and (m - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((g and (g.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            probeOffset += 8
            // The step grows by 8 on each group. Example: from slot 5 the probe visits 5, 13, 29,
            // 53 and so on, all masked to the table.
            index = (index + probeOffset) and mask
        }
    }

    fun containsValue(value: V): Boolean {
        val v = values
        val c = ctrl

        // Only the Longs up to `c.lastIndex - 1` are scanned, so the final Long of `ctrl` is never
        // read here.
        val lastNormalSlot = c.lastIndex - 1
        var ctrlIndex = 0
        while (ctrlIndex <= lastNormalSlot) {
            var g = c[ctrlIndex]
            // A Long is skipped when every one of its bytes has the high bit set and the low bit
            // clear; any Long holding an occupied slot (high bit clear) fails this test.
            var b = ((g.inv() shl 7) and g and -9187201950435737472L)
            if (b != -9187201950435737472L) {
                // `offset` is 8 for every Long before `lastNormalSlot` and 7 for that last one,
                // because `(0).inv() ushr 31` is 1.
                val offset = 8 - ((ctrlIndex - lastNormalSlot).inv() ushr 31)
                for (i in 0 until offset) {
                    val s = g and 0xFFL
                    // A byte below 0x80 marks an occupied slot, whose index is `ctrlIndex * 8 +
                    // i`.
                    if (s < 0x80L) {
                        if (value == v[(ctrlIndex shl 3) + i]) return true
                    }
                    g = g shr 8
                }
                // Only the last scanned Long has an offset of 7, so this ends the scan once it is
                // done.
                if (offset != 8) {
                    return false
                }
            }
            ctrlIndex++
        }
        return false
    }

    operator fun get(key: K): V? {
        var hash = key.hashCode() * -862048943
        hash = hash xor (hash shl 16)
        val hash2 = (hash and 0x7F).toLong()
        var index = (hash ushr 7) and mask

        var probeOffset = 0
        while (true) {
            // Read the 8 metadata bytes of the group starting at index
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val g = ((ctrl[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or (ctrl[groupIndex] ushr bitOffset)
            val x = (hash2 * 72340172838076673L) xor g
            var m = x.inv() and (x - 72340172838076673L) and -9187201950435737472L
            while (m != 0L) {
                val tzc = m.countTrailingZeroBits()
                val slot = (index + (tzc shr 3)) and mask
                if (keys[slot] == key) {
                    return values[slot]
                }
                m = m and (m - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((g and (g.inv() shl 6) and -9187201950435737472L) != 0L) {
                return null
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    val isEmpty: Boolean
        get() = size == 0

    val isNotEmpty: Boolean
        get() = size != 0

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ObjectScatterMap<*, *>) {
            return false
        }
        if (other.size != size) {
            return false
        }

        // The cast is unchecked; mismatched key types just fail the lookups below.
        @Suppress("UNCHECKED_CAST")
        val o = other as ObjectScatterMap<K, V?>

        val k = keys
        val v = values
        val c = ctrl

        val lastNormalSlot = c.lastIndex - 1
        var ctrlIndex = 0
        while (ctrlIndex <= lastNormalSlot) {
            var g = c[ctrlIndex]
            var b = ((g.inv() shl 7) and g and -9187201950435737472L)
            if (b != -9187201950435737472L) {
                val offset = 8 - ((ctrlIndex - lastNormalSlot).inv() ushr 31)
                for (i in 0 until offset) {
                    val s = g and 0xFFL
                    if (s < 0x80L) {
                        val index = (ctrlIndex shl 3) + i
                        val key = k[index]
                        val value = v[index]
                        if (value == null) {
                            // `o[key]` also returns null when the key is absent, so `containsKey`
                            // is needed to tell a null-mapped key from a missing one.
                            if (o[key] != null || !o.containsKey(key)) {
                                return false
                            }
                        } else {
                            if (value != o[key]) {
                                return false
                            }
                        }
                    }
                    g = g shr 8
                }
                if (offset != 8) {
                    return true
                }
            }
            ctrlIndex++
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0

        val k = keys
        val v = values
        val c = ctrl

        val lastNormalSlot = c.lastIndex - 1
        var ctrlIndex = 0
        while (ctrlIndex <= lastNormalSlot) {
            var g = c[ctrlIndex]
            var b = ((g.inv() shl 7) and g and -9187201950435737472L)
            if (b != -9187201950435737472L) {
                val offset = 8 - ((ctrlIndex - lastNormalSlot).inv() ushr 31)
                for (i in 0 until offset) {
                    val s = g and 0xFFL
                    if (s < 0x80L) {
                        val index = (ctrlIndex shl 3) + i
                        val key = k[index]
                        val value = v[index]
                        // Summing per-entry hashes makes the result independent of slot order; a
                        // null value contributes 0 through Kotlin's nullable `hashCode`.
                        result += key.hashCode() xor value.hashCode()
                    }
                    g = g shr 8
                }
                if (offset != 8) {
                    return result
                }
            }
            ctrlIndex++
        }
        return result
    }

    override fun toString(): String {
        if (isEmpty) {
            return "{}"
        }

        val s = StringBuilder()
        s.append('{')

        val k = keys
        val v = values
        val c = ctrl

        var i = 0
        val lastNormalSlot = c.lastIndex - 1
        var ctrlIndex = 0
        while (ctrlIndex <= lastNormalSlot) {
            var g = c[ctrlIndex]
            var b = ((g.inv() shl 7) and g and -9187201950435737472L)
            if (b != -9187201950435737472L) {
                val offset = 8 - ((ctrlIndex - lastNormalSlot).inv() ushr 31)
                for (j in 0 until offset) {
                    val slotByte = g and 0xFFL
                    if (slotByte < 0x80L) {
                        val index = (ctrlIndex shl 3) + j
                        var key: Any? = k[index]
                        var value: Any? = v[index]
                        // Printing the map itself would recurse forever, so self-references print
                        // as "(this)".
                        if (key === this) {
                            key = "(this)"
                        }
                        s.append(key)
                        s.append('=')
                        if (value === this) {
                            value = "(this)"
                        }
                        s.append(value)

                        // `i` counts printed entries, so no separator follows the last of `size`
                        // entries.
                        if (++i < size) {
                            s.append(',').append(' ')
                        }
                    }
                    g = g shr 8
                }
                if (offset != 8) {
                    break
                }
            }
            ctrlIndex++
        }
        s.append('}')
        return s.toString()
    }
}
