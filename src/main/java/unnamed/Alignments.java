package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments the first commit's layouts name: a box's content at its top start, Compose's default, a column's start and a row's vertical centre. */
public final class Alignments {
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
