package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier of a section title's box (ScreenContentRenderer 24): the box spans the list's width. */
public final class SectionModifiers {
    private SectionModifiers() {
    }

    public static Modifier create(Composer composer) {
        return Dimens.fillMaxWidth;
    }
}
