/*
 * Builds a table holding one int per Decision constant, all zero except slot 2, which is set to 1
 * during class initialization.
 */
package unnamed;

// Switch table over the ordinals of Decision.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$Decision;

    static {
        int[] map = new int[Decision.values().length];
        try {
            Decision yes = Decision.Yes;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Decision = map;
    }
}
