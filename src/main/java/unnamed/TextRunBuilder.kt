@file:JvmName("TextRunBuilder")

package unnamed

/**
 * [text] cut into runs of chars that [typefaceOf] gives the same typeface, each placed after the
 * ones before it from [startX] by the width [widthOf] measures for it in its typeface.
 */
fun buildTextRuns(text: String, startX: Float, typefaceOf: Function1<Any?, Any?>, widthOf: Function2<Any?, Any?, Any?>): List<TextRun> {
    val runs = ArrayList<TextRun>()
    var x = startX
    var start = 0
    while (start < text.length) {
        val typeface = typefaceOf(text.substring(start, text.offsetByCodePoints(start, 1)))
        var end = text.offsetByCodePoints(start, 1)
        while (end < text.length) {
            val next = text.offsetByCodePoints(end, 1)
            if (typefaceOf(text.substring(end, next)) != typeface) break
            end = next
        }
        val part = text.substring(start, end)
        runs.add(TextRun(start, end, 0f, x, part, typeface))
        x += widthOf(part, typeface) as Float
        start = end
    }
    return runs
}
