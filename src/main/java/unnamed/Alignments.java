package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments the first commit's layouts name: a box's content at its top start, Compose's default, and a column's start. */
public final class Alignments {
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private Alignments() {
    }
}
