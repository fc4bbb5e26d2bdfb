/*
 * Composes route content into a bare ComponentActivity inside the app theme and reads the
 * resulting text. It checks that the lyric settings route and the main route render their pages.
 * It then builds the navigation display over a back stack holding one anonymous NavKey and expects
 * an error naming it. Finally it asks the entry content for that same key and expects the error
 * that no content is registered.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation3.runtime.NavKey;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.yukonga.miuix.kmp.nav.SwipeDismissAction;

import unnamed.AppContext;
import unnamed.Composer;
import unnamed.ContentLambdas;
import unnamed.ModuleCatalog;
import unnamed.tk;

/** The route registry (SetupLambdaDispatch case 4) gives each route its page; a key with no entry or content fails. */
@RunWith(RobolectricTestRunner.class)
public class RouteRegistryTest {
    /**
     * Builds a fresh activity for each call, composes the given content inside the theme wrapper
     * and returns its text; the tests below catch the IllegalStateException that failing content
     * throws out of this call.
     */
    private static String show(Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            Composer composer = Composer.of(real);
            new ModuleCatalog(0).appTheme(tk.J(1, content, composer), composer, 0);
            return Unit.INSTANCE;
        });
        return ComposeScreen.text(activity);
    }

    @Test
    public void routesShowTheirPagesAndAnUnknownKeyFails() {
        String lyric = show((composer, changed) -> {
            NavigationRouteKt.RouteContent(Route.LyricSettings.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(lyric, lyric.contains("Lyric settings") && lyric.contains("Remove spaces in CJK lyrics"));
        String main = show((composer, changed) -> {
            NavigationRouteKt.RouteContent(Route.Main.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // The main route's text has Home and About on consecutive lines.
        assertTrue(main, main.contains("Home\nAbout\n"));

        SnapshotStateList<NavKey> stack = new SnapshotStateList<>();
        // An anonymous NavKey is not a Route, so no page matches it; its toString supplies the
        // name shown in the error.
        stack.add(new NavKey() {
            @Override
            public String toString() {
                return "Elsewhere";
            }
        });
        // The display's fields are set by hand: swipe dismissal off, and the same stack used as
        // the context's stack and as the display's back stack.
        NavDisplayContent display = new NavDisplayContent();
        display.swipeAction = SwipeDismissAction.None;
        display.appContext = new AppContext(stack, false);
        display.backStack = stack;
        try {
            show((composer, changed) -> (Unit) display.invoke(composer, 0));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unknown screen Elsewhere", e.getMessage());
        }
        // A page's entry content (ContentLambdas) looks its route up in the contents map through
        // RouteContentResolver, which refuses a key whose class has no content.
        try {
            show((composer, changed) -> (Unit) new ContentLambdas(3).invoke(stack.get(0), composer, 0));
            fail();
        } catch (IllegalStateException e) {
            // The message names the key as null.
            assertEquals("No content registered for route: null", e.getMessage());
        }
    }
}
