/*
 * Feeds Policy.resolveUpdate markers for version 7 (repeated, aged, belonging to another version,
 * or listed as bad) and checks whether it rolls back or loads normally.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update check (Policy.resolveUpdate): a version tried twice within a week, or marked bad, rolls back. */
class UpdateRollbackTest {
    @Test
    fun secondRecentTryOrBadVersionRollsBackToAGoodFallback() {
        val now = System.currentTimeMillis()
        assertEquals(Rollback(7, 5), Policy.resolveUpdate(7, MarkerState(7, 2, 0, now), 5, emptySet()))
        // Version 5 is also bad, so the rollback offers no fallback.
        assertEquals(Rollback(7, null), Policy.resolveUpdate(7, null, 5, setOf(7, 5)))
        val retry = Policy.resolveUpdate(7, MarkerState(7, 1, 0, now), 5, emptySet()) as LoadNormally
        assertEquals(2, retry.newMarker.count)
        // 700,000,000 ms is about 8.1 days, past a week's 604,800,000, so the count restarts at 1
        // instead of rising to 6.
        val weekOld = Policy.resolveUpdate(7, MarkerState(7, 5, 0, now - 700_000_000L), 5, emptySet()) as LoadNormally
        assertEquals(1, weekOld.newMarker.count)
        assertTrue(Policy.resolveUpdate(7, MarkerState(6, 9, 0, now), 5, emptySet()) is LoadNormally)
    }
}
