/*
 * Passes the receiver to qb.a, then writes the result of d(value) to both c.e.value and e.value.
 */
package unnamed

internal suspend fun qb.writeState(value: Any?) {
    qb.a(this)
    val clamped = d(value)
    c.e.value = clamped
    e.value = clamped
}
