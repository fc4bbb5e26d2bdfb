/*
 * Composable helpers that wrap content in a box whose modifier adds backdrop blur and shadow
 * effects, depending on a user preference. drawSurface and drawGlowSurface read that preference
 * through readPreferenceFlag and the tint through surfaceStyle. Each then picks between a
 * progressive blur and a plain blur, emits one layout node and invokes the content inside it. Each
 * also registers a restart block holding its arguments so the group can be rerun on its own.
 * isTabletWidth is a separate remembered check of the configuration's screen width.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.invoke.VarHandle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.ThemeController;
import top.yukonga.miuix.kmp.theme.ThemeControllerKt;

import unnamed.BackdropSupport.BlurColorEntry;
import unnamed.BackdropSupport.BlurModifiers;
import unnamed.BackdropSupport.GlowSpec;

// The members whose callers compile; the others are still in src/pending/java/unnamed/SurfaceComposables.java.
public abstract class SurfaceComposables {
    /**
     * Recomputed only when the Configuration instance changes or the slot is empty. A
     * screenWidthDp of 599 gives false, and 600 gives true.
     */
    public static final boolean isTabletWidth(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(ContextKeys.LocalConfiguration);
        boolean changed = composer.changed(configuration);
        Object value = composer.rememberedValue();
        if (changed || value == AnimationDefaults2.sharedPool) {
            value = configuration.screenWidthDp >= 600;
            composer.updateRememberedValue(value);
        }
        return ((Boolean) value).booleanValue();
    }

    public static final void drawSurface(BackdropSupport.Backdrop surfaceSlot, boolean enabled, ComposableLambda content, Composer composer, int flags) {
        // Used only as the shape for the plain blur branch.
        Shape paddingSpec = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(1099864252);
        // Each parameter adds a code to flags. surfaceSlot adds 4 when composer.changed reports a
        // change and 2 when it does not; enabled likewise adds 32 or 16.
        int effective = flags | (composer.changed(surfaceSlot) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16);
        // (effective & 147) equals 146 only when bit 0 is clear and the values 2, 16 and 128 are
        // all present. That means both parameters reported 2 and 16 and the caller's flags already
        // carry 128. Any other combination passes true to shouldExecute.
        if (composer.shouldExecute(effective & 1, (effective & 147) != 146)) {
            // The preference and the tint are read on every executed pass, whatever enabled and
            // surfaceSlot are.
            boolean blurEnabled = readPreferenceFlag(composer);
            BlurColors blurColors = surfaceStyle(composer);
            Modifier actualModifier = Modifier.Companion;
            // With enabled false or no surfaceSlot, the box gets a bare Modifier and the content
            // draws with no blur or shadow.
            if (enabled && surfaceSlot != null) {
                if (blurEnabled) {
                    // Progressive path: a colored shadow built with 16 is blurred progressively
                    // from surfaceSlot, with a SOLID glow at 0.5 and the surface tint. Then 16
                    // goes into the second padding argument, with 13 as the last argument.
                    Modifier createdShadow = createShadow(16.0f, true);
                    actualModifier = PaddingModifiers.padding(BlurModifiers.progressiveBlur(createdShadow, surfaceSlot, GlowSpec.create(GlowSpec.SOLID, 0.5f), blurColors), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                } else {
                    // Plain path: a blur from surfaceSlot over the rectangle shape with 12.0 and
                    // the same tint; the null and 232 arguments are passed as given.
                    actualModifier = BlurModifiers.blur(actualModifier, surfaceSlot, paddingSpec, 12.0f, blurColors, null, 232);
                }
            }
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentLocals = composer.currentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // result is written to the node.
            Modifier expandedModifier = ComposedModifierKt.materializeModifier(composer, actualModifier);
            composer.startReusableNode();
            // On first insertion a node is created from NODE_FACTORY; on recomposition the current
            // node is reused. The setters below write the policy, locals, key hash and modifier
            // onto whichever node is current.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, currentLocals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.initUpdater(composer);
            ComposerHelpersKt.set(composer, expandedModifier, ComposeConstants.SET_MODIFIER);
            // The content runs inside the node, after its modifier is set, with 6 as its changed
            // flags.
            content.invoke(composer, Integer.valueOf(6));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be restarted. Its update block gets a
        // ComposeLambda7 of kind 4 that holds surfaceSlot, enabled and content for the rerun.
        ItemKey2 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ComposeLambda7 block = new ComposeLambda7(4);
            block.first = surfaceSlot;
            block.flag = enabled;
            block.second = content;
            // The fence keeps the three field writes ahead of publishing the block to updateScope.
            VarHandle.storeStoreFence();
            updateScope.updateBlock = block;
        }
    }

    /**
     * Like drawSurface, except that cornerRadius and glowSize can be defaulted. The value 4 in
     * defaultFlags replaces cornerRadius with 0, and the value 8 replaces glowSize with 0. For
     * example, defaultFlags 12 with cornerRadius 20 and glowSize 0.5 runs with both at 0.
     */
    public static final void drawGlowSurface(BackdropSupport.Backdrop activeColor, boolean isActive, float cornerRadius, float glowSize, ComposableLambda content, Composer composer, int flags, int defaultFlags) {
        Shape paddingSpec = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(-1205403027);
        int effective = flags | (composer.changed(activeColor) ? 4 : 2) | (composer.changed(isActive) ? 32 : 16);
        int cornerDefault = defaultFlags & 4;
        if (cornerDefault != 0) {
            // A defaulted parameter gets code 384, which includes 128, and skips the changed
            // check. Otherwise it gets 256 when changed and 128 when not.
            effective |= 384;
        } else {
            effective |= composer.changed(cornerRadius) ? 256 : 128;
        }
        int glowDefault = defaultFlags & 8;
        if (glowDefault != 0) {
            // Same scheme for glowSize, with 3072, 2048 and 1024.
            effective |= 3072;
        } else {
            effective |= composer.changed(glowSize) ? 2048 : 1024;
        }
        // 9363 adds 1024 and 8192 to the 147 mask. The result equals 9362 only when bit 0 is clear
        // and 2, 16, 128, 1024 and 8192 are all present.
        if (composer.shouldExecute(effective & 1, (effective & 9363) != 9362)) {
            // Defaults are substituted only inside the executed branch; the changed checks above
            // never look at a defaulted parameter.
            if (cornerDefault != 0) {
                cornerRadius = 0.0f;
            }
            if (glowDefault != 0) {
                glowSize = 0.0f;
            }
            boolean blurEnabled = readPreferenceFlag(composer);
            BlurColors blurColors = surfaceStyle(composer);
            // The progressive glow needs all three: isActive true, a non-null activeColor and the
            // blur preference on. With only the first two, the plain blur branch runs.
            boolean useComplexGlow = isActive && activeColor != null && blurEnabled;
            // glowSize is clamped to 0..1, so 1.5 acts as 1 and -0.2 as 0. scaledRadius is
            // cornerRadius times that value, for example 20 times 0.5 gives 10.
            float glowStrength = RangesKt.coerceIn(glowSize, 0.0f, 1.0f);
            float scaledRadius = cornerRadius * glowStrength;
            Modifier modifier;
            if (isActive && activeColor != null) {
                if (useComplexGlow) {
                    // Example with glowStrength 0.5 and scaledRadius 10: 5 + 16 + 10 = 31. The
                    // same value is used for the shadow and as the fourth padding argument.
                    float paddingBottom = 10.0f * glowStrength + 16.0f + scaledRadius;
                    Modifier shadowModifier = createShadow(paddingBottom, false);
                    // Intensity rises linearly from 0.5 at strength 0 to about 0.7 at strength 1;
                    // a strength of 0.5 gives 0.6.
                    float glowIntensity = glowStrength * 0.19999999f + 0.5f;
                    GlowSpec glowSpec = GlowSpec.create(GlowSpec.SOFT, glowIntensity);
                    modifier = PaddingModifiers.padding(BlurModifiers.progressiveBlur(shadowModifier, activeColor, glowSpec, blurColors), 0.0f, 0.0f,
                            0.0f, paddingBottom, 7);
                } else {
                    // Plain glow: the shadow and the fourth padding argument both use
                    // scaledRadius, and the blur uses 25.0 with the rectangle shape.
                    modifier = PaddingModifiers.padding(BlurModifiers.blur(createShadow(scaledRadius, false), activeColor, paddingSpec, 25.0f, blurColors, null, 232), 0.0f, 0.0f, 0.0f, scaledRadius, 7);
                }
            } else {
                modifier = Modifier.Companion;
            }
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentLocals = composer.currentCompositionLocalMap();
            Modifier expandedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, currentLocals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.initUpdater(composer);
            ComposerHelpersKt.set(composer, expandedModifier, ComposeConstants.SET_MODIFIER);
            content.invoke(composer, Integer.valueOf(6));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Unlike drawSurface's block, this one also stores cornerRadius, glowSize and
            // defaultFlags. After an executed pass, cornerRadius and glowSize may already be 0
            // from the defaults. defaultFlags is kept so a rerun applies the same defaults.
            GlowSurfaceUpdate block = new GlowSurfaceUpdate();
            block.colorSpec = activeColor;
            block.enabled = isActive;
            block.radius = cornerRadius;
            block.strength = glowSize;
            block.content = content;
            block.defaultFlags = defaultFlags;
            VarHandle.storeStoreFence();
            updateScope.updateBlock = block;
        }
    }

    /**
     * The tint's alpha is 0.8 when the theme controller's color scheme mode is one of MonetModes,
     * and 0.6 otherwise. With no ThemeController in scope, the mode is null and null is the value
     * looked up. The surface color with that alpha becomes the single entry of the returned
     * BlurColors, and 0, 1 and 1 are passed as its remaining arguments.
     */
    public static final BlurColors surfaceStyle(Composer composer) {
        ThemeController colorState = (ThemeController) composer.consume(ThemeControllerKt.LocalThemeController);
        Object value = colorState != null ? colorState.colorSchemeMode.getValue() : null;
        boolean isHighContrast = CollectionsKt.contains((Iterable) ThemeControllerKt.MonetModes, value);
        float alpha = isHighContrast ? 0.8f : 0.6f;
        long surfaceColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getSurface();
        return new BlurColors(CollectionsKt.listOf(new BlurColorEntry(ColorsKt.withAlpha(alpha, surfaceColor))), 0.0f, 1.0f, 1.0f);
    }

    /**
     * Stores radius and isColored (as enabled) on a new ShadowLambda, fences those writes, and
     * hands the lambda to AnimationHelpers.withExitTransitionModifier on an empty Modifier.
     */
    public static final Modifier createShadow(float radius, boolean isColored) {
        ShadowLambda lambda = new ShadowLambda();
        lambda.radius = radius;
        lambda.enabled = isColored;
        VarHandle.storeStoreFence();
        Modifier baseModifier = Modifier.Companion;
        return AnimationHelpers.withExitTransitionModifier(baseModifier, lambda);
    }

    /**
     * Remembers three values in a fixed order: the SharedPreferences for the current Context, a
     * MutableState seeded from WorkUtils.isProgressiveBlurEnabled, and a PreferenceObserver of
     * kind 3 bound to both. Each value is rebuilt only when its key changes or its slot is empty.
     * disposableEffectOneKey then runs the observer as an effect keyed on prefs. Reading the
     * state's value subscribes the caller, so the caller recomposes when that state is written.
     */
    public static final boolean readPreferenceFlag(Composer composer) {
        Context context = (Context) composer.consume(ContextKeys.LocalContext);
        boolean changed = composer.changed(context);
        Object value = composer.rememberedValue();
        Object empty = AnimationDefaults2.sharedPool;
        if (changed || value == empty) {
            // Mode 0 is Context.MODE_PRIVATE.
            value = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
            composer.updateRememberedValue(value);
        }
        SharedPreferences prefs = (SharedPreferences) value;
        boolean changed2 = composer.changed(prefs);
        Object value2 = composer.rememberedValue();
        if (changed2 || value2 == empty) {
            // The initial value is read from prefs once per prefs instance. Later values must be
            // written into the state, which the observer below holds.
            value2 = SpringSpecs.createState(WorkUtils.isProgressiveBlurEnabled(prefs));
            composer.updateRememberedValue(value2);
        }
        MutableState blurEnabledState = (MutableState) value2;
        // Rebuilt when either the state object changes or prefs is a different instance, so an
        // observer is never left bound to an old prefs.
        boolean changed3 = composer.changed(blurEnabledState) | composer.changedInstance(prefs);
        Object value3 = composer.rememberedValue();
        if (changed3 || value3 == empty) {
            PreferenceObserver listener = new PreferenceObserver(3);
            value3 = listener;
            listener.preferences = prefs;
            listener.state = blurEnabledState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(value3);
        }
        Function1 prefListener = (Function1) value3;
        RememberHelpers.disposableEffectOneKey(prefs, prefListener, composer);
        boolean output = ((Boolean) blurEnabledState.getValue()).booleanValue();
        return output;
    }
}
