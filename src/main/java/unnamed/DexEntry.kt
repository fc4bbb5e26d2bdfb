/*
 * Mutable record pairing an index and name with raw bytes.
 */
package unnamed

data class DexEntry(
    @JvmField var index: Int, var name: String, var bytes: ByteArray)
