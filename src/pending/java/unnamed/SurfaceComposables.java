/*
 * Composable helpers built around a surface color: a composition local key created at class load,
 * a modifier chain with an optional border, and a remembered ColorSpec that ties a derived color
 * state to a state cache entry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.lang.invoke.VarHandle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class SurfaceComposables {
    /**
     * Built once by the static initializer from a ProviderSerializerFactory of kind 13.
     */
    public static final ColorKey surfaceLocal;

    static {
        ProviderSerializerFactory factory = new ProviderSerializerFactory(13);
        surfaceLocal = new ColorKey(factory);
    }

    // drawSurface is in src/main/java/unnamed/SurfaceComposables.java.

    public static final Modifier buildModifierChain(boolean hasClickAction, ModelState eventCallback) {
        Modifier baseModifier = GraphOptions.withDefaults(ModifierFactory2.create());
        Modifier emptyModifier = Modifier.Companion;
        // Modifiers apply in chain order: the defaulted base first, then the border only when
        // hasClickAction is true, then sizeModifier last. With hasClickAction false, eventCallback
        // is never read and may be null.
        Modifier chainedModifier = baseModifier.then(hasClickAction ? AppIconHelper.applyBorder(emptyModifier, eventCallback.imageBitmap, null) : emptyModifier);
        return chainedModifier.then(SizeModifiers.sizeModifier);
    }

    /**
     * Inside a replaceable group, remembers a ColorFunction of kind 8 keyed on the surface color
     * and derives a MutableState from it. It then remembers a ColorSpec keyed on the cache entry
     * from StateCache.getOrCreate. A new ColorSpec, with a fresh null-valued state, is built only
     * when that entry changes or on first use.
     */
    public static final ColorSpec rememberBlurState(Composer composer) {
        composer.startReplaceableGroup(1723167139);
        // A packed long; comparing it with changed means any color change rebuilds the
        // ColorFunction.
        long colorScheme = ((ColorScheme2) composer.consume(LocalColorSchemeKeys.LocalColorScheme)).getSurfaceColor();
        boolean changed = composer.changed(colorScheme);
        Object value = composer.rememberedValue();
        Object empty = AnimationDefaults2.sharedPool;
        if (changed || value == empty) {
            ColorFunction colorFunctionalLambda = new ColorFunction(8);
            value = colorFunctionalLambda;
            colorFunctionalLambda.color = colorScheme;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(value);
        }
        Function1 blurColorLambda = (Function1) value;
        CacheEntry blurColorEntry = StateCache.getOrCreate(composer);
        MutableState animatedColor = SpringSpecs.rememberDerivedState(blurColorLambda, composer);
        boolean changed2 = composer.changed(blurColorEntry);
        Object value2 = composer.rememberedValue();
        if (changed2 || value2 == empty) {
            ClickCallbackHolder callbackHolder2 = new ClickCallbackHolder(17);
            callbackHolder2.state = animatedColor;
            VarHandle.storeStoreFence();
            ColorSpec colorSpec2 = new ColorSpec();
            value2 = colorSpec2;
            colorSpec2.cache = blurColorEntry;
            colorSpec2.holder = callbackHolder2;
            colorSpec2.state = SpringSpecs.createState(null);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(value2);
        }
        ColorSpec blurStateHolder = (ColorSpec) value2;
        composer.endGroup(false);
        return blurStateHolder;
    }
}
