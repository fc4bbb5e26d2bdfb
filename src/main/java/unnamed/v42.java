package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/** R8's v42.a: a surface of the given colour and corner radius holding the content (AnimatedBlocks.surface). */
public final class v42 {
    private v42() {
    }

    public static void a(Modifier modifier, long color, float cornerRadius, Object border, float shadowElevation, float tonalElevation,
            boolean clip, ComposableLambda content, Composer composer, int changed) {
        AnimatedBlocks.surface(modifier, color, cornerRadius, content, composer, 0);
    }
}
