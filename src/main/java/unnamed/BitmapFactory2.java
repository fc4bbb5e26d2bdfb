package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;

/** R8's merged modifier helpers. */
public final class BitmapFactory2 {
    private BitmapFactory2() {
    }

    /** Clips to the bounds before an overscroll effect stretches what it draws. */
    public static Modifier wrap(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }
}
