package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jalleria.hyperlyricsenhanced.contract.AppleLyricsSharePoster;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BitmapPosterRenderer implements Function3 {
    public Bitmap bitmap;
    public final int kind;

    public BitmapPosterRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Bitmap bitmap = this.bitmap;
        switch (this.kind) {
            case 0:
                VisibilityScope scope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                // Each branch calls Z with its own key and then q(false), so both paths make
                // matching calls.
                if (bitmap == null) {
                    composer.Z(129401337);
                    composer.q(false);
                } else {
                    composer.Z(129401338);
                    ComposableLambdas.Image(new AndroidBitmapImage(bitmap), ImageModifiers.DEFAULT, composer);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            default:
                return null; // kind 1 is in src/main/java/unnamed/BitmapPosterRenderer.java
        }
    }
}
