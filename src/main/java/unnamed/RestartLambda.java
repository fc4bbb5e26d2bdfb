package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a page that takes only its change flags: kind 9 is the lyrics image background colour page. */
public final class RestartLambda implements Function2 {
    public final int kind;

    public RestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LyricsColorSettings.appleMusicImageBackgroundColorSetting(LyricSettingsUtils.spreadBits(1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
