/*
 * Interface constant, implicitly public static final, holding Policy.DEFAULT for implementors.
 */
package unnamed;

public interface ModifierDefaults {
    Policy switching_field = Policy.DEFAULT;
}
