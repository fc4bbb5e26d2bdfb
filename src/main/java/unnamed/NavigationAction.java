/*
 * Zero-argument callback that performs one navigation step on navigator, chosen by kind, and
 * returns Unit. Kinds 0 and 1 leave the setup flow, several kinds open a single route, and the
 * rest go back one step. Set navigator before invoke; the code does not check it for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    /**
     * Read at invoke time, so replacing it between calls changes which navigator the next call
     * uses.
     */
    public AppContext navigator;

    public NavigationAction(int kind) {
        this.kind = kind;
    }

    /**
     * Every case returns Unit.INSTANCE, so none falls through to the next.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            // Removes the setup review route without opening any other route.
            case 0:
                navigator.removeRoute(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.SetupReview.INSTANCE);
                return Unit.INSTANCE;
            // Removes the setup route first and only then opens the main route.
            case 1:
                navigator.removeRoute(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.Setup.INSTANCE);
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.Main.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2, 6, 15, 16, 18, 19, 20 and 24 to 27 all pop back, as does any unlisted value
            // through default.
            case 2:
                navigator.popBack();
                return Unit.INSTANCE;
            // Kinds 3 to 5, 7 to 14, 17, 21 to 23 and 28 each open one route; none of them removes
            // the current entry first.
            case 3:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.OnlineTranslationSources.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Opens the image background route; kind 5 opens the matching color route.
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.AppleLyricsImageBackground.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.AppleLyricsImageBackgroundColor.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                navigator.popBack();
                return Unit.INSTANCE;
            case 7:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.VerbatimLyric.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.LyricTranslation.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.LyricAnimation.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.HyperIslandSettings.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.LyricDisplay.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.LyricScroll.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Opens the setup review route, which kind 0 removes.
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.SetupReview.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.LyricSettings.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                navigator.popBack();
                return Unit.INSTANCE;
            case 16:
                navigator.popBack();
                return Unit.INSTANCE;
            case 17:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.LyricProvider.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                navigator.popBack();
                return Unit.INSTANCE;
            case 19:
                navigator.popBack();
                return Unit.INSTANCE;
            case 20:
                navigator.popBack();
                return Unit.INSTANCE;
            case 21:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.HyperIslandRealRhythmCustom.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.HyperIslandAlbumCoverWhitelist.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.HyperIslandPureMusicKeywords.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                navigator.popBack();
                return Unit.INSTANCE;
            case 25:
                navigator.popBack();
                return Unit.INSTANCE;
            case 26:
                navigator.popBack();
                return Unit.INSTANCE;
            case 27:
                navigator.popBack();
                return Unit.INSTANCE;
            case 28:
                navigator.navigate(com.jalleria.hyperlyricsenhanced.ui.navigation.Route.LyricProviderDownloads.INSTANCE);
                return Unit.INSTANCE;
            // Covers 29 and above and any negative kind, so an unexpected kind still pops back and
            // returns Unit.
            default:
                navigator.popBack();
                return Unit.INSTANCE;
        }
    }
}
