package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import top.yukonga.miuix.kmp.theme.ColorSchemeMode;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.ThemeController;
import top.yukonga.miuix.kmp.theme.ThemeControllerKt;

// The members whose callers compile (the setup intro draws the logo); the others are still in
// src/pending/java/unnamed/SetupComponents.java.
public abstract class SetupComponents {
    public static final void drawSetupProgress(DrawScope scope, long topLeft, long size, GlowColors colors,
            float blockProgress, float firstLineProgress, float secondLineProgress, float barProgress,
            float barVisibility, float alpha, float panelVisibility, float glowBlend) {
        // A zero or negative width or height draws nothing at all.
        if (!(Float.intBitsToFloat((int) (size >> 32)) <= 0.0F)
                && !(Float.intBitsToFloat((int) (size & 0xffffffffL)) <= 0.0F)) {
            // Nothing, not even the bar, is drawn unless alpha is positive. The panel also needs
            // panelVisibility above 0, and the bar needs barVisibility above 0.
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
                        // Half the shorter side gives the panel fully rounded ends.
                        float radius = Math.min(width, height) / 2.0F;
                        long panelColor = colors.panelColor;
                        long panelTopLeft = Geometry.topLeft(bounds);
                        long panelSize = Geometry.size(bounds);
                        long radiusBits = Float.floatToRawIntBits(radius);
                        DrawScopes.drawRoundRect(scope, panelColor, panelTopLeft, panelSize,
                                Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, panelAlpha, 208);
                        // glowBlend is clamped to 0..1 before mixing, so callers may pass values
                        // outside that range.
                        long glow = ColorsKt.lerp(colors.glowColor, ColorsKt.withAlpha(0.22F, ColorsKt.White), RangesKt.coerceIn(glowBlend, 0.0F, 1.0F));
                        if (ColorsKt.alpha(glow) > 0.0F) {
                            float strokeWidth = DrawScopes.toPx(scope, 1.0F);
                            long panelOrigin = Geometry.topLeft(bounds);
                            // The glow stroke is inset by half its width so it stays inside the
                            // panel. Its width, height and radius are clamped at 0 so a panel
                            // thinner than the stroke gives no negative size.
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
                // All shapes below are placed on the 476 x 152 design grid: block (32, 24, 96,
                // 104), lines at y 44 and 88, and bar (290, 34, 160, 84).
                Rect block = relativeRect(bounds, 32.0F, 24.0F, 96.0F, 104.0F);
                // Corner radii scale with width only, at 36 design units here and 10 for the
                // lines. With a width of 238 the scale is 0.5, which gives a block radius of 18.
                float blockRadius = (right - left) * 36.0F / 476.0F;
                if (!(blockProgress <= 0.0F) && alphaSign > 0) {
                    // Rotation starts at -24 when blockProgress is 0 and settles to 0 at 1, while
                    // the scale follows blockProgress directly.
                    float rotation = (1.0F - blockProgress) * -24.0F;
                    long rotationPivot = Geometry.center(block);
                    DrawContext outerContext = scope.getDrawContext();
                    long outerSize = DrawScopes.size(outerContext);
                    outerContext.getCanvas().save();
                    // Every pushed transform is restored in a finally block, so a failure while
                    // drawing cannot leave rotation or scale applied to later drawing.
                    try {
                        DrawScopes.rotate(outerContext, rotation, rotationPivot);
                        long scalePivot = Geometry.center(block);
                        DrawContext innerContext = scope.getDrawContext();
                        long innerSize = DrawScopes.size(innerContext);
                        innerContext.getCanvas().save();
                        try {
                            DrawScopes.scale(innerContext, blockProgress, blockProgress, scalePivot);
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
                float lineRadius = width * 10.0F / 476.0F;
                long lineCorner = (long) Float.floatToRawIntBits(lineRadius) << 32
                        | Float.floatToRawIntBits(lineRadius) & 0xffffffffL;
                for (Pair pair : CollectionsKt.listOf(new Pair[]{
                        TuplesKt.to(relativeRect(bounds, 156.0F, 44.0F, 112.0F, 20.0F), Float.valueOf(firstLineProgress)),
                        TuplesKt.to(relativeRect(bounds, 156.0F, 88.0F, 74.0F, 20.0F), Float.valueOf(secondLineProgress))})) {
                    Rect line = (Rect) pair.component1();
                    float lineProgress = ((Number) pair.component2()).floatValue();
                    // A line with progress at or below 0 is skipped entirely, which also avoids a
                    // zero-scale transform.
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
                float barAlpha = alpha * barVisibility;
                if (!(barAlpha <= 0.0F)) {
                    Rect bar = relativeRect(bounds, 290.0F, 34.0F, 160.0F, 84.0F);
                    float barLeft = bar.getLeft();
                    float barRight = bar.getRight();
                    float barBottom = bar.getBottom();
                    float barTop = bar.getTop();
                    float barHeight = barBottom - barTop;
                    // The bar grows from a circle of diameter barHeight at progress 0 to the full
                    // design width at progress 1. With 476 x 152 bounds the bar is 160 x 84, so
                    // progress 0.5 gives 84 + 0.5 * 76 = 122. Progress is not capped above 1.
                    float barWidth = RangesKt.coerceAtLeast(barProgress, 0.0F) * (barRight - barLeft - barHeight) + barHeight;
                    // The bar is centred on the x of the bar's center, so it grows outward in both
                    // directions instead of only from the left.
                    long barXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (Geometry.center(bar) >> 32)) - barWidth / 2.0F);
                    Rect barRect = Geometry.rect(Float.floatToRawIntBits(barTop) & 0xffffffffL | barXBits << 32,
                            (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL);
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

    // Maps a rectangle given in the 476 x 152 logo design grid into the given bounds.
    public static final Rect relativeRect(Rect bounds, float x, float y, float width, float height) {
        float right = bounds.getRight();
        float left = bounds.getLeft();
        // X and Y scale independently, so bounds with a different aspect ratio stretch the shapes.
        // With bounds at left 10, top 0 and size 238 x 76, the rect (32, 24, 96, 104) maps to
        // offset (26, 12) and size 48 x 52.
        float scaleX = (right - left) / 476.0F;
        float bottom = bounds.getBottom();
        float top = bounds.getTop();
        float scaleY = (bottom - top) / 152.0F;
        long offset = (long) Float.floatToRawIntBits(x * scaleX + left) << 32
                | Float.floatToRawIntBits(y * scaleY + top) & 0xffffffffL;
        long widthBits = Float.floatToRawIntBits(width * scaleX);
        return Geometry.rect(offset, Float.floatToRawIntBits(height * scaleY) & 0xffffffffL | widthBits << 32);
    }

    public static final GlowColors resolveLogoColors(Composer composer) {
        ThemeController override = (ThemeController) composer.j(ThemeControllerKt.LocalThemeController);
        Iterable supportedModes = (Iterable) ThemeControllerKt.MonetModes;
        boolean monet = CollectionsKt.contains(supportedModes,
                override != null ? (ColorSchemeMode) override.colorSchemeMode.getValue() : null);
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
            // The MonetDark override is rebuilt only when the seed changes. It is built even when
            // override is null, and then has a null seed.
            if (seedChanged || remembered == empty) {
                remembered = new ThemeController(ColorSchemeMode.MonetDark, override != null ? override.getKeyColor() : null);
                composer.i0(remembered);
            }
            Colors scheme = ((ThemeController) remembered).currentColors(composer, 0);
            body = scheme.getOnPrimary();
            detail = scheme.getPrimary();
            accentStart = scheme.getPrimary();
            accentEnd = scheme.getSecondary();
            composer.q(false);
        } else {
            composer.Z(-1924940651);
            body = ColorResources_androidKt.colorResource(R.color.logo_body, composer, 0);
            detail = ColorResources_androidKt.colorResource(R.color.logo_detail, composer, 0);
            accentStart = ColorResources_androidKt.colorResource(R.color.logo_accent_start, composer, 0);
            accentEnd = ColorResources_androidKt.colorResource(R.color.logo_accent_end, composer, 0);
            composer.q(false);
        }
        // darkBackground only picks the glow colour below; it does not change the four base
        // colours.
        if (ColorsKt.luminance(((Colors) composer.j(LocalColorsKt.LocalColors)).getBackground()) < 0.5F) {
            darkBackground = true;
        }
        boolean inputsChanged = composer.e(body) | composer.e(detail) | composer.e(accentStart) | composer.e(accentEnd)
                | composer.g(darkBackground);
        Object remembered = composer.L();
        // The same GlowColors instance is returned until one of the five inputs changes.
        // LogoBackground rebuilds its draw block only when that instance changes.
        if (inputsChanged || remembered == empty) {
            long glow = darkBackground ? ColorsKt.withAlpha(0.12F, ColorsKt.White) : ColorsKt.Transparent;
            GlowColors colors = new GlowColors();
            remembered = colors;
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
}
