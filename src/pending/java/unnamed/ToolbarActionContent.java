package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * A two-argument callback whose output is chosen by the index given at construction. Indexes 0 to
 * 28 each map to one case in invoke. Any other value goes to the default case, which emits no
 * label. Every path returns Unit.INSTANCE.
 */
public final class ToolbarActionContent implements Function2 {

    /**
     * This field is fixed for the life of the instance, and invoke switches on it on every call.
     * Two instances with the same index always behave the same.
     */
    public final int index;

    public ToolbarActionContent(int index) {
        this.index = index;
    }

    /**
     * Handles index 27. This is the only label here whose text is the literal "Search" rather than
     * a resource string, so it does not change with locale.
     */
    private Object drawSearchIcon(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        int i = flags;
        if (composer.Q(i & 1, (i & 3) != 2)) {
             // The second and fourth arguments carry the spacing values, and 10 is passed last.
             Modifier modifier = hv2.Q(Modifier.Companion, Spacing.horizontal, 0.0F, Spacing.vertical, 0.0F, 10);
             LabelKt.Label(HyperLyricUtil.getSearchIcon(), "Search", modifier, ((ColorScheme2) composer.j(LocalColorSchemeKeys.a)).searchColor(), composer, 432, 0);

        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Several indexes share identical bodies: 1 and 9 (delete), 12 and 14 (refresh), and the
        // back label on 2, 3, 4, 6, 10, 13, 16, 18 and 28. Cases 17, 20 to 25 and the default emit
        // nothing on either branch.
        switch (this.index) {
            case 26: {
                Composer composer24 = (Composer) p0;
                int changed20 = (Integer) p1;
                if (composer24.Q(changed20 & 1, (changed20 & 3) != 2)) {
                     // This case emits no label, only the animate call with 6.
                     MotionDefaults2.instance.animate(6, composer24);

                } else {
                    composer24.T();
                }
                return Unit.INSTANCE;
            }
            case 27:
                return drawSearchIcon(p0, p1);
        }
    }
}
