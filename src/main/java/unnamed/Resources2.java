package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * compose-ui's stringResource and pluralStringResource in R8's shape, without the changed flags
 * (hk1.Y/Z, StringResources, SettingsUi.string, UiHelpers.stringResource), under each name the
 * callers use.
 */
public final class Resources2 {
    /** The pure-music keywords' reset icon LambdaDispatcher 28 builds once. */
    public static androidx.compose.ui.graphics.vector.ImageVector resetIcon;

    /** The Home hero card's notes icon, built once (ComposeBodyLambda 6). */
    public static androidx.compose.ui.graphics.vector.ImageVector notesIcon;
    // The settings page's fixed list items (R8's composable singletons, StringResources in FeatureSettingsLambda).
    public static final ComposableLambda globalFeaturesTitle = LazyLists.itemContent(-1452105218, false, new SettingsSectionContent(28));
    public static final ComposableLambda lyricSettings = LazyLists.itemContent(-1210271873, false, new SettingsScreenContent2(25));
    public static final ComposableLambda specialFeaturesTitle = LazyLists.itemContent(1958237183, false, new SettingsSectionContent(29));
    public static final ComposableLambda personalizationTitle = LazyLists.itemContent(-1497226531, false, new SettingsDialogContent(0));
    public static final ComposableLambda personalizationContent = LazyLists.itemContent(262553474, false, new SettingsScreenContent2(26));
    public static final ComposableLambda featureEntriesTitle = LazyLists.itemContent(-1730712005, false, new SettingsDialogContent(1));
    public static final ComposableLambda configManagementTitle = LazyLists.itemContent(1153096154, false, new SettingsDialogContent(2));
    public static final ComposableLambda debugInfoTitle = LazyLists.itemContent(-1309585733, false, new SettingsSectionContent(26));
    public static final ComposableLambda miscTitle = LazyLists.itemContent(-1063869511, false, new SettingsSectionContent(27));
    public static final ComposableLambda miscContent = LazyLists.itemContent(651940376, false, new SettingsScreenContent2(24));

    private Resources2() {
    }

    /**
     * foundation's HorizontalPager in R8's argument order (MainScreen's pages): the arguments the
     * caller leaves to their defaults (its defaults mask) are not read.
     */
    public static void scrollingList(int beyondViewportPageCount, int changed, int defaults, Alignment.Vertical alignment,
            Object contentPadding, Function4 pageContent, Object pageSize, Composer composer, Modifier modifier,
            Object flingBehavior, OverscrollEffect overscrollEffect, Object key, PagerState state, Object snapPosition,
            boolean reverseLayout) {
        MainScreenBridges.horizontalPager(state, modifier, beyondViewportPageCount, overscrollEffect, pageContent, composer, 0);
    }

    /** The same pager where the caller gives user scrolling, the last argument (the setup wizard's pages); bit 8 of defaults leaves it on. */
    public static void a(int beyondViewportPageCount, int changed, int defaults, Alignment.Vertical alignment, Object contentPadding,
            Function4 pageContent, Object pageSize, Composer composer, Modifier modifier, Object flingBehavior,
            OverscrollEffect overscrollEffect, Object key, PagerState state, Object snapPosition, boolean userScrollEnabled) {
        SetupWizardBridges.horizontalPager(state, modifier, (defaults & 256) != 0 || userScrollEnabled, pageContent, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String Y(int id, Composer composer) { return stringResource(id, composer); }
    public static String Y(int id, Object[] formatArgs, Composer composer) { return stringResource(id, formatArgs, composer); }
    public static String Z(int id, Object[] formatArgs, Composer composer) { return stringResource(id, formatArgs, composer); }
    public static String getString(int id, Composer composer) { return stringResource(id, composer); }
    public static String getString(int id, Object[] formatArgs, Composer composer) { return stringResource(id, formatArgs, composer); }
    public static String stringOf(int id, Composer composer) { return stringResource(id, composer); }
    public static String resolveString(int id, Composer composer) { return stringResource(id, composer); }
    public static String loadString(int id, Composer composer) { return stringResource(id, composer); }
    public static String loadString(int id, Object[] formatArgs, Composer composer) { return stringResource(id, formatArgs, composer); }
    public static String getStringRes(int id, Composer composer) { return stringResource(id, composer); }
    public static String stringResourceFormat(int id, Object[] formatArgs, Composer composer) { return stringResource(id, formatArgs, composer); }
    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) { return stringResource(id, formatArgs, composer); }
    public static String formatString(int id, Object[] formatArgs, Composer composer) { return stringResource(id, formatArgs, composer); }

    public static String getQuantityString(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /** ui-util's lerp: start at fraction 0, stop at 1. */
    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    /**
     * How far a word-timed line is lit at time: 0 before its first word, within the last word begun
     * by its share of that word's time, up to the word's end (totalWidth) once it has ended.
     */
    public static float highlightWidthAt(long time, LyricModel lyricModel) {
        LyricWord2 word = null;
        for (LyricWord2 candidate : lyricModel.getWords()) {
            if (candidate.getBegin() > time) break;
            word = candidate;
        }
        if (word == null) return 0f;
        long span = word.getEnd() - word.getBegin();
        if (span <= 0L || time >= word.getEnd()) return word.getTotalWidth();
        return word.getStartX() + (word.getTotalWidth() - word.getStartX()) * (time - word.getBegin()) / span;
    }
}
