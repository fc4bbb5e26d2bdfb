package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

// Yields the values below the lower bound, then the set bits of the lower and upper 64-bit words.
fun longBitsSequence(source: SnapshotOwner): Sequence<Long> = sequence {
    val singleBit = source.upperBits
    val baseValue = source.lowerBound
    val rangeBits = source.lowerBits
    val emittedValues = source.belowBound

    emittedValues?.forEach { yield(it) }

    if (rangeBits != 0L) {
        for (index in 0 until 64) {
            // Lower-word bit i yields baseValue + i, in ascending order. For example, lowerBits
            // 0b101 with base 100 gives 100 and 102.
            if (rangeBits and (1L shl index) != 0L) {
                yield(baseValue + index)
            }
        }
    }

    if (singleBit != 0L) {
        for (index in 0 until 64) {
            if (singleBit and (1L shl index) != 0L) {
                // Upper-word bit i yields baseValue + 64 + i, so bit 0 with base 100 gives 164.
                yield(baseValue + 64L + index)
            }
        }
    }
}
