/*
 * Invokes navigation actions by kind number on a plain list used as the back stack, and checks
 * that list after each call: kind 1 replaces Setup with Main, kind 14 pushes LyricSettings on top,
 * and kind 2 pops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.navigation3.runtime.NavKey;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The pages' navigation actions move the back stack that RouteContent saves. */
public class NavigationActionTest {
    /**
     * Each action is built with its kind and needs its navigator set before invoke. The assertions
     * read the same list object, which shows invoke edits the navigator's list in place.
     */
    private static void run(int kind, AppContext navigator) {
        NavigationAction action = new NavigationAction(kind);
        action.navigator = navigator;
        action.invoke();
    }

    @Test
    public void finishingSetupLeavesMainAloneAndBackStopsAtIt() {
        List<NavKey> stack = new ArrayList<>(Arrays.asList(Route.Setup.INSTANCE));
        AppContext navigator = new AppContext(stack, false);
        run(1, navigator);
        assertEquals(Arrays.asList(Route.Main.INSTANCE), stack);
        run(14, navigator);
        assertEquals(Arrays.asList(Route.Main.INSTANCE, Route.LyricSettings.INSTANCE), stack);
        // The second pop finds only Main and leaves it, so back stops at the bottom entry.
        run(2, navigator);
        run(2, navigator);
        assertEquals(Arrays.asList(Route.Main.INSTANCE), stack);
    }
}
