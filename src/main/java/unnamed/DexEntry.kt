package unnamed

/**
 * Equality compares the byte array by reference, not by contents.
 */
data class DexEntry(
    var index: Int, var name: String, var bytes: ByteArray)
