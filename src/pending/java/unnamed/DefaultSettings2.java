/*
 * Holds a shared default value, SwitchLambda3's Case7 constant.
 */
package unnamed;

public abstract class DefaultSettings2 {
    public static final SwitchLambda3 defaultValue = SwitchLambda3.Case7;
}
