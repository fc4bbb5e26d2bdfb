package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 places measured children; any other mode maps an index to a key.
 */
// The app mode, the island album-cover whitelist's item type; mode 0 (Compose UI's placing of
// children) is still in src/pending/java/unnamed/ItemBlockLambda.java.
public final class ItemBlockLambda implements Function1 {
    public ArrayList items;
    public final int mode;

    public ItemBlockLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every index gives the same string. The get still throws for an index outside
        // the list.
        int index = ((Number) argument).intValue();
        InstalledApp appEntry = (InstalledApp) this.items.get(index);
        return "island_music_app";
    }
}
