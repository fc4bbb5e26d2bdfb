/*
 * Builds a transition through c64.b chosen by type. Both variants exit with SlideOutRight over 300
 * using uo0(0). Type 0 enters with SlideInLeft over 450 and an OvershootInterpolator of 1.5, and
 * other types enter with FadeInUp over 450 using uo0(1).
 */
package unnamed;

import android.view.animation.OvershootInterpolator;

import com.daimajia.androidanimations.library.Techniques;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SlideTransitionProvider implements Function0 {
    public final int type;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Lazy lazy = c64.a;
                return c64.b(Techniques.SlideOutRight, 300L, new uo0(0), Techniques.SlideInLeft, 450L, new OvershootInterpolator(1.5f));
            default:
                Lazy lazy2 = c64.a;
                return c64.b(Techniques.SlideOutRight, 300L, new uo0(0), Techniques.FadeInUp, 450L, new uo0(1));
        }
    }

    public SlideTransitionProvider(int type) {
        this.type = type;
    }
}
