/*
 * Holds two nullable values as a Pair2. Equality accepts any Pair2 with equal components, and
 * hashing counts null as 0.
 */
package unnamed

class ObjectPair(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) : Pair2 {
  override fun getFirst(): Any? = first

  override fun getSecond(): Any? = second

  override fun equals(other: Any?): Boolean {
    return other is Pair2 &&
      first == other.getFirst() &&
      second == other.getSecond()
  }

  override fun hashCode(): Int = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)
}
