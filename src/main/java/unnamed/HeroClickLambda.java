package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

/**
 * The Apple Music status card's tap (InfoCardContent kind 0, built as kind 1): with Lyricon as the
 * lyric source (flag) it opens the lyric provider plugins, where the Apple Music plugin is added
 * or enabled; else the lyric settings, where the source is chosen.
 */
public final class HeroClickLambda implements Function0 {
    public final int kind;
    public AppContext owner;
    public boolean flag;

    public HeroClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.navigate(flag ? Route.LyricProvider.INSTANCE : Route.LyricSettings.INSTANCE);
        return Unit.INSTANCE;
    }
}
