@file:JvmName("TextRunBuilder")

package unnamed

/**
 * [text] cut into runs of chars that [typefaceOf] gives the same typeface (it is asked char by
 * char), each placed after the ones before it from [startX] by the width [widthOf] measures for
 * it in its typeface.
 */
fun buildTextRuns(text: String, startX: Float, typefaceOf: Function1<Any?, Any?>, widthOf: Function2<Any?, Any?, Any?>): List<TextRun> {
    val runs = ArrayList<TextRun>()
    var x = startX
    var start = 0
    while (start < text.length) {
        val typeface = typefaceOf(text[start])
        var end = start + 1
        while (end < text.length && typefaceOf(text[end]) == typeface) end++
        val part = text.substring(start, end)
        runs.add(TextRun(start, end, 0f, x, part, typeface))
        x += widthOf(part, typeface) as Float
        start = end
    }
    return runs
}
