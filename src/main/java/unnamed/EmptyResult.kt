package unnamed

/** The log object whose calls the build stripped; only references to it remain. */
object EmptyResult {
    /** A log line or message without its surrounding blanks. */
    fun normalize(text: String) = text.trim()
}
