/*
 * ViewParentEffect remembers a function keyed on the parent of the View read from q6.f, and passes
 * both to RememberHelpers.disposableEffectOneKey. SettingsSection and SettingsToggleRow fill their
 * flag words and settle defaults. They also wrap onDismiss with SpringSpecs.V into a MutableState
 * held by content lambdas built with tk.J, then forward everything to ev.a and Resources2.b with
 * rewritten flag words. createSettingsFlow and SettingsSlider fill draw and layer holders and
 * return what se2.q builds from them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewParent;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Static helpers that each take the current Composer composer. Every composable here opens a group with
 * a0 and, after its body, registers a restart lambda on the scope returned by s().
 */
public abstract class SettingsComposables implements d04 {
    // Registers an effect keyed on the parent of the current view.
    public static final void ViewParentEffect(int changed, Composer composer) {
        composer.a0(890249590);
        // With no parameters of its own, Q's second argument is just changed != 0, and the restart
        // holder q93(9) carries no fields.
        if (composer.Q(changed & 1, changed != 0)) {
            ViewParent parent = ((View) composer.j(q6.f)).getParent();
            boolean parentChanged = composer.h(parent);
            Object effect = composer.L();
            // The effect is rebuilt only when the parent differs from the remembered one or the
            // slot is still empty (AnimationDefaults2.sharedPool). Otherwise the stored instance is reused.
            if (parentChanged || effect == AnimationDefaults2.sharedPool) {
                pp3 parentEffect = new pp3(11);
                effect = parentEffect;
                parentEffect.e = parent;
                VarHandle.storeStoreFence();
                composer.i0(effect);
            }
            RememberHelpers.disposableEffectOneKey(parent, (Function1) effect, composer);
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            q93 restart = new q93(9);
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * items and onDismiss must not be null. Of the defaults bits only 0x800 is read, marking
     * enabled as omitted (then true). The default branch always sets modifier to
     * Modifier.Companion, dimEnabled to true and maxHeight to 200, and takes style from qj0.a,
     * whatever was passed. visible, items and placement are always checked, while the other slots
     * get fixed constants.
     */
    public static final void SettingsSection(boolean visible, List items, Function0 onDismiss, Modifier modifier,
            vp2 placement, up2 alignment, boolean dimEnabled, float maxHeight, pj0 style, boolean enabled,
            Composer composer, int changed, int changed1, int defaults) {
        items.getClass();
        onDismiss.getClass();
        composer.a0(-1879883478);
        // Change flags of the parameters, as the Compose compiler lays them out.
        int dirtyFirst = changed | (composer.g(visible) ? 4 : 2);
        boolean itemsChanged = composer.f(items);
        int unchangedFlag = 16;
        int dirty = dirtyFirst | (itemsChanged ? 32 : 16) | 0x6c00 | (composer.f(placement) ? 131072 : 65536)
                | 0x36c00000;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        int enabledDefault = defaults & 0x800;
        if (enabledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(enabled) ? 32 : unchangedFlag;
        }
        boolean enabledValue = true;
        Modifier modifierValue;
        pj0 styleValue;
        if (composer.Q(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.V();
            int dirty1Adjusted;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                modifierValue = modifier;
                // Slot 0 of dirty1 is cleared on both paths. Only the enabled slot reaches ev.a,
                // moved from bits 4 to 6 into 7 to 9, so 0x20 becomes 0x100.
                dirty1Adjusted = dirty1 & ~0xe;
                enabledValue = enabled;
                styleValue = style;
            } else {
                styleValue = qj0.a(12582912, composer);
                dirty1Adjusted = dirty1 & ~0xe;
                Modifier defaultModifier = Modifier.Companion;
                if (enabledDefault != 0) {
                    modifierValue = defaultModifier;
                    dimEnabled = true;
                } else {
                    modifierValue = defaultModifier;
                    dimEnabled = true;
                    enabledValue = enabled;
                }
                maxHeight = 200.0F;
            }
            composer.r();
            MutableState onDismissState = SpringSpecs.V(onDismiss, composer);
            m14 itemsContent = new m14(0);
            itemsContent.e = onDismissState;
            VarHandle.storeStoreFence();
            // The first word keeps visible's slot (0xe) and sets 0x30 for itemsContent. It shifts
            // items' slot from 0x70 to 0x380 by 3 bits and placement's from bits 16 to 18 to bits
            // 22 to 24 by 6 bits; for example, 0x20000 becomes 0x800000. The other bits are
            // constants.
            ev.a(visible, tk.J(1177588710, itemsContent, composer), items, onDismiss, styleValue, modifierValue,
                    placement, alignment, dimEnabled, maxHeight, enabledValue, composer,
                    dirty << 6 & 0x1c00000 | (dirty & 0xe | 0x30 | dirty << 3 & 0x380 | 0x1b0c00) | 0x36000000,
                    0x36 | dirty1Adjusted << 3 & 0x380);
        } else {
            composer.T();
            modifierValue = modifier;
            styleValue = style;
            enabledValue = enabled;
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            n14 restart = new n14();
            restart.c = visible;
            restart.e = items;
            restart.f = onDismiss;
            restart.g = modifierValue;
            restart.h = placement;
            restart.i = alignment;
            restart.j = dimEnabled;
            restart.k = maxHeight;
            restart.l = styleValue;
            restart.m = enabledValue;
            restart.n = changed1;
            restart.o = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * There is no defaults word. Each pass through the default branch, taken when bit 0 of changed
     * is clear or y() is true, replaces modifier with Modifier.Companion, placement with xj1.i,
     * maxHeight with xj1.g and dimEnabled with true. Slot 1 is always 0x30 and slot 4 is 0x6000.
     */
    public static final void SettingsToggleRow(boolean visible, Modifier modifier, vp2 placement, up2 alignment,
            boolean dimEnabled, Function0 onDismiss, Function0 onShow, float maxHeight, ComposableLambda content,
            Composer composer, int changed) {
        composer.a0(1327329452);
        int dirtyFirst;
        if ((changed & 6) == 0) {
            dirtyFirst = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirtyFirst = changed;
        }
        int dirtySecond = dirtyFirst | 0x30;
        if ((changed & 0x180) == 0) {
            dirtySecond = dirtyFirst | 0xb0;
        }
        // alignment.ordinal() is called only when its slot is zero, and a null alignment then
        // throws.
        int dirty = ((changed & 0xc00) == 0 ? dirtySecond | (composer.d(alignment.ordinal()) ? 2048 : 1024)
                : dirtySecond) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onShow) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(null) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(content) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        vp2 placementValue;
        if (composer.Q(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.V();
            int dirtyAdjusted;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                // 0xf1fffc7f clears bits 7 to 9 (placement's slot) and 25 to 27 on both paths.
                dirtyAdjusted = dirty & 0xf1fffc7f;
                modifierValue = modifier;
                placementValue = placement;
            } else {
                p04 defaultPlacement = xj1.i;
                maxHeight = xj1.g;
                dirtyAdjusted = dirty & 0xf1fffc7f;
                Modifier defaultModifier = Modifier.Companion;
                placementValue = defaultPlacement;
                modifierValue = defaultModifier;
                dimEnabled = true;
            }
            composer.r();
            MutableState onDismissState = SpringSpecs.V(onDismiss, composer);
            m14 header = new m14(2);
            header.e = onDismissState;
            VarHandle.storeStoreFence();
            ComposableLambda headerContent = tk.J(-1016635665, header, composer);
            k14 body = new k14(2);
            body.e = onDismissState;
            body.f = content;
            VarHandle.storeStoreFence();
            ComposableLambda bodyContent = tk.J(443483670, body, composer);
            // Resources2.b takes the header content second, so every field after visible moves up one
            // 3-bit slot. For example, modifier's 0x70 field lands in 0x380. The header slot gets
            // 0x30.
            int shifted = dirtyAdjusted << 3;
            Resources2.b(visible, headerContent, modifierValue, placementValue, alignment, dimEnabled, onDismiss, onShow, null,
                    maxHeight, bodyContent, composer,
                    dirtyAdjusted & 0xe | 0x30 | shifted & 0x380 | 0xe000 & shifted | 0x70000 & shifted
                    | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
        } else {
            composer.T();
            modifierValue = modifier;
            placementValue = placement;
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            u24 restart = new u24();
            restart.c = visible;
            restart.e = modifierValue;
            restart.f = placementValue;
            restart.g = alignment;
            restart.h = dimEnabled;
            restart.i = onDismiss;
            restart.j = onShow;
            restart.k = maxHeight;
            restart.l = content;
            restart.m = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Each call builds a new me0 from these fixed arguments.
     */
    public static final me0 defaultConfig() {
        return new me0(230, false, false, false);
    }

    /**
     * modifier and effect must not be null. shape is passed twice, inside the layer holder with
     * colors and again directly to se2.q. The highlight argument is null, and 496 is passed
     * unchanged.
     */
    public static fy1 createSettingsFlow(final Modifier modifier, final vc1 effect, final ms2 shape, final hn colors) {
        modifier.getClass();
        effect.getClass();
        final qi3 draw = new qi3(26);
        VarHandle.storeStoreFence();
        final kn3 layer = new kn3(2);
        layer.e = shape;
        layer.f = colors;
        VarHandle.storeStoreFence();
        return se2.q(modifier, effect, draw, layer, null, shape, 496);
    }

    /**
     * Bit 0x20 of defaults drops any highlight before the null checks. n is stored in both e and f
     * of the layer holder, and the pp3(3) highlight layer exists only for a non-null highlight.
     * shape goes only into the draw holder, so se2.q gets null in that slot.
     */
    public static fy1 SettingsSlider(final Modifier modifier, final vc1 effect, final wa3 shape, final float n,
            final hn colors, by0 highlight, int defaults) {
        pp3 highlightLayer = null;
        if ((defaults & 0x20) != 0) {
            highlight = null;
        }
        modifier.getClass();
        effect.getClass();
        final a43 draw = new a43(16);
        draw.e = shape;
        VarHandle.storeStoreFence();
        final hz layer = new hz(2);
        layer.e = n;
        layer.f = n;
        layer.g = colors;
        VarHandle.storeStoreFence();
        if (highlight != null) {
            highlightLayer = new pp3(3);
            highlightLayer.e = highlight;
            VarHandle.storeStoreFence();
        }
        return se2.q(modifier, effect, draw, layer, highlightLayer, null, 1520);
    }
}
