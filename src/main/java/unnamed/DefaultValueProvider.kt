package unnamed

/** Supplies default values, selected by [x]. */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/DefaultValueProvider.kt.
class DefaultValueProvider(private val x: Int) : () -> Any? {

    /**
     * Each index must match what callers expect; an unknown index gives Unit.
     */
    override fun invoke(): Any? = when (x) {
        // This case throws IllegalStateException whenever it is requested.
        24 -> error("No navigator found!")
        else -> Unit
    }

}
