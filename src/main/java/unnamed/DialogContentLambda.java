/*
 * Renders the what's-new entries inside a composable scope. It reads the current list of changelog
 * entries from the MutableState in capturedE. Each entry becomes a bold 16 sp line of version and
 * title in the surface colour, followed by a 14 sp summary in the secondary colour. kind and
 * capturedF are stored but invoke never reads them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/** Kind 1: the what's-new card: each new changelog entry (capturedE's items) as its version and title over its summary. */
public final class DialogContentLambda implements Function3 {
    public final int kind;
    public Object capturedE;
    public Object capturedF;

    public DialogContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Reading the state here subscribes this group, so a new list recomposes it; an empty
            // list emits nothing.
            Collection items = (Collection) ((MutableState) capturedE).getValue();
            Colors colors = (Colors) composer.consume(LocalColorsKt.LocalColors);
            for (Object entry : items) {
                ChangelogItem item = (ChangelogItem) entry;
                // Version and title are joined by two spaces, so version 2.1 with title Fixes is
                // shown as "2.1  Fixes".
                LyricSettingsUtils.LabeledText(item.getVersion() + "  " + item.getTitle(), null, colors.getOnSurface(), TextUnits.sp(16),
                        FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
                LyricSettingsUtils.LabeledText(item.getSummary(), null, colors.getOnSurfaceSecondary(), TextUnits.sp(14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262122);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
