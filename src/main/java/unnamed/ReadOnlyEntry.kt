/*
 * Holds one key and one value as a Map.Entry. Entries built with a key and a value (kind 0)
 * compare, hash and print by content, and the hash is the XOR of both hashes with null counted as
 * 0. The no-argument constructor sets kind 1 and keeps Object's identity behavior.
 */
package unnamed

open class ReadOnlyEntry : Map.Entry<Any?, Any?> {
    // 0: read-only key/value entry; any other kind falls back to Object's equality, hash and text
    @JvmField
    val kind: Int

    @JvmField
    var storedKey: Any? = null

    @JvmField
    var storedValue: Any? = null

    constructor(key: Any?, value: Any?) {
        kind = 0
        storedKey = key
        storedValue = value
    }

    constructor() {
        kind = 1
    }

    final override val key: Any?
        get() = storedKey

    override val value: Any?
        get() = storedValue

    override fun equals(other: Any?): Boolean {
        if (kind != 0) return super.equals(other)
        return other is Map.Entry<*, *> && other.key == key && other.value == value
    }

    override fun hashCode(): Int {
        if (kind != 0) return super.hashCode()
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        if (kind != 0) return super.toString()
        return "$key=$value"
    }
}
