/*
 * ey1 subclass whose flag r is set by T0 and cleared by U0; prints as <tail>.
 */
package unnamed;

public final class co3 extends ey1 {
	public boolean r;

	@Override
	public final void T0() {
		this.r = true;
	}

	@Override
	public final void U0() {
		this.r = false;
	}

	@Override
	public final String toString() {
		return "<tail>";
	}
}
