/*
 * Action callback on a shared TextFieldStyle, chosen by kind. Kind 0 reports whether the field is
 * editable. Kind 1 selects all text. Any other kind invokes the optional onRequest callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
    public TextFieldStyle state;
    public final int kind;

    public SelectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        int kind = this.kind;
        TextFieldStyle state = this.state;
        switch (kind) {
            case 0:
                // Editable means not readOnly; the result is boxed as a Boolean.
                return !state.readOnly;
            case 1:
                // Builds a value whose selection spans from 0 to the text length, which covers the
                // whole text.
                EditorValue textFieldValue = TextFieldStyle.withSelection(state.getValue().annotatedText, TextRanges.packRange(0, state.getValue().annotatedText.text.length()));
                // The listener is notified first, and then the stored selection and previousValue
                // are updated to the same range.
                state.onValueChange.invoke(textFieldValue);
                state.selectionRange = TextRange.of(textFieldValue.selection);
                state.previousValue = EditorValue.copy(state.previousValue, null, textFieldValue.selection, 5);
                state.enterSelectionMode(true);
                return Unit.INSTANCE;
            default:
                function0 = state.onRequest;
                // A null onRequest makes this kind a no-op that still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
