/*
 * Calls IslandSlotContentAssembler.buildSlotContent for variant 0, casting firstArg, secondArg,
 * thirdArg and fourthArg to SharedPreferences, IslandSlotRuntimeConfig, IRichLyricLine and rv1,
 * with flags and flag placed between them, then p0 as th3 and p1 as Boolean. Any other variant
 * reaches the IllegalStateException.
 */
package unnamed;

import android.content.SharedPreferences;
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig;

import kotlin.jvm.functions.Function2;

public final class IslandSlotLambda implements Function2 {
    public final int variant;
    public int flags;
    public boolean flag;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;

    public IslandSlotLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                return IslandSlotContentAssembler.buildSlotContent((SharedPreferences) this.firstArg, (IslandSlotRuntimeConfig) this.secondArg, this.flags, (IRichLyricLine) this.thirdArg, this.flag, (rv1) this.fourthArg, (th3) p0, (Boolean) p1);
            }
            // The other variant, the permission switch's restart, is in the build: src/main/java/unnamed/IslandSlotLambda.java.
        }
        // For example, variant 1 fails with the message Unknown variant: 1.
        throw new IllegalStateException("Unknown variant: " + variant);
    }
}
