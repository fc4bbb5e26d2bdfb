/*
 * Returns a value on demand, picked by the constructor's kind. Kinds 0 to 15 return the create
 * result of one Route destination each. Kinds 26 and 27 return fixed Booleans and kind 24 returns
 * null, each after touching a static composition local. Kind 22 returns a new ScrollState at
 * position 0, and kind 28 returns a lyricon Song. Every other kind, including negative values,
 * returns the app's own Song model.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import io.github.torsania.lyricon.lyric.model.Song;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * kind selects what invoke returns. Changing a case number changes the result for every existing
 * instance built with that number.
 */
// The kinds built files construct: 24 (CompositionLocalFactory's local) and 26, 27 (SetupComponents'
// locals); 0-15, 22, 28 and the default compile and are built unconstructed; 16-21, 23 and 25 are
// still in src/pending/java/unnamed/RouteSupplier.java.
public final class RouteSupplier implements Function0 {
    /**
     * There is no setter, so a given instance returns the same case on every invoke.
     */
    public final int kind;

    public RouteSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27: {
                // Reading titleStyle initializes SetupComponents on first use before false is
                // returned. Case 26 does the same and returns true.
                final CompositionLocal local = SetupComponents.titleStyle;
                return Boolean.FALSE;
            }
            case 26: {
                final CompositionLocal local2 = SetupComponents.titleStyle;
                return Boolean.TRUE;
            }
            case 24: {
                // Reading the local initializes CompositionLocalFactory on first use, and the
                // supplier then yields null.
                final ProvidableCompositionLocal factoryLocal = CompositionLocalFactory.local;
                return null;
            }
            case 28: {
                // This Song comes from the lyricon model package, a different type from the one
                // the default branch creates.
                return Song.a();
            }
            case 22: {
                // foundation's rememberScrollState initial state (MotionController is the pending copy of ScrollState).
                return new ScrollState(0);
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
                return Route.LyricDisplay.create();
            }
            default: {
                // Every kind with no case ends up here.
                return com.jalleria.hyperlyricsenhanced.lyric.model.Song.create();
            }
        }
    }
}
