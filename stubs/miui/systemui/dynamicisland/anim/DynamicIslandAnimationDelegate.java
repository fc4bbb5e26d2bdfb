// Stand-in for a legacy HyperOS SystemUI's island animation delegate (not rebuilt): the island's
// background takes the big island's bounds only when the big island change animation runs,
// which a legacy SystemUI does not start by itself when its content's width changes.
package miui.systemui.dynamicisland.anim;

import miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView;

public class DynamicIslandAnimationDelegate {
    private int backgroundWidth;
    private int backgroundX;

    /** Animates the island's background to the big island's bounds (here: takes them at once). */
    public void bigIslandChangedAnimation(DynamicIslandBaseContentView island) {
        backgroundWidth = island.getBigIslandViewWidth();
        backgroundX = island.getBigIslandX();
    }

    public int getBackgroundWidth() {
        return backgroundWidth;
    }

    public int getBackgroundX() {
        return backgroundX;
    }
}
