/*
 * Builds the always-on-display lyric settings screen as a Compose lambda, with the branch chosen
 * by caseIndex. Case 0 draws a small title and a full-width card whose content is a new instance
 * of this class in case 1, with all ten state fields copied across. Case 1 lays out a column of
 * three text-size rows, a next-line switch, and an animated block shown while that switch is on.
 * The default case lays out a song-info dropdown and two animated blocks driven by the selected
 * option. lyricTextSize and translationSizeState change type by case: MutableState in cases 0 and
 * 1, String and Function1 in the default case, so whoever creates an instance must fill them to
 * match its case.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class AodSettingsContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 and 1 select their own cases, and any other value selects the
     * default branch; it is fixed at construction.
     */
    public final int caseIndex;
    /**
     * In case 1 this is the state captured by the click action of the main text size row; in the
     * default case it is handed to the embedded block as dialogState.
     */
    public MutableState backgroundState;
    /**
     * Boolean state: case 1 reads it both as the next-line switch value and as the visibility of
     * the next-line block, and the default case passes it to the embedded block as toggleState.
     */
    public MutableState enabledState;
    /**
     * Change callback given to every handler and nested block built here; a new instance rebuilds
     * the remembered switch and dropdown handlers, because it is part of their change checks.
     */
    public Function2 onChange;
    /**
     * Case 1 hands it to the next-line block; the default case hands it to the embedded block as
     * secondaryState.
     */
    public MutableIntState nextLineState;
    /**
     * Passed to the switch handler and to each nested block; in case 1 it is part of the switch
     * handler's change check, but not of the dropdown handler's check in the default case.
     */
    public AodSettingsSpec sizeState;
    /**
     * Cast to MutableState in cases 0 and 1, where it is the state behind the backing-size click
     * action, and cast to String in the default case, where it is a key captured by the dropdown
     * handler and included in its change check.
     */
    public Object lyricTextSize;
    /**
     * Case 1 makes it the delegate of the translation-size row value; the default case passes it
     * to the embedded block as primaryState.
     */
    public MutableIntState backingState;
    /**
     * A MutableState in cases 0 and 1, captured by the translation-size click action; a Function1
     * in the default case, captured by the dropdown handler.
     */
    public Object translationSizeState;
    /**
     * Case 1 makes it the delegate of the main text size row value; in the default case its int
     * value is the selected dropdown index, and the values 0, 1 and 2 drive the summary and both
     * animated blocks.
     */
    public MutableIntState songInfoState;
    /**
     * Case 1 makes it the delegate of the backing-size row value; the default case passes it to
     * the song-info block.
     */
    public MutableIntState translationState;

    /**
     * Only caseIndex is set here; every field the chosen branch reads must be assigned before
     * invoke runs.
     */
    public AodSettingsContent(int n) {
        this.caseIndex = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int caseIndex = this.caseIndex;
        // Sentinel compared with composer.rememberedValue(): a slot equal to it holds no handler
        // yet, so a new one is built and stored with updateRememberedValue.
        Object empty = AnimationDefaults2.sharedPool;
        Function0 nodeConstructor = ComposeConstants.NODE_FACTORY;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier emptyModifier = Modifier.Companion;
        switch (caseIndex) {
            case 0: {
                MutableState enabledState = this.enabledState;
                Function2 onChange = this.onChange;
                AodSettingsSpec sizeState = this.sizeState;
                MutableIntState songInfoState = this.songInfoState;
                MutableState backgroundState = this.backgroundState;
                MutableIntState translationState = this.translationState;
                MutableState lyricTextSize = (MutableState) this.lyricTextSize;
                MutableIntState backingState = this.backingState;
                MutableState translationSizeState = (MutableState) this.translationSizeState;
                MutableIntState nextLineState = this.nextLineState;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                // The body runs only when shouldExecute approves, given the low flag bit and
                // whether bits 0x11 differ from 16. For n = 16 it gets 0 and false; for n = 17 it
                // gets 1 and true. When it refuses, skipToGroupEnd skips the whole group.
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_text, composer), null, composer, 14);
                    // Two padding calls are applied before fillMaxWidth(1f), which makes the card
                    // span the full available width.
                    Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(emptyModifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
                    // The card content is case 1 of this class, sharing the very same state
                    // objects, so edits made inside the card reach the states held by the caller.
                    AodSettingsContent groupContent = new AodSettingsContent(1);
                    groupContent.enabledState = enabledState;
                    groupContent.onChange = onChange;
                    groupContent.sizeState = sizeState;
                    groupContent.songInfoState = songInfoState;
                    groupContent.backgroundState = backgroundState;
                    groupContent.translationState = translationState;
                    groupContent.lyricTextSize = lyricTextSize;
                    groupContent.backingState = backingState;
                    groupContent.translationSizeState = translationSizeState;
                    groupContent.nextLineState = nextLineState;
                    // Orders the field stores above before any later store that publishes
                    // groupContent, so code reaching it through the lambda sees every field
                    // assigned.
                    VarHandle.storeStoreFence();
                    // groupContent is wrapped and passed as the card's content slot, so case 1
                    // runs inside the card.
                    ContainerKt.card(modifier, null, null, tk.J(490089410, groupContent, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState enabledState = this.enabledState;
                Function2 onChange = this.onChange;
                AodSettingsSpec sizeState = this.sizeState;
                MutableIntState songInfoState = this.songInfoState;
                MutableState backgroundState = this.backgroundState;
                MutableIntState translationState = this.translationState;
                MutableState lyricTextSize = (MutableState) this.lyricTextSize;
                MutableIntState backingState = this.backingState;
                MutableState translationSizeState = (MutableState) this.translationSizeState;
                MutableIntState nextLineState = this.nextLineState;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Column node holding the text size items
                    MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                    // The key hash, the current locals and the materialized modifier are all read
                    // before the node opens, so they describe this call site.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localValues = composer.currentLocals();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    // Opens a node that stays open until composer.end(true) after the last child.
                    // While composer.inserting is true a new node comes from nodeConstructor;
                    // otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters run after the node is chosen, so both a new and a reused node
                    // receive the current measure policy, locals, key hash and modifier.
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localValues, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    String mainTitle = Resources2.stringResource(R.string.title_aod_main_text_size, composer);
                    // The row's value display is ActionContent case 0 reading songInfoState, while
                    // its click action writes through backgroundState; the label and the click use
                    // different states.
                    ActionContent mainLabel = new ActionContent(0);
                    mainLabel.delegate = songInfoState;
                    VarHandle.storeStoreFence();
                    ComposableLambda mainValue = tk.J(-1667010495, mainLabel, composer);
                    // Click actions are created only when the slot holds the sentinel, with no
                    // changed() check. The StateUpdateAction built on the first composition is
                    // therefore kept on later passes, together with the state it captured then.
                    Object mainClick = composer.rememberedValue();
                    if (mainClick == empty) {
                        StateUpdateAction action = new StateUpdateAction(1);
                        mainClick = action;
                        action.state = backgroundState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(mainClick);
                    }
                    // The three rows share this call shape; only the title, the value lambda and
                    // the remembered click action differ.
                    AodSettingsKt.showSettingsItem(mainTitle, null, null, mainValue, (Function0) mainClick, false, false, composer, 806879232, 3518);
                    String backingTitle = Resources2.stringResource(R.string.title_aod_backing_text_size, composer);
                    ActionContent backingLabel = new ActionContent(1);
                    backingLabel.delegate = translationState;
                    VarHandle.storeStoreFence();
                    ComposableLambda backingValue = tk.J(1109932650, backingLabel, composer);
                    Object backingClick = composer.rememberedValue();
                    if (backingClick == empty) {
                        StateUpdateAction action = new StateUpdateAction(2);
                        backingClick = action;
                        action.state = lyricTextSize;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(backingClick);
                    }
                    AodSettingsKt.showSettingsItem(backingTitle, null, null, backingValue, (Function0) backingClick, false, false, composer, 806879232, 3518);
                    String translationTitle = Resources2.stringResource(R.string.title_aod_translation_text_size, composer);
                    ActionContent translationLabel = new ActionContent(2);
                    translationLabel.delegate = backingState;
                    VarHandle.storeStoreFence();
                    ComposableLambda translationValue = tk.J(-1357535607, translationLabel, composer);
                    Object translationClick = composer.rememberedValue();
                    if (translationClick == empty) {
                        StateUpdateAction action = new StateUpdateAction(3);
                        translationClick = action;
                        action.state = translationSizeState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(translationClick);
                    }
                    AodSettingsKt.showSettingsItem(translationTitle, null, null, translationValue, (Function0) translationClick, false, false, composer, 806879232, 3518);
                    String string = Resources2.stringResource(R.string.title_next_lyric_line, composer);
                    String string2 = Resources2.stringResource(R.string.summary_aod_show_next_lyric, composer);
                    // The switch shows the current value of enabledState, and the handler below is
                    // what changes it.
                    boolean booleanValue = (Boolean) enabledState.getValue();
                    // The non-short-circuit | makes all three changed() calls run on every pass,
                    // even when the first already reports a change.
                    boolean changed = composer.changed(enabledState) | composer.changed(onChange) | composer.changed(sizeState);
                    Object onToggle = composer.rememberedValue();
                    // The toggle handler is rebuilt whenever enabledState, onChange or sizeState
                    // differs from the last pass, so it never holds stale captures of those three.
                    if (changed || onToggle == empty) {
                        ToggleChangeHandler handler = new ToggleChangeHandler(1);
                        onToggle = handler;
                        handler.onChange = onChange;
                        handler.settings = sizeState;
                        handler.mutableState = enabledState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onToggle);
                    }
                    SuperSwitches.superSwitch(booleanValue, (Function1) onToggle, string, string2, null, false, composer, 0, 16344);
                    // enabledState is read again after the switch, so the next-line block is
                    // visible exactly while the switch value is true.
                    boolean nextLineVisible = (Boolean) enabledState.getValue();
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    SettingsLambda nextLineContent = new SettingsLambda(1);
                    nextLineContent.state = nextLineState;
                    nextLineContent.onChange = onChange;
                    nextLineContent.spec = sizeState;
                    VarHandle.storeStoreFence();
                    ComposableLambda composableLambda5 = tk.J(922575540, nextLineContent, composer);
                    AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, nextLineVisible, null, enter, exit, null, composableLambda5, composer, 1600518, 18);
                    // Closes the column node opened by startReusableNode; the three rows, the
                    // switch and the animated block are its children.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState songInfoState = this.songInfoState;
                Function2 onChange = this.onChange;
                // In this branch the two Object fields are a String key and a Function1 callback;
                // a MutableState in them would make these casts throw ClassCastException.
                String key = (String) this.lyricTextSize;
                Function1 callback = (Function1) this.translationSizeState;
                AodSettingsSpec sizeState = this.sizeState;
                MutableIntState translationState = this.translationState;
                MutableIntState backingState = this.backingState;
                MutableState enabledState = this.enabledState;
                MutableIntState nextLineState = this.nextLineState;
                MutableState backgroundState = this.backgroundState;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Column node holding the song info items
                    MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localValues = composer.currentLocals();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localValues, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    String title = Resources2.stringResource(R.string.title_aod_song_info, composer);
                    String summary;
                    // A summary appears only when option 1 is selected. Each branch opens a
                    // replace group with its own key and closes it, so the group structure stays
                    // balanced on every pass; the else branch leaves summary null.
                    if (songInfoState.getIntValue() == 1) {
                        composer.startReplaceGroup(1685076032);
                        summary = Resources2.stringResource(R.string.summary_aod_song_info_focus_notification, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1685208061);
                        composer.end(false);
                        summary = null;
                    }
                    // The list order fixes the indices: 0 is none, 1 is focus notification, 2 is
                    // text embedded, matching the values tested for the summary and the two
                    // animated blocks.
                    List options = CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.option_aod_song_info_none, composer),
                            Resources2.stringResource(R.string.option_aod_song_info_focus_notification, composer),
                            Resources2.stringResource(R.string.option_aod_song_info_text_embedded, composer)});
                    int selected = songInfoState.getIntValue();
                    // The check covers every capture of the dropdown handler, including the
                    // default-case-only key and callback, so a change to any of them rebuilds it.
                    boolean changed = composer.changed(songInfoState) | composer.changed(onChange) | composer.changed(key) | composer.changed(callback);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == empty) {
                        SetupLambdaDispatch handler = new SetupLambdaDispatch(2);
                        onSelect = handler;
                        handler.firstCapture = onChange;
                        handler.secondCapture = key;
                        handler.thirdCapture = callback;
                        handler.fourthCapture = songInfoState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSelect);
                    }
                    SuperDropdowns.superDropdown(options, selected, title, null, null, summary, null, null, null, false, false, false, (Function1) onSelect, composer, 0,
                            0, 65496);
                    // Worked cases: value 0 shows only the dropdown; value 1 adds the summary and
                    // the song-info block; value 2 shows the song-info and embedded blocks, with
                    // no summary.
                    boolean songInfoShown = songInfoState.getIntValue() != 0;
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    SettingsLambda infoContent = new SettingsLambda(2);
                    infoContent.spec = sizeState;
                    infoContent.state = translationState;
                    infoContent.onChange = onChange;
                    VarHandle.storeStoreFence();
                    ComposableLambda infoBody = tk.J(-1237560839, infoContent, composer);
                    ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                    AnimationHelpers.AnimatedVisibility(scope, songInfoShown, null, enter, exit, null, infoBody, composer, 1600518, 18);
                    // The embedded block needs value 2 exactly, so it is hidden for 0 and 1.
                    boolean embedded = songInfoState.getIntValue() == 2;
                    ErrorContent embeddedContent = new ErrorContent(0);
                    embeddedContent.spec = sizeState;
                    embeddedContent.primaryState = backingState;
                    embeddedContent.toggleState = enabledState;
                    embeddedContent.secondaryState = nextLineState;
                    embeddedContent.onChange = onChange;
                    embeddedContent.dialogState = backgroundState;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(scope, embedded, null, enter, exit, null, tk.J(2116957808, embeddedContent, composer), composer, 1600518, 18);
                    // Closes the column node opened by startReusableNode, after the dropdown and
                    // both animated blocks.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
