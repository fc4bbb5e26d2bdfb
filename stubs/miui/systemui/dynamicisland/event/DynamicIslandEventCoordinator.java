// Stand-in for HyperOS SystemUI's island event coordinator (not rebuilt): it knows whether an
// island is hidden for a while (for example behind a full-screen app); none is here.
package miui.systemui.dynamicisland.event;

import android.view.View;

public class DynamicIslandEventCoordinator {
    public boolean isTempHidden(View island) {
        return false;
    }
}
