/*
 * Unpacks range into start and end, asks the classifier for a suggested selection with the owner's
 * locales and classification requested, and repacks the returned bounds. Without a classification
 * in the reply it hands the new range to SelectionClassifier.classifyText; with one it builds a
 * result and writes it to owner.resultState. Either way it returns the boxed new range.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

// Asks the classifier for a selection around the given range and publishes its classification.
class SuggestSelectionLambda(
    @JvmField val range: Long,
    @JvmField val owner: SelectionClassifier,
    @JvmField val wholeText: CharSequence
) : suspend (TextClassifier) -> Any? {
    override suspend fun invoke(classifier: TextClassifier): Any? {
        val start = textRangeStart(range)
        val end = textRangeEnd(range)

        val builder = TextSelection.Request.Builder(wholeText, start, end)
        val localeBuilder = builder.setDefaultLocales(owner.buildLocaleList())
        localeBuilder.setIncludeTextClassification(true)

        val selectionResult = classifier.suggestSelection(localeBuilder.build())

        val selection = textRangeOf(selectionResult.selectionStartIndex, selectionResult.selectionEndIndex)

        if (selectionResult.textClassification == null) {
            SelectionClassifier.classifyText(owner, wholeText, selection, classifier)
            return boxTextRange(selection)
        }

        val textClassification = selectionResult.textClassification
        val buildResult = owner.buildResult(wholeText, selection, textClassification!!)
        val mutex = owner.mutex
        // unlock sits in finally, so the mutex is released even if writing the state throws.
        mutex.lock()
        try {
            owner.resultState.value = buildResult
        } finally {
            mutex.unlock(null)
        }

        return boxTextRange(selection)
    }
}
