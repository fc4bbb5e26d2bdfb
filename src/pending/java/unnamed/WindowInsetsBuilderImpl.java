/*
 * Accumulates insets in a platform WindowInsets.Builder and turns the result into a
 * WindowInsetsCompat. It starts empty or from an existing compat value, whose platform insets seed
 * the builder when they are present.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderImpl extends WindowInsetsCompatImpl {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsCompat build() {
        // The prepare hook runs first so pending values reach the builder before it is built.
        prepare();
        WindowInsetsCompat result = WindowInsetsCompat.toWindowInsetsCompat(null, this.builder.build());
        // Clears overridden insets on the new result, so it reflects only what was built.
        result.impl.setOverriddenInsets(null);
        return result;
    }

    @Override
    public void setStableInsets(Bounds bounds) {
        this.builder.setStableInsets(bounds.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(Bounds bounds) {
        this.builder.setSystemWindowInsets(bounds.toPlatformInsets());
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets platformInsets = windowInsetsCompat.toWindowInsets();
        this.builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }
}
