package unnamed

/**
 * Text field value holds the text, its selection and an optional composition range.
 *
 * @param text the input text.
 * @param selection the packed selection range, clamped to the text length.
 * @param composition the composition range, or null if there is none.
 */
class TextFieldValue(
    val text: AnnotatedText,

    selection: Long = TextRange.Zero,

    composition : TextRange? = null
)  {
    /**
     * Clamped to text length at construction; every copy passes through here again.
     */
    val selection: Long = validatePackedRange(text.length, selection)

    /**
     * Null stays null; otherwise the range is rebuilt from its clamped packed value.
     */
    val composition : TextRange? = composition?.let {
        TextRange.of(validatePackedRange(text.length, it.packed))
    }

    constructor(
        text: String = "",
        selection: Long = TextRange.Zero,
    ) : this(AnnotatedText(text), selection, null)

    /**
     * Goes through the constructor, so a shorter text re-clamps the kept selection and
     * composition.
     */
    fun copy(
        text: AnnotatedText = this.text,
        selection: Long = this.selection,
        composition: TextRange? = this.composition,
    ) = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false

        return selection == other.selection &&
                composition == other.composition &&
                text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        // Hashes the packed value, matching equality on the same three fields.
        result = 31 * result + (composition?.packed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=${selection.formatRange()}" +
            ", composition=$composition)"
    }

    companion object {
        init {
            // Builds the default saver; the result is not kept.
            SaverFactory.create(SaverLambdas(3), RestorerLambdas(29))
        }
    }
}
