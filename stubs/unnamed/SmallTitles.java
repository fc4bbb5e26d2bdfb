// Stand-in for miuix's SmallTitle in R8's call shape (miuix is not served).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import top.yukonga.miuix.kmp.basic.SmallTitleKt;

/**
 * miuix's SmallTitle, the section header above a Card, in the shape R8 left (TextDrawer.drawTitle/
 * drawText/draw, gm1.h, PreferenceWidgets.sectionTitle, FloatMeasurer.h): text, modifier, composer and
 * the default mask, the changed flags dropped.
 */
public final class SmallTitles {
    private SmallTitles() {
    }

    public static void smallTitle(String text, Modifier modifier, Composer composer, int defaults) {
        SmallTitleKt.SmallTitle(text, modifier, 0L, composer, 0, defaults);
    }
}
