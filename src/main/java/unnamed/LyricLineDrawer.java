/*
 * Function1 whose action is chosen by kind, with its generic fields reused for each kind. Kind 0
 * runs a process-text menu click and then closes the session. Any other kind draws one animation
 * frame into a DrawScope, driven by the float g held in label. That frame has a pill around the
 * waveform bounds and an oval that fades in, bulges and settles with a damped wobble. From g 4.83
 * on it also has a rounded card that grows to the builder's card size.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

// Kind 0 is Compose Foundation's process-text menu item (ProcessText_androidKt's
// addProcessedTextContextMenuItems lambda), handed on to ProcessTextApi23Impl's click callback.
public final class LyricLineDrawer implements Function1 {
    public boolean isHighlighted;
    public long startTime;
    public Object context;
    public Object resolveInfo;
    public Object label;
    public final int kind;

    public LyricLineDrawer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                ResolveInfo resolveInfo = (ResolveInfo) this.resolveInfo;
                boolean z = this.isHighlighted;
                String str = (String) this.label;
                long j = this.startTime;
                // The click callback gets the captured start as a TextRange, and the session is
                // closed only after the callback returns.
                TextContextMenuSession scopeHandle = (TextContextMenuSession) obj;
                ((Function5) ProcessTextApi23Impl.INSTANCE.getOnClickProcessTextItem()).invoke(context, resolveInfo, z, str, TextRange.of(j));
                scopeHandle.close();
                return Unit.INSTANCE;
            default:
                float f;
                boolean z2 = this.isHighlighted;
                WaveformPathBuilder waveformPathBuilder = (WaveformPathBuilder) this.context;
                float f4 = waveformPathBuilder.dp;
                long j2 = this.startTime;
                GlowColors motionSpec = (GlowColors) this.resolveInfo;
                MutableFloatState mutableFloatState = (MutableFloatState) this.label;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                float g = mutableFloatState.getFloatValue();
                // A highlighted frame inflates every shape by f, equal to the builder's dp factor,
                // and uses the startTime long as the colour. Otherwise f is 0 and motionSpec's
                // panel colour is used.
                if (z2) {
                    f = 1.0f * f4;
                } else {
                    f = 0.0f;
                }
                if (!z2) {
                    j2 = motionSpec.panelColor;
                }
                Rect a = waveformPathBuilder.computeWaveform(g);
                float f5 = waveformPathBuilder.centerX;
                float f6 = waveformPathBuilder.centerY;
                float f7 = a.getTop();
                float f8 = a.getBottom();
                float f9 = a.getLeft();
                float f10 = a.getRight() - f9;
                if (f10 > 0.0f) {
                    long topLeft = Geometry.topLeft(a);
                    int strokeBits = Float.floatToRawIntBits(f);
                    // Offsets and sizes are packed longs, with x or width in the high 32 bits and
                    // y or height in the low 32 bits. Here the top-left moves up and left by f.
                    long origin = Geometry.minus(topLeft, (Float.floatToRawIntBits(f) & 0xFFFFFFFFL) | ((long) strokeBits << 32));
                    float doubledStroke = f * 2.0f;
                    float height = f8 - f7;
                    long size = ((long) Float.floatToRawIntBits(f10 + doubledStroke) << 32) | (Float.floatToRawIntBits(doubledStroke + height) & 0xFFFFFFFFL);
                    // Size grows by 2f on each axis and the radius is half the height plus f,
                    // giving pill ends. For example, a 20 by 8 rect with f 1 becomes 22 by 10 with
                    // radius 5.
                    float radius = height / 2.0f + f;
                    DrawScopes.drawRoundRect(drawScope, j2, origin, size, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), null, 0.0f, 240);
                }
                // f11 is the oval's settled half-size, 16 dp units.
                float f11 = 16.0f * f4;
                float d = Easing.fadeProgress(g, 4.05f, 0.3f);
                // h is the eased, clamped fraction of g across 4.33 to 4.75; the raw fraction is
                // 0.5 at g 4.54.
                float h = Easing.curve.transform(Easing.clampUnit((g - 4.33f) / 0.42000008f));
                float f12 = waveformPathBuilder.upperY;
                // The oval's centre y moves down from upperY by up to 22 dp units as d rises, then
                // moves toward centerY as h rises, while x stays at centerX.
                float E = MathHelpersKt.lerp(MathHelpersKt.lerp(f12, (22.0f * f4) + f12, d), f6, h);
                float f13 = d * f11;
                // Before g 4.75 the half-height is 1 + 1.4h(1 - h) times the half-width, which
                // peaks at 1.35 times when h is 0.5.
                float f15 = ((1.0f - h) * (0.35f * h) * 4.0f + 1.0f) * f13;
                float f16 = g - 4.75f;
                if (f16 > 0.0f) {
                    // After g 4.75 a damped cosine takes over. At t 0 the half-width is 1.3 times
                    // f11 and the half-height 0.74 times, and both tend to f11 as the wobble
                    // decays.
                    float cos = (float) Math.exp((-7.0f) * f16) * (float) Math.cos(f16 * 18.0f);
                    f15 = (1.0f - cos * 0.26f) * f11;
                    f13 = (0.3f * cos + 1.0f) * f11;
                }
                long centerXBits = Float.floatToRawIntBits(f5);
                Pair pair = TuplesKt.to((Float.floatToRawIntBits(E) & 0xFFFFFFFFL) | (centerXBits << 32), ((long) Float.floatToRawIntBits(f13) << 32) | (Float.floatToRawIntBits(f15) & 0xFFFFFFFFL));
                long j5 = (Long) pair.component1();
                long j6 = (Long) pair.component2();
                int widthBits = (int) (j6 >> 32);
                // The oval is drawn only when its half-width is positive. Its box is the centre
                // minus the inflated half-sizes, with twice those half-sizes as its size.
                if (Float.intBitsToFloat(widthBits) > 0.0f) {
                    float halfWidth = Float.intBitsToFloat(widthBits) + f;
                    int heightBits = (int) (j6 & 0xFFFFFFFFL);
                    float halfHeight = Float.intBitsToFloat(heightBits) + f;
                    long minus = Geometry.minus(j5, ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL));
                    float ovalWidth = (Float.intBitsToFloat(widthBits) + f) * 2.0f;
                    float ovalHeight = (Float.intBitsToFloat(heightBits) + f) * 2.0f;
                    long ovalWidthBits = Float.floatToRawIntBits(ovalWidth);
                    DrawScopes.drawOval(drawScope, j2, minus, (Float.floatToRawIntBits(ovalHeight) & 0xFFFFFFFFL) | (ovalWidthBits << 32));
                }
                // Below g 4.83 no card is drawn, and the frame ends after the oval.
                if (g < 4.83f) {
                    a = null;
                } else {
                    float progress = Easing.springProgress(g, 4.83f, 0.74f, 130.0f);
                    float doubledSize = f11 * 2.0f;
                    // The card width goes from the oval's 32 dp units to cardWidth by the spring
                    // progress. The height uses that progress times 1.08, capped at 1, so it
                    // reaches cardHeight first.
                    float E2 = MathHelpersKt.lerp(doubledSize, waveformPathBuilder.cardWidth, progress);
                    float E3 = MathHelpersKt.lerp(doubledSize, waveformPathBuilder.cardHeight, Math.min(1.0f, progress * 1.08f));
                    long leftBits = Float.floatToRawIntBits(f5 - E2 / 2.0f);
                    a = Geometry.rect((Float.floatToRawIntBits(f6 - E3 / 2.0f) & 0xFFFFFFFFL) | (leftBits << 32), ((long) Float.floatToRawIntBits(E2) << 32) | (Float.floatToRawIntBits(E3) & 0xFFFFFFFFL));
                }
                if (a == null) {
                    return Unit.INSTANCE;
                }
                float f17 = a.getTop();
                float f18 = a.getBottom();
                float f19 = a.getLeft();
                float f20 = a.getRight();
                long minus2 = Geometry.minus(Geometry.topLeft(a), ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 0xFFFFFFFFL));
                float outlineWidth = f20 - f19;
                float outlineStroke = f * 2.0f;
                float outlineHeight = f18 - f17;
                long outlineSize = ((long) Float.floatToRawIntBits(outlineWidth + outlineStroke) << 32) | (Float.floatToRawIntBits(outlineStroke + outlineHeight) & 0xFFFFFFFFL);
                // The radius is half the shorter side plus f, so a card still as small as the oval
                // draws as a circle.
                float outlineRadius = Math.min(outlineWidth, outlineHeight) / 2.0f + f;
                DrawScopes.drawRoundRect(drawScope, j2, minus2, outlineSize, ((long) Float.floatToRawIntBits(outlineRadius) << 32) | (Float.floatToRawIntBits(outlineRadius) & 0xFFFFFFFFL), null, 0.0f, 240);
                return Unit.INSTANCE;
        }
    }
}
