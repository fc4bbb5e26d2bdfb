/*
 * Creates two shared instances at class load, each built with kind 9.
 */
package unnamed;

public final class SharedInstances {
    public static final GroupedBoundsManager defaultSpacing = new GroupedBoundsManager(9);

    public static final StringBuilderMarker defaultMarker = new StringBuilderMarker(9);
}
