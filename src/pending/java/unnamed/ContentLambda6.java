/*
 * Stores the seventeen arguments of an AodStatus.render call in final fields and, when invoked
 * with a composer and an integer, calls render again with the stored values. Before that call the
 * two stored change-flag words pass through LyricSettingsUtils.spreadBits, and the first word has
 * its lowest bit set first. The object thus acts as a Kotlin two-argument lambda returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Captures every argument of an AodStatus.render call so it can be run again later with a fresh
 * Composer.
 */
public final class ContentLambda6 implements Function2 {
    /**
     * Several field names do not match their types. Each field is passed to render in its
     * declaration order, so position decides which parameter it fills.
     */
    public final ir3 modifier;
    public final Function1 onValueChange;
    public final Modifier colors;
    public final ShapeSpec shape;
    public final TypographySpec typography;
    public final Function1 onDismiss;
    public final d02 interactionSource;
    public final AbstractDrawer elevation;
    public final boolean enabled;
    public final int titleRes;
    public final int textRes;
    public final IconSpec icon;
    public final ContentColorSpec contentColor;
    public final boolean selected;
    public final ComposableLambda density;
    /**
     * Neither flag word reaches render as stored; invoke always spreads both first.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Only reference assignments happen here, with no null checks, so captured objects stay shared
     * with whoever built this lambda.
     */
    public ContentLambda6(ir3 modifier, Function1 onValueChange, Modifier colors, ShapeSpec shape, TypographySpec typography, Function1 onDismiss, d02 interactionSource, AbstractDrawer elevation, boolean enabled, int titleRes, int textRes, IconSpec icon, ContentColorSpec contentColor, boolean selected, ComposableLambda density, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.onDismiss = onDismiss;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.enabled = enabled;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.icon = icon;
        this.contentColor = contentColor;
        this.selected = selected;
        this.density = density;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first word before spreading, so a stored 6 becomes 7; the second
        // word is spread unchanged.
        int iSpreadBits = LyricSettingsUtils.spreadBits(this.changedFlags | 1);
        int iSpreadBits2 = LyricSettingsUtils.spreadBits(this.changedFlags2);
        // Argument order must match the AodStatus.render signature exactly. The first invoke
        // argument is cast to Composer and the second is only unboxed as an Integer.
        AodStatus.render(this.modifier, this.onValueChange, this.colors, this.shape, this.typography, this.onDismiss, this.interactionSource, this.elevation, this.enabled, this.titleRes, this.textRes, this.icon, this.contentColor, this.selected, this.density, (Composer) obj, iSpreadBits, iSpreadBits2);
        // Returning Unit.INSTANCE meets the Function2 contract expected of a Unit-returning Kotlin
        // lambda.
        return Unit.INSTANCE;
    }
}
