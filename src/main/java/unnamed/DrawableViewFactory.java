/*
 * Builds an ImageView for the Context passed to invoke and shows the drawable held in the public
 * field. The final kind, fixed at construction, picks the variant: 0 keeps the view's default
 * scale type, 1 sets FIT_CENTER, and any other kind throws IllegalStateException. The drawable is
 * read when invoke runs, so assigning it later changes only the views built after that.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The kinds whose callers compile; the drawing kind is still in src/pending/java/unnamed/DrawableViewFactory.java.
public final class DrawableViewFactory implements Function1 {
    public Drawable drawable;
    public final int kind;

    public DrawableViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) arg;
                    // Calling getClass makes a null context throw NullPointerException before any
                    // view is created.
                    context.getClass();
                    ImageView view = new ImageView(context);
                    view.setImageDrawable(drawable);
                    return view;
                }
            case 1:
                {
                    Context context = (Context) arg;
                    context.getClass();
                    ImageView view = new ImageView(context);
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    view.setImageDrawable(drawable);
                    return view;
                }
            default:
                throw new IllegalStateException("DrawableViewFactory kind " + kind);
        }
    }
}
