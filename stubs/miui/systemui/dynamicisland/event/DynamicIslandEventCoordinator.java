// Stand-in for HyperOS SystemUI's island event coordinator (not rebuilt): it knows whether an
// island is hidden for a while (for example behind a full-screen app).
package miui.systemui.dynamicisland.event;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class DynamicIslandEventCoordinator {
    private final Set<View> tempHidden = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean isTempHidden(View island) {
        return tempHidden.contains(island);
    }

    public void setTempHidden(View island, boolean hidden) {
        if (hidden) tempHidden.add(island); else tempHidden.remove(island);
    }
}
