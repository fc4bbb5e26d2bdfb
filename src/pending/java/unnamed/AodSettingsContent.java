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

// Cases 0 and 1 (the text section) are in the build: src/main/java/unnamed/AodSettingsContent.java.
/**
 * Each instance runs one of three bodies picked by caseIndex. 0 draws the section title and a
 * settings group whose content is a case-1 instance. 1 draws the text size column. Any other value
 * draws the song info column. Callers must fill exactly the fields that their case reads.
 */
public final class AodSettingsContent implements Function3 {
    public final int caseIndex;
    public MutableState backgroundState;
    public MutableState enabledState;
    public Function2 onChange;
    public ParcelableIntState nextLineState;
    public AodSettingsSpec sizeState;
    /**
     * Typed Object because cases 0 and 1 cast it to MutableState, while the default case casts it
     * to the String key.
     */
    public Object lyricTextSize;
    public ParcelableIntState backingState;
    /**
     * Cases 0 and 1 read this as a MutableState; the default case reads it as the Function1
     * callback.
     */
    public Object translationSizeState;
    public ParcelableIntState songInfoState;
    public ParcelableIntState translationState;

    public AodSettingsContent(int n) {
        this.caseIndex = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int caseIndex = this.caseIndex;
        Object empty = AnimationDefaults2.sharedPool;
        NodeConstructor nodeConstructor = UiNodeFactories.CONSTRUCTOR;
        VerticalArrangement top = Arrangements.TOP;
        Modifier emptyModifier = Modifier.Companion;
        switch (caseIndex) {
            default: {
                ParcelableIntState songInfoState = this.songInfoState;
                Function2 onChange = this.onChange;
                String key = (String) this.lyricTextSize;
                Function1 callback = (Function1) this.translationSizeState;
                AodSettingsSpec sizeState = this.sizeState;
                ParcelableIntState translationState = this.translationState;
                ParcelableIntState backingState = this.backingState;
                MutableState enabledState = this.enabledState;
                ParcelableIntState nextLineState = this.nextLineState;
                MutableState backgroundState = this.backgroundState;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Column node holding the song info items
                    ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.START, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localValues = composer.getLocalValuesMap();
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
                    ComposerHelpersKt.syncCompositeKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    String title = Resources2.stringResource(R.string.title_aod_song_info, composer);
                    String summary;
                    // The focus-notification summary shows only for value 1. Every other value,
                    // including 0 and 2, gets no summary.
                    if (songInfoState.getIntValue() == 1) {
                        summary = ReplaceGroups.stringResourceInGroup(composer, 1685076032,
                                R.string.summary_aod_song_info_focus_notification, composer, false);
                    } else {
                        // Starting and ending an empty replace group keeps the group structure the
                        // same in both branches, so switching values does not misalign the slots
                        // after it.
                        composer.startReplaceGroup(1685208061);
                        composer.end(false);
                        summary = null;
                    }
                    // The list order fixes what each value means: 0 none, 1 focus notification, 2
                    // text embedded. The int state is passed straight in as the selected index.
                    List options = CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.option_aod_song_info_none, composer),
                            Resources2.stringResource(R.string.option_aod_song_info_focus_notification, composer),
                            Resources2.stringResource(R.string.option_aod_song_info_text_embedded, composer)});
                    int selected = songInfoState.getIntValue();
                    // Every changed() call must run on each pass, which is why | is used; the
                    // handler is rebuilt when any captured input differs.
                    boolean changed = composer.changed(songInfoState) | composer.changed(onChange) | composer.changed(key) | composer.changed(callback);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == empty) {
                        Alarm handler = new Alarm(2);
                        onSelect = handler;
                        handler.onChange = onChange;
                        handler.key = key;
                        handler.callback = callback;
                        handler.state = songInfoState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSelect);
                    }
                    PreferenceWidgets.DropdownPreference(options, selected, title, null, null, summary, null, null, null, false, false, false, (Function1) onSelect, composer, 0,
                            0, 65496);
                    // This block shows for any nonzero value, so both 1 and 2 show it. The
                    // embedded block below shows only for 2.
                    boolean songInfoShown = songInfoState.getIntValue() != 0;
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    SettingsLambda infoContent = new SettingsLambda(2);
                    infoContent.spec = sizeState;
                    infoContent.state = translationState;
                    infoContent.onChange = onChange;
                    VarHandle.storeStoreFence();
                    ComposableLambda infoBody = tk.J(-1237560839, infoContent, composer);
                    ColumnContentScope scope = ColumnContentScope.INSTANCE;
                    AnimationHelpers.AnimatedVisibility(scope, songInfoShown, null, enter, exit, null, infoBody, composer, 1600518, 18);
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
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
