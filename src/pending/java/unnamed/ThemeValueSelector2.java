/*
 * Answers one fixed question about a ColorContext, chosen by variant at construction. The answer
 * is a tone number, a ContrastLevels set, one of the context's own fields, or an entry of
 * Policy.defaultPolicy. Tone answers mostly branch on the context's c and on whether b is
 * SchemeVariant.MONOCHROME. Variants 0 to 28 have their own case, and every other value falls to
 * default. A null input throws NullPointerException at getClass, and any other type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThemeValueSelector2 implements Function1 {
    public final int variant;

    public ThemeValueSelector2(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object input) {
        switch(this.variant) {
            case 0: 
                ((ColorContext)input).getClass();
                // Gives 98 when c is false and 6 when it is true.
                return !((ColorContext)input).c ? 98.0 : 6.0;
            case 1: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).d;
            case 2: 
                ((ColorContext)input).getClass();
                // Variants 2, 4 and 24 all return the levels 1, 1, 3, 4.5; each call builds a new
                // object.
                return new ContrastLevels(1.0, 1.0, 3.0, 4.5);
            case 3: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).b == SchemeVariant.MONOCHROME ? 40.0 : 90.0;
            case 4: 
                ((ColorContext)input).getClass();
                return new ContrastLevels(1.0, 1.0, 3.0, 4.5);
            case 5: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).f;
            case 6: {
                DynamicColors colors = Policy.defaultPolicy;
                ((ColorContext)input).getClass();
                // Three tiers. Monochrome gives 0 or 100 by c. Otherwise, when
                // SurfaceColorResolver.m is false, it gives 90 or 30 by c. Otherwise tk.x is
                // applied, with 4.5, to the tone that colors.w().c yields for this context.
                return ((ColorContext)input).b == SchemeVariant.MONOCHROME ? (((ColorContext)input).c ? 0.0 : 100.0) : (!SurfaceColorResolver.m(((ColorContext)input)) ? (((ColorContext)input).c ? 90.0 : 30.0) : tk.x(((Number)colors.w().c.invoke(((ColorContext)input))).doubleValue(), 4.5));
            }
            case 7: {
                DynamicColors colors = Policy.defaultPolicy;
                ((ColorContext)input).getClass();
                // Returns the same colors.w() entry whose c function variant 6 evaluates.
                return colors.w();
            }
            case 8: 
                ((ColorContext)input).getClass();
                // Variants 8, 12 and 15 share the levels 3, 4.5, 7, 11.
                return new ContrastLevels(3.0, 4.5, 7.0, 11.0);
            case 9: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).j;
            case 10: 
                ((ColorContext)input).getClass();
                // Monochrome gives 90 or 10 by c; any other scheme gives 90 when c is true and 30
                // when it is false.
                return ((ColorContext)input).b == SchemeVariant.MONOCHROME ? (((ColorContext)input).c ? 90.0 : 10.0) : (!((ColorContext)input).c ? 30.0 : 90.0);
            case 11: {
                DynamicColors colors = Policy.defaultPolicy;
                ((ColorContext)input).getClass();
                return colors.c();
            }
            case 12: 
                ((ColorContext)input).getClass();
                return new ContrastLevels(3.0, 4.5, 7.0, 11.0);
            case 13: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).h;
            case 14: 
                ((ColorContext)input).getClass();
                return !((ColorContext)input).c ? 30.0 : 80.0;
            case 15: 
                ((ColorContext)input).getClass();
                return new ContrastLevels(3.0, 4.5, 7.0, 11.0);
            case 16: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).d;
            case 17: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).b == SchemeVariant.MONOCHROME ? 100.0 : 10.0;
            case 18: {
                DynamicColors colors = Policy.defaultPolicy;
                ((ColorContext)input).getClass();
                return colors.q();
            }
            case 19: {
                DynamicColors colors = Policy.defaultPolicy;
                ((ColorContext)input).getClass();
                return colors.p();
            }
            case 20: 
                ((ColorContext)input).getClass();
                // The only levels that start at 4.5; they end at 21.
                return new ContrastLevels(4.5, 7.0, 11.0, 21.0);
            case 21: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).f;
            case 22: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).e;
            case 23: 
                ((ColorContext)input).getClass();
                // Same shape as variant 6 with other numbers. Monochrome gives 60 when c is true
                // and 49 otherwise; a false m gives 30 or 90 by c; otherwise the result is the d
                // of AppHelpers.t applied to f.a(a.d).
                return ((ColorContext)input).b == SchemeVariant.MONOCHROME ? (((ColorContext)input).c ? 60.0 : 49.0) : (!SurfaceColorResolver.m(((ColorContext)input)) ? (((ColorContext)input).c ? 30.0 : 90.0) : AppHelpers.t(((ColorContext)input).f.a(((ColorContext)input).a.d)).d);
            case 24: 
                ((ColorContext)input).getClass();
                return new ContrastLevels(1.0, 1.0, 3.0, 4.5);
            case 25: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).g;
            case 26: 
                ((ColorContext)input).getClass();
                return !((ColorContext)input).c ? 87.0 : 6.0;
            case 27: 
                ((ColorContext)input).getClass();
                return ((ColorContext)input).f;
            case 28: 
                ((ColorContext)input).getClass();
                // Monochrome gives 90 or 25 by c; other schemes give 80 or 40.
                return ((ColorContext)input).b == SchemeVariant.MONOCHROME ? (((ColorContext)input).c ? 90.0 : 25.0) : (((ColorContext)input).c ? 80.0 : 40.0);
            default: 
                ((ColorContext)input).getClass();
                // Unlike variants 8, 12 and 15, the last level here is 7 rather than 11.
                return new ContrastLevels(3.0, 4.5, 7.0, 7.0);
        }
    }
}
