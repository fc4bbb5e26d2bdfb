/*
 * Draw callback for a spinner: each call converts the two dp sizes to pixels, strokes a full
 * circle in colorA, then strokes an arc in colorB whose angles come from two infinite-transition
 * animations read at draw time.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Draws a circular track and an animated arc on top of it.
public final class ProgressIndicatorDrawer implements Function1 {

	public float startDp;
	public float endDp;
	public long colorA;
	public long colorB;
	public InfiniteTransition.TransitionAnimationState startAnim;
	public InfiniteTransition.TransitionAnimationState endAnim;

	@Override
	public final Object invoke(Object scope) {
		float startDp = this.startDp;
		float endDp = this.endDp;
		long colorA = this.colorA;
		long colorB = this.colorB;
		InfiniteTransition.TransitionAnimationState startAnim = this.startAnim;
		InfiniteTransition.TransitionAnimationState endAnim = this.endAnim;
		DrawScope drawScope = (DrawScope) scope;
		drawScope.getClass();
		float strokePx = DrawScopes.toPx(drawScope, startDp);
		// startDp is used as the stroke width and endDp as the overall size; subtracting one
		// stroke keeps the ring inside the box, e.g. 48px size and 4px stroke give radius 22.
		float radius = (DrawScopes.toPx(drawScope, endDp) - strokePx) / 2;
		// The centre packs size/2 into both 32-bit halves of a long, giving an equal x,y pair such
		// as (24, 24) for 48px.
		DrawScopes.drawCircle(
			drawScope,
			colorA,
			radius,
			(Float.floatToRawIntBits(DrawScopes.toPx(drawScope, endDp) / 2) & 0xffffffffL) | (long) Float.floatToRawIntBits(DrawScopes.toPx(drawScope, endDp) / 2) << 32,
			0.0f,
			DrawScopes.stroke(0, 0, 30, strokePx, 0.0f),
			104
		);
		float sweepDegs = ((Number) startAnim.getValue()).floatValue();
		float arcLengthDegs = ((Number) endAnim.getValue()).floatValue();
		float halfStroke = strokePx / 2;
		// The arc box starts at half a stroke and spans 2*radius, so with a 4px stroke it runs
		// from 2 to 46, centring its stroke on the circle at 24.
		DrawScopes.drawArc(
			drawScope,
			colorB,
			sweepDegs,
			arcLengthDegs,
			(Float.floatToRawIntBits(halfStroke) & 0xffffffffL) | (long) Float.floatToRawIntBits(halfStroke) << 32,
			(Float.floatToRawIntBits(radius * 2) & 0xffffffffL) | (long) Float.floatToRawIntBits(radius * 2) << 32,
			DrawScopes.stroke(1, 0, 26, strokePx, 0.0f)
		);
		return Unit.INSTANCE;
	}
}
