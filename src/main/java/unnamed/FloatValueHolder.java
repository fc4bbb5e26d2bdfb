/*
 * Mutable pair of a Compose State and a float scale.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class FloatValueHolder {
   public State value;
   public float scale;
}
