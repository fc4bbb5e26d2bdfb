/*
 * Re-invokes AppHelpers2.ConfirmDialog with the nine captured fields and the composer it receives.
 * The Integer argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public boolean enabled;
    public String title;
    public String summary;
    public String subtitle;
    public String hint;
    public Function0 onClick;
    public Function0 onLongClick;
    public int modifierBits;
    public int extraBits;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = this.enabled;
        String title = this.title;
        String summary = this.summary;
        String subtitle = this.subtitle;
        String hint = this.hint;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        int modifierBits = this.modifierBits;
        int extraBits = this.extraBits;
        Composer compo = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only modifierBits gets 1 ORed in and goes through LyricSettingsUtils.spreadBits;
        // extraBits is passed unchanged as the last argument. For example, modifierBits 0 arrives
        // as spreadBits(1).
        AppHelpers2.ConfirmDialog(enabled, title, summary, subtitle, hint, onClick, onLongClick, compo, LyricSettingsUtils.spreadBits(modifierBits | 1), extraBits);
        return Unit.INSTANCE;
    }
}
