/*
 * Builds a selectable modifier for a rail item when invoked. The caller fills the public fields
 * first. invoke then remembers one interaction source and chains an indication modifier and a
 * selectable modifier that share it. The result starts from Modifier.Companion, so the incoming
 * modifier and flags do not shape it.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class NavigationRailItemComposable implements Function3 {
    public Indication colorScheme;
    public boolean selected;
    public boolean enabled;
    public Object itemSize;
    public Function0 onClick;

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceableGroup(-1525724089);
        Object cached = composer.rememberedValue();
        // On first composition the slot holds the shared empty marker, so a new source is stored;
        // later calls reuse it and press state survives recomposition.
        if (cached == AnimationDefaults2.sharedPool) {
            cached = BitmapFactory2.create();
            composer.updateRememberedValue(cached);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
        Modifier result = ModifierExtensions.applyModifier(Modifier.Companion, interactionSource, colorScheme).then(ComposeRememberHelper2.selectable(Modifier.Companion, selected, interactionSource, null, enabled, itemSize, onClick));
        composer.endReplaceable(false);
        return result;
    }
}
