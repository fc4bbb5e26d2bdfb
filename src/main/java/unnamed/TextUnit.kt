/*
 * Pairs an inclusive text range with a Latin-word flag; matchesWordText is true only when that
 * range's slice of a string is non-empty and holds nothing but whitespace and punctuation code
 * points.
 */
package unnamed

data class TextUnit(@JvmField val range: IntRange, @JvmField val isLatinWord: Boolean) {

    fun matchesWordText(text: String): Boolean {
        // Range 2..4 takes three chars; an empty range such as 5..4 gives an empty slice and so
        // false, and a range past the text's end throws.
        val s = text.substring(range.first, range.last + 1)
        var i = 0
        while (i < s.length) {
            val cp = s.codePointAt(i)
            if (Character.isWhitespace(cp) || Character.isSpaceChar(cp)) {
                i += Character.charCount(cp); continue
            }
            if (Character.getType(cp).let { it == Character.DASH_PUNCTUATION.toInt() || it == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || it == Character.FINAL_QUOTE_PUNCTUATION.toInt() || it == Character.START_PUNCTUATION.toInt() || it == Character.END_PUNCTUATION.toInt() || it == Character.CONNECTOR_PUNCTUATION.toInt() || it == Character.OTHER_PUNCTUATION.toInt() }) {
                i += Character.charCount(cp); continue
            }
            return false
        }
        return s.isNotEmpty()
    }
}
