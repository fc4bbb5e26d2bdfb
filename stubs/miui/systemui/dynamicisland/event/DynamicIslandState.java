// Stand-in for HyperOS SystemUI's island state (not rebuilt): the island content view's current
// state, of which the hooks look up only the big island.
package miui.systemui.dynamicisland.event;

public abstract class DynamicIslandState {
    /** The island shown big, with its content laid out. */
    public static final class BigIsland extends DynamicIslandState {
    }
}
