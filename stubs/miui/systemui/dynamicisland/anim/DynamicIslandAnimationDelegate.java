// Stand-in for a legacy HyperOS SystemUI's island animation delegate (not rebuilt): the island's
// background takes the big island's width only when the big island change animation runs,
// which a legacy SystemUI does not start by itself when its content's width changes.
package miui.systemui.dynamicisland.anim;

import miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView;

public class DynamicIslandAnimationDelegate {
    private int backgroundWidth;

    /** Animates the island's background to the big island's width (here: takes it at once). */
    public void bigIslandChangedAnimation(DynamicIslandBaseContentView island) {
        backgroundWidth = island.getBigIslandViewWidth();
    }

    public int getBackgroundWidth() {
        return backgroundWidth;
    }
}
