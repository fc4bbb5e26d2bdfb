/*
 * Adapts a platform insets listener to a compat transformer: incoming insets are wrapped with the
 * view, handed to the delegate, and its result is converted back to platform insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsTransformer delegate;

    public InsetsListenerWrapper(View view, WindowInsetsTransformer windowInsetsTransformer) {
        this.delegate = windowInsetsTransformer;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return this.delegate.onApplyWindowInsets(WindowInsetsCompat.toWindowInsetsCompat(view, windowInsets)).toWindowInsets();
    }
}
