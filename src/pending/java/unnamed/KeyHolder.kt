package unnamed

class KeyHolder : ElementKey {
    @JvmField
    var key: KeyedValue? = null

    override fun equals(other: Any?): Boolean {
        if (other is KeyHolder) {
            return key == other.key
        }
        return false
    }

    override fun hashCode(): Int {
        // A null key hashes to zero, since equals accepts null keys.
        return (key?.hashCode() ?: 0) * 31
    }
}
