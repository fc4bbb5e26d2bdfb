package unnamed;

import android.graphics.Color;

// CAM16 colour appearance values: hue, chroma, lightness J, J* and the a*/b* coordinates.
public final class CamColor {

	public final float hue;

	public final float chroma;

	public final float lightness;

	/**
	 * Both factories fill it with 1.7*J/(0.007*J + 1), so J = 50 gives 85/1.35, about 62.96.
	 */
	public final float brightness;

	/**
	 * a* and b* are M* times the cosine and sine of the hue, with M* = 43.85965*ln(1 + 0.0228*M).
	 */
	public final float astar;

	public final float bstar;

	public CamColor(float hue, float chroma, float lightness, float brightness, float astar, float bstar) {
		this.hue = hue;
		this.chroma = chroma;
		this.lightness = lightness;
		this.brightness = brightness;
		this.astar = astar;
		this.bstar = bstar;
	}

	// Converts a packed sRGB colour under the default viewing conditions.
	public static CamColor fromArgb(int argb) {
		y04 conditions = y04.k;
		float red = p6.A(Color.red(argb));
		float green = p6.A(Color.green(argb));
		float blue = p6.A(Color.blue(argb));
		float[][] toXyz = p6.l;
		// Each channel value from p6.A is mixed by the 3x3 matrix p6.l, then by p6.i below, as
		// plain row-by-column products.
		float x = toXyz[0][0] * red + toXyz[0][1] * green + toXyz[0][2] * blue;
		float y = toXyz[1][0] * red + toXyz[1][1] * green + toXyz[1][2] * blue;
		float z = toXyz[2][0] * red + toXyz[2][1] * green + toXyz[2][2] * blue;
		float[][] toCam = p6.i;
		float rT = toCam[0][0] * x + toCam[0][1] * y + toCam[0][2] * z;
		float gT = toCam[1][0] * x + toCam[1][1] * y + toCam[1][2] * z;
		float bT = toCam[2][0] * x + toCam[2][1] * y + toCam[2][2] * z;
		float[] rgbD = conditions.g;
		float flRoot = conditions.i;
		float surround = conditions.d;
		float aw = conditions.a;
		float rD = rgbD[0] * rT;
		float gD = rgbD[1] * gT;
		float bD = rgbD[2] * bT;
		float fl = conditions.h;
		// The power is taken on the absolute value and the sign restored below, since Math.pow
		// with a fractional exponent returns NaN for a negative base.
		float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
		float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
		float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
		float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
		float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
		float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
		float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
		float b = (float) (rA + gA - bA * 2.0) / 9.0F;
		float gA20 = gA * 20.0F;
		float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
		float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
		// atan2 returns -180 to 180 degrees; the wrap below maps it to [0, 360), e.g. a = 0, b =
		// -1 gives -90, stored as 270.
		float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
		if (hue < 0.0F) {
			hue += 360.0F;
		} else if (hue >= 360.0F) {
			hue -= 360.0F;
		}
		float hueRadians = 3.1415927F * hue / 180.0F;
		float j = (float) Math.pow(p2 * conditions.b / aw, conditions.j * surround) * 100.0F;
		Math.sqrt(j / 100.0F);
		float awPlus4 = aw + 4.0F;
		// Adding 360 to hues below 20.14 leaves the cosine unchanged up to rounding, since 360
		// degrees is a full turn; e.g. 10 is evaluated as 370.
		float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
				* 0.25F * 3846.1538F * conditions.e * conditions.c * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
		float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(t, 0.9);
		float chroma = alpha * (float) Math.sqrt(j / 100.0);
		Math.sqrt(alpha * surround / awPlus4);
		float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
		double hueRad = hueRadians;
		float astar = mstar * (float) Math.cos(hueRad);
		float bstar = mstar * (float) Math.sin(hueRad);
		return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
	}

	// Builds a colour from lightness J, chroma and hue in degrees.
	public static CamColor fromJch(float j, float chroma, float hue) {
		y04 conditions = y04.k;
		float surround = conditions.d;
		double jRatio = j / 100.0;
		Math.sqrt(jRatio);
		float awPlus4 = conditions.a + 4.0F;
		float m = conditions.i * chroma;
		Math.sqrt(chroma / (float) Math.sqrt(jRatio) * surround / awPlus4);
		float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
		double hueRadians = 3.1415927F * hue / 180.0F;
		float astar = mstar * (float) Math.cos(hueRadians);
		float bstar = mstar * (float) Math.sin(hueRadians);
		return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
	}

	// Converts back to a packed colour under the given viewing conditions.
	public final int toArgb(y04 conditions) {
		float chroma = this.chroma;
		float j = this.lightness;
		float alpha;
		// With zero chroma or zero J, alpha is forced to 0, which avoids dividing by sqrt(0) and
		// gives t = 0 and so a = b = 0.
		if (chroma != 0.0 && j != 0.0) {
			alpha = chroma / (float) Math.sqrt(j / 100.0);
		} else {
			alpha = 0.0F;
		}
		float n = conditions.f;
		float fl = conditions.h;
		float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
		double hueRadians = this.hue * 3.1415927F / 180.0F;
		float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
		// Undoes the power applied to J in fromArgb by raising J/100 to the reciprocal of the same
		// exponent product.
		float ac = conditions.a * (float) Math.pow(j / 100.0, 1.0 / conditions.d / conditions.j);
		float p1 = eHue * 3846.1538F * conditions.e * conditions.c;
		float p2 = ac / conditions.b;
		float hSin = (float) Math.sin(hueRadians);
		float hCos = (float) Math.cos(hueRadians);
		float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
		float a = hCos * gamma;
		float b = gamma * hSin;
		float p2Scaled = p2 * 460.0F;
		float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
		float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
		float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
		// If a response magnitude exceeds 400 the denominator turns negative; Math.max clamps the
		// base to 0 so pow never sees a negative base.
		float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
		float rSign = Math.signum(rA);
		// Dividing by fl undoes the fl/100 factor applied in fromArgb, and the exponent 2.380952
		// is 1/0.42, the inverse of the forward power.
		float scale = 100.0F / fl;
		float rC = rSign * scale * (float) Math.pow(rCBase, 2.380952380952381);
		float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
		float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
		float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
		float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
		float[] rgbD = conditions.g;
		float rF = rC / rgbD[0];
		float gF = gC / rgbD[1];
		float bF = bC / rgbD[2];
		float[][] toXyz = p6.j;
		float x = toXyz[0][0] * rF + toXyz[0][1] * gF + toXyz[0][2] * bF;
		float y = toXyz[1][0] * rF + toXyz[1][1] * gF + toXyz[1][2] * bF;
		float z = toXyz[2][0] * rF + toXyz[2][1] * gF + toXyz[2][2] * bF;
		return h00.c(x, y, z);
	}
}
