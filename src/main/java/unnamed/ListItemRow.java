/*
 * Composes one lazy-list row. It merges the change state of the scope and the index into a dirty
 * mask and asks composer.shouldExecute whether to run. If so, it reads items[index] as a String
 * and passes a TextItemContent holding it to ContainerKt.card inside a replace group; otherwise it
 * calls skipToGroupEnd. The items field is read on every call, so it must hold Strings and cover
 * every index the list requests.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

/**
 * Every kind shows items[index] as text inside a padded container. Kind 0 appends Dimens.fillMaxWidth
 * to the modifier and uses its own group and lambda keys.
 */
public final class ListItemRow implements Function4 {
    public List items;
    public final int kind;

    public ListItemRow(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // These are the bits recorded when the composer reports no change for the index (16) or
        // for the scope (2); a reported change records 32 or 4 instead.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        switch (kind) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) itemScope;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // The scope is probed only when the caller left both bits of mask 6 clear;
                    // otherwise the caller's bits are kept. The index follows the same rule with
                    // mask 0x30.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : indexUnchanged;
                    }
                    // Trace: changed = 0, with scope and index both unchanged, gives dirty = 2 |
                    // 16 = 18. Then 18 & 0x93 = 18, which is not 146, so the second argument is
                    // true. Scope changed and index unchanged gives 4 | 16 = 20, which also
                    // differs from 146.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // The cast assumes the list holds Strings, and an out-of-range index
                        // throws here, before any group is opened.
                        String text = (String) items.get(index);
                        composer.startReplaceGroup(3303021);
                        Modifier modifier = AppVersionConstants.paddedOf(Modifier.Companion, 12.0F, 4.0F)
                                .then(Dimens.fillMaxWidth);
                        TextItemContent content = new TextItemContent(0);
                        content.text = text;
                        // The fence orders the write of content.text before the content object is
                        // handed to tk.J, so it is published with its text in place.
                        VarHandle.storeStoreFence();
                        ContainerKt.card(modifier, null, null,
                                tk.J(-266647023, content, composer), composer, 24582, 14);
                        // This closes the replace group opened above; the skip branch opens none,
                        // so the start and end calls must stay together in this branch.
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) itemScope;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        String text = (String) items.get(index);
                        // The default kind uses different group and lambda keys from kind 0, so
                        // the two layouts are never matched to each other's groups.
                        composer.startReplaceGroup(-2016489701);
                        Modifier modifier = AppVersionConstants.paddedOf(Dimens.fillMaxWidth, 12.0F, 4.0F);
                        TextItemContent content = new TextItemContent(1);
                        content.text = text;
                        VarHandle.storeStoreFence();
                        ContainerKt.card(modifier, null, null,
                                tk.J(57314211, content, composer), composer, 24582, 14);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
