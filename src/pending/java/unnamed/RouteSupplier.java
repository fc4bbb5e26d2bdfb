package unnamed;

import com.jalleria.hyperlyricsenhanced.root.utils.RuntimePerfDiagnostics;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import io.github.torsania.lyricon.lyric.model.Song;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * kind selects what invoke returns. Changing a case number changes the result for every existing
 * instance built with that number.
 */
// Kinds 24, 26 and 27 are in the build's copy (src/main/java/unnamed/RouteSupplier.java).
public final class RouteSupplier implements Function0 {
    public final int kind;

    public RouteSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28: {
                return Song.a();
            }
            case 25: {
                return AppVersionConstants.getVersion();
            }
            case 23: {
                final CompositionLocal holderLocal = LocalHolder.local;
                return null;
            }
            case 22: {
                return new MotionController(0);
            }
            case 21: {
                final StaticLocal colorKey = ColorKeyHolder.local;
                return null;
            }
            case 20: {
                return new LinkedMapHolder(new LinkedHashMap());
            }
            case 19: {
                return new DefaultStateHolder();
            }
            case 18: {
                // Cases 16 to 18 each create a new diagnostics object on every call.
                return RuntimePerfDiagnostics.createSampler();
            }
            case 17: {
                return RuntimePerfDiagnostics.createRecorder();
            }
            case 16: {
                return RuntimePerfDiagnostics.createTracker();
            }
            case 15: {
                return Route.VerbatimLyric.create();
            }
            case 14: {
                return Route.SetupReview.create();
            }
            case 13: {
                return Route.Setup.create();
            }
            case 12: {
                return Route.Poetry.create();
            }
            case 11: {
                return Route.OnlineTranslationSources.create();
            }
            case 10: {
                return Route.OnlineLyricCacheGroup.create();
            }
            case 9: {
                return Route.OnlineLyricCache.create();
            }
            case 8: {
                return Route.MediaSessionOnlineFallbackPlayers.create();
            }
            case 7: {
                return Route.MediaCardSettings.create();
            }
            case 6: {
                return Route.Main.create();
            }
            case 5: {
                return Route.LyricTranslation.create();
            }
            case 4: {
                return Route.LyricSettings.create();
            }
            case 3: {
                return Route.LyricScroll.create();
            }
            case 2: {
                return Route.LyricProviderDownloads.create();
            }
            case 1: {
                return Route.LyricProvider.create();
            }
            case 0: {
                // Cases 0 to 15 each create one Route entry.
                return Route.LyricDisplay.create();
            }
            default: {
                // Any kind above 28 or below 0 creates a Song from the other package.
                return com.jalleria.hyperlyricsenhanced.lyric.model.Song.create();
            }
        }
    }
}
