/*
 * Renders settings cards for a Compose UI and is called with a receiver, a Composer and an Integer
 * change mask, always returning Unit. Mode 0 lays out the outer card and hands a new mode-1
 * instance, holding the same fourteen field references, to the card as its body, so a mode-0
 * instance has to be filled exactly as mode 1 expects. Mode 1, when its execute check passes, and
 * the default branch each open a column node, emit switches and clickable rows, and close the node
 * with composer.end(true). A row's callback is cached in the composer's remembered slot. It is
 * rebuilt when the slot holds the sentinel, and switch callbacks are also rebuilt when the
 * preferences or the save callback change. Every field must be assigned after construction and
 * before invoke runs.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import android.content.SharedPreferences;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * One Function3 serves three composable bodies chosen by switching_field. 0 wraps a padded
 * container, 1 builds the dynamic width, limit and padding column, and any other value builds the
 * translation card. The fields are shared storage whose meaning and type change per branch, so
 * their names fit only some branches.
 */
// All three branches: 0 and 1 the island settings page's layout card, the default the AI translation card.
public final class SettingsScreenContent implements Function3 {
    /**
     * Read on each invoke to pick the branch; any value other than 0 or 1, for example 2 or -1,
     * falls to the default branch.
     */
    public final int switching_field;
    /**
     * Mode 1 casts this to SharedPreferences and the default branch casts it to a Function2 save
     * callback; mode 0 only forwards it, so the stored value must fit the branch that finally
     * reads it.
     */
    public Object prefs;
    /**
     * Boolean state: in mode 1 it is the dynamic width switch and also drives the width section's
     * visibility; in the default branch it is the auto-ignore-Chinese switch.
     */
    public MutableState dynamicWidthState;
    /**
     * Mode 1 hands this to the width section's content as its second capture; the default branch
     * uses it as the skip-existing switch.
     */
    public MutableState dynamicLimitState;
    /**
     * Boolean state read as the dynamic limit switch in mode 1 and as the force-override switch in
     * the default branch.
     */
    public MutableState customPromptState;
    /**
     * Mode 1 captures this in both the limit switch callback and the limit content; the default
     * branch shows it as the target language value.
     */
    public MutableState targetLangState;
    /**
     * Second limit state in mode 1; in the default branch, the state given to the target language
     * row's click action.
     */
    public MutableState apiKeyState;
    /**
     * First limit value in mode 1, where it must be a MutableIntState; the default branch shows it
     * as the model value.
     */
    public MutableState modelState;
    /**
     * Second limit value, a MutableIntState, in mode 1; the default branch gives it to the model
     * row's click action.
     */
    public MutableState baseUrlState;
    /**
     * Left padding value in mode 1; the default branch reads it as a String State shown as the
     * base URL summary, so a non-String value fails the cast there.
     */
    public MutableState baseUrlValue;
    /**
     * Second left padding capture in mode 1; click state of the base URL row in the default
     * branch.
     */
    public MutableState baseUrlField;
    /**
     * Left padding row's click state in mode 1; the API key value shown in the default branch.
     */
    public MutableState paddingLeftState;
    /**
     * Right padding value in mode 1; in the default branch, the custom prompt text, read as a
     * String State.
     */
    public MutableState paddingRightState;
    /**
     * Second right padding capture in mode 1; click state of the prompt row in the default branch.
     */
    public MutableState promptField;
    /**
     * Right padding row's click state in mode 1; click state of the API key row in the default
     * branch.
     */
    public MutableState paddingRightField;

