package unnamed;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings row's click: kind 0 opens the lyric provider page, 1 the online translation sources page, 2 the lock screen AOD page, 3 the classic AOD page, 21 the dynamic island notification page. The other kinds' callers do not compile yet. */
public final class ActionCallback implements Function0 {
    public final int kind;
    public AppContext navigator;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                navigator.navigate(Route.OnlineTranslationSources.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                navigator.navigate(Route.LockScreenAodSettings.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                navigator.navigate(Route.ClassicAodSettings.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                navigator.navigate(Route.DynamicIslandNotification.INSTANCE);
                return Unit.INSTANCE;
            default:
                navigator.navigate(Route.LyricProvider.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
