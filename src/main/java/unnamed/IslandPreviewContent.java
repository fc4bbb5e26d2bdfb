/*
 * Draws the island next-song preview setting as a card. Kind 0 lays out a padded full-width card
 * and hands its body to a kind 1 copy of itself that carries every field. Kind 1 builds a column
 * holding a dropdown bound to state, whose choice is written through a remembered PrefWriteAction,
 * and then two animated sections: the next-song options when state is 2 and the background options
 * when state is 1, so state 0 shows only the dropdown. Both kinds skip all their work when
 * shouldExecute returns false.
 */
package unnamed;

import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IslandPreviewContent implements Function3 {
    /**
     * Dropdown labels; the index of the selected label is the value held in state.
     */
    public ArrayList items;
    public SharedPreferences preferences;
    /**
     * Selected dropdown index; 2 reveals the next-song options section and 1 reveals the
     * background section.
     */
    public MutableIntState state;
    public List entries;
    public ArrayList previewItems;
    public ArrayList nextItems;
    public MutableIntState titleState;
    public MutableIntState summaryState;
    public ArrayList backgroundItems;
    public MutableIntState selectionState;
    public MutableState scope;
    /**
     * Chooses the invoke branch: 0 for the card shell, any other value for the card body.
     */
    public final int kind;

    public IslandPreviewContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Modifier emptyModifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear, so
                // changed 16 gives false while 17 or 0 give true; when shouldExecute returns false
                // the group is skipped unchanged.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(emptyModifier, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    // The body is a new kind 1 instance that shares these same references; kind 1
                    // reads every one of them, so any field left out here would be null when the
                    // card body runs.
                    IslandPreviewContent content = new IslandPreviewContent(1);
                    content.items = this.items;
                    content.preferences = this.preferences;
                    content.state = this.state;
                    content.entries = this.entries;
                    content.previewItems = this.previewItems;
                    content.nextItems = this.nextItems;
                    content.titleState = this.titleState;
                    content.summaryState = this.summaryState;
                    content.backgroundItems = this.backgroundItems;
                    content.selectionState = this.selectionState;
                    content.scope = this.scope;
                    // Orders the field stores above before the instance is handed to the
                    // composable lambda that will read them.
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier, null, null, tk.J(1201073668, content, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Column node: measure policy, locals, key hash and modifier
                    MeasurePolicy policy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    // Starting the reusable node opens the group that endGroup(true) closes at the
                    // end of this branch, so the dropdown and both sections are emitted inside it.
                    composer.startReusableNode();
                    // While inserting, a new node comes from NODE_FACTORY; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    String title = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.title_island_next_song_preview, composer);
                    String summary = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.summary_island_next_song_preview,
                            composer);
                    // Read before the handler is built so the dropdown shows the index that is
                    // current in this composition.
                    int selected = this.state.getIntValue();
                    boolean preferencesChanged = composer.changedInstance(this.preferences);
                    Object remembered = composer.rememberedValue();
                    // A new handler is built and remembered only when the preferences instance
                    // differs from the last composition or the slot holds the sharedPool marker;
                    // otherwise the remembered one is reused.
                    if (preferencesChanged || remembered == AnimationDefaults2.sharedPool) {
                        PrefWriteAction action = new PrefWriteAction(10);
                        remembered = action;
                        action.settings = this.state;
                        action.prefs = this.preferences;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered handler is the change callback, so picking an entry goes
                    // through PrefWriteAction with state and preferences.
                    SuperDropdowns.superDropdown(this.items, selected, title, null, null, summary, null, null, null, false, false, false, (Function1) remembered, composer, 0, 0,
                            65496);
                    // State is read again for each section, so for 1 or 2 exactly one section is
                    // visible and for any other value neither is.
                    boolean previewVisible = this.state.getIntValue() == 2;
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    // Receives only the six fields the next-song options use, including titleState
                    // and summaryState.
                    IslandOptionsContent options = new IslandOptionsContent(2);
                    options.entries = this.entries;
                    options.previewItems = this.previewItems;
                    options.preferences = this.preferences;
                    options.nextItems = this.nextItems;
                    options.titleState = this.titleState;
                    options.summaryState = this.summaryState;
                    VarHandle.storeStoreFence();
                    ComposableLambda optionsLambda = tk.J(115250898, options, composer);
                    ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
                    AnimationHelpers.AnimatedVisibility(column, previewVisible, null, enter, exit, null, optionsLambda, composer, 1600518, 18);
                    boolean backgroundVisible = this.state.getIntValue() == 1;
                    // The background section receives backgroundItems, preferences, selectionState
                    // and scope under its own generic field names.
                    SettingItemContent background = new SettingItemContent(3);
                    background.data = this.backgroundItems;
                    background.source = this.preferences;
                    background.extra = this.selectionState;
                    background.state = this.scope;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(column, backgroundVisible, null, enter, exit, null, tk.J(1837686601, background, composer), composer, 1600518, 18);
                    // Closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
