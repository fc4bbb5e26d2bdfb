/*
 * Pairs a TextView with an AutofillHolder; it holds no behavior.
 */
package unnamed;

import android.widget.TextView;

public final class LyricStylePair {

    public TextView lyricStyle;
    public AutofillHolder colorScheme;
}
