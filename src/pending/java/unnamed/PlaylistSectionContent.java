package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Draws a box with a decorative icon, then a column holding an optional badge, the title, an
 * optional subtitle and the lines. lines must not be null, or invoke() throws.
 */
public final class PlaylistSectionContent implements Function3 {
    public i41 icon;
    public fj3 iconColor;
    public String badge;
    public Function0 onClick;
    public String subtitle;
    public List lines;
    public fj3 accentColor;
    public fj3 secondaryColor;
    public String title;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Nothing is recomposed when (changed & 0x11) equals 16. The group is skipped instead.
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            ep0 fillModifier = cd3.a;
            float horizontalPadding = e83.g;
            Modifier boxModifier = cd3.d(fillModifier, horizontalPadding, 0.0f, 2);
            xu1 boxPolicy = wp.d(hl0.e, false);
            int boxKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.c0();
            boolean inserting = composer.S;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
            // While inserting, a new node is created from nodeFactory. Otherwise the existing node
            // is reused.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.l(composer, boxPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.l(composer, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.l(composer, boxKey, setKeyHash);
            ComposerHelpersKt.j(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.l(composer, boxMaterialized, setModifier);
            uw3 iconTransition = p6.L(300, uk0.a, 2);
            pm iconAlignment = hl0.m;
            bq boxScope = bq.a;
            Modifier emptyModifier = Modifier.Companion;
            // The icon is offset by 22 and 26 and sized 124 inside the box, aligned to hl0.m.
            Modifier iconModifier = cd3.i(p6.D(boxScope.a(emptyModifier, iconAlignment), 22.0f, 26.0f), 124.0f);
            c83 iconContent = new c83(0);
            iconContent.e = this.iconColor;
            VarHandle.storeStoreFence();
            hk.j(this.icon, iconModifier, iconTransition, "heroDecorationIcon", tk.J(225041518, iconContent, composer), composer, 27648);
            Modifier columnModifier = hv2.N(cd3.d(emptyModifier, horizontalPadding, 0.0f, 2), 18.0f, 16.0f);
            n00 columnPolicy = l00.a(xi.c, hl0.q, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposerHelpersKt.l(composer, columnPolicy, setPolicy);
            ComposerHelpersKt.l(composer, columnLocals, setLocals);
            cp0.u(columnKeyHash, composer, setKeyHash, composer);
            ComposerHelpersKt.l(composer, columnMaterialized, setModifier);
            if (this.badge != null) {
                // Each branch opens its own keyed group and closes it at once, so the badge and
                // no-badge paths keep separate slot state.
                composer.Z(44038749);
                boolean badgeClickable = this.onClick != null;
                long badgeColor = ((py) this.accentColor.getValue()).a;
                d83 badgeContent = new d83(0);
                badgeContent.e = this.badge;
                badgeContent.f = this.secondaryColor;
                VarHandle.storeStoreFence();
                e83.b(badgeClickable, badgeColor, tk.J(1656612734, badgeContent, composer), composer, 384);
                uj1.f(composer, cd3.b(emptyModifier, 2.0f));
                composer.q(false);
            } else {
                composer.Z(44461589);
                composer.q(false);
            }
            // The title is clickable only with onClick set and no badge, so at most one of badge
            // and title is clickable.
            boolean titleClickable = this.onClick != null && this.badge == null;
            long titleColor = ((py) this.accentColor.getValue()).a;
            d83 titleContent = new d83(1);
            titleContent.e = this.title;
            // The lines below reuse accentColor through lineColor, while the subtitle uses
            // secondaryColor.
            fj3 lineColor = titleContent.f = this.accentColor;
            VarHandle.storeStoreFence();
            e83.b(titleClickable, titleColor, tk.J(-1617626183, titleContent, composer), composer, 384);
            if (this.subtitle != null) {
                composer.Z(44917878);
                uj1.f(composer, cd3.b(emptyModifier, 4.0f));
                long fontSize = vs3.h(14);
                long lineHeight = vs3.h(19);
                bm1.k(this.subtitle, null, ((py) this.secondaryColor.getValue()).a, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.q(false);
            } else {
                composer.Z(45193685);
                composer.q(false);
            }
            if (!this.lines.isEmpty()) {
                composer.Z(45239720);
                uj1.f(composer, cd3.b(emptyModifier, 10.0f));
                // coerceAtMost(1.0f, Float.MAX_VALUE) is always 1.0f.
                uj1.f(composer, new me1(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                composer.q(false);
            } else {
                composer.Z(45405973);
                composer.q(false);
            }
            composer.Z(278560491);
            Iterator it = this.lines.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                // The index check throws only after Integer.MAX_VALUE items, when i wraps
                // negative.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str = (String) next;
                // A 4-unit gap goes before every line except the first.
                if (i > 0) {
                    composer.Z(-2096977372);
                    uj1.f(composer, cd3.b(emptyModifier, 4.0f));
                } else {
                    composer.Z(-581761221);
                }
                composer.q(false);
                long lineFontSize = vs3.h(12);
                long lineLineHeight = vs3.h(16);
                wt0 lineWeight = wt0.g;
                bm1.k(str, null, ((py) lineColor.getValue()).a, lineFontSize, lineWeight, 0L, null, lineLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260010);
                i = nextIndex;
            }
            // These close the line-loop group, then the column node, then the box node, in reverse
            // order of opening.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
