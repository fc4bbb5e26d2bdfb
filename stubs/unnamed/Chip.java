// Stand-in for miuix's small top app bar (miuix is not served), under the facade name `Chip` that
// ContentLambda10 calls it by, in the shape of its restart block, the first commit's
// ContentLambda12: the title (and subtitle), the navigation icon and the actions in a bar of the
// given colour (the theme's background by default), with a divider once the page under it has
// scrolled (its scroll behaviour). The other positions (the title's and subtitle's colours, a
// large title and its colour, three sizes and a last slot) are not drawn.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

public final class Chip {
    private Chip() {
    }

    public static void ChipContent(String title, Modifier modifier, long color, long titleColor, String subtitle, long subtitleColor,
            String largeTitle, long largeTitleColor, Function2 navigationIcon, Function3 actions, ScrollBehavior scrollBehavior,
            boolean defaultWindowInsetsPadding, float firstSize, float secondSize, float thirdSize, Function2 last, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(1193745282);
        ChipBody.bar(title, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 4) == 0, color,
                subtitle, navigationIcon, actions, scrollBehavior, composer, 0);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            ContentLambda12 restart = new ContentLambda12();
            restart.title = title;
            restart.modifier = modifier;
            restart.titleColor = color;
            restart.subtitleColor = titleColor;
            restart.subtitle = subtitle;
            restart.textSize = subtitleColor;
            restart.label = largeTitle;
            restart.labelSize = largeTitleColor;
            restart.leadingContent = navigationIcon;
            restart.trailingContent = actions;
            restart.shape = scrollBehavior;
            restart.enabled = defaultWindowInsetsPadding;
            restart.elevation = firstSize;
            restart.width = secondSize;
            restart.height = thirdSize;
            restart.action = last;
            restart.changed = changed;
            restart.changed1 = changed1;
            restart.defaults = defaults;
            scope.block = restart;
        }
    }
}
