/*
 * Allocates a Matrix in its static initializer and again in each constructor call.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixHolder
{
    static {
        new Matrix();
    }
    
    public MatrixHolder() {
        new Matrix();
    }
}
