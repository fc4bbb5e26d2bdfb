package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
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
// The branch whose callers compile (the AI translation card); the others are still in
// src/pending/java/unnamed/SettingsScreenContent.java.
public final class SettingsScreenContent implements Function3 {
    public final int switching_field;
    public Object prefs;
    public MutableState dynamicWidthState;
    public MutableState dynamicLimitState;
    public MutableState customPromptState;
    public MutableState targetLangState;
    public MutableState apiKeyState;
    public MutableState modelState;
    public MutableState baseUrlState;
    public MutableState baseUrlValue;
    public MutableState baseUrlField;
    public MutableState paddingLeftState;
    public MutableState paddingRightState;
    public MutableState promptField;
    public MutableState paddingRightField;

    public SettingsScreenContent(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched once for whichever branch runs. empty is the sentinel that rememberedValue
        // returns when a slot has never been filled.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Object empty = AnimationDefaults2.sharedPool;
        Modifier base = Modifier.Companion;
        switch (switching_field) {
            default: {
                // Here prefs holds the save callback, not SharedPreferences. Several fields change
                // role again: the API key comes from paddingLeftState and its dialog from
                // paddingRightField.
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
                // changedInstance compares onSave by identity, so a new callback instance rebuilds
                // each toggle that captured it.
                boolean saveChanged = composer.changedInstance(onSave);
                Object ignoreToggle = composer.rememberedValue();
                if (saveChanged || ignoreToggle == empty) {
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
                ValueLabelContent targetLangContent = new ValueLabelContent(5);
                targetLangContent.first = targetLang;
                VarHandle.storeStoreFence();
                ComposableLambda targetLangLambda = tk.J(96401647, targetLangContent, composer);
                // The dialog openers differ only in mode number and captured dialog state. None
                // depends on onSave, so each is remembered once.
                Object targetLangClick = composer.rememberedValue();
                if (targetLangClick == empty) {
                    DialogShowAction action = new DialogShowAction(27);
                    targetLangClick = action;
                    action.first = targetLangDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(targetLangClick);
                }
                SuperArrows.superArrow(targetLangTitle, null, null, targetLangLambda, (Function0) targetLangClick, false, false, composer, 806879232, 3518);
                String apiKeyTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.label_ai_trans_api_key, composer);
                ValueLabelContent apiKeyContent = new ValueLabelContent(6);
                apiKeyContent.first = apiKey;
                VarHandle.storeStoreFence();
                ComposableLambda apiKeyLambda = tk.J(-1520353576, apiKeyContent, composer);
                Object apiKeyClick = composer.rememberedValue();
                if (apiKeyClick == empty) {
                    DialogShowAction action = new DialogShowAction(28);
                    apiKeyClick = action;
                    action.first = apiKeyDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(apiKeyClick);
                }
                SuperArrows.superArrow(apiKeyTitle, null, null, apiKeyLambda, (Function0) apiKeyClick, false, false, composer, 806879232, 3518);
                String modelTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.label_ai_trans_model, composer);
                ValueLabelContent modelContent = new ValueLabelContent(7);
                modelContent.first = model;
                VarHandle.storeStoreFence();
                ComposableLambda modelLambda = tk.J(-1169044169, modelContent, composer);
                Object modelClick = composer.rememberedValue();
                if (modelClick == empty) {
                    DialogShowAction action = new DialogShowAction(29);
                    modelClick = action;
                    action.first = modelDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(modelClick);
                }
                SuperArrows.superArrow(modelTitle, null, null, modelLambda, (Function0) modelClick, false, false, composer, 806879232, 3518);
                String baseUrlTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.label_ai_trans_base_url, composer);
                // The base URL is passed as a plain summary string, unlike the rows above that
                // render their value through a lambda.
                String value = (String) baseUrl.getValue();
                Object baseUrlClick = composer.rememberedValue();
                if (baseUrlClick == empty) {
                    UrlDialogAction action = new UrlDialogAction(0);
                    baseUrlClick = action;
                    action.first = baseUrlDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(baseUrlClick);
                }
                SuperArrows.superArrow(baseUrlTitle, value, null, null, (Function0) baseUrlClick, false, false, composer, 805306368, 3574);
                // Shortening needs a count above three, so a prompt whose count is exactly three
                // is shown whole even though only two would be kept. prompt.getValue() is read up
                // to three times and must be a String each time.
                String promptTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_custom_prompt, composer);
                // Long prompts are previewed by their first two lines followed by an ellipsis.
                String promptSummary = StringsKt.lines((String) prompt.getValue()).size() > 3
                        ? HashUtils.concat(CollectionsShims.n(CollectionsShims.D(2, StringsKt.lines((String) prompt.getValue())), "\n", null,
                        null, null, 62), "...") : (String) prompt.getValue();
                Object promptClick = composer.rememberedValue();
                if (promptClick == empty) {
                    DialogShowAction action = new DialogShowAction(26);
                    promptClick = action;
                    action.first = promptDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(promptClick);
                }
                SuperArrows.superArrow(promptTitle, promptSummary, null, null, (Function0) promptClick, false, false, composer, 805306368, 3574);
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
