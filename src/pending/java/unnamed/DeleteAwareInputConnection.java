/*
 * Wraps an InputConnection so deletions first go through LyricHelpers.deleteSpansAround, falling
 * back to the wrapped connection only when that returns false.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class DeleteAwareInputConnection extends InputConnectionWrapper {
    public LyricHelpers deleteHandler;
    public me editText;

    public DeleteAwareInputConnection(InputConnection inputConnection, boolean z) {
        super(inputConnection, z);
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        LyricHelpers deleteHandler = this.deleteHandler;
        Editable editableText = this.editText.getEditableText();
        // Both deleteHandler and editText must be set before any deletion, or these calls throw
        // NullPointerException.
        deleteHandler.getClass();
        return LyricHelpers.deleteSpansAround(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        LyricHelpers deleteHandler = this.deleteHandler;
        Editable editableText = this.editText.getEditableText();
        deleteHandler.getClass();
        // Same path as above, with the final flag true so counts are taken in code points.
        return LyricHelpers.deleteSpansAround(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
