/*
 * Builds one object per kind, most of them taking their props from layoutState.a and, for some
 * kinds, a value read from readContext through an f80 key. Kinds 0 and the default differ only in
 * the bn constructor argument, and kinds 3 and 7 differ only in the om0 argument and use neither
 * input.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ItemFactory {
	public final int kind;

	public ItemFactory(int kind) {
		this.kind = kind;
	}

	public final Object createSpan(b44 layoutState, ku1 readContext) {
		switch (this.kind) {
			case 0: {
				iu1 props = (iu1) layoutState.a;
				bn styleSpan = new bn(0);
				styleSpan.f = k92.a;
				styleSpan.g = k92.c;
				styleSpan.e = props;
				// The fence keeps the field writes ahead of the store that hands the object out.
				VarHandle.storeStoreFence();
				return styleSpan;
			}
			case 1: {
				iu1 props = (iu1) layoutState.a;
				hy shadowSpan = new hy();
				shadowSpan.e = k92.a;
				shadowSpan.f = k92.c;
				shadowSpan.c = props;
				VarHandle.storeStoreFence();
				return shadowSpan;
			}
			case 2: {
				iu1 props = (iu1) layoutState.a;
				iy sizeSpan = new iy(0);
				sizeSpan.e = props;
				VarHandle.storeStoreFence();
				return sizeSpan;
			}
			case 3:
				return new om0(0);
			case 4: {
				iu1 props = (iu1) layoutState.a;
				// A null value read here throws NullPointerException on unboxing.
				int intValue = (Integer) f80.d.b(readContext);
				jx0 colorSpan = new jx0();
				colorSpan.e = k92.a;
				colorSpan.f = k92.c;
				colorSpan.c = props;
				colorSpan.g = intValue;
				VarHandle.storeStoreFence();
				return colorSpan;
			}
			case 5: {
				iu1 props = (iu1) layoutState.a;
				String text = (String) f80.e.b(readContext);
				ta listener = (ta) layoutState.b;
				oj1 linkSpan = new oj1(text);
				linkSpan.c = props;
				linkSpan.e = text;
				linkSpan.f = listener;
				VarHandle.storeStoreFence();
				return linkSpan;
			}
			case 6: {
				iu1 props = (iu1) layoutState.a;
				Object itemType = f80.a.b(readContext);
				// Identity comparison: only the BULLET constant itself takes this path.
				if (e80.BULLET == itemType) {
					int intValue = (Integer) f80.b.b(readContext);
					ur bulletSpan = new ur();
					bulletSpan.e = k92.c;
					bulletSpan.f = k92.b;
					bulletSpan.g = k92.a;
					bulletSpan.c = props;
					bulletSpan.h = intValue;
					VarHandle.storeStoreFence();
					return bulletSpan;
				}
				// Any other item type gets a numbered label: value 3 becomes "3." plus a
				// non-breaking space, and a null value becomes "null." because String.valueOf
				// prints null that way.
				String text = String.valueOf(f80.c.b(readContext)).concat(".\u00a0");
				jg2 bulletLeadingMarginSpan = new jg2();
				bulletLeadingMarginSpan.f = k92.c;
				bulletLeadingMarginSpan.c = props;
				bulletLeadingMarginSpan.e = text;
				VarHandle.storeStoreFence();
				return bulletLeadingMarginSpan;
			}
			case 7:
				return new om0(1);
			default: {
				iu1 props = (iu1) layoutState.a;
				bn styleSpan = new bn(1);
				styleSpan.f = k92.a;
				styleSpan.g = k92.c;
				styleSpan.e = props;
				VarHandle.storeStoreFence();
				return styleSpan;
			}
		}
	}
}
