/*
 * Captures the seventeen arguments of WorkUtils.TopBarContent so the call can be made again with a
 * new Composer. invoke copies every field into a local and then makes the call with the Composer
 * given as its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SettingsRowLambda implements Function2 {
    public boolean checked;
    public Modifier modifier;
    public String label;
    public Function2 leadingContent;
    public Function2 trailingContent;
    public long durationMillis;
    public boolean enabled;
    public float startOffset;
    public float endOffset;
    public Function0 onClick;
    public long dimOffset;
    public long rawTimestamp;
    public boolean expanded;
    public long seed;
    public boolean selected;
    public boolean visible;
    public ContentLambda content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean checked = this.checked;
        Modifier modifier = this.modifier;
        String label = this.label;
        Function2 leadingContent = this.leadingContent;
        Function2 trailingContent = this.trailingContent;
        long durationMillis = this.durationMillis;
        boolean enabled = this.enabled;
        float startOffset = this.startOffset;
        float endOffset = this.endOffset;
        Function0 onClick = this.onClick;
        long dimOffset = this.dimOffset;
        long rawTimestamp = this.rawTimestamp;
        boolean expanded = this.expanded;
        long seed = this.seed;
        boolean selected = this.selected;
        boolean visible = this.visible;
        ContentLambda content = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments go in field declaration order. The flags are always spreadBits(1), whatever
        // the caller passed as its second argument.
        WorkUtils.TopBarContent(checked, modifier, label, leadingContent, trailingContent, durationMillis, enabled, startOffset, endOffset, onClick, dimOffset, rawTimestamp, expanded, seed, selected, visible, content, composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
