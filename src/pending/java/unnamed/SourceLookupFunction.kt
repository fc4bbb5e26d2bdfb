package unnamed

import com.jalleria.hyperlyricsenhanced.online.model.Source

/** Single-argument function over a captured list; [mode] selects the behaviour. */
// Modes 0, 1, 3 and else are in src/main/java/unnamed/SourceLookupFunction.kt; the others do not compile yet.
class SourceLookupFunction(private val mode: Int) : (Any?) -> Any? {
    /**
     * This must be assigned before invoke, or reading it throws.
     */
    lateinit var items: List<*>

    override fun invoke(arg: Any?): Any? {
        val items = this.items
        return when (mode) {
            2 -> {
                val scope = arg as lg1
                val keyFunction = ListIndexFunction(5)
                keyFunction.items = items
                val contentTypeFunction = ListIndexFunction(6)
                contentTypeFunction.items = items
                val rowContent = ListRowContent(1)
                rowContent.items = items
                // One row per list element
                scope.d0(items.size, keyFunction, contentTypeFunction, q20(802480018, true, rowContent))
                // The row-building modes return Unit, because the function type is (Any?) -> Any?.
                Unit
            }
            else -> null
        }
    }
}
