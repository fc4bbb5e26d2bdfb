/*
 * Answers inset queries by converting the type mask with TypeMapper.toPlatformType and delegating
 * to the platform WindowInsets, turning each Insets result into Bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsApi30 extends WindowInsetsImpl {

    /**
     * Shared wrapper around the platform's consumed insets, with a null host.
     */
    public static final WindowInsetsWrapper CONSUMED =
            WindowInsetsWrapper.wrap(null, WindowInsets.CONSUMED);

    public WindowInsetsApi30(WindowInsetsWrapper host, android.view.WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public Bounds getInsets(int types) {
        final Insets insets = platformInsets.getInsets(TypeMapper.toPlatformType(types));
        return Bounds.fromInsets(insets);
    }

    @Override
    public Bounds getInsetsIgnoringVisibility(int types) {
        final Insets insets = platformInsets.getInsetsIgnoringVisibility(TypeMapper.toPlatformType(
                types));
        return Bounds.fromInsets(insets);
    }

    @Override
    public boolean isVisible(int types) {
        return platformInsets.isVisible(TypeMapper.toPlatformType(types));
    }

    /**
     * Copy constructor that passes another instance to the superclass along with a new host.
     */
    public WindowInsetsApi30(WindowInsetsWrapper host, WindowInsetsApi30 other) {
        super(host, other);
    }
}
