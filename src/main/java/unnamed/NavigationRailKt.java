package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

public abstract class NavigationRailKt {
    /**
     * Drives the 0..1 expand progress animated in NavigationRailExpandable; the third argument is
     * the float threshold.
     */
    public static final SpringSpec railSpec;
    /**
     * Clip shape for the indicator in NavigationRailItemContent, built from
     * RailDimens.indicatorSize.
     */
    public static final Shape railIndicatorSpec;
    /**
     * Carries the FloatValueHolder that NavigationRailExpandable provides to its content.
     * NavigationRailItem takes the delegating path only when it reads a non-null holder.
     */
    public static final CompositionLocal railColorsLocal;

    static {
        Float threshold = 0.001F;
        railSpec = new SpringSpec(1.0F, 322.2728F, threshold);
        railIndicatorSpec = SpinnerDefaults.createDp(RailDimens.indicatorSize);
        railColorsLocal = LyricsUtils.createLazyValue(new DefaultValueProvider(22));
    }

    /**
     * When railColorsLocal yields a holder, this delegates to NavigationRailItemContent and
     * returns early. Otherwise it composes an icon-over-label column itself.
     */
    public static final void NavigationRailItem(boolean selected, Function0 onClick, ImageVector icon, Modifier modifier, boolean forceEnabled, Composer composer, int changed) {
        // Throws NullPointerException for a null onClick before any group is started.
        onClick.getClass();
        composer.startRestartGroup(340836335);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Slot 3 tracks the empty label text, not a parameter.
            dirty |= composer.changed("") ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty) | 0x1b0000;
        // Skips only when slots 0-6 read unchanged; 0x92493 masks bit 0 and each slot's low bit.
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            Object cachedSource = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            // Created once per call site and never replaced, so interaction state survives
            // recompositions.
            if (cachedSource == empty) {
                cachedSource = BitmapFactory2.create();
                composer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            ProvidableCompositionLocal colorSchemeKey = LocalColorsKt.LocalColors;
            long labelColor = ((Colors) composer.consume(colorSchemeKey)).getOnSurface();
            long indicatorColor = ((Colors) composer.consume(colorSchemeKey)).getOnSurfaceVariantSummary();
            FontWeight medium = FontWeight.Companion.getMedium();
            boolean colorChanged = composer.changed(labelColor);
            Object cachedColors = composer.rememberedValue();
            // Icon colors follow labelColor and are rebuilt only when it changes.
            if (colorChanged || cachedColors == empty) {
                cachedColors = new ColorFilterHolder(labelColor, 5);
                composer.updateRememberedValue(cachedColors);
            }
            ColorFilterHolder colors = (ColorFilterHolder) cachedColors;
            FloatValueHolder holder = (FloatValueHolder) composer.consume(NavigationRailKt.railColorsLocal);
            if (holder != null) {
                composer.startReplaceableGroup(553194815);
                int shifted = dirty2 << 3;
                // << 3 moves selected from 0xe to 0x70 and shifts onClick, icon and label up one
                // slot each to match NavigationRailItemContent. The second word moves modifier
                // into changedB's slot 1.
                NavigationRailItemContent(holder, selected, onClick, icon, labelColor, medium, colors, interactionSource, modifier, composer, shifted & 0xe000 | (shifted & 0x1c00 | (shifted & 0x70 | 0x30c00000 | shifted & 0x380)) | 0x70000 & dirty2, dirty2 >> 9 & 0x70 | dirty2 >> 18 & 0xe);
                composer.endReplaceable(false);
                // The restart group is closed here because this path returns before the shared
                // endRestartGroup. Its restart block does not carry forceEnabled.
                ItemKey2 scope = composer.endRestartGroup();
                if (scope != null) {
                    RailItemFallback fallback = new RailItemFallback(1);
                    fallback.selected = selected;
                    fallback.onClick = onClick;
                    fallback.icon = icon;
                    fallback.modifier = modifier;
                    fallback.changed = changed;
                    VarHandle.storeStoreFence();
                    scope.block = fallback;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(553644563);
            composer.endReplaceable(false);
            Modifier clickModifier = ComposeRememberHelper2.selectable(modifier.then(Dimens.localDensity), selected, interactionSource, (Indication) composer.consume(ModifierExtensions.defaultConfig), true, ModifierDefaults2.of(4), onClick);
            float itemSpacing = RailDimens.itemSpacing;
            Modifier paddedModifier = AppVersionConstants.sized(clickModifier, 0.0F, 12.0F, 1);
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = paddedModifier.then(emptyModifier);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), centerAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeCtor = ComposeConstants.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 updateScope = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, localScope, updateScope);
            Integer boxedKey = compositeKey;
            kotlin.jvm.functions.Function2 setKey = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, boxedKey, setKey);
            ComposerHelpersKt.finish(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materialized, setModifier);
            Modifier selectedModifier;
            // Only a selected item draws the indicator background. Both branches open a group to
            // keep the slot layout stable.
            if (selected) {
                composer.startReplaceableGroup(-214917261);
                selectedModifier = ProgressBarLayer.progressBar(emptyModifier, indicatorColor, RailDimens.indicatorSize, composer, 390);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(-214673167);
                composer.endReplaceable(false);
                selectedModifier = emptyModifier;
            }
            Modifier indicatorModifier = AppVersionConstants.paddedOf(selectedModifier, RailDimens.horizontalPadding, RailDimens.verticalPadding);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap boxScope = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, boxPolicy, setPolicy);
            ComposerHelpersKt.set(composer, boxScope, updateScope);
            Helpers.applyLayout(boxKey, composer, setKey, composer);
            ComposerHelpersKt.set(composer, boxMaterialized, setModifier);
            RailItemLambda iconContent = new RailItemLambda(1);
            iconContent.icon = icon;
            iconContent.colors = colors;
            VarHandle.storeStoreFence();
            SelectableChip.render(emptyModifier, tk.J(-1946227621, iconContent, composer), composer, dirty2 >> 18 & 0xe | 0x1b0);
            composer.endReplaceable(true);
            Spacers.spacer(composer, Dimens.sizeIn(emptyModifier, 4.0F));
            TextLabels.LabeledText("", null, labelColor, RailDimens.labelFontSize, medium, 0L, ComposeApplier.weightOf(3), 0L, 0, false, 0, 0, null, composer, dirty2 >> 9 & 0xe | 0x186000, 0, 261034);
            composer.endReplaceable(true);
            // Set after a full pass so the restart block records true; the skip path keeps the
            // incoming value.
            forceEnabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            RailItemRecompose block = new RailItemRecompose();
            block.selected = selected;
            block.onClick = onClick;
            block.icon = icon;
            block.modifier = modifier;
            block.forceEnabled = forceEnabled;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Item laid out by a measure policy that captures the shared progress state and holder. Its
     * children are an indicator, an icon and a label.
     */
    public static final void NavigationRailItemContent(FloatValueHolder holder, boolean selected, Function0 onClick, ImageVector icon, long labelColor, FontWeight weight, ColorFilterHolder colors, MutableInteractionSource interactionSource, Modifier modifier, Composer composer, int changedA, int changedB) {
        composer.startRestartGroup(1511739745);
        int unchangedTwo = 2;
        int dirty;
        if ((changedA & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changedA;
        } else {
            dirty = changedA;
        }
        int unchangedSixteen = 16;
        if ((changedA & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedA & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changedA & 0xc00) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        // changedA slots 4 and 5 track the literal "" and true. changedB slot 0 tracks null and
        // slot 1 tracks modifier.
        if ((changedA & 0x6000) == 0) {
            dirty |= composer.changed("") ? 16384 : 8192;
        }
        if ((0x30000 & changedA) == 0) {
            dirty |= composer.changed(true) ? 131072 : 65536;
        }
        if ((0x180000 & changedA) == 0) {
            dirty |= composer.changed(labelColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedA) == 0) {
            dirty |= composer.changed(weight) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedA) == 0) {
            dirty |= composer.changed(colors) ? 67108864 : 33554432;
        }
        int dirty2 = (0x30000000 & changedA) == 0 ? dirty | (composer.changed(interactionSource) ? 536870912 : 268435456) : dirty;
        int changedB2;
        if ((changedB & 6) == 0) {
            changedB2 = changedB | (composer.changedInstance(null) ? 4 : unchangedTwo);
        } else {
            changedB2 = changedB;
        }
        int dirty3 = (changedB & 0x30) == 0 ? changedB2 | (composer.changed(modifier) ? 32 : unchangedSixteen) : changedB2;
        // The changedB check compares 0x13 against 18: bit 0 clear and both slots unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x13) != 18)) {
            long indicatorColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
            Indication resolver = (Indication) composer.consume(ModifierExtensions.defaultConfig);
            State progress = holder.value;
            Modifier localDensity = Dimens.localDensity;
            Modifier clickModifier = ComposeRememberHelper2.selectable(modifier.then(localDensity), selected, interactionSource, null, true, ModifierDefaults2.of(4), onClick);
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = clickModifier.then(emptyModifier);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeCtor = ComposeConstants.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, boxPolicy, setPolicy);
            kotlin.jvm.functions.Function2 updateScope = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, localScope, updateScope);
            Integer boxedKey = compositeKey;
            kotlin.jvm.functions.Function2 setKey = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, boxedKey, setKey);
            ComposerHelpersKt.finish(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materialized, setModifier);
            boolean progressChanged = composer.changed(progress);
            int holderBits = dirty2 & 0xe;
            // Rebuilt when the progress state instance changes or the holder slot reads 4.
            // Otherwise the remembered policy is reused.
            boolean policyStale = progressChanged | holderBits == 4;
            Object cachedPolicy = composer.rememberedValue();
            if (policyStale || cachedPolicy == AnimationDefaults2.sharedPool) {
                ModifierNodeHolder newPolicy = new ModifierNodeHolder(1);
                cachedPolicy = newPolicy;
                newPolicy.source = progress;
                newPolicy.owner = holder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy itemPolicy = (MeasurePolicy) cachedPolicy;
            int innerKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap innerScope = composer.currentCompositionLocalScope();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, localDensity);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, itemPolicy, setPolicy);
            ComposerHelpersKt.set(composer, innerScope, updateScope);
            Helpers.applyLayout(innerKey, composer, setKey, composer);
            ComposerHelpersKt.set(composer, innerMaterialized, setModifier);
            // The indicator is clipped to railIndicatorSpec, then gets the selection background
            // and the interaction indication.
            Modifier indicatorModifier = BitmapFactory2.clipTo(LayoutModifiers.namedModifier("indicator"), railIndicatorSpec);
            Modifier selectedModifier;
            if (selected) {
                composer.startReplaceableGroup(579250662);
                selectedModifier = ProgressBarLayer.progressBar(emptyModifier, indicatorColor, RailDimens.indicatorSize, composer, 390);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(579533692);
                composer.endReplaceable(false);
                selectedModifier = emptyModifier;
            }
            BoxPolicies.box(ModifierExtensions.applyModifier(indicatorModifier.then(selectedModifier), interactionSource, resolver), composer, 0);
            Modifier iconModifier = LayoutModifiers.namedModifier("icon");
            RailItemLambda iconContent = new RailItemLambda(0);
            iconContent.icon = icon;
            iconContent.colors = colors;
            VarHandle.storeStoreFence();
            SelectableChip.render(iconModifier, tk.J(156767030, iconContent, composer), composer, dirty3 & 0xe | 0x1b0);
            Modifier labelModifier = LayoutModifiers.namedModifier("label");
            int shifted = dirty2 >> 12;
            // Example: >> 9 moves the "" slot (bits 13-15) to 0x70, and >> 12 moves labelColor
            // (bits 19-21) to 0x380 and weight (bits 22-24) to 0x1c00. 0x6000 marks the modifier
            // slot so it is never compared.
            NavigationRailLabel(holder, labelColor, weight, labelModifier, composer, holderBits | 0x6000 | dirty2 >> 9 & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            // The first call closes the inner layout node, the second the outer box.
            composer.endReplaceable(true);
            composer.endReplaceable(true);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            RailItemContentRecompose block = new RailItemContentRecompose();
            block.holder = holder;
            block.selected = selected;
            block.onClick = onClick;
            block.icon = icon;
            block.labelColor = labelColor;
            block.weight = weight;
            block.colors = colors;
            block.interactionSource = interactionSource;
            block.modifier = modifier;
            block.changedA = changedA;
            block.changedB = changedB;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Label whose font size follows the expand progress.
     */
    public static final void NavigationRailLabel(FloatValueHolder holder, long color, FontWeight weight, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(906709860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed("") ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(weight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Clamped so the size stays between the two font sizes even if the animated value
            // leaves 0..1; for example, 12 and 16 at progress 0.5 give 14.
            float progress = RangesKt.coerceIn(((Number) holder.value.getValue()).floatValue(), 0.0F, 1.0F);
            // dirty >> 3 moves the "" slot (0x70) into LabeledText's text slot (0xe).
            TextLabels.LabeledText("", modifier, color, TextUnits.pack(Resources2.lerp(TextUnitValues.valueOf(RailDimens.labelFontSize), TextUnitValues.valueOf(RailDimens.expandedLabelFontSize), progress), 4294967296L), weight, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty & 0x380 | dirty << 9 & 0x380000, 24960, 241576);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            RailLabelRecompose block = new RailLabelRecompose();
            block.holder = holder;
            block.color = color;
            block.weight = weight;
            block.modifier = modifier;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }
}
