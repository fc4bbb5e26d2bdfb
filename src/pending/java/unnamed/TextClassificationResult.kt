/*
 * Holds a TextClassification with its text, selection range and icon list. Equality and hashing
 * use all four fields.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

class TextClassificationResult(
    val textClassification: TextClassification,
    val text: CharSequence,
    val selection: TextRange,
    val icons: ArrayList<Drawable?>,
) {

    /**
     * All four fields must match. The icons lists compare element by element, so order and length
     * both matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false
        if (text != other.text) return false
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false
        if (icons != other.icons) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal results hash alike. For example, field hashes 1, 2,
     * 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        result = 31 * result + icons.hashCode()
        return result
    }

    override fun toString(): String = "TextClassificationResult(text=$text, selection=$selection, textClassification=$textClassification, icons=$icons)"
}
