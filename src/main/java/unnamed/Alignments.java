package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments the first commit's box layouts name: a box's content at its top start, Compose's default. */
public final class Alignments {
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();

    private Alignments() {
    }
}
