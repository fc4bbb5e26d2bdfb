/*
 * Composable content lambda that emits a top-to-start column of lyric style settings. The caller
 * sets every field first. Each call copies the fields into locals, then adds three value rows:
 * size, text size ratio and fading edge. Each row's value is boxed in a label object, wrapped by
 * tk.J and passed with its handler to showSettingsItem. Two AnimatedVisibility sections follow: a
 * position chooser shown while positionVisible is true, and a toggle row shown while extraVisible
 * is true. Both use the same enter and exit transitions.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class LyricStyleSettingsContent implements Function3 {
    public StateUpdateAction sizeHandler;
    public StateUpdateAction ratioHandler;
    public StateUpdateAction fadingEdgeHandler;
    /**
     * These flags control only whether the two animated sections are shown; the enabled and index
     * fields below supply what those sections contain.
     */
    public boolean positionVisible;
    public boolean extraVisible;
    public int size;
    public float textSizeRatio;
    public int fadingEdge;
    public boolean positionEnabled;
    public int positionIndex;
    public SettingChangeListener onPositionChange;
    public int secondaryIndex;
    public SettingChangeListener onSecondaryChange;
    public boolean extraEnabled;
    public HookSettingListener extraToggle;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All fifteen fields are copied into locals here. From this point the body reads only the
        // copies, never this.
        StateUpdateAction sizeHandler = this.sizeHandler;
        StateUpdateAction ratioHandler = this.ratioHandler;
        StateUpdateAction fadingEdgeHandler = this.fadingEdgeHandler;
        boolean positionVisible = this.positionVisible;
        boolean extraVisible = this.extraVisible;
        int size = this.size;
        float textSizeRatio = this.textSizeRatio;
        int fadingEdge = this.fadingEdge;
        boolean positionEnabled = this.positionEnabled;
        int positionIndex = this.positionIndex;
        SettingChangeListener onPositionChange = this.onPositionChange;
        int secondaryIndex = this.secondaryIndex;
        SettingChangeListener onSecondaryChange = this.onSecondaryChange;
        boolean extraEnabled = this.extraEnabled;
        HookSettingListener extraToggle = this.extraToggle;
        ColumnScope layoutScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass() acts as a null check, so a null scope throws NullPointerException before
        // anything is emitted.
        layoutScope.getClass();
        // The composer decides from the changed bits whether to emit the column or skip the whole
        // group with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            MeasurePolicy layoutPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused, so the setters below update it in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // These setters act on the node entered just above, so they must stay between
            // startNode and endNode. syncKeyHash runs after the key hash is set and before the
            // modifier.
            ComposerHelpersKt.set(composer, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            String sizeTitle = Resources2.stringResource(R.string.title_size, composer);
            // The label gets its value before storeStoreFence and before tk.J receives it, so the
            // stored value is written ahead of publication. Every label and content object below
            // follows the same order.
            RenderLambda sizeLabel = new RenderLambda(6);
            sizeLabel.value = size;
            VarHandle.storeStoreFence();
            ComposableLambda sizeContent = tk.J(-335328267, sizeLabel, composer);
            // Allocated here but filled only after the three value rows, once the position option
            // strings are read.
            String[] strArr = new String[3];
            // The title, the wrapped label and sizeHandler go to showSettingsItem. The ratio and
            // fading-edge rows repeat this call with their own label and handler.
            AodSettingsKt.showSettingsItem(sizeTitle, null, null, sizeContent, sizeHandler, false, false, composer, 1572864, 3518);
            String ratioTitle = Resources2.stringResource(R.string.title_text_size_ratio, composer);
            // The ratio is a float, so it uses FloatLabelContent. Size and fading edge use
            // RenderLambda with separate variants.
            FloatLabelContent ratioLabel = new FloatLabelContent(0);
            ratioLabel.value = textSizeRatio;
            VarHandle.storeStoreFence();
            AodSettingsKt.showSettingsItem(ratioTitle, null, null, tk.J(814436446, ratioLabel, composer), ratioHandler, false, false, composer, 1572864, 3518);
            String fadingEdgeTitle = Resources2.stringResource(R.string.title_fading_edge, composer);
            RenderLambda fadingEdgeLabel = new RenderLambda(7);
            fadingEdgeLabel.value = fadingEdge;
            VarHandle.storeStoreFence();
            AodSettingsKt.showSettingsItem(fadingEdgeTitle, null, null, tk.J(1769509949, fadingEdgeLabel, composer), fadingEdgeHandler, false, false, composer, 1572864, 3518);
            strArr[0] = Resources2.stringResource(R.string.option_lyric_position_default, composer);
            strArr[1] = Resources2.stringResource(R.string.option_lyric_position_center, composer);
            strArr[2] = Resources2.stringResource(R.string.option_lyric_position_right, composer);
            // The three resource strings become the options list in array order: default, center,
            // right. So positionIndex refers to a position in this order.
            List options = CollectionsKt.listOf(strArr);
            EnterTransition enter = AnimationHelpers.ENTER;
            ExitTransition exit = AnimationHelpers.EXIT;
            // The chooser gets the enable flag, both selected indices, their two listeners and the
            // options list. It is composed only while its visibility block shows it.
            PositionOptionContent positionOptionContent = new PositionOptionContent(0);
            positionOptionContent.enabled = positionEnabled;
            positionOptionContent.selectedIndex = positionIndex;
            positionOptionContent.options = options;
            positionOptionContent.onSelect = onPositionChange;
            positionOptionContent.secondaryIndex = secondaryIndex;
            positionOptionContent.onSecondarySelect = onSecondaryChange;
            VarHandle.storeStoreFence();
            ComposableLambda positionContent = tk.J(-670930136, positionOptionContent, composer);
            ColumnScopeInstance scopeInstance = ColumnScopeInstance.INSTANCE;
            // When positionVisible flips, the chooser appears or disappears through the shared
            // enter and exit transitions instead of being removed from the column at once.
            AnimationHelpers.AnimatedVisibility(scopeInstance, positionVisible, null, enter, exit, null, positionContent, composer, 1600518, 18);
            // The toggle row carries the current extraEnabled value and extraToggle as its target.
            // It is shown or hidden by extraVisible.
            SettingsItemContent settingsItemContent = new SettingsItemContent(4);
            settingsItemContent.checked = extraEnabled;
            settingsItemContent.target = extraToggle;
            VarHandle.storeStoreFence();
            AnimationHelpers.AnimatedVisibility(scopeInstance, extraVisible, null, enter, exit, null, tk.J(423587537, settingsItemContent, composer), composer, 1600518, 18);
            // Closes the node opened by startNode. Without it the emitted column would stay open
            // for the following siblings.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the column was emitted or skipped.
        return Unit.INSTANCE;
    }
}
