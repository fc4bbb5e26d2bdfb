/*
 * Re-invokes AppVersionConstants.CardItem with seventeen captured values, the composer it receives
 * and two flag words. Both kind branches hold identical bodies, so the kind stored at construction
 * does not change what is called. Each call reads the fields afresh, so values assigned between
 * calls reach the next invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposeParamsAdapter implements Function2 {
    public boolean enabled;
    /**
     * The five long fields are passed unchanged, in the order containerColor, contentColor,
     * titleColor, summaryColor, iconColor.
     */
    public long containerColor;
    public long contentColor;
    public long titleColor;
    public long summaryColor;
    public long iconColor;
    public ComposableLambda icon;
    public Modifier modifier;
    public String title;
    public String summary;
    public boolean showArrow;
    public Function0 onClick;
    public Function0 onLongClick;
    public boolean selected;
    public RowScope scope;
    public float cornerRadius;
    public ComposableLambda trailing;
    /**
     * ORed with 1 before LyricSettingsUtils.spreadBits at the call, so changed 0 reaches CardItem
     * as spreadBits(1).
     */
    public int changed;
    /**
     * Goes through spreadBits without the extra bit, unlike changed; 0 stays spreadBits(0).
     */
    public int changedExtra;
    /**
     * Stored at construction, but the switch in invoke gives every kind the same behaviour.
     */
    public final int kind;

    public ComposeParamsAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Case 0 and default run the same statements, so an edit to one must be mirrored in the
        // other to keep the kinds alike.
        switch (kind) {
            case 0:
                {
                    boolean enabled = this.enabled;
                    long containerColor = this.containerColor;
                    long contentColor = this.contentColor;
                    long titleColor = this.titleColor;
                    long summaryColor = this.summaryColor;
                    long iconColor = this.iconColor;
                    ComposableLambda icon = this.icon;
                    Modifier modifier = this.modifier;
                    String title = this.title;
                    String summary = this.summary;
                    boolean showArrow = this.showArrow;
                    Function0 onClick = this.onClick;
                    Function0 onLongClick = this.onLongClick;
                    boolean selected = this.selected;
                    RowScope scope = this.scope;
                    float cornerRadius = this.cornerRadius;
                    ComposableLambda trailing = this.trailing;
                    int changed = this.changed;
                    int changedExtra = this.changedExtra;
                    Composer compo = (Composer) composer;
                    ((Integer) flags).getClass();
                    // Argument order matters: five long colors sit side by side, as do the title
                    // and summary Strings and the two Function0 callbacks. A swap among them still
                    // compiles but passes the wrong values.
                    AppVersionConstants.CardItem(enabled, containerColor, contentColor, titleColor, summaryColor, iconColor, icon, modifier, title, summary, showArrow, onClick, onLongClick, selected, scope, cornerRadius, trailing, compo, LyricSettingsUtils.spreadBits(changed | 1), LyricSettingsUtils.spreadBits(changedExtra));
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean enabled = this.enabled;
                    long containerColor = this.containerColor;
                    long contentColor = this.contentColor;
                    long titleColor = this.titleColor;
                    long summaryColor = this.summaryColor;
                    long iconColor = this.iconColor;
                    ComposableLambda icon = this.icon;
                    Modifier modifier = this.modifier;
                    String title = this.title;
                    String summary = this.summary;
                    boolean showArrow = this.showArrow;
                    Function0 onClick = this.onClick;
                    Function0 onLongClick = this.onLongClick;
                    boolean selected = this.selected;
                    RowScope scope = this.scope;
                    float cornerRadius = this.cornerRadius;
                    ComposableLambda trailing = this.trailing;
                    int changed = this.changed;
                    int changedExtra = this.changedExtra;
                    Composer compo = (Composer) composer;
                    ((Integer) flags).getClass();
                    AppVersionConstants.CardItem(enabled, containerColor, contentColor, titleColor, summaryColor, iconColor, icon, modifier, title, summary, showArrow, onClick, onLongClick, selected, scope, cornerRadius, trailing, compo, LyricSettingsUtils.spreadBits(changed | 1), LyricSettingsUtils.spreadBits(changedExtra));
                    return Unit.INSTANCE;
                }
        }
    }
}
