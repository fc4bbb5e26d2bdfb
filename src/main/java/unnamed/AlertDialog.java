package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import top.yukonga.miuix.kmp.basic.TextButtonKt;

/**
 * miuix's dialog buttons in the shape R8 left (AlertDialog.textButton): text, action, modifier,
 * enabled and colours; the three sizes and the three further arguments are always defaulted and
 * dropped. Defaults bit 8 leaves the button enabled, bit 0x80 gives the default colours.
 */
public final class AlertDialog {
    private AlertDialog() {
    }

    /**
     * foundation's LazyRow as the tab row (ItemsRowContent) calls it: not reversed; a null padding or
     * fling behaviour takes LazyRow's default.
     */
    public static void renderRow(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, 0, (contentPadding == null ? 4 : 0) | (flingBehavior == null ? 64 : 0));
    }

    public static void textButton(String text, Function0 onClick, Modifier modifier, boolean enabled, float minWidth, float minHeight,
            float cornerRadius, TextButtonColors colors, Object insideMargin, Object border, Object shape, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1371962617);
        TextButtonKt.TextButton(text, onClick, modifier == null ? Modifier.Companion : modifier, (defaults & 8) != 0 || enabled, colors, composer,
                0, (defaults & 0x80) != 0 ? 16 : 0);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The first commit's restart of this button (tk.l) calls it again with the same arguments.
            LyricTranslationContent restart = new LyricTranslationContent();
            restart.label = text;
            restart.onClick = onClick;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.width = minWidth;
            restart.height = minHeight;
            restart.elevation = cornerRadius;
            restart.colors = colors;
            restart.shape = insideMargin;
            restart.border = border;
            restart.contentPadding = shape;
            restart.flags = changed;
            restart.changedBits = defaults;
            scope.d = restart;
        }
    }
}
