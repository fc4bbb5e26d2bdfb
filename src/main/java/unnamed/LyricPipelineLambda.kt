package unnamed

/**
 * R8's merged one-argument lambdas, chosen by kind. Kind 13 tells whether a character belongs to
 * a word that a line break must not split: Latin letters, digits and the apostrophe.
 */
class LyricPipelineLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> (value as Char).let { it.isLetterOrDigit() && it.code < 0x0250 || it == '\'' }
        else -> throw IllegalStateException("LyricPipelineLambda kind $kind")
    }
}
