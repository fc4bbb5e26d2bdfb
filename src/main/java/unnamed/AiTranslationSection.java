/*
 * Builds the AI translation settings section for a Compose screen, and `kind` picks one of two
 * roles. Kind 0 runs inside a lazy list item: it builds a padded, full-width card, and that card's
 * content is a kind 1 copy of this same object. Any other kind lays out a column with a titled
 * switch bound to `state`. The same Boolean is then passed, along with a `SettingsScreenContent`
 * built from the other thirteen states, to `AnimationHelpers.b`. Each field is set after
 * construction and copied unchanged from the kind 0 instance to the kind 1 instance.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class AiTranslationSection implements Function3 {
    /**
     * Kind 0 copies this into the kind 1 instance. The other kind gives it to the switch's
     * `PreferenceChangeHandler` and to `SettingsScreenContent` as `prefs`.
     */
    public Function2 onAction;
    /**
     * Must hold a Boolean or the casts below throw. The column kind reads it twice, once as the
     * switch's checked value and once as the flag passed to `AnimationHelpers.b`.
     */
    public MutableState state;
    /**
     * `stateB` through `stateN` are only copied: into the kind 1 instance, then into
     * `SettingsScreenContent` fields.
     */
    public MutableState stateB;
    public MutableState stateC;
    public MutableState stateD;
    public MutableState stateE;
    public MutableState stateF;
    public MutableState stateG;
    public MutableState stateH;
    public MutableState stateI;
    public MutableState stateJ;
    public MutableState stateK;
    public MutableState stateL;
    public MutableState stateM;
    public MutableState stateN;
    /**
     * 0 builds the card; any other value, such as the 1 the card content uses, builds the column.
     */
    public final int kind;

    /**
     * Only `kind` is set here. Callers must assign the public fields before `invoke`, because kind
     * 0 copies them as they are and the column kind dereferences `state`.
     */
    public AiTranslationSection(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Modifier colorScheme = Modifier.Companion;
        switch (kind) {
            case 0:
                Function2 onAction = this.onAction;
                MutableState state = this.state;
                MutableState stateB = this.stateB;
                MutableState stateC = this.stateC;
                MutableState stateD = this.stateD;
                MutableState stateE = this.stateE;
                MutableState stateF = this.stateF;
                MutableState stateG = this.stateG;
                MutableState stateH = this.stateH;
                MutableState stateI = this.stateI;
                MutableState stateJ = this.stateJ;
                MutableState stateK = this.stateK;
                MutableState stateL = this.stateL;
                MutableState stateM = this.stateM;
                MutableState stateN = this.stateN;
                LazyItemScope gradientBuilder = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // `getClass` throws `NullPointerException` when the scope argument is null.
                gradientBuilder.getClass();
                // The first argument is the low bit of `intValue`. The second is false only when
                // the 0x11 bits equal 16: for 16, 16 & 0x11 is 16, so false; for 17 it is 17, so
                // true. The card is built only when `composer.Q` returns true; otherwise
                // `composer.T()` runs.
                if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
                    // Two padding calls with 12f values wrap the companion modifier, and
                    // `fillMaxWidth` is chained last.
                    Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(colorScheme, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    // A fresh kind 1 instance with the same fifteen fields becomes the card's
                    // content, so the card renders this class's column branch.
                    AiTranslationSection builder = new AiTranslationSection(1);
                    builder.onAction = onAction;
                    builder.state = state;
                    builder.stateB = stateB;
                    builder.stateC = stateC;
                    builder.stateD = stateD;
                    builder.stateE = stateE;
                    builder.stateF = stateF;
                    builder.stateG = stateG;
                    builder.stateH = stateH;
                    builder.stateI = stateI;
                    builder.stateJ = stateJ;
                    builder.stateK = stateK;
                    builder.stateL = stateL;
                    builder.stateM = stateM;
                    builder.stateN = stateN;
                    // Keeps the field stores above ordered before the instance is handed to
                    // `tk.J`.
                    VarHandle.storeStoreFence();
                    ComposableLambda config = tk.J(1145045950, builder, composer);
                    ContainerKt.card(modifier, null, null, config, composer, 24582, 14);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            default:
                Function2 onAction2 = this.onAction;
                MutableState state2 = this.state;
                MutableState stateB2 = this.stateB;
                MutableState stateC2 = this.stateC;
                MutableState stateD2 = this.stateD;
                MutableState stateE2 = this.stateE;
                MutableState stateF2 = this.stateF;
                MutableState stateG2 = this.stateG;
                MutableState stateH2 = this.stateH;
                MutableState stateI2 = this.stateI;
                MutableState stateJ2 = this.stateJ;
                MutableState stateK2 = this.stateK;
                MutableState stateL2 = this.stateL;
                MutableState stateM2 = this.stateM;
                MutableState stateN2 = this.stateN;
                ColumnScope rowScope = (ColumnScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                rowScope.getClass();
                // Same test as the card branch, applied to `intValue2`; when it fails, only
                // `composer2.T()` runs.
                if (composer2.Q(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    MeasurePolicy layout = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // `Long.hashCode` folds the 64-bit `composer2.T` into an int as `(int)(v ^ (v
                    // >>> 32))`. The result is stored below as the key hash node value.
                    int contentHashCode = Long.hashCode(composer2.T);
                    CompositionLocalMap node = composer2.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, colorScheme);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer2.l0();
                    }
                    ComposerHelpersKt.setNodeValue(composer2, layout, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.setNodeValue(composer2, node, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.setNodeValue(composer2, contentHashCode, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.applyPending(composer2);
                    ComposerHelpersKt.setNodeValue(composer2, materialized, ComposeConstants.SET_MODIFIER);
                    String prevState = Resources2.loadString(com.jalleria.hyperlyricsenhanced.R.string.title_ai_translation, composer2);
                    // Throws `ClassCastException` if `state` holds anything but a Boolean.
                    boolean switchState = ((Boolean) state2.getValue()).booleanValue();
                    boolean shouldUndoChanges = composer2.f(onAction2);
                    Object next = composer2.L();
                    // A new handler is built only when `composer2.f(onAction2)` returns true or
                    // when `composer2.L()` returned `AnimationDefaults2.sharedPool`. Otherwise the
                    // earlier handler is reused as the switch's `Function1`.
                    if (shouldUndoChanges || next == AnimationDefaults2.sharedPool) {
                        PreferenceChangeHandler undoController = new PreferenceChangeHandler(11);
                        undoController.onPreferenceWrite = onAction2;
                        undoController.state = state2;
                        VarHandle.storeStoreFence();
                        next = undoController;
                        composer2.i0(undoController);
                    }
                    SuperSwitches.superSwitch(switchState, (Function1) next, prevState, null, null, false, composer2, 0, 16376);
                    // Read again after the switch call, so the switch and the settings content are
                    // driven by the same `state` Boolean.
                    boolean filteredState = ((Boolean) state2.getValue()).booleanValue();
                    EnterTransition composeColors = AnimationHelpers.ENTER;
                    ExitTransition composeTypography = AnimationHelpers.EXIT;
                    // Fields are assigned by position, not by name: `stateK` goes to
                    // `baseUrlValue`, `stateL` to `baseUrlField`, `stateM` to `paddingRightState`
                    // and `stateN` to `promptField`. Keep this mapping when renaming.
                    SettingsScreenContent settingsScreenContent = new SettingsScreenContent(2);
                    settingsScreenContent.prefs = onAction2;
                    settingsScreenContent.dynamicWidthState = stateB2;
                    settingsScreenContent.dynamicLimitState = stateC2;
                    settingsScreenContent.customPromptState = stateD2;
                    settingsScreenContent.targetLangState = stateE2;
                    settingsScreenContent.apiKeyState = stateF2;
                    settingsScreenContent.paddingLeftState = stateG2;
                    settingsScreenContent.paddingRightField = stateH2;
                    settingsScreenContent.modelState = stateI2;
                    settingsScreenContent.baseUrlState = stateJ2;
                    settingsScreenContent.baseUrlValue = stateK2;
                    settingsScreenContent.baseUrlField = stateL2;
                    settingsScreenContent.paddingRightState = stateM2;
                    settingsScreenContent.promptField = stateN2;
                    VarHandle.storeStoreFence();
                    ComposableLambda settingsContent = tk.J(1727818288, settingsScreenContent, composer2);
                    // Receives `ColumnScopeInstance.INSTANCE` rather than the `rowScope` argument,
                    // together with the reread flag, the ENTER and EXIT transitions and the
                    // wrapped settings content.
                    AnimationHelpers.b(ColumnScopeInstance.INSTANCE, filteredState, null, composeColors, composeTypography, null, settingsContent, composer2, 1600518, 18);
                    composer2.q(true);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}
