/*
 * Decorates another TransformationMethod with emoji processing. In edit mode the text is returned
 * unchanged. Otherwise the delegate, if set, transforms the text first, and the result is run
 * through EmojiSupport when its load state is 1. Focus changes go only to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {

    public TransformationMethod delegate;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Edit mode skips both the delegate and emoji processing.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result from the delegate is returned as is, and nothing is processed unless
        // getLoadState returns 1.
        if (charSequence != null && EmojiSupport.getInstance().getLoadState() == 1) {
            EmojiSupport emojiSupport = EmojiSupport.getInstance();
            emojiSupport.getClass();
            // Processes the whole text from 0 to its length, with 0 as the last argument.
            return emojiSupport.process(charSequence, 0, charSequence.length(), 0);
        }
        return charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        // With no delegate, focus changes are ignored.
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}
