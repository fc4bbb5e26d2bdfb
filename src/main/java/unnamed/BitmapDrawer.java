/*
 * Composable item content that shows the Bitmap currently held in bitmapSource through
 * BitmapViews.BitmapView and passes the filtered flag along. The lazy item scope is only
 * null-checked. Both kinds run the same code, so kind has no effect on the result.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;

public final class BitmapDrawer implements Function3 {

    public boolean filtered;
    public MutableState bitmapSource;
    public final int kind;

    public BitmapDrawer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    boolean filtered = this.filtered;
                    MutableState source = this.bitmapSource;
                    LazyItemScope effect = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass throws NullPointerException on a null scope; the scope is not used
                    // otherwise.
                    effect.getClass();

                    // With intValue 16 the second argument is false, since 16 & 17 is 16; with 17
                    // or 0 it is true. When Q returns false, T is called and BitmapView is
                    // skipped.
                    if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                        // The state value is cast to Bitmap, so it must hold a Bitmap or null; 48
                        // is the fixed last argument.
                        BitmapViews.BitmapView((Bitmap) source.getValue(), filtered, composer, 48);

                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    boolean filtered = this.filtered;
                    MutableState source = this.bitmapSource;
                    LazyItemScope effect = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    effect.getClass();

                    if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                        BitmapViews.BitmapView((Bitmap) source.getValue(), filtered, composer, 48);

                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }

        }

    }
}
