package unnamed

/**
 * One line of a ".bad" file (FileMarkerStore.readBadEntries): the version code it names, or null for
 * a line that names none, which the reader drops.
 */
object BadEntryParser : (String) -> Int? {
    override fun invoke(line: String): Int? = line.trim().toIntOrNull()
}
