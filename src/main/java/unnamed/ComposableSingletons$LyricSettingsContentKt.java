/*
 * Three fixed item contents, built once when the class loads, each wrapping a
 * SettingsSectionContent kind in Composer.Block so the body receives this program's composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The lyric settings list's section titles (its source, display and translation groups) as item contents. */
public final class ComposableSingletons$LyricSettingsContentKt {
    /**
     * false marks the lambda untracked, since its block never changes for the life of the class.
     */
    public static final ComposableLambda sourceTitle = ComposableLambdaKt.composableLambdaInstance(-1380110471, false, new Composer.Block(new SettingsSectionContent(15)));
    public static final ComposableLambda displayTitle = ComposableLambdaKt.composableLambdaInstance(-1209843402, false, new Composer.Block(new SettingsSectionContent(16)));
    public static final ComposableLambda translationTitle = ComposableLambdaKt.composableLambdaInstance(1620853915, false, new Composer.Block(new SettingsSectionContent(17)));
}
