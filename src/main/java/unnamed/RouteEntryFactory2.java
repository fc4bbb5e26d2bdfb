/*
 * Builds a NavEntry for one of three routes, chosen by variant: 0 for Changelog, 1 for
 * Contributors, and any other value for AppleLyricsImageBackground. Each call casts the key to
 * that route type and adds the swipe-dismiss action to extras under a fixed key to form the
 * metadata. The key's toString becomes the content key, with the key itself as the fallback when
 * toString returns null. Each route gets its own cached composable from NavigationLambdaCache as
 * content.
 */
package unnamed;

import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavKey;

import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationLambdaCache;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.nav.SwipeDismissAction;

public final class RouteEntryFactory2 implements Function1 {
    public final int variant;
    /**
     * Base metadata for every entry; MapsKt.plus returns a new map, so this map is not changed by
     * invoke.
     */
    public Map extras;
    /**
     * Stored under the key top.yukonga.miuix.kmp.nav.swipeDismiss, where it replaces any entry
     * under that key in extras.
     */
    public SwipeDismissAction swipeDismissAction;

    public RouteEntryFactory2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                NavKey navKey = (NavKey) obj;
                // A null key throws NullPointerException here; a key of another route type throws
                // ClassCastException on the next line.
                navKey.getClass();
                Route.Changelog changelog = (Route.Changelog) navKey;
                Map map = this.extras;
                SwipeDismissAction swipeDismissAction = this.swipeDismissAction;
                Map metadata = MapsKt.plus(map, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissAction));
                Object contentKey = changelog.toString();
                // The content key is normally the route's string form, so two keys with equal
                // strings share a content key.
                return new NavEntry(changelog, contentKey == null ? changelog : contentKey, metadata, NavigationLambdaCache.composable32);
            case 1:
                NavKey navKey2 = (NavKey) obj;
                navKey2.getClass();
                Route.Contributors contributors = (Route.Contributors) navKey2;
                Map map2 = this.extras;
                SwipeDismissAction swipeDismissAction2 = this.swipeDismissAction;
                Map metadata2 = MapsKt.plus(map2, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissAction2));
                Object contentKey2 = contributors.toString();
                // Same steps as variant 0, with Contributors and composable33.
                return new NavEntry(contributors, contentKey2 == null ? contributors : contentKey2, metadata2, NavigationLambdaCache.composable33);
            default:
                NavKey navKey3 = (NavKey) obj;
                navKey3.getClass();
                Route.AppleLyricsImageBackground appleLyricsImageBackground = (Route.AppleLyricsImageBackground) navKey3;
                Map map3 = this.extras;
                SwipeDismissAction swipeDismissAction3 = this.swipeDismissAction;
                Map metadata3 = MapsKt.plus(map3, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", swipeDismissAction3));
                Object contentKey3 = appleLyricsImageBackground.toString();
                // Same steps again, with composable03 for the image-background route.
                return new NavEntry(appleLyricsImageBackground, contentKey3 == null ? appleLyricsImageBackground : contentKey3, metadata3, NavigationLambdaCache.composable03);
        }
    }
}
