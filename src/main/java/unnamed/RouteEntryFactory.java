/*
 * Function that turns a navigation key into a NavEntry, choosing the route type by the routeIndex
 * given at construction: 0 through 28 select one Route class each, and any other value selects
 * Route.Help. Every branch checks the input for null and casts it to its route class. It then
 * copies extras with the swipe-dismiss entry added. Finally it builds the entry from the key, a
 * content key, that map as metadata, and content from RouteScreens.of for the class.
 */
package unnamed;

import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavKey;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;
import com.jalleria.hyperlyricsenhanced.ui.navigation.RouteScreens;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.nav.SwipeDismissAction;

public final class RouteEntryFactory implements Function1 {
    /**
     * Base metadata read on every invoke; it is never modified here, because Kotlin's Map plus
     * returns a new map.
     */
    public Map extras;
    /**
     * Stored under the swipeDismiss key in every entry's metadata, replacing in the copy any value
     * extras holds under that key.
     */
    public SwipeDismissAction swipeDismissValue;
    /**
     * Fixed selector for the switch in invoke; it cannot change after construction, so one
     * instance serves exactly one route type.
     */
    public final int routeIndex;

    public RouteEntryFactory(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    // Each case builds the entry for one route; the content key falls back to the route itself.
    @Override
    public final Object invoke(Object input) {
        // A key whose class differs from the selected route fails its cast with
        // ClassCastException; for example, index 3 given a Route.Log key throws.
        switch (this.routeIndex) {
            // Index 0 expects a Route.AppleLyricsImageBackgroundColor key; any other key type
            // fails the cast below.
            case 0: {
                NavKey navKey = (NavKey) input;
                // Calling getClass only forces a NullPointerException when input is null, before
                // any cast or map work happens.
                navKey.getClass();
                Route.AppleLyricsImageBackgroundColor color = (Route.AppleLyricsImageBackgroundColor) navKey;
                // A fresh map is built per call, so extras stays unchanged and the swipeDismiss
                // pair overrides any value already under that key.
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                // Arguments are key, content key, metadata and content, so the route object also
                // serves as the fallback content key.
                return new NavEntry(color, (label = color.toString()) == null ? color : label, map, RouteScreens.of(Route.AppleLyricsImageBackgroundColor.class));
            }
            // Index 1 accepts a Route.LyricProvider; its content comes from
            // RouteScreens.of(Route.LyricProvider.class).
            case 1: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LyricProvider provider = (Route.LyricProvider) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(provider, (label = provider.toString()) == null ? provider : label, map, RouteScreens.of(Route.LyricProvider.class));
            }
            // Index 2 pairs Route.LyricProviderDownloads keys with the content that
            // RouteScreens.of returns for that class.
            case 2: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LyricProviderDownloads downloads = (Route.LyricProviderDownloads) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(downloads, (label = downloads.toString()) == null ? downloads : label, map, RouteScreens.of(Route.LyricProviderDownloads.class));
            }
            // With routeIndex 3, only Route.LyricAnimation keys are valid; the content key is
            // their toString text when that is non-null.
            case 3: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LyricAnimation animation = (Route.LyricAnimation) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(animation, (label = animation.toString()) == null ? animation : label, map, RouteScreens.of(Route.LyricAnimation.class));
            }
            // Index 4 builds the Route.LyricSettings entry, carrying the same
            // extras-plus-swipeDismiss metadata as every other branch.
            case 4: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LyricSettings settings = (Route.LyricSettings) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(settings, (label = settings.toString()) == null ? settings : label, map, RouteScreens.of(Route.LyricSettings.class));
            }
            // Index 5 handles Route.OnlineTranslationSources; a null input throws before the cast,
            // and a wrong type throws at it.
            case 5: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.OnlineTranslationSources sources = (Route.OnlineTranslationSources) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(sources, (label = sources.toString()) == null ? sources : label, map, RouteScreens.of(Route.OnlineTranslationSources.class));
            }
            // Index 6 is bound to Route.OnlineLyricCache, not to its Source, Group or SongDetail
            // routes at indices 7, 8 and 9.
            case 6: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.OnlineLyricCache cache = (Route.OnlineLyricCache) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(cache, (label = cache.toString()) == null ? cache : label, map, RouteScreens.of(Route.OnlineLyricCache.class));
            }
            // Index 7 expects Route.OnlineLyricCacheSource; passing a plain Route.OnlineLyricCache
            // key here throws on the cast.
            case 7: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.OnlineLyricCacheSource source = (Route.OnlineLyricCacheSource) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(source, (label = source.toString()) == null ? source : label, map, RouteScreens.of(Route.OnlineLyricCacheSource.class));
            }
            // Index 8 builds entries for Route.OnlineLyricCacheGroup keys, with
            // RouteScreens.of(Route.OnlineLyricCacheGroup.class) as content.
            case 8: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.OnlineLyricCacheGroup group = (Route.OnlineLyricCacheGroup) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(group, (label = group.toString()) == null ? group : label, map, RouteScreens.of(Route.OnlineLyricCacheGroup.class));
            }
            // Index 9 handles Route.OnlineLyricCacheSongDetail; the detail key object itself
            // becomes the entry key.
            case 9: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.OnlineLyricCacheSongDetail detail = (Route.OnlineLyricCacheSongDetail) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(detail, (label = detail.toString()) == null ? detail : label, map, RouteScreens.of(Route.OnlineLyricCacheSongDetail.class));
            }
            // Index 10 maps Route.HookSettings keys to their entry; the metadata is rebuilt from
            // extras on each invocation.
            case 10: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.HookSettings settings = (Route.HookSettings) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(settings, (label = settings.toString()) == null ? settings : label, map, RouteScreens.of(Route.HookSettings.class));
            }
            // Index 11 accepts Route.LyricDisplay keys and uses
            // RouteScreens.of(Route.LyricDisplay.class) for the content.
            case 11: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LyricDisplay display = (Route.LyricDisplay) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(display, (label = display.toString()) == null ? display : label, map, RouteScreens.of(Route.LyricDisplay.class));
            }
            // Index 12 covers Route.LyricScroll; like every case it returns at once, so no branch
            // falls through.
            case 12: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LyricScroll scroll = (Route.LyricScroll) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(scroll, (label = scroll.toString()) == null ? scroll : label, map, RouteScreens.of(Route.LyricScroll.class));
            }
            // Index 13 covers Route.VerbatimLyric; for example, new RouteEntryFactory(13) applied
            // to such a key returns its NavEntry.
            case 13: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.VerbatimLyric lyric = (Route.VerbatimLyric) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(lyric, (label = lyric.toString()) == null ? lyric : label, map, RouteScreens.of(Route.VerbatimLyric.class));
            }
            // Index 14 builds the Route.LyricTranslation entry, with content from RouteScreens.of
            // for that class.
            case 14: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LyricTranslation translation = (Route.LyricTranslation) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(translation, (label = translation.toString()) == null ? translation : label, map, RouteScreens.of(Route.LyricTranslation.class));
            }
            // Index 15 is Route.HyperIslandTouchSettings, which is distinct from
            // Route.HyperIslandSettings at index 16.
            case 15: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.HyperIslandTouchSettings settings = (Route.HyperIslandTouchSettings) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(settings, (label = settings.toString()) == null ? settings : label, map, RouteScreens.of(Route.HyperIslandTouchSettings.class));
            }
            // Index 16 accepts Route.HyperIslandSettings only; a HyperIslandTouchSettings key
            // belongs to index 15 and throws here.
            case 16: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.HyperIslandSettings settings = (Route.HyperIslandSettings) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(settings, (label = settings.toString()) == null ? settings : label, map, RouteScreens.of(Route.HyperIslandSettings.class));
            }
            // Index 17 handles Route.HyperIslandAlbumCoverWhitelist keys, using their toString
            // text as the content key when it is non-null.
            case 17: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.HyperIslandAlbumCoverWhitelist whitelist = (Route.HyperIslandAlbumCoverWhitelist) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(whitelist, (label = whitelist.toString()) == null ? whitelist : label, map, RouteScreens.of(Route.HyperIslandAlbumCoverWhitelist.class));
            }
            // Index 18 builds entries for Route.HyperIslandPureMusicKeywords with the shared
            // swipeDismiss metadata.
            case 18: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.HyperIslandPureMusicKeywords keywords = (Route.HyperIslandPureMusicKeywords) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(keywords, (label = keywords.toString()) == null ? keywords : label, map, RouteScreens.of(Route.HyperIslandPureMusicKeywords.class));
            }
            // Index 19 handles Route.HyperIslandRealRhythmCustom; the cast fails for keys of any
            // other route class.
            case 19: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.HyperIslandRealRhythmCustom custom = (Route.HyperIslandRealRhythmCustom) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(custom, (label = custom.toString()) == null ? custom : label, map, RouteScreens.of(Route.HyperIslandRealRhythmCustom.class));
            }
            // Index 20 covers Route.MediaSessionOnlineFallbackPlayers and gets its content from
            // RouteScreens.of for that class.
            case 20: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.MediaSessionOnlineFallbackPlayers players = (Route.MediaSessionOnlineFallbackPlayers) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(players, (label = players.toString()) == null ? players : label, map, RouteScreens.of(Route.MediaSessionOnlineFallbackPlayers.class));
            }
            // Index 21 maps Route.AppleMusicOptimization keys; the entry key and the fallback
            // content key are the same object.
            case 21: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.AppleMusicOptimization optimization = (Route.AppleMusicOptimization) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(optimization, (label = optimization.toString()) == null ? optimization : label, map, RouteScreens.of(Route.AppleMusicOptimization.class));
            }
            // Index 22 handles Route.MediaCardSettings, reading extras and swipeDismissValue as
            // they stand at call time.
            case 22: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.MediaCardSettings settings = (Route.MediaCardSettings) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(settings, (label = settings.toString()) == null ? settings : label, map, RouteScreens.of(Route.MediaCardSettings.class));
            }
            // Index 23 is for Route.LockScreenAodSettings, which is separate from
            // Route.ClassicAodSettings at index 24.
            case 23: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.LockScreenAodSettings settings = (Route.LockScreenAodSettings) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(settings, (label = settings.toString()) == null ? settings : label, map, RouteScreens.of(Route.LockScreenAodSettings.class));
            }
            // Index 24 accepts Route.ClassicAodSettings keys only; a LockScreenAodSettings key
            // fails the cast here.
            case 24: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.ClassicAodSettings settings = (Route.ClassicAodSettings) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(settings, (label = settings.toString()) == null ? settings : label, map, RouteScreens.of(Route.ClassicAodSettings.class));
            }
            // Index 25 builds the Route.DynamicIslandNotification entry, with its content from
            // RouteScreens.of for that class.
            case 25: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.DynamicIslandNotification notification = (Route.DynamicIslandNotification) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(notification, (label = notification.toString()) == null ? notification : label, map, RouteScreens.of(Route.DynamicIslandNotification.class));
            }
            // Index 26 handles Route.Log keys, with the same null check, cast and metadata copy as
            // the other cases.
            case 26: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.Log log = (Route.Log) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(log, (label = log.toString()) == null ? log : label, map, RouteScreens.of(Route.Log.class));
            }
            // Index 27 covers Route.Licenses, with the same metadata map shape as the other cases.
            case 27: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.Licenses licenses = (Route.Licenses) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(licenses, (label = licenses.toString()) == null ? licenses : label, map, RouteScreens.of(Route.Licenses.class));
            }
            // Index 28 is the last explicit case and expects Route.Poetry keys.
            case 28: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.Poetry poetry = (Route.Poetry) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(poetry, (label = poetry.toString()) == null ? poetry : label, map, RouteScreens.of(Route.Poetry.class));
            }
            // Index 29 and any value outside 0..28, negatives included, land here and require a
            // Route.Help key; for example, routeIndex 42 given a Route.Log key throws
            // ClassCastException.
            default: {
                NavKey navKey = (NavKey) input;
                navKey.getClass();
                Route.Help help = (Route.Help) navKey;
                Map map = MapsKt.plus(this.extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissValue));
                Object label;
                return new NavEntry(help, (label = help.toString()) == null ? help : label, map, RouteScreens.of(Route.Help.class));
            }
        }
    }
}
