/*
 * Base for code that applies a Matrix to a Path; each instance owns one reusable Matrix for
 * subclasses to fill.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {

    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
