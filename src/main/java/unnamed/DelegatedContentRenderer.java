/*
 * Holds every argument of NodeInvalidator.renderContent as a field and passes them all on invoke,
 * with the composer taken from the first argument; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DelegatedContentRenderer implements Function2 {
    public String value;
    public Function1 onValueChange;
    public Function1 onCommit;
    public boolean enabled;
    public Function1 onAction;
    public Modifier modifier;
    public String placeholder;
    public boolean singleLine;
    public long color;
    public Function2 leadingContent;
    public Function2 trailingContent;
    public int changedFlags;
    public int extraChangedFlags;
    public int defaultFlags;

    @Override
    public final Object invoke(final Object object, final Object n) {
        final Composer composer = (Composer) object;
        // changedFlags gets bit 1 set before spreadBits, extraChangedFlags is spread without
        // change, and defaultFlags is passed as stored.
        NodeInvalidator.renderContent(this.value, this.onValueChange, this.onCommit, this.enabled, this.onAction, this.modifier, this.placeholder, this.singleLine, this.color, this.leadingContent, this.trailingContent, composer, LyricSettingsUtils.spreadBits(this.changedFlags | 1), LyricSettingsUtils.spreadBits(this.extraChangedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
