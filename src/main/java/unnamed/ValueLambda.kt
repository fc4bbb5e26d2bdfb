package unnamed

/**
 * R8's merged Function1 of the first commit, of which only kind 25 is called in the build: the
 * Slider's SetProgress action (SnapRangeMapper's semantics), which hands the asked value, kept in
 * the slider's range, to the slider's change callback.
 */
class ValueLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var range: ClosedRange<Float>? = null
    @JvmField var target: Function1<Any?, Any?>? = null

    override fun invoke(value: Any?): Any? {
        target!!.invoke((value as Float).coerceIn(range!!.start, range!!.endInclusive))
        return true
    }
}
