package unnamed;

import kotlin.jvm.functions.Function0;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/** Kind 3: whether the page has scrolled its top bar away (SettingsTextField's collapsed state). */
public final class TopBarCollapsedCheck implements Function0 {
    public final int kind;
    public ScrollBehavior e;

    public TopBarCollapsedCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return e.getCollapsedFraction() >= 1.0F;
    }
}
