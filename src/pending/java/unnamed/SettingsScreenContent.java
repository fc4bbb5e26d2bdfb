package unnamed;

import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * One Function3 serves three composable bodies chosen by switching_field. 0 wraps a padded
 * container, 1 builds the dynamic width, limit and padding column, and any other value builds the
 * translation card. The fields are shared storage whose meaning and type change per branch, so
 * their names fit only some branches.
 */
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
        VerticalArrangement top = Arrangements.TOP;
        Object empty = AnimationDefaults2.sharedPool;
        Modifier base = Modifier.Companion;
        switch (switching_field) {
            case 0: {
                GradientBuilder gradientBuilder = (GradientBuilder) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                gradientBuilder.getClass();
                int i = intValue & 1;
                // The body runs unless the bits 1 and 16 of the changed mask read exactly 16 (16
                // set, 1 clear). In that case the composer may skip the whole group.
                if (composer.shouldStart(i, (intValue & 17) != 16)) {
                    // The padding is layered first and ModifierElement.DEFAULT is chained after
                    // it, so the default element wraps the padded result.
                    Modifier modifier = Padding.sides(Padding.symmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(ModifierElement.DEFAULT);

                    // The inner column is a second instance in mode 1 that gets every field by
                    // reference, so it reads and writes the same state objects as this one.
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
                    // Orders the field stores above before the instance is handed to the composer,
                    // so a reader of the object also sees its fields. The same fence follows every
                    // capture object built below.
                    VarHandle.storeStoreFence();
                    // The fixed int passed with each content object is distinct per call site in
                    // this class and should stay stable for that site.
                    ContainerKt.container(modifier, null, null, tk.J(1910935165, content, composer), composer, 24582, 14);
                } else {
                    // A skipped group must still move past its slots, or later slot reads would be
                    // misaligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Here prefs must hold SharedPreferences. The fields below are read under roles
                // that differ from their names, for example customPromptState is the dynamic-limit
                // toggle and apiKeyState is a limit state.
                SharedPreferences preferences = (SharedPreferences) this.prefs;
                MutableState dynamicWidth = this.dynamicWidthState;
                MutableState dynamicWidthValue = this.dynamicLimitState;
                MutableState dynamicLimit = this.customPromptState;
                MutableState limitFirstState = this.targetLangState;
                MutableState limitSecondState = this.apiKeyState;
                // In mode 1 these six fields must hold ParcelableIntState, or the casts throw
                // ClassCastException.
                ParcelableIntState limitFirstValue = (ParcelableIntState) this.modelState;
                ParcelableIntState limitSecondValue = (ParcelableIntState) this.baseUrlState;
                ParcelableIntState leftPaddingValue = (ParcelableIntState) this.baseUrlValue;
                ParcelableIntState leftPaddingExtra = (ParcelableIntState) this.baseUrlField;
                MutableState leftPaddingDialog = this.paddingLeftState;
                ParcelableIntState rightPaddingValue = (ParcelableIntState) this.paddingRightState;
                ParcelableIntState rightPaddingExtra = (ParcelableIntState) this.promptField;
                MutableState rightPaddingDialog = this.paddingRightField;
                ColumnScopeImpl columnScope = (ColumnScopeImpl) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldStart(intValue & 1, (intValue & 17) != 16)) {
                    // The measure policy, key hash, locals and modifier are captured before the
                    // node starts. They are then written into it in this order.
                    ColumnMeasurePolicy measurePolicy = ColumnMeasure.measurePolicy(top, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(composer, base);
                    ModifierDefaults.switching_field.getClass();
                    composer.startReusableNode();
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and the setters below update it in place.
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
                    boolean widthEnabled = (Boolean) dynamicWidth.getValue();
                    // The toggle is rebuilt only when the preferences instance changes or the slot
                    // is empty; otherwise the remembered callback keeps its old captures. Remember
                    // slots are read in call order, so adding, removing or reordering any
                    // rememberedValue block here shifts every later one.
                    boolean prefsChanged = composer.changed(preferences);
                    Object widthToggle = composer.rememberedValue();
                    if (prefsChanged || widthToggle == empty) {
                        PrefToggleAction action = new PrefToggleAction(15);
                        widthToggle = action;
                        action.second = dynamicWidth;
                        action.first = preferences;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(widthToggle);
                    }
                    SuperSwitches.superSwitch(widthEnabled, (Function1) widthToggle, widthTitle, widthSummary, null, false, composer, 0, 16344);
                    // The width section is visible while the width switch is on. Its content edits
                    // the value held in dynamicLimitState.
                    boolean widthVisible = (Boolean) dynamicWidth.getValue();
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    SectionContent widthContent = new SectionContent(9);
                    widthContent.first = preferences;
                    widthContent.second = dynamicWidthValue;
                    VarHandle.storeStoreFence();
                    ComposableLambda widthLambda = tk.J(825112395, widthContent, composer);
                    ColumnScopeImpl scope = ColumnScopeImpl.INSTANCE;
                    AnimationHelpers.AnimatedVisibility(scope, widthVisible, null, enter, exit, null, widthLambda, composer, 1600518, 18);
                    String limitTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_island_dynamic_limit, composer);
                    String limitSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.summary_island_dynamic_limit, composer);
                    boolean limitEnabled = SettingsStates.booleanOf(dynamicLimit);
                    boolean prefsChangedAgain = composer.changed(preferences);
                    Object limitToggle = composer.rememberedValue();
                    if (prefsChangedAgain || limitToggle == empty) {
                        // The limit toggle also captures both limit states, so one switch reaches
                        // three states plus the preferences.
                        LimitToggleAction action = new LimitToggleAction(8);
                        limitToggle = action;
                        action.third = dynamicLimit;
                        action.second = limitFirstState;
                        action.fourth = limitSecondState;
                        action.first = preferences;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(limitToggle);
                    }
                    SuperSwitches.superSwitch(limitEnabled, (Function1) limitToggle, limitTitle, limitSummary, null, false, composer, 0, 16344);
                    // This is inverted: the limit section shows only while the limit switch is
                    // off.
                    boolean limitHidden = !(Boolean) dynamicLimit.getValue();
                    LimitContent limitContent = new LimitContent(3);
                    limitContent.fifth = dynamicLimit;
                    limitContent.first = limitFirstValue;
                    limitContent.second = limitFirstState;
                    limitContent.third = limitSecondValue;
                    limitContent.fourth = limitSecondState;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(scope, limitHidden, null, enter, exit, null, tk.J(-1747419198, limitContent, composer), composer, 1600518, 18);
                    String leftTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_left_padding, composer);
                    PaddingValueContent leftContent = new PaddingValueContent(0);
                    leftContent.first = leftPaddingValue;
                    leftContent.second = leftPaddingExtra;
                    VarHandle.storeStoreFence();
                    ComposableLambda leftLambda = tk.J(-853728482, leftContent, composer);
                    // Both padding click actions are remembered without a key and never rebuilt.
                    // They keep the dialog state captured on first composition.
                    Object leftClick = composer.rememberedValue();
                    if (leftClick == empty) {
                        DialogOpenAction action = new DialogOpenAction(5);
                        leftClick = action;
                        action.first = leftPaddingDialog;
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
                        DialogOpenAction action = new DialogOpenAction(6);
                        rightClick = action;
                        action.first = rightPaddingDialog;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rightClick);
                    }
                    AodSettingsKt.showSettingsItem(rightTitle, null, null, rightLambda, (Function0) rightClick, false, false, composer, 806879232, 3518);
                    // Closes the node opened by startReusableNode. Every path that starts one must
                    // end it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
