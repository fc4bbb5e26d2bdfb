/*
 * Composable setup-screen pieces, with their drawing helpers, for an animated logo, a check mark,
 * a reveal graphic, a title block and step indicators. SetupOption hands three Boolean values to
 * its content through titleStyle, subtitleStyle and captionStyle. SetupReveal and
 * applyThemeAnimation read those values back, so they follow an enclosing SetupOption's state.
 * LogoBackground takes a GlowColors from resolveLogoColors, whose panel, dot, gradient and glow
 * colours are the colours drawSetupProgress paints with. The drawing helpers use relativeRect to
 * map shapes from a fixed 476 x 152 design grid onto the actual bounds.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import top.yukonga.miuix.kmp.theme.ColorSchemeMode;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.ThemeController;
import top.yukonga.miuix.kmp.theme.ThemeControllerKt;

public abstract class SetupComponents {
    /**
     * Despite their names, these three locals carry Booleans. SetupOption provides visible, the
     * settled state and highlighted, in that order, and the readers cast them to Boolean. Outside
     * a SetupOption, readers get whatever the RouteSupplier default gives. subtitleStyle and
     * captionStyle are built with the same RouteSupplier argument.
     */
    public static final ProvidableCompositionLocal titleStyle = CompositionLocalKt.staticCompositionLocalOf(new RouteSupplier(26));
    public static final ProvidableCompositionLocal subtitleStyle = CompositionLocalKt.staticCompositionLocalOf(new RouteSupplier(27));
    public static final ProvidableCompositionLocal captionStyle = CompositionLocalKt.staticCompositionLocalOf(new RouteSupplier(27));
    /**
     * Used by applyFadeScale as the slide distance in dp; 22 also appears as a literal size for
     * the check and the active step pill.
     */
    public static final float iconSize;
    /**
     * A 460 ms tween with fast-out-slow-in easing, kept in a static so every reader shares one
     * spec instance.
     */
    public static final TweenSpec animationSpec;

    static {
        iconSize = 22.0F;
        animationSpec = AnimationSpecs.tween(460, EasingKt.getFastOutSlowInEasing(), 2);
    }

    /**
     * Draws the logo backdrop on a canvas that fills the caller's modifier, with colours chosen by
     * resolveLogoColors.
     */
    public static final void LogoBackground(Modifier modifier, Composer composer, int changed) {
        composer.a0(-655741097);
        // Bit 4 or bit 2 is OR-ed in depending on the check on modifier; the test below is false
        // only when those bits equal 2 and bit 1 is clear, and that case takes the else branch.
        int flags = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.Q(flags & 1, (flags & 3) != 2)) {
            GlowColors colors = resolveLogoColors(composer);
            boolean colorsChanged = composer.f(colors);
            Object remembered = composer.L();
            // The draw block is rebuilt when the GlowColors instance is reported as changed, or
            // when the stored slot still holds the sentinel AnimationDefaults2.sharedPool, which
            // marks a first pass. Because resolveLogoColors returns the same instance while its
            // inputs hold, the block is normally reused.
            if (colorsChanged || remembered == AnimationDefaults2.sharedPool) {
                CanvasLambdas drawLogo = new CanvasLambdas(21);
                remembered = drawLogo;
                drawLogo.colors = colors;
                // The store-store fence orders the write of colors before the object is stored and
                // published, so a reader of the stored block sees its field already set.
                VarHandle.storeStoreFence();
                composer.i0(remembered);
            }
            // flags & 0xe passes on only the bits recorded for the modifier parameter.
            Canvases.canvas(modifier, (Function1) remembered, composer, flags & 0xe);
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            // The restart object captures this call's modifier and is attached only when the scope
            // object is non-null, again after a fence so its field write comes first.
            ModifierRestartLambdas restart = new ModifierRestartLambdas(1);
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws a 22 dp check mark whose drawing progress animates between 0 and 1 over 300 ms as
     * checked flips. The canvas is sized from Modifier.Companion, not from the caller's modifier.
     */
    public static final void SetupCheck(boolean checked, Modifier modifier, Composer composer, int changed) {
        composer.a0(-512906722);
        // 0x30 sets both bits of the modifier slot, so the test (flags & 0x13) != 18 turns only on
        // the bits for checked and bit 1. For example, bit 2 for checked plus the forced bit 16
        // gives 18, which takes the else branch.
        int flags = changed | (composer.g(checked) ? 4 : 2) | 0x30;
        if (composer.Q(flags & 1, (flags & 0x13) != 18)) {
            State progress = AnimationStates.animateFloatAsState(checked ? 1.0F : 0.0F, AnimationSpecs.tween(300, EasingKt.getFastOutSlowInEasing(), 2), "setup_check", composer, 3072, 20);
            ProvidableCompositionLocal colorSchemeLocal = LocalColorsKt.LocalColors;
            long primary = ((Colors) composer.j(colorSchemeLocal)).getPrimary();
            long secondary = ((Colors) composer.j(colorSchemeLocal)).getOnPrimary();
            // The outline is the onSurface colour at 22 % alpha. The primary and onPrimary colours
            // are the other two colours handed to the draw block.
            long outline = ColorsKt.withAlpha(0.22F, ((Colors) composer.j(colorSchemeLocal)).getOnSurface());
            Modifier emptyModifier = Modifier.Companion;
            Modifier sized = Dimens.size(emptyModifier, 22.0F);
            // Any change among the four inputs, or the sentinel on first pass, rebuilds
            // SetupCheckDrawLambda. Holding the State object rather than its value lets the block
            // read fresh progress without a rebuild on every animation frame.
            boolean inputsChanged = composer.f(progress) | composer.e(outline) | composer.e(primary)
                    | composer.e(secondary);
            Object remembered = composer.L();
            if (inputsChanged || remembered == AnimationDefaults2.sharedPool) {
                SetupCheckDrawLambda draw = new SetupCheckDrawLambda();
                remembered = draw;
                draw.outlineColor = outline;
                draw.primaryColor = primary;
                draw.secondaryColor = secondary;
                draw.progress = progress;
                VarHandle.storeStoreFence();
                composer.i0(remembered);
            }
            Canvases.canvas(sized, (Function1) remembered, composer, 0);
            // After the canvas is drawn, modifier is replaced with Modifier.Companion, so the
            // restart object below captures that value rather than the caller's.
            modifier = emptyModifier;
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            CheckRestartLambdas restart = new CheckRestartLambdas(1);
            restart.checked = checked;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws a 96 dp reveal graphic whose two progress values are driven by an effect keyed on the
     * Boolean read from titleStyle. That Boolean is the visible value when this runs inside
     * SetupOption.
     */
    public static final void SetupReveal(Modifier modifier, Composer composer, int changed) {
        composer.a0(1709402196);
        int flags = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.Q(flags & 1, (flags & 3) != 2)) {
            // This is a Boolean despite the local's name; it is unboxed for the change check and
            // passed boxed as the effect key.
            Boolean active = (Boolean) composer.j(SetupComponents.titleStyle);
            boolean isActive = active;
            Object remembered = composer.L();
            Object empty = AnimationDefaults2.sharedPool;
            if (remembered == empty) {
                // Both Animatables start at 0 with a visibility threshold of 0.01. They are
                // created only on the sentinel pass, so they survive recompositions and keep their
                // current values when active flips.
                remembered = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.i0(remembered);
            }
            Animatable firstProgress = (Animatable) remembered;
            Object rememberedSecond = composer.L();
            if (rememberedSecond == empty) {
                rememberedSecond = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.i0(rememberedSecond);
            }
            Animatable secondProgress = (Animatable) rememberedSecond;
            // The effect object is rebuilt when active or either Animatable changes. It is
            // launched keyed on active, so a flip of active starts it again with the new target
            // state.
            boolean effectInputsChanged = composer.g(isActive) | composer.h(firstProgress) | composer.h(secondProgress);
            Object effect = composer.L();
            if (effectInputsChanged || effect == empty) {
                effect = new RevealAnimationEffect(isActive, secondProgress, firstProgress, null, 1);
                composer.i0(effect);
            }
            // The first Animatable goes to the effect's third constructor slot and the second to
            // its second slot; the draw block reads both.
            RememberHelpers.launchedEffectOneKey(composer, active, (Function2) effect);
            ProvidableCompositionLocal colorSchemeLocal = LocalColorsKt.LocalColors;
            long primary = ((Colors) composer.j(colorSchemeLocal)).getPrimary();
            long secondary = ((Colors) composer.j(colorSchemeLocal)).getOnPrimary();
            // The caller's modifier is sized to 96 dp here, unlike SetupCheck, which ignores its
            // modifier.
            Modifier sized = Dimens.size(modifier, 96.0F);
            // The draw block holds the Animatable objects themselves, so progress updates reach
            // the canvas without rebuilding this block; only colour or Animatable identity changes
            // rebuild it.
            boolean drawInputsChanged = composer.e(primary) | composer.h(firstProgress) | composer.e(secondary)
                    | composer.h(secondProgress);
            Object draw = composer.L();
            if (drawInputsChanged || draw == empty) {
                RevealDrawLambdas drawLambda = new RevealDrawLambdas(2);
                draw = drawLambda;
                drawLambda.primaryColor = primary;
                drawLambda.firstProgress = firstProgress;
                drawLambda.secondaryColor = secondary;
                drawLambda.secondProgress = secondProgress;
                VarHandle.storeStoreFence();
                composer.i0(draw);
            }
            Canvases.canvas(sized, (Function1) draw, composer, 0);
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            ModifierRestartLambdas restart = new ModifierRestartLambdas(2);
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Wraps content and supplies it with visible, a settled flag and highlighted through the three
     * composition locals. Children such as SetupReveal and applyThemeAnimation animate from those
     * values.
     */
    public static final void SetupOption(boolean visible, boolean highlighted, ComposableLambda content, Composer composer, int changed) {
        composer.a0(1987460362);
        int flags = changed | (composer.g(visible) ? 4 : 2) | (composer.g(highlighted) ? 32 : 16);
        // 0x93 covers bit 1 plus the low bits of three parameter slots. The value 146 (128 + 16 +
        // 2) is the only pattern that makes this false, which takes the else branch.
        if (composer.Q(flags & 1, (flags & 0x93) != 146)) {
            Object remembered = composer.L();
            Object empty = AnimationDefaults2.sharedPool;
            if (remembered == empty) {
                // settled is a MutableState created once with FALSE. Only VisibilityStateEffect
                // receives it for writing, and because its value is read during composition below,
                // a write to it makes the provided subtitleStyle value update.
                remembered = SpringSpecs.O(Boolean.FALSE);
                composer.i0(remembered);
            }
            MutableState settled = (MutableState) remembered;
            Boolean visibleKey = visible;
            // (flags & 0xe) == 4 holds when the visible slot recorded bit 4. Only then, or on the
            // sentinel pass, is a fresh VisibilityStateEffect built around the current visible
            // value.
            boolean visibleChanged = (flags & 0xe) == 4;
            Object effect = composer.L();
            if (visibleChanged || effect == empty) {
                effect = new VisibilityStateEffect(visible, settled, null);
                composer.i0(effect);
            }
            // Keying the launch on the boxed visible value restarts the effect each time visible
            // flips, so settled is recomputed for the new state.
            RememberHelpers.launchedEffectOneKey(composer, visibleKey, (Function2) effect);
            // Order matters to readers: titleStyle gets visible, subtitleStyle gets the current
            // settled value and captionStyle gets highlighted.
            ProvidedValue[] provided = new ProvidedValue[3];
            provided[0] = SetupComponents.titleStyle.provides(visible);
            Boolean settledValue = (Boolean) settled.getValue();
            provided[1] = SetupComponents.subtitleStyle.provides(settledValue);
            provided[2] = SetupComponents.captionStyle.provides(highlighted);
            // The value 56 passed along is 0x38, the bits for the content slot.
            CompositionProviders.provideLocals(provided, content, composer, 56);
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            SetupOptionRestartLambda restart = new SetupOptionRestartLambda();
            restart.visible = visible;
            restart.highlighted = highlighted;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Lays out a full-width column with a 28 sp bold title and, when subtitle is non-null, a 14 sp
     * secondary-coloured subtitle 6 dp below it.
     */
    public static final void SetupTitle(String title, String subtitle, Modifier modifier, Composer composer, int changed) {
        composer.a0(1536898486);
        // Each argument sets one of two bits in its slot: 4/2 for title, 32/16 for subtitle and
        // 256/128 for modifier. The skip test below reads these bits.
        int flags = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.Q(flags & 1, (flags & 0x93) != 146)) {
            // The caller's modifier comes first, then fillMaxWidth, then padding of 16, 12, 16 and
            // 8, so the caller's modifier sees the unpadded width.
            Modifier padded = PaddingModifiers.padding(modifier.then(Dimens.fillMaxWidth), 16.0F, 12.0F, 16.0F, 8.0F);
            MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.c0();
            if (composer.S) {
                composer.k(ComposeConstants.NODE_FACTORY);
            } else {
                composer.l0();
            }
            // The measure policy, the locals map, the key hash and the materialized modifier are
            // applied through ComposerHelpersKt.l with their matching ComposeConstants setters.
            ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.l(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.j(composer);
            ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
            long titleSize = TextUnits.sp(28);
            long titleLineHeight = TextUnits.sp(36);
            FontWeight bold = FontWeight.Companion.getBold();
            ProvidableCompositionLocal colorSchemeLocal = LocalColorsKt.LocalColors;
            // flags & 0xe forwards the title slot's bits as LabeledText's first-parameter bits;
            // the title uses a 36 sp line height on 28 sp text.
            LyricSettingsUtils.LabeledText(title, null, ((Colors) composer.j(colorSchemeLocal)).getOnSurface(), titleSize, bold, 0L, null, titleLineHeight, 0,
                    false, 0, 0, null, composer, flags & 0xe | 0x186000, 48, 260010);
            // A null subtitle emits no text at all, so no 6 dp gap is left under the title.
            if (subtitle != null) {
                composer.Z(451773873);
                long subtitleSize = TextUnits.sp(14);
                long subtitleColor = ((Colors) composer.j(colorSchemeLocal)).getOnSurfaceSecondary();
                // 0xe & flags >> 3 shifts the subtitle slot into the first slot. For example, bit
                // 32 (subtitle reported changed) becomes bit 4 for LabeledText.
                LyricSettingsUtils.LabeledText(subtitle, PaddingModifiers.padding(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0xe & flags >> 3 | 0x6030, 0, 262120);
                composer.q(false);
            } else {
                composer.Z(451984642);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            TitleRestartLambdas restart = new TitleRestartLambdas(1);
            restart.title = title;
            restart.subtitle = subtitle;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws a row of count pills spaced 6 dp apart and centred vertically. The pill at current is
     * wide and in the primary colour, and pills before and after it are narrow.
     */
    public static final void SetupSteps(int count, int current, Modifier modifier, Composer composer, int changed) {
        composer.a0(1964619446);
        int flags = changed | (composer.d(count) ? 4 : 2) | (composer.d(current) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.Q(flags & 1, (flags & 0x93) != 146)) {
            ProvidableCompositionLocal colorSchemeLocal = LocalColorsKt.LocalColors;
            long activeColor = ((Colors) composer.j(colorSchemeLocal)).getPrimary();
            // Later steps use onSurface at 14 % alpha, which keeps them dimmer than earlier steps,
            // drawn in primary at 40 % alpha.
            long inactiveColor = ColorsKt.withAlpha(0.14F, ((Colors) composer.j(colorSchemeLocal)).getOnSurface());
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(6.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(ComposeConstants.NODE_FACTORY);
            } else {
                composer.l0();
            }
            ComposerHelpersKt.l(composer, rowPolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.l(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.j(composer);
            ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
            composer.Z(1966925856);
            // With count of zero or less the loop emits no pills, leaving an empty row. A current
            // outside 0..count-1 leaves no wide pill: if current is below 0 every pill is
            // inactive, and if current is count or more every pill takes the faded colour.
            for (int step = 0; step < count; step++) {
                // Width targets are 22 dp for current and 6 dp otherwise. For count 4 and current
                // 1 this gives 6, 22, 6 and 6 dp, which with three 6 dp gaps settles at a 58 dp
                // row.
                float targetWidth = step == current ? 22.0F : 6.0F;
                Easing easing = EasingKt.getFastOutSlowInEasing();
                State width = AnimationStates.animateDpAsState(targetWidth, AnimationSpecs.tween(300, easing, 2), "setup_step_width", null, composer, 384, 8);
                // The current step uses activeColor, earlier steps use ColorsKt.withAlpha(0.4F, activeColor) and
                // later steps use inactiveColor.
                State color = AnimationStates.animateColorAsState(step == current ? activeColor : step < current ? ColorsKt.withAlpha(0.4F, activeColor) : inactiveColor,
                        AnimationSpecs.tween(300, easing, 2), "setup_step_color", composer, 384, 8);
                // The pill is re-sized on every composition from the animated width's current Dp
                // value; its height stays 6 dp.
                float widthDp = ((Dp) width.getValue()).getValue();
                Modifier pill = Dimens.size(Modifier.Companion, widthDp, 6.0F);
                boolean colorChanged = composer.f(color);
                Object remembered = composer.L();
                // The fill block holds the colour State rather than a colour value, so colour
                // animation frames redraw without rebuilding it.
                if (colorChanged || remembered == AnimationDefaults2.sharedPool) {
                    ColorFillLambdas fill = new ColorFillLambdas(5);
                    remembered = fill;
                    fill.colorState = color;
                    VarHandle.storeStoreFence();
                    composer.i0(remembered);
                }
                // Each pill is an otherwise empty box whose drawBehind block paints the animated
                // colour over its size.
                BoxPolicies.box(ModifierFactory2.drawBehind(pill, (Function1) remembered), composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            SetupStepsRestartLambda restart = new SetupStepsRestartLambda();
            restart.count = count;
            restart.current = current;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws a two-stroke check mark inside a box at origin with the packed size, revealing total
     * stroke length in proportion to progress.
     */
    public static final void drawCheckmark(DrawScope scope, long color, float progress, float strokeWidth, long origin,
            long size) {
        // Nothing is drawn at zero or negative progress. Progress above 1 is not clamped, so the
        // second stroke is carried past the end point.
        if (progress <= 0.0F) {
            return;
        }
        // Size and offset longs pack x or width as float bits in the high 32 bits and y or height
        // in the low 32 bits, and every point below is built the same way.
        int widthBits = (int) (size >> 32);
        float startX = Float.intBitsToFloat(widthBits) * 0.28F;
        int heightBits = (int) (size & 0xffffffffL);
        float startY = Float.intBitsToFloat(heightBits) * 0.52F;
        // The three points lie at (0.28w, 0.52h), (0.44w, 0.67h) and (0.73w, 0.37h) of the box.
        // For a 22 x 22 box they are (6.16, 11.44), (9.68, 14.74) and (16.06, 8.14), offset by
        // origin.
        long start = Geometry.plus(origin,
                (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL);
        float cornerX = Float.intBitsToFloat(widthBits) * 0.44F;
        float cornerY = Float.intBitsToFloat(heightBits) * 0.67F;
        long corner = Geometry.plus(origin,
                (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL);
        float endX = Float.intBitsToFloat(widthBits) * 0.73F;
        float endY = Float.intBitsToFloat(heightBits) * 0.37F;
        long endXBits = Float.floatToRawIntBits(endX);
        long end = Geometry.plus(origin, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32);
        int cornerXBits = (int) (corner >> 32);
        float firstDx = Float.intBitsToFloat(cornerXBits) - Float.intBitsToFloat((int) (start >> 32));
        int cornerYBits = (int) (corner & 0xffffffffL);
        float firstLength = (float) Math.hypot(firstDx,
                Float.intBitsToFloat(cornerYBits) - Float.intBitsToFloat((int) (start & 0xffffffffL)));
        float secondLength = (float) Math.hypot(Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat(cornerXBits),
                Float.intBitsToFloat((int) (end & 0xffffffffL)) - Float.intBitsToFloat(cornerYBits));
        // In the 22 x 22 case the first stroke is about 4.83 and the second about 9.18, about 14.0
        // in total. At progress 0.5 the drawn length is about 7.0.
        float drawnLength = (firstLength + secondLength) * progress;
        // While the drawn length fits in the first stroke, only a partial first line is drawn,
        // scaled toward corner by drawnLength / firstLength.
        if (drawnLength <= firstLength) {
            DrawScopes.drawLine(scope, color, start, Geometry.plus(start, Geometry.times(drawnLength / firstLength, Geometry.minus(corner, start))),
                    strokeWidth, 480);
            return;
        }
        // Otherwise the first stroke is drawn whole and the rest goes to the second. In the
        // example, (7.0 - 4.83) / 9.18 is about 0.24 of the way from corner to end.
        DrawScopes.drawLine(scope, color, start, corner, strokeWidth, 480);
        DrawScopes.drawLine(scope, color, corner,
                Geometry.plus(corner, Geometry.times((drawnLength - firstLength) / secondLength, Geometry.minus(end, corner))), strokeWidth, 480);
    }

    /**
     * Paints the logo art inside topLeft and size: a rounded panel with an optional glow outline,
     * a rotating gradient block, two grey lines and a growing gradient bar. Each part has its own
     * progress or visibility and is scaled by the overall alpha.
     */
    public static final void drawSetupProgress(DrawScope scope, long topLeft, long size, GlowColors colors,
            float blockProgress, float firstLineProgress, float secondLineProgress, float barProgress,
            float barVisibility, float alpha, float panelVisibility, float glowBlend) {
        // A zero or negative width or height draws nothing, and so does alpha at zero or below.
        if (!(Float.intBitsToFloat((int) (size >> 32)) <= 0.0F)
                && !(Float.intBitsToFloat((int) (size & 0xffffffffL)) <= 0.0F)) {
            int alphaSign = alpha < 0.0F ? -1 : alpha == 0.0F ? 0 : 1;
            if (alphaSign > 0) {
                Rect bounds = Geometry.rect(topLeft, size);
                float right = bounds.getRight();
                float left = bounds.getLeft();
                float panelAlpha = alpha * panelVisibility;
                long endColor = colors.endColor;
                long startColor = colors.startColor;
                float top = bounds.getTop();
                float bottom = bounds.getBottom();
                float width = right - left;
                if (!(width <= 0.0F)) {
                    float height = bottom - top;
                    if (!(height <= 0.0F) && !(panelAlpha <= 0.0F)) {
                        // A radius of half the shorter side makes the panel a fully rounded pill;
                        // the panel fades with alpha times panelVisibility.
                        float radius = Math.min(width, height) / 2.0F;
                        long panelColor = colors.panelColor;
                        long panelTopLeft = Geometry.topLeft(bounds);
                        long panelSize = Geometry.size(bounds);
                        long radiusBits = Float.floatToRawIntBits(radius);
                        DrawScopes.drawRoundRect(scope, panelColor, panelTopLeft, panelSize,
                                Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, panelAlpha, 208);
                        // glowBlend is clamped to 0..1 and blends the GlowColors glow toward white
                        // at 22 % alpha. With a transparent glow and glowBlend 0 the blend has
                        // zero alpha and no outline is drawn.
                        long glow = ColorsKt.lerp(colors.glowColor, ColorsKt.withAlpha(0.22F, ColorsKt.White), RangesKt.coerceIn(glowBlend, 0.0F, 1.0F));
                        if (ColorsKt.alpha(glow) > 0.0F) {
                            float strokeWidth = DrawScopes.toPx(scope, 1.0F);
                            long panelOrigin = Geometry.topLeft(bounds);
                            // A 1 dp stroke is centred on its path, so the rectangle is inset by
                            // half the stroke and shrunk by a full stroke to keep the outline
                            // inside the panel. At 2 px per dp the inset is 1 px and each side
                            // shrinks by 2 px, clamped at 0.
                            float halfStroke = strokeWidth / 2.0F;
                            long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                            long strokeTopLeft = Geometry.plus(panelOrigin,
                                    Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32);
                            float strokeRectWidth = Math.max(0.0F, width - strokeWidth);
                            float strokeRectHeight = Math.max(0.0F, height - strokeWidth);
                            long strokeRectWidthBits = Float.floatToRawIntBits(strokeRectWidth);
                            long strokeRectSize = Float.floatToRawIntBits(strokeRectHeight) & 0xffffffffL
                                    | strokeRectWidthBits << 32;
                            float strokeRadius = Math.max(0.0F, radius - halfStroke);
                            long strokeRadiusBits = Float.floatToRawIntBits(strokeRadius);
                            DrawScopes.drawRoundRect(scope, glow, strokeTopLeft, strokeRectSize,
                                    Float.floatToRawIntBits(strokeRadius) & 0xffffffffL | strokeRadiusBits << 32,
                                    DrawScopes.stroke(strokeWidth), panelAlpha, 192);
                        }
                    }
                }
                // The block sits at (32, 24) with size 96 x 104 on the design grid. Its corner
                // radius scales with the panel width: a 476 px wide panel gives a 36 px radius.
                Rect block = relativeRect(bounds, 32.0F, 24.0F, 96.0F, 104.0F);
                float blockRadius = (right - left) * 36.0F / 476.0F;
                if (!(blockProgress <= 0.0F) && alphaSign > 0) {
                    // At blockProgress 1 the block is unrotated at full size. At 0.5 it is turned
                    // -12 degrees and scaled to half about its centre, and drawn at half alpha
                    // because the alpha factor is the clamped progress.
                    float rotation = (1.0F - blockProgress) * -24.0F;
                    long rotationPivot = Geometry.center(block);
                    DrawContext outerContext = scope.getDrawContext();
                    long outerSize = DrawScopes.size(outerContext);
                    outerContext.getCanvas().save();
                    // The saves are paired with restores in finally blocks, so the rotation and
                    // scale are undone and the saved sizes put back even if drawing throws. The
                    // line and bar drawing that follows then starts untransformed.
                    try {
                        DrawScopes.rotate(outerContext, rotation, rotationPivot);
                        long scalePivot = Geometry.center(block);
                        DrawContext innerContext = scope.getDrawContext();
                        long innerSize = DrawScopes.size(innerContext);
                        innerContext.getCanvas().save();
                        try {
                            DrawScopes.scale(innerContext, blockProgress, blockProgress, scalePivot);
                            // The gradient runs from startColor at the block's bottom-left to
                            // endColor at its top-right.
                            List gradientColors = CollectionsKt.listOf(new Object[]{ColorsKt.box(startColor), ColorsKt.box(endColor)});
                            float gradientStartX = block.getLeft();
                            float gradientStartY = block.getBottom();
                            long gradientStart = (long) Float.floatToRawIntBits(gradientStartX) << 32
                                    | Float.floatToRawIntBits(gradientStartY) & 0xffffffffL;
                            float gradientEndX = block.getRight();
                            float gradientEndY = block.getTop();
                            long gradientEnd = (long) Float.floatToRawIntBits(gradientEndX) << 32
                                    | Float.floatToRawIntBits(gradientEndY) & 0xffffffffL;
                            DrawScopes.drawRoundRect(scope, DrawScopes.linearGradient(gradientColors, gradientStart, gradientEnd), Geometry.topLeft(block), Geometry.size(block),
                                    (long) Float.floatToRawIntBits(blockRadius) << 32
                                    | Float.floatToRawIntBits(blockRadius) & 0xffffffffL,
                                    alpha * RangesKt.coerceIn(blockProgress, 0.0F, 1.0F), null, 224);
                        } finally {
                            innerContext.getCanvas().restore();
                            DrawScopes.setSize(innerContext, innerSize);
                        }
                    } finally {
                        DrawScopes.restore(outerContext, outerSize);
                    }
                }
                // Both lines share a corner radius of width * 10 / 476, and each is scaled about
                // its own centre by its progress and faded by that progress clamped to 0..1.
                float lineRadius = width * 10.0F / 476.0F;
                long lineCorner = (long) Float.floatToRawIntBits(lineRadius) << 32
                        | Float.floatToRawIntBits(lineRadius) & 0xffffffffL;
                // Line rectangles on the grid are (156, 44, 112 x 20) and (156, 88, 74 x 20), so
                // the second is the shorter of the two.
                for (Pair pair : CollectionsKt.listOf(new Pair[]{
                        TuplesKt.to(relativeRect(bounds, 156.0F, 44.0F, 112.0F, 20.0F), Float.valueOf(firstLineProgress)),
                        TuplesKt.to(relativeRect(bounds, 156.0F, 88.0F, 74.0F, 20.0F), Float.valueOf(secondLineProgress))})) {
                    Rect line = (Rect) pair.component1();
                    float lineProgress = ((Number) pair.component2()).floatValue();
                    if (lineProgress > 0.0F && alpha > 0.0F) {
                        long pivot = Geometry.center(line);
                        DrawContext context = scope.getDrawContext();
                        long savedSize = DrawScopes.size(context);
                        context.getCanvas().save();
                        try {
                            DrawScopes.scale(context, lineProgress, lineProgress, pivot);
                            DrawScopes.drawRoundRect(scope, colors.dotColor, Geometry.topLeft(line), Geometry.size(line), lineCorner, null,
                                    alpha * RangesKt.coerceIn(lineProgress, 0.0F, 1.0F), 208);
                        } finally {
                            DrawScopes.restore(context, savedSize);
                        }
                    }
                }
                // The bar is skipped when alpha times barVisibility is zero or below; barProgress
                // alone only changes its width.
                float barAlpha = alpha * barVisibility;
                if (!(barAlpha <= 0.0F)) {
                    Rect bar = relativeRect(bounds, 290.0F, 34.0F, 160.0F, 84.0F);
                    float barLeft = bar.getLeft();
                    float barRight = bar.getRight();
                    float barBottom = bar.getBottom();
                    float barTop = bar.getTop();
                    float barHeight = barBottom - barTop;
                    // Negative barProgress is raised to 0, which leaves a circle as wide as the
                    // bar is tall. On a 476 x 152 panel the bar area is 160 x 84, so progress 0
                    // gives 84, progress 0.5 gives 0.5 * 76 + 84 = 122 and progress 1 gives 160;
                    // above 1 it grows wider still.
                    float barWidth = RangesKt.coerceAtLeast(barProgress, 0.0F) * (barRight - barLeft - barHeight) + barHeight;
                    // The bar is centred on the x of the bar's center, so it grows outward in both
                    // directions instead of only from the left.
                    long barXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (Geometry.center(bar) >> 32)) - barWidth / 2.0F);
                    Rect barRect = Geometry.rect(Float.floatToRawIntBits(barTop) & 0xffffffffL | barXBits << 32,
                            (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL);
                    // The gradient spans the full bar area from endColor to startColor,
                    // independent of the current width, so growth reveals a fixed colour band
                    // instead of stretching it.
                    Brush gradient = DrawScopes.horizontalGradient(CollectionsKt.listOf(new Object[]{ColorsKt.box(endColor), ColorsKt.box(startColor)}), barLeft, barRight);
                    long barTopLeft = Geometry.topLeft(barRect);
                    long barSize = Geometry.size(barRect);
                    float barRadius = barHeight / 2.0F;
                    long barRadiusBits = Float.floatToRawIntBits(barRadius);
                    DrawScopes.drawRoundRect(scope, gradient, barTopLeft, barSize,
                            Float.floatToRawIntBits(barRadius) & 0xffffffffL | barRadiusBits << 32, barAlpha, null, 224);
                }
            }
        }
    }

    /**
     * Calls drawSetupProgress with alpha and panelVisibility fixed at 1; each mask bit set
     * replaces one argument with a constant.
     */
    public static void drawSetupProgress$default(DrawScope scope, long topLeft, long size, GlowColors colors,
            float firstLineProgress, float secondLineProgress, float barProgress, float barVisibility, float glowBlend,
            int mask) {
        // blockProgress is not a parameter here: it is 1 when bit 8 is set and 0 otherwise, which
        // hides the block. Bits 0x10, 0x20, 0x40 and 0x80 force the two line progresses,
        // barProgress and barVisibility to 1, and 0x400 forces glowBlend to 0. For example, mask
        // 0xF8 draws everything at full progress with the given glowBlend.
        drawSetupProgress(scope, topLeft, size, colors, (mask & 8) != 0 ? 1.0F : 0.0F,
                (mask & 0x10) != 0 ? 1.0F : firstLineProgress, (mask & 0x20) != 0 ? 1.0F : secondLineProgress,
                (mask & 0x40) != 0 ? 1.0F : barProgress, (mask & 0x80) != 0 ? 1.0F : barVisibility, 1.0F, 1.0F,
                (mask & 0x400) != 0 ? 0.0F : glowBlend);
    }

    // Maps a rectangle given in the 476 x 152 logo design grid into the given bounds.
    public static final Rect relativeRect(Rect bounds, float x, float y, float width, float height) {
        float right = bounds.getRight();
        float left = bounds.getLeft();
        // Each axis scales independently. For bounds 238 px wide and 76 px tall starting at the
        // origin, both factors are 0.5, so the block rectangle (32, 24, 96 x 104) maps to (16, 12,
        // 48 x 52).
        float scaleX = (right - left) / 476.0F;
        float bottom = bounds.getBottom();
        float top = bounds.getTop();
        float scaleY = (bottom - top) / 152.0F;
        long offset = (long) Float.floatToRawIntBits(x * scaleX + left) << 32
                | Float.floatToRawIntBits(y * scaleY + top) & 0xffffffffL;
        long widthBits = Float.floatToRawIntBits(width * scaleX);
        return Geometry.rect(offset, Float.floatToRawIntBits(height * scaleY) & 0xffffffffL | widthBits << 32);
    }

    /**
     * Picks the logo colours, either from a MonetDark scheme seeded with the theme controller's
     * key colour or from the logo colour resources, and adds a white glow on dark backgrounds.
     */
    public static final GlowColors resolveLogoColors(Composer composer) {
        ThemeController override = (ThemeController) composer.j(ThemeControllerKt.LocalThemeController);
        Iterable supportedModes = (Iterable) ThemeControllerKt.MonetModes;
        // The Monet branch is taken when the theme controller's current colour scheme mode is one
        // of ThemeControllerKt.MonetModes.
        boolean monet = CollectionsKt.contains(supportedModes,
                override != null ? override.colorSchemeMode.getValue() : null);
        Object empty = AnimationDefaults2.sharedPool;
        boolean darkBackground = false;
        long body;
        long detail;
        long accentStart;
        long accentEnd;
        if (monet) {
            composer.Z(-1925345790);
            boolean seedChanged = composer.f(override != null ? override.getKeyColor() : null);
            Object remembered = composer.L();
            if (seedChanged || remembered == empty) {
                // The scheme is always MonetDark, whichever Monet mode matched, and the controller
                // is rebuilt only when the key colour is reported as changed or on the sentinel
                // pass.
                remembered = new ThemeController(ColorSchemeMode.MonetDark, override != null ? override.getKeyColor() : null);
                composer.i0(remembered);
            }
            // In the Monet branch, onPrimary becomes the panel colour and primary the dot colour,
            // while the gradient runs from primary to secondary.
            Colors scheme = ((ThemeController) remembered).currentColors(composer, 0);
            body = scheme.getOnPrimary();
            detail = scheme.getPrimary();
            accentStart = scheme.getPrimary();
            accentEnd = scheme.getSecondary();
            composer.q(false);
        } else {
            composer.Z(-1924940651);
            // The non-Monet branch reads four colour resources in the same roles: body, detail,
            // accent start and accent end.
            body = ColorResources_androidKt.colorResource(R.color.logo_body, composer, 0);
            detail = ColorResources_androidKt.colorResource(R.color.logo_detail, composer, 0);
            accentStart = ColorResources_androidKt.colorResource(R.color.logo_accent_start, composer, 0);
            accentEnd = ColorResources_androidKt.colorResource(R.color.logo_accent_end, composer, 0);
            composer.q(false);
        }
        // Background luminance below 0.5 counts as dark; that switch, not the Monet choice,
        // decides whether a glow is drawn.
        if (ColorsKt.luminance(((Colors) composer.j(LocalColorsKt.LocalColors)).getBackground()) < 0.5F) {
            darkBackground = true;
        }
        boolean inputsChanged = composer.e(body) | composer.e(detail) | composer.e(accentStart) | composer.e(accentEnd)
                | composer.g(darkBackground);
        Object remembered = composer.L();
        // The same GlowColors instance is returned until one of the five inputs changes.
        // LogoBackground rebuilds its draw block only when that instance changes.
        if (inputsChanged || remembered == empty) {
            // On a dark background the glow is white at 12 % alpha, and otherwise transparent, so
            // drawSetupProgress draws no outline unless glowBlend pushes it toward white.
            long glow = darkBackground ? ColorsKt.withAlpha(0.12F, ColorsKt.White) : ColorsKt.Transparent;
            GlowColors colors = new GlowColors();
            remembered = colors;
            // The fields map to drawSetupProgress as: panelColor fills the panel, dotColor fills
            // the two lines, startColor and endColor form the block and bar gradients, and
            // glowColor drives the outline.
            colors.panelColor = body;
            colors.dotColor = detail;
            colors.startColor = accentStart;
            colors.endColor = accentEnd;
            colors.glowColor = glow;
            VarHandle.storeStoreFence();
            composer.i0(remembered);
        }
        return (GlowColors) remembered;
    }

    /**
     * Fades the layer in with progress and slides it up into place from iconSize dp below.
     */
    public static final void applyFadeScale(GraphicsLayerScope layer, float progress) {
        layer.setAlpha(progress);
        float distance = SetupComponents.iconSize;
        // The offset is density times 22 times the remaining progress. At progress 0 and density 3
        // the layer is 66 px down and invisible; at progress 1 it is in place at full alpha.
        layer.setTranslationY(layer.getDensity() * distance * (1.0F - progress));
    }

    /**
     * Adds a graphics layer to modifier, driven by an Animatable that an effect moves according to
     * the three Booleans an enclosing SetupOption provides; order is passed into the effect.
     */
    public static final Modifier applyThemeAnimation(int order, int changed, Composer composer, Modifier modifier) {
        Boolean visibleValue = (Boolean) composer.j(SetupComponents.titleStyle);
        boolean visible = visibleValue;
        // Reads subtitleStyle without keeping the boxed value because it is used only once, to
        // pick the starting progress below.
        boolean settled = (Boolean) composer.j(SetupComponents.subtitleStyle);
        Boolean highlightedValue = (Boolean) composer.j(SetupComponents.captionStyle);
        boolean highlighted = highlightedValue;
        Object remembered = composer.L();
        Object empty = AnimationDefaults2.sharedPool;
        if (remembered == empty) {
            // The Animatable starts at 1 when the option has already settled and at 0 otherwise,
            // so content first composed after settling appears without replaying the entrance. It
            // is created once and later reads of settled do not reset it.
            remembered = AnimatableKt.Animatable(settled ? 1.0F : 0.0F, 0.01F);
            composer.i0(remembered);
        }
        Animatable progress = (Animatable) remembered;
        // The effect is rebuilt when highlighted, visible or the Animatable changes, and
        // relaunched when either boxed key changes. A flip of visible or highlighted therefore
        // restarts the animation from the Animatable's current value.
        boolean effectInputsChanged = composer.g(highlighted) | composer.h(progress) | composer.g(visible);
        Object effect = composer.L();
        if (effectInputsChanged || effect == empty) {
            ThemeAnimationEffect animation = new ThemeAnimationEffect(highlighted, order, progress, visible, null);
            composer.i0(animation);
            effect = animation;
        }
        RememberHelpers.launchedEffectTwoKeys(visibleValue, highlightedValue, (Function2) effect, composer);
        boolean layerInputsChanged = composer.h(progress) | composer.g(highlighted);
        Object layer = composer.L();
        if (layerInputsChanged || layer == empty) {
            // The layer block keeps the Animatable and highlighted, and is rebuilt only when
            // either changes. It can read the current animated value on each layer pass without
            // recomposing this modifier.
            SwitchLambda2 layerBlock = new SwitchLambda2(4);
            layer = layerBlock;
            layerBlock.target = progress;
            layerBlock.flag = highlighted;
            VarHandle.storeStoreFence();
            composer.i0(layer);
        }
        return ModifierFactory2.layer(modifier, (Function1) layer);
    }
}
