/*
 * Provides two composables that each open a restart group, skip when composer.Q reports nothing
 * changed, and store their arguments in a restart lambda on the scope from composer.s().
 * SpinnerRow derives a semantics modifier from content and passes content, alignment hl0.f and a
 * w6 lambda holding the colour and that modifier to se2.g. SpinnerBox sizes its modifier to
 * ringSize by 25 and passes a z6 drawer, holding the colour from composer.j(is3.a), to uj1.f.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class SpinnerComponents {
    public static final float ringSize;

    static {
        // Evaluates to about 20.71, the first size given to cd3.j in SpinnerBox.
        ringSize = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void SpinnerRow(lb2 content, Modifier modifier, long color, Composer composer, int changed) {
        composer.a0(1776202187);
        // Each parameter gets 4 in its bit slot when composer.f reports a change, or 2 otherwise,
        // and 0x80 is always set in the colour slot.
        int dirty = (composer.f(content) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | 0x80;
        int contentChangedFlag = 1;
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            composer.V();
            int dirtyWithDefaults;
            // Only when bit 0 of changed is set and composer.y() is false is the incoming color
            // kept; every other path overwrites it below.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                dirtyWithDefaults = dirty & ~0x380;
            } else {
                dirtyWithDefaults = dirty & ~0x380;
                // unspecified colour
                color = 9205357640488583168L;
            }
            composer.r();
            int contentBits = dirtyWithDefaults & 0xe;
            // The t0 semantics block is rebuilt only when content's bits equal 4 or nothing is
            // cached yet; otherwise the remembered instance is reused.
            int contentChanged = contentBits != 4 ? 0 : contentChangedFlag;
            Object semanticsBlock = composer.L();
            if (contentChanged != 0 || semanticsBlock == AnimationDefaults2.sharedPool) {
                t0 semantics = new t0(8);
                semanticsBlock = semantics;
                semantics.e = content;
                VarHandle.storeStoreFence();
                composer.i0(semanticsBlock);
            }
            Modifier semanticsModifier = s63.a(modifier, false, (Function1) semanticsBlock);
            pm alignment = hl0.f;
            w6 boxContent = new w6();
            boxContent.c = color;
            boxContent.e = semanticsModifier;
            VarHandle.storeStoreFence();
            se2.g(content, alignment, tk.J(-1653527038, boxContent, composer), composer, contentBits | 0x1b0);
        } else {
            composer.T();
        }
        // The restart lambda holds content, the modifier and the final colour, so replaying it
        // repeats this call with the same values.
        ItemKey2 scope = composer.s();
        if (scope != null) {
            x6 restart = new x6(0);
            restart.f = content;
            restart.g = modifier;
            restart.e = color;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void SpinnerBox(int changed, int defaults, Composer composer, Modifier modifier) {
        composer.a0(694251107);
        // Bit 0 of defaults means no modifier was supplied. The modifier is then marked unchanged
        // (6) and replaced by Modifier.Companion.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        }
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The modifier is sized to about 20.71 by 25.
            Modifier sizedModifier = cd3.j(modifier, ringSize, 25.0f);
            long ringColor = ((hs3) composer.j(is3.a)).a;
            z6 drawer = new z6(0);
            drawer.e = ringColor;
            VarHandle.storeStoreFence();
            uj1.f(composer, hv2.t(sizedModifier, drawer));
        } else {
            composer.T();
        }
        // The restart lambda stores the resolved modifier together with the original defaults
        // bits.
        ItemKey2 scope = composer.s();
        if (scope != null) {
            y6 restart = new y6(0);
            restart.f = modifier;
            restart.e = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }
}
