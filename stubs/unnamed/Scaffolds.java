// Stand-in for miuix's Scaffold in R8's call shape (miuix is not served).
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.ScaffoldKt;

/**
 * miuix's Scaffold in the shape R8 left (gm1.f): the second changed word, the same for every caller,
 * was dropped; it goes back in as 0, so the stand-in compares the content itself.
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingActionButton,
            int floatingActionButtonPosition, Function2 floatingToolbar, int floatingToolbarPosition,
            Function2 snackbarHost, Function2 popupHost, long containerColor, WindowInsets contentWindowInsets,
            Function3 content, Composer composer, int changed, int defaults) {
        ScaffoldKt.Scaffold(modifier, topBar, bottomBar, floatingActionButton, floatingActionButtonPosition,
                floatingToolbar, floatingToolbarPosition, snackbarHost, popupHost, containerColor, contentWindowInsets,
                content, composer, changed, 0, defaults);
    }
}
