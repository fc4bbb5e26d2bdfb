/*
 * Pairs a delta value with a color array and the contrast evaluation for those colors.
 */
package unnamed

internal data class Candidate(
    val delta: Double,
    val colors: IntArray,
    val evaluation: ContrastEvaluation
)
