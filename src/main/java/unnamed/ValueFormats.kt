package unnamed

/** How a preference value is written to the module's log: the API key is never shown, sets are sorted. */
object ValueFormats {
    fun format(value: Any?, key: String): String = when {
        value == null -> "null"
        key.endsWith("_api_key") -> "***"
        value is String -> "\"$value\""
        value is Set<*> -> value.map { it.toString() }.sorted().toString()
        else -> value.toString()
    }
}
