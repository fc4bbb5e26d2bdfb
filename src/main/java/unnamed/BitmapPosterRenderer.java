/*
 * Kind 0 is composable content: with a null bitmap it emits only an empty group, and otherwise it
 * converts the bitmap to an ImageBitmap and shows it with ImageModifiers.DEFAULT. The other kind
 * draws onto a Canvas of the given width and height. It fills the canvas with black, then scales
 * the source region chosen by AppleLyricsSharePoster.coverCrop so that it covers the whole canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import com.jalleria.hyperlyricsenhanced.contract.AppleLyricsSharePoster;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 shows the bitmap as an image inside an AnimatedVisibility (the lyrics image preview);
 * kind 1 paints the cover crop as a poster background.
 */
public final class BitmapPosterRenderer implements Function3 {
    /**
     * Shared by both kinds. The canvas kind reads its width and height without a null check, so it
     * needs a bitmap set.
     */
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
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                if (bitmap == null) {
                    // Each branch passes its own key to Z, 129401337 or 129401338, and ends with
                    // q(false).
                    composer.Z(129401337);
                    composer.q(false);
                } else {
                    composer.Z(129401338);
                    ComposableLambdas.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), ImageModifiers.DEFAULT, composer);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            default:
                Canvas canvas = (Canvas) obj;
                int width = (Integer) obj2;
                int height = (Integer) obj3;
                canvas.getClass();
                // -16777216 is opaque black as an ARGB int. It shows only where the bitmap drawn
                // over it has transparent pixels.
                canvas.drawColor(-16777216);
                AppleLyricsSharePoster.Crop coverCrop = AppleLyricsSharePoster.INSTANCE.coverCrop(bitmap.getWidth(), bitmap.getHeight(), width, height);
                Rect rect = new Rect(coverCrop.getLeft(), coverCrop.getTop(), coverCrop.getRight(), coverCrop.getBottom());
                // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, so the crop is filtered while it is
                // scaled to the full width by height destination.
                canvas.drawBitmap(bitmap, rect, new RectF(0.0f, 0.0f, width, height), new Paint(2));
                return Unit.INSTANCE;
        }
    }
}
