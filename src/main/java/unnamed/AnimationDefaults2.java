/*
 * Holds one shared static value, the Compose composer's empty marker.
 */
package unnamed;

public final class AnimationDefaults2 {
   public static final Object sharedPool = androidx.compose.runtime.Composer.Companion.getEmpty();
}
