package unnamed

/** String building of generated concatenations (members as their callers use them). */
object StringBuilders {
    /** A builder holding the five parts in order. */
    @JvmStatic
    fun of(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

object StringBuilderUtils {
    /** Appends the three parts and returns the whole string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: String?, second: String?, third: String?): String =
        builder.append(first).append(second).append(third).toString()
}
