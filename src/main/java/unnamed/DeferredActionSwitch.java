package unnamed;

import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.IslandViewHelper;
import com.jalleria.hyperlyricsenhanced.root.island.ResolvedIslandRelayoutMethod;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action chosen by kind. The types held in first and second differ per kind, and
 * flag is a per-kind switch.
 */
// Kind 1, the island's relayout; kinds 0, 2, 3, 4 and the default are still in
// src/pending/java/unnamed/DeferredActionSwitch.java.
public final class DeferredActionSwitch implements Function0 {
    public boolean flag;
    public Object first;
    public Object second;
    public final int kind;

    public DeferredActionSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return IslandViewHelper.a((ResolvedIslandRelayoutMethod) this.first, this.flag, (ViewGroup) this.second);
    }
}
