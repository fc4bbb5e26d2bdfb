package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Draws a circular track and an animated arc on top of it.
public final class ProgressIndicatorDrawer implements Function1 {

	public float startDp;
	public float endDp;
	public long colorA;
	public long colorB;
	public u51 startAnim;
	public u51 endAnim;

	@Override
	public final Object invoke(Object scope) {
		float startDp = this.startDp;
		float endDp = this.endDp;
		long colorA = this.colorA;
		long colorB = this.colorB;
		u51 startAnim = this.startAnim;
		u51 endAnim = this.endAnim;
		gj0 drawScope = (gj0) scope;
		drawScope.getClass();
		float strokePx = drawScope.D(startDp);
		// The stroke width is subtracted so the stroke stays inside the endDp square.
		float radius = (drawScope.D(endDp) - strokePx) / 2;
		gj0.L0(
			drawScope,
			colorA,
			radius,
			(Float.floatToRawIntBits(drawScope.D(endDp) / 2) & 0xffffffffL) | (long) Float.floatToRawIntBits(drawScope.D(endDp) / 2) << 32,
			0.0f,
			new hk3(0, 0, 30, strokePx, 0.0f),
			104
		);
		// Both angles are read from the animations on every draw, so each frame shows their
		// current values.
		float sweepDegs = ((Number) startAnim.g.getValue()).floatValue();
		float arcLengthDegs = ((Number) endAnim.g.getValue()).floatValue();
		float halfStroke = strokePx / 2;
		drawScope.k(
			colorB,
			sweepDegs,
			arcLengthDegs,
			(Float.floatToRawIntBits(halfStroke) & 0xffffffffL) | (long) Float.floatToRawIntBits(halfStroke) << 32,
			(Float.floatToRawIntBits(radius * 2) & 0xffffffffL) | (long) Float.floatToRawIntBits(radius * 2) << 32,
			new hk3(1, 0, 26, strokePx, 0.0f)
		);
		return Unit.INSTANCE;
	}
}
