/*
 * Composes a hero tile: a box sized through Dimens.heightIn with HeroTileSections.heroHeight,
 * holding a crossfading decoration icon at its center-end and a padded column of text. The column
 * shows an optional badge row, a title row, an optional subtitle and then each string in lines,
 * all in a fixed order. The badge and title rows go through HeroTileSections.drawChevron, whose
 * first argument is true for at most one row: the badge when present, otherwise the title, and
 * only when onClick is set. Colours are read from the State fields during composition, so a change
 * to them recomposes this content.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class PlaylistSectionContent implements Function3 {
    public ImageVector icon;
    public State iconColor;
    /**
     * When null, the badge row is left out and the title row takes the clickable flag instead.
     */
    public String badge;
    /**
     * Only its nullness is read here, to choose which row is passed as clickable.
     */
    public Function0 onClick;
    public String subtitle;
    /**
     * Must not be null, because it is tested with isEmpty() and iterated; every element is cast to
     * String.
     */
    public List lines;
    /**
     * Colours the badge row, the title row and every entry of lines.
     */
    public State accentColor;
    /**
     * Colours the badge text and the subtitle.
     */
    public State secondaryColor;
    public String title;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // composer.Q gets bit 0 of changed and whether the 0x11 bits differ from 16. When it
        // returns false, the whole tile is skipped through composer.T().
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            Modifier fillModifier = Dimens.fillMaxWidth;
            float horizontalPadding = HeroTileSections.heroHeight;
            Modifier boxModifier = Dimens.heightIn(fillModifier, horizontalPadding, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The box node is emitted by hand. The key hash, composition locals and materialized
            // modifier are captured first; then a node is created from NODE_FACTORY when
            // inserting, or the existing one is reused, and each property is set on it.
            int boxKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.c0();
            boolean inserting = composer.S;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, boxPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, boxKey, setKeyHash);
            ComposerHelpersKt.syncKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, boxMaterialized, setModifier);
            // The icon swap crossfades with a tween of 300 using FastOutSlowIn easing.
            TweenSpec iconTransition = AnimationSpecs.tween(300, EasingKt.getFastOutSlowInEasing(), 2);
            Alignment iconAlignment = Alignment.Companion.getCenterEnd();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier emptyModifier = Modifier.Companion;
            // The icon is offset by 22 and 26 and sized 124 inside the box, aligned to iconAlignment.
            Modifier iconModifier = Dimens.size(HeroTileBridges.offset(boxScope.align(emptyModifier, iconAlignment), 22.0f, 26.0f), 124.0f);
            HeroDecorationIconContent iconContent = new HeroDecorationIconContent(0);
            iconContent.e = this.iconColor;
            VarHandle.storeStoreFence();
            // Crossfade keys on this.icon, so assigning a different ImageVector animates from the
            // old one to the new one.
            CrossfadeKt.Crossfade(this.icon, iconModifier, iconTransition, "heroDecorationIcon", (kotlin.jvm.functions.Function3) tk.J(225041518, iconContent, composer), composer, 27648, 0);
            // The column gets the same heroHeight constraint as the box, plus padding of 18 and
            // 16, and stacks its children from the top at the start edge.
            Modifier columnModifier = PaddingModifiers.padding(Dimens.heightIn(emptyModifier, horizontalPadding, 0.0f, 2), 18.0f, 16.0f);
            MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposerHelpersKt.set(composer, columnPolicy, setPolicy);
            ComposerHelpersKt.set(composer, columnLocals, setLocals);
            ComposerHelpersKt.set(composer, columnKeyHash, setKeyHash);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, columnMaterialized, setModifier);
            // Each branch opens and closes a group under its own key, so the composer's slots stay
            // aligned whether or not a badge is shown.
            if (this.badge != null) {
                composer.Z(44038749);
                // The badge is drawn clickable only when onClick exists.
                boolean badgeClickable = this.onClick != null;
                long badgeColor = ColorsKt.unbox(this.accentColor.getValue());
                HeroCardTextContent badgeContent = new HeroCardTextContent(0);
                badgeContent.e = this.badge;
                badgeContent.f = this.secondaryColor;
                VarHandle.storeStoreFence();
                HeroTileSections.drawChevron(badgeClickable, badgeColor, tk.J(1656612734, badgeContent, composer), composer, 384);
                Spacers.spacer(composer, Dimens.height(emptyModifier, 2.0f));
                composer.q(false);
            } else {
                composer.Z(44461589);
                composer.q(false);
            }
            // The title is clickable only with onClick set and no badge; for example, a badge and
            // an onClick make the badge clickable and the title not.
            boolean titleClickable = this.onClick != null && this.badge == null;
            long titleColor = ColorsKt.unbox(this.accentColor.getValue());
            HeroCardTextContent titleContent = new HeroCardTextContent(1);
            titleContent.e = this.title;
            // lineColor aliases accentColor and is read again for every line below.
            State lineColor = titleContent.f = this.accentColor;
            VarHandle.storeStoreFence();
            HeroTileSections.drawChevron(titleClickable, titleColor, tk.J(-1617626183, titleContent, composer), composer, 384);
            if (this.subtitle != null) {
                composer.Z(44917878);
                Spacers.spacer(composer, Dimens.height(emptyModifier, 4.0f));
                long fontSize = TextUnits.sp(14);
                long lineHeight = TextUnits.sp(19);
                LyricSettingsUtils.LabeledText(this.subtitle, null, ColorsKt.unbox(this.secondaryColor.getValue()), fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.q(false);
            } else {
                composer.Z(45193685);
                composer.q(false);
            }
            // With at least one line, a spacer of 10 and a weighted spacer (weight 1, since
            // coerceAtMost(1, MAX_VALUE) is 1, with fill true) take the leftover height, pushing
            // the lines to the column's bottom.
            if (!this.lines.isEmpty()) {
                composer.Z(45239720);
                Spacers.spacer(composer, Dimens.height(emptyModifier, 10.0f));
                Spacers.spacer(composer, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                composer.q(false);
            } else {
                composer.Z(45405973);
                composer.q(false);
            }
            // The loop sits in its own group, and each iteration opens and closes a keyed group
            // around its optional spacer. So only lines after the first get a gap of 4: three
            // lines get gaps before the second and the third.
            composer.Z(278560491);
            Iterator it = this.lines.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                // i turns negative only after Int.MAX_VALUE elements, and throwIndexOverflow then
                // throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str = (String) next;
                if (i > 0) {
                    composer.Z(-2096977372);
                    Spacers.spacer(composer, Dimens.height(emptyModifier, 4.0f));
                } else {
                    composer.Z(-581761221);
                }
                composer.q(false);
                long lineFontSize = TextUnits.sp(12);
                long lineLineHeight = TextUnits.sp(16);
                FontWeight lineWeight = FontWeight.Companion.getMedium();
                // Lines use 12 sp text with a 16 sp line height and medium weight, in the accent
                // colour.
                LyricSettingsUtils.LabeledText(str, null, ColorsKt.unbox(lineColor.getValue()), lineFontSize, lineWeight, 0L, null, lineLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260010);
                i = nextIndex;
            }
            // The q(false) ends the loop group, and the two q(true) calls close the column node
            // and then the box node, in reverse of their opening order.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
