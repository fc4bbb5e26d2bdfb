/*
 * Modifier factory lambda that remembers one collector per call site. It returns applyModifier on
 * Modifier.Companion with that collector and animationSpec, then a PressableElement that shares
 * the same collector and isSelected. The incoming modifier is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ScopedStateFunction implements Function3 {
    public Resolver animationSpec;
    public boolean isSelected;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        modifier.getClass();
        composer.startReplaceableGroup(-1908103287);

        Object rememberedValue = composer.rememberedValue();

        // The collector is created once and reused on later compositions, so both modifier parts
        // always see the same instance.
        if (rememberedValue == AnimationDefaults2.sharedPool) {
            rememberedValue = BitmapFactory2.createCollector();
            composer.updateRememberedValue(rememberedValue);
        }

        FlowCollector collector = (FlowCollector) rememberedValue;
        Modifier combinedModifier = ModifierExtensions.applyModifier(Modifier.Companion, collector, this.animationSpec)
                .then(new PressableElement(collector, null, this.isSelected));

        composer.endGroup(false);

        return combinedModifier;
    }
}
