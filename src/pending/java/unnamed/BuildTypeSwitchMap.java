/*
 * Builds a table from BuildType ordinal to a 1-based case number, giving slots 0, 1 and 2 the
 * values 1, 2 and 3.
 */
package unnamed;

public abstract class BuildTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$BuildType;

    // Maps build type ordinals to switch case indices.
    static {
        int[] is = new int[BuildType.values().length];
        // Each write has its own try, so a NoSuchFieldError skips only that slot and leaves it 0.
        try {
            BuildType buildType = BuildType.RELEASE_BUILD;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BuildType buildType = BuildType.RELEASE_BUILD;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BuildType buildType = BuildType.RELEASE_BUILD;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BuildType = is;
    }
}
