/*
 * Composes a settings card in two stages chosen by variant. Variant 0 runs in a lazy item scope
 * and builds a padded, full-width card whose content is a new variant-1 instance carrying the same
 * five fields. Any other variant runs in a column scope and emits a column node holding two
 * settings items, wired to onAutostartClick and onBatteryClick. Below them is a toggle section
 * that is animated into view only while mode is 1. Each invocation copies the fields into locals
 * first, so all fields must be set before the instance is composed.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SettingsScreenContent3 implements Function3 {
    /**
     * Called when the autostart item is clicked; passed unchanged from variant 0 into the inner
     * instance.
     */
    public Function0 onAutostartClick;
    public Function0 onBatteryClick;
    /**
     * Only the value 1 makes the toggle section visible.
     */
    public int mode;
    /**
     * Current state handed to the toggle section together with onChange, which receives its
     * changes.
     */
    public boolean checked;
    public Function1 onChange;
    public final int variant;

    public SettingsScreenContent3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier base = Modifier.Companion;
        // z is always false, so the ternary at the shouldExecute call only passes whether changed
        // & 0x11 differs from 16.
        boolean z = false;
        switch (variant) {
            case 0:
                {
                    Function0 onAutostartClick = this.onAutostartClick;
                    Function0 onBatteryClick = this.onBatteryClick;
                    int mode = this.mode;
                    boolean checked = this.checked;
                    Function1 onChange = this.onChange;
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass makes a null scope throw before anything is composed.
                    scope.getClass();
                    // Trace: changed = 0 gives 0 & 0x11 = 0, which differs from 16, so the body
                    // runs. changed = 16 gives 16, so false is passed and composer.shouldExecute
                    // decides from changed & 1.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                        // Horizontal padding of 12 comes from paddingSymmetric, and paddingEach
                        // then adds 12 in its fourth side slot, with the first three left at 0.
                        // fillMaxWidth is chained last.
                        Modifier modifier = AppVersionConstants.paddingEach(
                                AppVersionConstants.paddingSymmetric(base, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7)
                                .then(Dimens.fillMaxWidth);
                        // The inner instance captures the field values as they are now. Assigning
                        // fields on this object afterwards does not reach a card that was already
                        // built.
                        SettingsScreenContent3 content = new SettingsScreenContent3(1);
                        content.onAutostartClick = onAutostartClick;
                        content.onBatteryClick = onBatteryClick;
                        content.mode = mode;
                        content.checked = checked;
                        content.onChange = onChange;
                        // The fence makes the five field writes visible before the content object
                        // is passed to tk.J.
                        VarHandle.storeStoreFence();
                        ContainerKt.card(modifier, null, null,
                                tk.J(1676908523, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onAutostartClick = this.onAutostartClick;
                    Function0 onBatteryClick = this.onBatteryClick;
                    int mode = this.mode;
                    boolean checked = this.checked;
                    Function1 onChange = this.onChange;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Unlike variant 0, no dirty mask is built here; the caller's changed value is
                    // tested directly.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The column stacks its children from the top and aligns them to the start
                        // edge.
                        MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        // The composer's long key hash is folded to an int and stored on the node
                        // with SET_KEY_HASH below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, base);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // During insertion a new node is created from NODE_FACTORY; otherwise the
                        // existing node is reused. startReusableNode and the closing
                        // endGroup(true) bracket the node's content.
                        if (composer.inserting) {
                            composer.createNode(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and key hash are set before finishUpdate, and
                        // the modifier is applied after it; this order is kept as written.
                        ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.finishUpdate(composer);
                        ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                        // Both settings items receive only a localized title and a click callback;
                        // the other parameters are passed as null or false.
                        AodSettingsKt.showSettingsItem(
                                Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.title_autostart, composer),
                                null, null, null, onAutostartClick, false, false, composer, 0, 3582);
                        AodSettingsKt.showSettingsItem(
                                Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.title_battery_optimization,
                                        composer),
                                null, null, null, onBatteryClick, false, false, composer, 0, 3582);
                        // Any mode other than 1, including 0 and negative values, hides the toggle
                        // section.
                        boolean visible = mode == 1;
                        EnterTransition enter = AnimationHelpers.ENTER;
                        ExitTransition exit = AnimationHelpers.EXIT;
                        // The toggle content gets checked and onChange so that the switch can
                        // report changes to the caller.
                        ToggleSectionContent switchContent = new ToggleSectionContent(6);
                        switchContent.checked = checked;
                        switchContent.onCheckedChange = onChange;
                        VarHandle.storeStoreFence();
                        ComposableLambda lambda = tk.J(-145787811, switchContent, composer);
                        // The column scope used here is ColumnScopeInstance.INSTANCE, not the
                        // incoming scope argument.
                        AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, enter, exit, null, lambda,
                                composer, 1600518, 18);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
