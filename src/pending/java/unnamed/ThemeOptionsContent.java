package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Two bodies share these fields, selected by variant. In variant 0 they hold the theme and ambient
 * selections and setters. Otherwise themeSelection is the font color index, themeSetter the font
 * color setter, ambientSetter the custom color setter and ambientSelection the color value. The
 * casts below throw ClassCastException if a field holds another type.
 */
public final class ThemeOptionsContent implements Function3 {
    public int themeSelection;
    public int ambientSelection;
    public Function1 themeSetter;
    public Function ambientSetter;
    public final int variant;

    public ThemeOptionsContent(int variant) {
        this.variant = variant;
    }

    // Variant 0 shows the media card theme and ambient flow dropdowns; the other shows the font color options.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
            default: {
                int fontColorSelection = this.themeSelection;
                FontColorSetter fontColorSetter = (FontColorSetter) this.themeSetter;
                CustomColorSetter customColorSetter = (CustomColorSetter) this.ambientSetter;
                int colorValue = this.ambientSelection;
                o00 columnScope = (o00) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                // When composer.Q returns false, the else branch calls composer.T() and nothing is
                // emitted.
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    n00 measurePolicy = l00.a(xi.c, hl0.q, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                    List fontColorOptions = CollectionsKt.listOf(new String[]{
                            Resources2.Y(R.string.option_font_color_default, composer),
                            Resources2.Y(R.string.option_font_color_monet, composer),
                            Resources2.Y(R.string.option_font_color_cover, composer),
                            Resources2.Y(R.string.option_font_color_cover_gradient, composer),
                            Resources2.Y(R.string.option_font_color_status_bar, composer),
                            Resources2.Y(R.string.option_font_color_custom, composer)});
                    String title = Resources2.Y(R.string.title_font_color, composer);
                    // The index is clamped into 0..5, so -1 shows as 0 and 9 shows as 5.
                    // fontColorSetter receives the index itself, with no value mapping.
                    SuperDropdowns.superDropdown(fontColorOptions,
                            RangesKt.coerceIn(fontColorSelection, 0, CollectionsKt.getLastIndex(fontColorOptions)), title,
                            null, null, null, null, null, null, false, false, false, fontColorSetter, composer, 0, 0, 65528);
                    // The custom color entry is the last option (index 5).
                    boolean customSelected = fontColorSelection == 5;
                    on0 enter = n53.a;
                    jo0 exit = n53.b;
                    // This is built anew on every pass and is not remembered.
                    SettingsContentLambda content = new SettingsContentLambda(4);
                    content.handler = customColorSetter;
                    content.value = colorValue;
                    VarHandle.storeStoreFence();
                    ComposableLambda contentLambda = tk.J(-1880759471, content, composer);
                    AnimationHelpers.AnimatedVisibility(o00.a, customSelected, null, enter, exit, null, contentLambda, composer, 1600518, 18);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
