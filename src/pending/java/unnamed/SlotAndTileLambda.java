package unnamed;

import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig;

import kotlin.jvm.functions.Function2;

/**
 * Bundles captured values for three call sites chosen by kind. The fields must be set to the types
 * each branch casts to before invoke.
 */
// Kind 0; kinds 1 and the default are in the build: src/main/java/unnamed/SlotAndTileLambda.java.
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
        }
        throw new IllegalStateException("Unknown kind: " + kind);
    }
}
