package unnamed;

import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Bundles captured values for three call sites chosen by kind. The fields must be set to the types
 * each branch casts to before invoke.
 */
public final class SlotAndTileLambda implements Function2 {
    public boolean flag;
    public int value;
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public SlotAndTileLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (kind) {
            case 0:
                // kind 0 passes the captured fields along with the receiver slot and argument
                // line.
                return IslandSlotContentAssembler.buildContent((SharedPreferences) first,
                        (IslandSlotRuntimeConfig) second,
                        value,
                        flag, (MediaInfo) third, (ContentSlot) receiver, (IRichLyricLine) argument);
            case 1: {
                boolean selected = flag;
                Function0 onClick = (Function0) first;
                ImageVector icon = (ImageVector) second;
                Modifier modifier = (Modifier) third;
                int changed = value;
                Composer composer = (Composer) receiver;
                ((Integer) argument).intValue();
                // The Integer argument is only unboxed, so null throws. changed | 1 sets the low
                // bit before the captured flags are passed on.
                NavItems.navItem(selected, onClick, icon, modifier, true, composer, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) first;
                ImageVector icon = (ImageVector) second;
                Modifier modifier = (Modifier) third;
                boolean enabled = flag;
                int changed = value;
                Composer composer = (Composer) receiver;
                ((Integer) argument).intValue();
                // Same pattern as kind 1, with flag passed as enabled.
                HeroTileSections.heroTile(label, icon, modifier, enabled, composer, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
