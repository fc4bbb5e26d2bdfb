/*
 * Maps a route kind to the composable that draws its page. Kinds 14, 15, 16, 17, 19 and 20 are
 * passed on whole to a ScreenContentRenderer, before any skip check. Every other listed kind first
 * checks whether it must run, then calls its page with default flags. Some kinds read their data
 * from the route key. An unlisted kind throws, naming the key.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A plain route's content (SetupLambdaDispatch case 4): kind picks the route's page. A kind whose
 * page is not in the build has no case, and its route is not registered.
 */
public final class ScreenLambdas implements Function3 {
    public final int kind;

    public ScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key, Object composerArg, Object changedArg) {
        // The lyric and island routes' contents are the first commit's ScreenContentRenderer 0 to 5.
        int renderer = kind == 14 ? 0 : kind == 15 ? 1 : kind == 16 ? 2 : kind == 17 ? 3 : kind == 19 ? 4 : kind == 20 ? 5 : -1;
        // The delegate receives the raw arguments, so it does its own skipping. For example, kind
        // 19 maps to renderer 4.
        if (renderer >= 0) {
            return new ScreenContentRenderer(renderer).invoke(key, composerArg, changedArg);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips when bit 4 of changed is set and bit 0 is clear, as with 16. With 17 or 0, the
        // page is composed.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 4:
                ProviderScreens.ProviderActionsContent(0, composer);
                return Unit.INSTANCE;
            case 5:
                ProviderScreens.AddProviderContent(0, composer);
                return Unit.INSTANCE;
            case 6:
                LyricSettingsUtils.LyricAnimationSettings(0, composer);
                return Unit.INSTANCE;
            case 26:
                AodSettingsKt.showLockScreenAodSettings(0, composer);
                return Unit.INSTANCE;
            case 27:
                AodSettingsKt.showClassicAodSettings(0, composer);
                return Unit.INSTANCE;
            case 9:
                OnlineTranslationUi.ShowOnlineTranslationSources(0, composer);
                return Unit.INSTANCE;
            case 7:
                HookSettingsPageKt.HookSettingsPage(composer, 0);
                return Unit.INSTANCE;
            case 8:
                LyricSettingsKt.LyricSettings(0, composer);
                return Unit.INSTANCE;
            case 28:
                HyperIslandPages.DynamicIslandNotificationScreen(0, composer);
                return Unit.INSTANCE;
            case 22:
                HyperIslandPages.HyperIslandPureMusicKeywordsScreen(0, composer);
                return Unit.INSTANCE;
            case 3:
                LyricsColorSettings.appleMusicImageBackgroundColorSetting(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            case 18:
                // As a route (not the Apple Music tab) the page shows its title bar's back button, which pops the route.
                AppleMusicOptimizationSettingsKt.AppleMusicOptimizationPage(null, false, false, true, false, null, null, composer, 0, 119);
                return Unit.INSTANCE;
            case 24:
                MediaSessionOnlineFallbackPlayersKt.MediaSessionOnlineFallbackPlayersPage(composer, 0);
                return Unit.INSTANCE;
            case 29:
                LyricsImagePagesKt.AppleLyricsImageBackgroundPage(composer, 0);
                return Unit.INSTANCE;
            case 21:
                HyperIslandPages.HyperIslandAlbumCoverWhitelistScreen(0, composer);
                return Unit.INSTANCE;
            case 23:
                AppHelpers.realRhythmSettings(0, composer);
                return Unit.INSTANCE;
            case 10:
                // Mask 15 leaves all four leading arguments at their defaults, which is the
                // top-level cache list.
                OnlineLyricCacheScreen.OnlineLyricCacheScreen(null, null, null, null, composer, 0, 15);
                return Unit.INSTANCE;
            case 11:
                // The key must be an OnlineLyricCacheSource; any other route here fails the cast.
                // Mask 14 supplies only the source.
                OnlineLyricCacheScreen.OnlineLyricCacheScreen(((Route.OnlineLyricCacheSource) key).getSource(), null, null, null, composer, 0, 14);
                return Unit.INSTANCE;
            case 12: {
                Route.OnlineLyricCacheGroup group = (Route.OnlineLyricCacheGroup) key;
                // Mask 0 passes all four values. valueOf turns the route's stored grouping name
                // back into a GroupingMode.
                OnlineLyricCacheScreen.OnlineLyricCacheScreen(group.getSource(), GroupingMode.valueOf(group.getGrouping()), group.getName(), group.getPlayers(), composer, 0, 0);
                return Unit.INSTANCE;
            }
            case 13:
                // The key must be an OnlineLyricCacheSongDetail, whose tag picks the song.
                OnlineLyricCacheScreen.OnlineLyricCacheSongScreen(((Route.OnlineLyricCacheSongDetail) key).getTag(), composer, 0);
                return Unit.INSTANCE;
            case 25:
                MediaCardSettingsKt.MediaCardSettings(0, composer);
                return Unit.INSTANCE;
            default:
                // Reached by any kind with no case, such as 0, 1 or 2.
                throw new IllegalStateException("Unknown screen " + key);
        }
    }
}
