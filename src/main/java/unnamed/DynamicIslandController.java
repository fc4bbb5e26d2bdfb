package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screens' hold on the SystemUI island switches: the four hook preferences as Compose
 * states, kept current by prefListener while the screen binds it (HelpSectionCard.bindController).
 */
public final class DynamicIslandController {
    public SharedPreferences prefs;
    public CoroutineScope scope;
    public MutableState islandWhitelist;
    public MutableState focusWhitelist;
    public MutableState dynamicIsland;
    public MutableState unlockIslandLength;
    public PrefChangeListener prefListener;
}