    /**
     * Sets only the mode; every other field stays null until the caller assigns it, and invoke
     * reads them, so fill them before the first invoke.
     */
    public SettingsScreenContent(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * obj is the scope receiver, obj2 the Composer and obj3 the Integer change mask; each branch
     * casts them in its own way.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Node factory handed to createNode when the composer is inserting.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        // Sentinel compared by identity with rememberedValue(): finding it means the slot holds no
        // cached callback yet, so one is created and stored with updateRememberedValue.
        Object empty = AnimationDefaults2.sharedPool;
        Modifier base = Modifier.Companion;
        switch (switching_field) {
            case 0: {
                Object gradientBuilder = obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Null check only: a null receiver throws NullPointerException here, before
                // anything is emitted.
                gradientBuilder.getClass();
                int i = intValue & 1;
                // The second argument is false only when the mask's bits 0 and 4 read 0 and 1.
                // Mask 16 gives 16 & 17 = 16, so false; masks 0, 1 and 17 give true. A false
                // result from shouldExecute skips to the group end instead of emitting the card.
                if (composer.shouldExecute(i, (intValue & 17) != 16)) {
                    // Applies 12.0 through paddingSymmetric and 12.0 through paddingEach on the
                    // base modifier, then chains fillMaxWidth.
                    Modifier modifier = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);

                    // The body gets its own mode-1 instance. The fourteen assignments copy
                    // references, so it shares the very same state objects and preferences as this
                    // instance.
                    SettingsScreenContent content = new SettingsScreenContent(1);
                    content.prefs = this.prefs;
                    content.dynamicWidthState = this.dynamicWidthState;
                    content.dynamicLimitState = this.dynamicLimitState;
                    content.customPromptState = this.customPromptState;
                    content.targetLangState = this.targetLangState;
                    content.apiKeyState = this.apiKeyState;
                    content.modelState = this.modelState;
                    content.baseUrlState = this.baseUrlState;
                    content.baseUrlValue = this.baseUrlValue;
                    content.baseUrlField = this.baseUrlField;
                    content.paddingLeftState = this.paddingLeftState;
                    content.paddingRightState = this.paddingRightState;
                    content.promptField = this.promptField;
                    content.paddingRightField = this.paddingRightField;
                    // Keeps the field stores from being reordered after the later stores that hand
                    // the instance on.
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier, null, null, tk.J(1910935165, content, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds a column with two switches, their animated sections and two padding rows; all
            // of it is skipped when shouldExecute returns false.
            case 1: {
                SharedPreferences preferences = (SharedPreferences) this.prefs;
                MutableState dynamicWidth = this.dynamicWidthState;
                MutableState dynamicWidthValue = this.dynamicLimitState;
                MutableState dynamicLimit = this.customPromptState;
                MutableState limitFirstState = this.targetLangState;
                MutableState limitSecondState = this.apiKeyState;
                // In mode 1 these six fields must hold a MutableIntState, or the casts throw
                // ClassCastException.
                MutableIntState limitFirstValue = (MutableIntState) this.modelState;
                MutableIntState limitSecondValue = (MutableIntState) this.baseUrlState;
                MutableIntState leftPaddingValue = (MutableIntState) this.baseUrlValue;
                MutableIntState leftPaddingExtra = (MutableIntState) this.baseUrlField;
                MutableState leftPaddingDialog = this.paddingLeftState;
                MutableIntState rightPaddingValue = (MutableIntState) this.paddingRightState;
                MutableIntState rightPaddingExtra = (MutableIntState) this.promptField;
                MutableState rightPaddingDialog = this.paddingRightField;
                // Here obj is a ColumnScope; it is only null-checked, and the animated sections
                // use ColumnScopeInstance.INSTANCE instead.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Same mask test as mode 0. The node is opened and closed only inside this path,
                // so the skip path leaves no open node.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                    // Starts a reusable node, calling createNode when composer.inserting is true
                    // and useNode otherwise. The set calls that follow write the measure policy,
                    // locals, key hash and modifier, with syncKeyHash between the key hash and the
                    // modifier. composer.end(true) closes the node at the end of the branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                    String widthTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_island_dynamic_width, composer);
                    String widthSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.summary_island_dynamic_width, composer);
                    // Unboxing: the state must hold a non-null Boolean, or this throws
                    // NullPointerException.
                    boolean widthEnabled = (Boolean) dynamicWidth.getValue();
                    // Checked on every pass, even when the slot is filled, so a different
                    // SharedPreferences instance replaces the cached PreferenceWriteAction(15),
                    // which captures the switch state and the preferences.
                    boolean prefsChanged = composer.changed(preferences);
                    Object widthToggle = composer.rememberedValue();
                    if (prefsChanged || widthToggle == empty) {
                        PreferenceWriteAction action = new PreferenceWriteAction(15);
                        widthToggle = action;
                        action.state = dynamicWidth;
                        action.preferences = preferences;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(widthToggle);
                    }
                    SuperSwitches.superSwitch(widthEnabled, (Function1) widthToggle, widthTitle, widthSummary, null, false, composer, 0, 16344);
                    // Read again after the switch, so the section's visibility follows the same
                    // Boolean that the switch shows.
                    boolean widthVisible = (Boolean) dynamicWidth.getValue();
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    // Section body in mode 9; it captures the preferences and the width value
                    // state.
                    SectionContent widthContent = new SectionContent(9);
                    widthContent.first = preferences;
                    widthContent.second = dynamicWidthValue;
                    VarHandle.storeStoreFence();
                    ComposableLambda widthLambda = tk.J(825112395, widthContent, composer);
                    ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                    AnimationHelpers.AnimatedVisibility(scope, widthVisible, null, enter, exit, null, widthLambda, composer, 1600518, 18);
                    String limitTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_island_dynamic_limit, composer);
                    String limitSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.summary_island_dynamic_limit, composer);
                    // The switch's checked value comes from buildIslandSettings$lambda$27, while
                    // the section below passes the raw Boolean negated. With dynamicLimit false
                    // the section's visibility argument is true, and with true it is false.
                    boolean limitEnabled = IslandSettingsHelp.buildIslandSettings$lambda$27(dynamicLimit);
                    boolean prefsChangedAgain = composer.changed(preferences);
                    Object limitToggle = composer.rememberedValue();
                    if (prefsChangedAgain || limitToggle == empty) {
                        // Rebuilt under the same preferences check as the width switch; captures
                        // the limit switch state, both limit states and the preferences.
                        SetupLambdaDispatch action = new SetupLambdaDispatch(8);
                        limitToggle = action;
                        action.thirdCapture = dynamicLimit;
                        action.secondCapture = limitFirstState;
                        action.fourthCapture = limitSecondState;
                        action.firstCapture = preferences;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(limitToggle);
                    }
                    SuperSwitches.superSwitch(limitEnabled, (Function1) limitToggle, limitTitle, limitSummary, null, false, composer, 0, 16344);
                    boolean limitHidden = !(Boolean) dynamicLimit.getValue();
                    // Limit section body: the switch state plus each limit's MutableIntState value
                    // paired with its MutableState.
                    ComposeContentLambda limitContent = new ComposeContentLambda(3);
                    limitContent.captured4 = dynamicLimit;
                    limitContent.captured0 = limitFirstValue;
                    limitContent.captured1 = limitFirstState;
                    limitContent.captured2 = limitSecondValue;
                    limitContent.captured3 = limitSecondState;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(scope, limitHidden, null, enter, exit, null, tk.J(-1747419198, limitContent, composer), composer, 1600518, 18);
                    String leftTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_left_padding, composer);
                    // Trailing content for the left padding row, in mode 0, capturing the value
                    // and its second field; the right row uses mode 1.
                    PaddingValueContent leftContent = new PaddingValueContent(0);
                    leftContent.first = leftPaddingValue;
                    leftContent.second = leftPaddingExtra;
                    VarHandle.storeStoreFence();
                    ComposableLambda leftLambda = tk.J(-853728482, leftContent, composer);
                    // Click callbacks are keyed only on the sentinel: once one is cached, a later,
                    // different dialog state instance is not picked up.
                    Object leftClick = composer.rememberedValue();
                    if (leftClick == empty) {
                        StateUpdateAction action = new StateUpdateAction(5);
                        leftClick = action;
                        action.state = leftPaddingDialog;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(leftClick);
                    }
                    AodSettingsKt.showSettingsItem(leftTitle, null, null, leftLambda, (Function0) leftClick, false, false, composer, 806879232, 3518);
                    String rightTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_right_padding, composer);
                    PaddingValueContent rightContent = new PaddingValueContent(1);
                    rightContent.first = rightPaddingValue;
                    rightContent.second = rightPaddingExtra;
                    VarHandle.storeStoreFence();
                    ComposableLambda rightLambda = tk.J(-205798699, rightContent, composer);
                    Object rightClick = composer.rememberedValue();
                    if (rightClick == empty) {
                        StateUpdateAction action = new StateUpdateAction(6);
                        rightClick = action;
                        action.state = rightPaddingDialog;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rightClick);
                    }
                    AodSettingsKt.showSettingsItem(rightTitle, null, null, rightLambda, (Function0) rightClick, false, false, composer, 806879232, 3518);
                    // Closes the column node started with startReusableNode; it must stay inside
                    // the executing path.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // There is no shouldExecute check here, unlike modes 0 and 1, so the column and every
            // row are emitted on each call.
            default: {
                // Save callback shared by the three switch actions; each action is rebuilt when
                // changedInstance sees a different function object.
                Function2 onSave = (Function2) this.prefs;
                MutableState autoIgnoreChinese = this.dynamicWidthState;
                MutableState skipExisting = this.dynamicLimitState;
                MutableState forceOverride = this.customPromptState;
                MutableState targetLang = this.targetLangState;
                MutableState targetLangDialog = this.apiKeyState;
                MutableState apiKey = this.paddingLeftState;
                MutableState apiKeyDialog = this.paddingRightField;
                MutableState model = this.modelState;
                MutableState modelDialog = this.baseUrlState;
                State baseUrl = this.baseUrlValue;
                MutableState baseUrlDialog = this.baseUrlField;
                State prompt = this.paddingRightState;
                MutableState promptDialog = this.promptField;
                // obj is an AnimatedVisibilityScope and is only null-checked; the change mask is
                // likewise only null-checked and is otherwise unused.
                AnimatedVisibilityScope cardScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                cardScope.getClass();
                MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.syncKeyHash(composer);
                ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                String ignoreTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_ai_trans_auto_ignore_chinese, composer);
                boolean ignoreChecked = (Boolean) autoIgnoreChinese.getValue();
                boolean saveChanged = composer.changedInstance(onSave);
                Object ignoreToggle = composer.rememberedValue();
                if (saveChanged || ignoreToggle == empty) {
                    // Captures onSave and the auto-ignore state only, whereas the next two
                    // switches use HookToggleListener2, which captures two states.
                    PreferenceChangeHandler action = new PreferenceChangeHandler(4);
                    ignoreToggle = action;
                    action.onPreferenceWrite = onSave;
                    action.state = autoIgnoreChinese;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(ignoreToggle);
                }
                SuperSwitches.superSwitch(ignoreChecked, (Function1) ignoreToggle, ignoreTitle, null, null, false, composer, 0, 16376);
                String skipTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_ai_trans_skip_existing, composer);
                boolean skipChecked = (Boolean) skipExisting.getValue();
                boolean saveChangedForSkip = composer.changedInstance(onSave);
                Object skipToggle = composer.rememberedValue();
                if (saveChangedForSkip || skipToggle == empty) {
                    // Skip-existing and force-override use the same action type with their states
                    // swapped: the own state goes in primaryState, the other in secondaryState. Keep that
                    // mirroring if either changes.
                    HookToggleListener2 action = new HookToggleListener2(2);
                    skipToggle = action;
                    action.setOnSettingChanged(onSave);
                    action.setPrimaryState(skipExisting);
                    action.setSecondaryState(forceOverride);
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(skipToggle);
                }
                SuperSwitches.superSwitch(skipChecked, (Function1) skipToggle, skipTitle, null, null, false, composer, 0, 16376);
                String forceTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_ai_trans_force_override, composer);
                String forceSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.summary_ai_trans_force_override, composer);
                boolean forceChecked = (Boolean) forceOverride.getValue();
                boolean saveChangedForForce = composer.changedInstance(onSave);
                Object forceToggle = composer.rememberedValue();
                if (saveChangedForForce || forceToggle == empty) {
                    HookToggleListener2 action = new HookToggleListener2(3);
                    forceToggle = action;
                    action.setOnSettingChanged(onSave);
                    action.setPrimaryState(forceOverride);
                    action.setSecondaryState(skipExisting);
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(forceToggle);
                }
                SuperSwitches.superSwitch(forceChecked, (Function1) forceToggle, forceTitle, forceSummary, null, false, composer, 0, 16344);
                String targetLangTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.label_ai_trans_target_lang, composer);
                // The target language, API key and model rows each show their value through a
                // ValueLabelContent body (modes 5, 6 and 7). Each opens through a
                // StateUpdateAction (27, 28 and 29) holding that row's dialog state.
                ValueLabelContent targetLangContent = new ValueLabelContent(5);
                targetLangContent.first = targetLang;
                VarHandle.storeStoreFence();
                ComposableLambda targetLangLambda = tk.J(96401647, targetLangContent, composer);
                Object targetLangClick = composer.rememberedValue();
                if (targetLangClick == empty) {
                    StateUpdateAction action = new StateUpdateAction(27);
                    targetLangClick = action;
                    action.state = targetLangDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(targetLangClick);
                }
                AodSettingsKt.showSettingsItem(targetLangTitle, null, null, targetLangLambda, (Function0) targetLangClick, false, false, composer, 806879232, 3518);
                String apiKeyTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.label_ai_trans_api_key, composer);
                ValueLabelContent apiKeyContent = new ValueLabelContent(6);
                apiKeyContent.first = apiKey;
                VarHandle.storeStoreFence();
                ComposableLambda apiKeyLambda = tk.J(-1520353576, apiKeyContent, composer);
                Object apiKeyClick = composer.rememberedValue();
                if (apiKeyClick == empty) {
                    StateUpdateAction action = new StateUpdateAction(28);
                    apiKeyClick = action;
                    action.state = apiKeyDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(apiKeyClick);
                }
                AodSettingsKt.showSettingsItem(apiKeyTitle, null, null, apiKeyLambda, (Function0) apiKeyClick, false, false, composer, 806879232, 3518);
                String modelTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.label_ai_trans_model, composer);
                ValueLabelContent modelContent = new ValueLabelContent(7);
                modelContent.first = model;
                VarHandle.storeStoreFence();
                ComposableLambda modelLambda = tk.J(-1169044169, modelContent, composer);
                Object modelClick = composer.rememberedValue();
                if (modelClick == empty) {
                    StateUpdateAction action = new StateUpdateAction(29);
                    modelClick = action;
                    action.state = modelDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(modelClick);
                }
                AodSettingsKt.showSettingsItem(modelTitle, null, null, modelLambda, (Function0) modelClick, false, false, composer, 806879232, 3518);
                String baseUrlTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.label_ai_trans_base_url, composer);
                // The base URL row passes its String value straight in as the summary, with no
                // content body; a null state value passes the cast and reaches showSettingsItem as
                // null.
                String value = (String) baseUrl.getValue();
                Object baseUrlClick = composer.rememberedValue();
                if (baseUrlClick == empty) {
                    // StateUpdateAction mode 0 holds the base URL dialog state; the prompt row
                    // uses mode 26.
                    StateUpdateAction action = new StateUpdateAction(0);
                    baseUrlClick = action;
                    action.state = baseUrlDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(baseUrlClick);
                }
                AodSettingsKt.showSettingsItem(baseUrlTitle, value, null, null, (Function0) baseUrlClick, false, false, composer, 805306368, 3574);
                // A prompt of exactly three lines is shown whole, and only more than three lines
                // switches to the shortened preview. An empty prompt yields one line and is shown
                // as the empty string.
                String promptTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_custom_prompt, composer);
                // Long prompts are previewed by their first two lines followed by an ellipsis.
                String promptSummary = StringsKt.lines((String) prompt.getValue()).size() > 3
                        ? HashUtils.concat(CollectionsShims.n(CollectionsShims.D(2, StringsKt.lines((String) prompt.getValue())), "\n", null,
                        null, null, 62), "...") : (String) prompt.getValue();
                Object promptClick = composer.rememberedValue();
                if (promptClick == empty) {
                    StateUpdateAction action = new StateUpdateAction(26);
                    promptClick = action;
                    action.state = promptDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(promptClick);
                }
                AodSettingsKt.showSettingsItem(promptTitle, promptSummary, null, null, (Function0) promptClick, false, false, composer, 805306368, 3574);
                // Closes the column node opened at the start of this branch.
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
