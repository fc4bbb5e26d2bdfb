/*
 * Composes the body of a column. When hasTitle and expanded are both set, it labels the first
 * selected dropdown item's text. It then always draws the SuspendDriverHelper row. When expanded
 * is set, it adds the item group with a seek callback and an expanded-state toggle. All inputs
 * come from fields set before the run, and the run changes none of them. The two callbacks are
 * remembered once, so an existing composition keeps the onSeek and expandedState it captured
 * first.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

public final class PlayerControlsContent implements Function3 {
    public boolean hasTitle;
    public boolean expanded;
    public ItemGroup tracks;
    public long durationMs;
    public MutableState playingState;
    public DropdownColors progress;
    public boolean enabled;
    public boolean visible;
    public Function1 onSeek;
    public MutableState expandedState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean hasTitle = this.hasTitle;
        boolean expanded = this.expanded;
        ItemGroup tracks = this.tracks;
        long durationMs = this.durationMs;
        State playingState = this.playingState;
        DropdownColors progress = this.progress;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        Function1 onSeek = this.onSeek;
        MutableState expandedState = this.expandedState;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller left the scope's change bits unset (the mask 6 part is zero), they are
        // filled in: 4 when columnScope changed, 2 when it did not. Example: intValue 0 with an
        // unchanged scope gives flags 2.
        int flags = (intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (hasTitle && expanded) {
                composer.startReplaceableGroup(1750913493);
                // Linear search for the first item whose selected flag is true. next ends as null
                // when no item is selected or the list is empty.
                Iterator it = tracks.items.iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!((DropdownItem) next).selected);
                DropdownItem committed = (DropdownItem) next;
                String str;
                if (committed != null) {
                    str = committed.getText();
                } else {
                    str = null;
                }
                // Null or empty text skips the label but still opens and closes a group of its
                // own, so the group structure stays stable.
                if (str != null && str.length() != 0) {
                    composer.startReplaceableGroup(1751047041);
                    TextDrawer.label(str, columnScope.fillInColumn(columnScope.alignInColumn(PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11)), false), durationMs, ((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2(),
                            null, 0L, TextAlignment.of(6), 0L, 0, false, 0, 0, null, composer, 0, 0, 261096);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1751491581);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1751505469);
                composer.endReplaceableGroup(false);
            }
            // Only the scope's change bits (flags & 0xe) are passed on to the helper.
            SuspendDriverHelper.draw(columnScope, durationMs, composer, flags & 0xe);
            if (expanded) {
                composer.startReplaceableGroup(1751645248);
                // Reading playingState here subscribes this body to it, so a play-state change
                // recomposes the item group.
                boolean booleanValue = (Boolean) playingState.getValue();
                Object rememberedValue = composer.rememberedValue();
                Object empty = AnimationDefaults2.sharedPool;
                // There is no changed check on either callback, so both are built only on first
                // composition and keep the values captured then.
                if (rememberedValue == empty) {
                    CallbackLambda seek = new CallbackLambda(3);
                    rememberedValue = seek;
                    seek.callback = onSeek;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    StateLambda toggle = new StateLambda(18);
                    rememberedValue2 = toggle;
                    toggle.state = expandedState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue2);
                }
                LyricSettingsUtils.ListItemGroup(tracks, booleanValue, function0, (Function0) rememberedValue2, progress, enabled, visible, composer, 3456);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1752134397);
                composer.endReplaceableGroup(false);
            }
        } else {
            // Skipping keeps the previous output of this column body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
