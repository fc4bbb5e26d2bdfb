/*
 * Wraps a delegate of the same interface. Five of its six methods forward straight to the
 * delegate, and e builds a jp0 from one of the delegate's measurements. The variant decides which
 * enum types sizeMode and dimension are cast to in e, and the last jp0 argument (0, 1 or 2).
 * Otherwise the three variants behave alike.
 */
package unnamed;

public final class IntrinsicSizeWrapper implements su1 {

    /**
     * dimension and sizeMode must be constants of the enum pair that matches variant, or e throws
     * ClassCastException. The pairs are i81 and m81 for 0, dv1 and ev1 for 1, and s72 and t72
     * otherwise.
     */
    public IntrinsicSizeWrapper(su1 delegate, Enum dimension, Enum sizeMode, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.dimension = dimension;
        this.sizeMode = sizeMode;
    }

    @Override
    public final int U(int i) {
        // Every case forwards i unchanged, so variant has no effect on U, d0, f, f0 or j.
        switch (this.variant) {
            case 0:
                return this.delegate.U(i);
            case 1:
                return this.delegate.U(i);
            default:
                return this.delegate.U(i);
        }
    }

    @Override
    public final int d0(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.d0(i);
            case 1:
                return this.delegate.d0(i);
            default:
                return this.delegate.d0(i);
        }
    }

    @Override
    public final int f(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.f(i);
            case 1:
                return this.delegate.f(i);
            default:
                return this.delegate.f(i);
        }
    }

    @Override
    public final int f0(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.f0(i);
            case 1:
                return this.delegate.f0(i);
            default:
                return this.delegate.f0(i);
        }
    }

    @Override
    public final Object j() {
        switch (this.variant) {
            case 0:
                return this.delegate.j();
            case 1:
                return this.delegate.j();
            default:
                return this.delegate.j();
        }
    }

    // Sizes one axis from the delegate's intrinsic measurement; the other axis takes the fixed constraint or 32767.
    @Override
    public final un2 e(long j) {
        // Case 1 and the default case repeat case 0 with their own enum types and pass 1 or 2 as
        // jp0's last argument.
        switch (this.variant) {
            case 0:
                jp0 widgetLayoutNode;
                m81 mode = (m81) this.sizeMode;
                i81 size = (i81) this.dimension;
                // Width mode: the first value comes from delegate.d0 for Max and from delegate.U
                // for any other dimension, both given m60.h(j). The second value is m60.h(j) when
                // m60.d(j) is true, and 32767 otherwise.
                if (mode == m81.Width) {
                    int widthConstraint = size == i81.Max ? this.delegate.d0(m60.h(j)) : this.delegate.U(m60.h(j));
                    widgetLayoutNode = new jp0(
                            widthConstraint,
                            m60.d(j) ? m60.h(j) : 32767,
                            0
                    );
                } else {
                    // Any mode other than Width: the second value comes from delegate.f for Max
                    // and from delegate.f0 otherwise, both given m60.i(j). The first value is
                    // m60.i(j) when m60.e(j) is true, and 32767 otherwise.
                    int heightConstraint = size == i81.Max ? this.delegate.f(m60.i(j)) : this.delegate.f0(m60.i(j));
                    widgetLayoutNode = new jp0(
                            m60.e(j) ? m60.i(j) : 32767,
                            heightConstraint,
                            0
                    );
                }
                return widgetLayoutNode;
            case 1:
                jp0 widgetLayoutNode2;
                ev1 mode2 = (ev1) this.sizeMode;
                dv1 size2 = (dv1) this.dimension;
                if (mode2 == ev1.Width) {
                    int widthConstraint = size2 == dv1.Max ? this.delegate.d0(m60.h(j)) : this.delegate.U(m60.h(j));
                    widgetLayoutNode2 = new jp0(
                            widthConstraint,
                            m60.d(j) ? m60.h(j) : 32767,
                            1
                    );
                } else {
                    int heightConstraint = size2 == dv1.Max ? this.delegate.f(m60.i(j)) : this.delegate.f0(m60.i(j));
                    widgetLayoutNode2 = new jp0(
                            m60.e(j) ? m60.i(j) : 32767,
                            heightConstraint,
                            1
                    );
                }
                return widgetLayoutNode2;
            // Taken for every variant other than 0 and 1.
            default:
                jp0 widgetLayoutNode3;
                t72 mode3 = (t72) this.sizeMode;
                s72 size3 = (s72) this.dimension;
                if (mode3 == t72.Width) {
                    int widthConstraint = size3 == s72.Max ? this.delegate.d0(m60.h(j)) : this.delegate.U(m60.h(j));
                    widgetLayoutNode3 = new jp0(
                            widthConstraint,
                            m60.d(j) ? m60.h(j) : 32767,
                            2
                    );
                } else {
                    int heightConstraint = size3 == s72.Max ? this.delegate.f(m60.i(j)) : this.delegate.f0(m60.i(j));
                    widgetLayoutNode3 = new jp0(
                            m60.e(j) ? m60.i(j) : 32767,
                            heightConstraint,
                            2
                    );
                }
                return widgetLayoutNode3;
        }
    }

    public final int variant;
    public final su1 delegate;
    public final Enum dimension;
    public final Enum sizeMode;
}
