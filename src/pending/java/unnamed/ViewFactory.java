/*
 * Contract for creating a ViewInstance from an Android Context and a DensityScope3.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
   ViewInstance createView(Context context, DensityScope3 density);
}
