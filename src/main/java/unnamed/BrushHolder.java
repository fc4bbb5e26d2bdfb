package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

/**
 * Compose UI's AndroidPath under the name the decompiled draw blocks use: they read its Android
 * path and the RectF it reuses for each added rectangle as fields.
 */
public final class BrushHolder {
    public final Path path = new Path();
    public RectF rect;

    /** The same path as Compose draws it. */
    public androidx.compose.ui.graphics.Path asComposePath() {
        return AndroidPath_androidKt.asComposePath(path);
    }
}
