/*
 * Draws an animated rectangle whose size and position are all derived from one float progress
 * state. Three springProgress curves and several fadeProgress curves drive it from the bounds
 * rectangle toward a 118 by 32 dp box near the horizontal middle of maxWidth and the bottom edge
 * at maxHeight. The resulting rectangle is then drawn twice: by drawSetupProgress and by
 * GlowBackdrop.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

public final class PillBackgroundDrawer implements Function1 {
    public Rect bounds;
    public MutableFloatState progressState;
    public float maxHeight;
    public float maxWidth;
    public GlowColors palette;

    @Override
    public final Object invoke(Object receiver) {
        Rect itemId = this.bounds;
        float currentWidth = this.maxWidth;
        float currentHeight = this.maxHeight;
        GlowColors motionSpec = this.palette;
        MutableFloatState progress = this.progressState;
        DrawScope scope = (DrawScope) receiver;
        // Every curve below is computed from this single value, so all parts of the animation stay
        // in step.
        float state = progress.getFloatValue();
        float offsetOut = Easing.springProgress(state, 0.06f, 0.86f, 150.0f);
        float strokeOut = Easing.springProgress(state, 0.06f, 0.9f, 95.0f);
        float rotationOut = Easing.springProgress(state, 0.06f, 0.88f, 120.0f);
        // Each side moves from the bounds' own size toward a fixed dp size as rotationOut goes
        // from 0 to 1; for example, a 200 px wide bounds with 118 dp equal to 300 px gives 200 +
        // (300 - 200) * 0.5 = 250 px at 0.5.
        float endPosX = MathHelpersKt.lerp(itemId.getRight() - itemId.getLeft(), DrawScopes.toPx(scope, 118.0f), rotationOut);
        float endPosY = MathHelpersKt.lerp(itemId.getBottom() - itemId.getTop(), DrawScopes.toPx(scope, 32.0f), rotationOut);
        // two floats packed into one long: x in the high 32 bits, y in the low 32 bits
        long dimensions = ((long) Float.floatToRawIntBits(endPosX) << 32) | (Float.floatToRawIntBits(endPosY) & 0xffffffffL);
        float endRadius = Easing.fadeProgress(state, 1.95f, 0.24f);
        float outerRadius = Easing.fadeProgress(state, 2.19f, 0.18f);
        float dimensionX = Float.intBitsToFloat((int) (dimensions >> 32));
        float dimensionY = Float.intBitsToFloat((int) (dimensions & 0xffffffffL));
        // At endRadius 1 the width collapses to the smaller side, and then both sides shrink by 1
        // - outerRadius; for example, 250 by 80 with outerRadius 0.25 becomes 60 by 60.
        float temp = MathHelpersKt.lerp(dimensionX, Math.min(dimensionX, dimensionY), endRadius);
        float scale = 1.0f - outerRadius;
        float scaledHeight = dimensionY * scale;
        long size = ((long) Float.floatToRawIntBits(temp * scale) << 32) | (Float.floatToRawIntBits(scaledHeight) & 0xffffffffL);
        float gapRand = Float.intBitsToFloat((int) (size >> 32));
        float startRands = Float.intBitsToFloat((int) (size & 0xffffffffL));

        // A zero or negative side, for instance when outerRadius reaches 1, skips all drawing and
        // still returns Unit.
        if (!(gapRand <= 0.0f) && !(startRands <= 0.0f)) {
            // The centre moves on separate curves per axis: horizontally toward half of maxWidth,
            // vertically toward maxHeight itself rather than its half.
            float centerX = MathHelpersKt.lerp(Float.intBitsToFloat((int) (Geometry.center(itemId) >> 32)), currentWidth / 2.0f, offsetOut);
            float centerY = MathHelpersKt.lerp(Float.intBitsToFloat((int) (Geometry.center(itemId) & 0xffffffffL)), currentHeight, strokeOut);

            long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xffffffffL);
            // The top-left corner is the centre minus half of each side, so the rectangle stays
            // centred while it resizes.
            float left = Float.intBitsToFloat((int) (center >> 32)) - gapRand / 2.0f;
            float top = Float.intBitsToFloat((int) (center & 0xffffffffL)) - startRands / 2.0f;
            long position = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
            Rect magazine = Geometry.rect(position,
                    ((long) Float.floatToRawIntBits(gapRand) << 32) | (Float.floatToRawIntBits(startRands) & 0xffffffffL));

            // delta falls as this fade rises, and the same value goes to all four of
            // drawSetupProgress's matching arguments.
            float time = Easing.fadeProgress(state, 0.1f, 0.4f);
            long topLeft = Geometry.topLeft(magazine);
            long extent = Geometry.size(magazine);
            float delta = 1.0f - time;
            SetupComponents.drawSetupProgress$default(scope, topLeft, extent, motionSpec, delta, delta, delta, delta, rotationOut, 768);
            // The last size argument scales with the rectangle's width, so a 476 px wide rectangle
            // passes 36 and a 238 px one passes 18.
            GlowBackdrop.draw(scope, magazine, state, motionSpec, Easing.fadeProgress(state, 0.36f, 0.25f), SetupComponents.relativeRect(magazine, 32.0f, 24.0f, 96.0f, 104.0f), (magazine.getRight() - magazine.getLeft()) * 36.0f / 476.0f, time);
            return Unit.INSTANCE;
        }
        else {
            return Unit.INSTANCE;
        }
    }

}
