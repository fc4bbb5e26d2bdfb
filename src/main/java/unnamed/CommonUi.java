package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * UI pieces the main screen calls: activity-compose's BackHandler, and the About and Apple Music
 * navigation icons. Those icons' path data is missing, so each is a plain placeholder, one solid
 * shape (a disc for About, a square for Apple Music), built on first use and kept.
 */
public final class CommonUi {
    private static ImageVector about;
    private static ImageVector appleMusic;

    private CommonUi() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    public static ImageVector aboutIcon() {
        if (about == null) {
            about = placeholder("About.Placeholder", new PathNode.MoveTo(12.0F, 3.0F),
                    new PathNode.ArcTo(9.0F, 9.0F, 0.0F, true, true, 12.0F, 21.0F),
                    new PathNode.ArcTo(9.0F, 9.0F, 0.0F, true, true, 12.0F, 3.0F));
        }
        return about;
    }

    public static ImageVector appleMusicIcon() {
        if (appleMusic == null) {
            appleMusic = placeholder("AppleMusic.Placeholder", new PathNode.MoveTo(4.0F, 4.0F),
                    new PathNode.LineTo(20.0F, 4.0F), new PathNode.LineTo(20.0F, 20.0F), new PathNode.LineTo(4.0F, 20.0F));
        }
        return appleMusic;
    }

    private static ImageVector placeholder(String name, PathNode... outline) {
        ImageVector.Builder builder = ImageVectorBuilder.create(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 0xa0);
        PathNode[] closed = Arrays.copyOf(outline, outline.length + 1);
        closed[outline.length] = PathNode.Close.INSTANCE;
        ImageVectorBuilder.addPath(builder, Arrays.asList(closed), 0, ImageVectorBuilder.solidColor(0xFF00000000000000L), 1.0F, null, 1.0F, 0.0F, 0, 0, 0x3c0);
        return builder.build();
    }
}
