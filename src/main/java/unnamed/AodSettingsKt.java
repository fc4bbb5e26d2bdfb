/*
 * Renders the AOD lyric settings pages in Compose and supplies row-level pieces for the settings
 * lists. The classic and lock-screen entry points each fill an AodSettingsSpec with preference
 * keys and defaults and pass it to showAodSettings. That method loads every preference once into
 * remembered state, clamps it to its range, sets up four number dialogs and a permission
 * prerequisites dialog, and hands all the state to one content lambda. The change lambdas capture
 * the preference writer and the spec next to the state they update. Every composable here brackets
 * its work in a restart group and registers an update block that re-invokes it with the same
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.AodMediaLyricPolicy;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

// The members whose callers compile, and the textStyle* singletons over built kinds (the pages' items
// that read them: the back label, the licences card, the plugin and help pages' rows); the others are
// still in src/pending/java/unnamed/AodSettingsKt.java.
public abstract class AodSettingsKt {
    /**
     * Each singleton wraps a numbered dispatcher block in a composable lambda that is created once
     * at class load with tracking off. The first argument is its fixed group key, so changing a
     * key makes the composer treat that content as a different group.
     */
    public static final ComposableLambda textStyleG = ComposableLambdaKt.composableLambdaInstance(-228937740, false, new Composer.Block(new LambdaDispatcher(24)));
    public static final ComposableLambda textStyleX = ComposableLambdaKt.composableLambdaInstance(183024799, false, new Composer.Block(new SettingsScreenContent2(16)));
    public static final ComposableLambda textStyleF = ComposableLambdaKt.composableLambdaInstance(-805389486, false, new Composer.Block(new ScreenContentRenderer(6)));
    public static final ComposableLambda textStyleH = ComposableLambdaKt.composableLambdaInstance(-2119360439, false, new Composer.Block(new ScreenContentRenderer(22)));
    public static final ComposableLambda textStyleI = ComposableLambdaKt.composableLambdaInstance(-2146591839, false, new Composer.Block(new ScreenContentRenderer(23)));
    public static final ComposableLambda textStyleK = ComposableLambdaKt.composableLambdaInstance(722077201, false, new Composer.Block(new ScreenContentRenderer(15)));
    public static final ComposableLambda textStyleN = ComposableLambdaKt.composableLambdaInstance(625196882, false, new Composer.Block(new ScreenContentRenderer(16)));
    public static final ComposableLambda textStyleO = ComposableLambdaKt.composableLambdaInstance(-1659840774, false, new Composer.Block(new ScreenContentRenderer(17)));
    public static final ComposableLambda textStyleQ = ComposableLambdaKt.composableLambdaInstance(843467402, false, new Composer.Block(new ScreenContentRenderer(18)));
    public static final ComposableLambda textStyleR = ComposableLambdaKt.composableLambdaInstance(67304188, false, new Composer.Block(new ScreenContentRenderer(19)));
    public static final ComposableLambda textStyleT = ComposableLambdaKt.composableLambdaInstance(-1724354932, false, new Composer.Block(new ScreenContentRenderer(20)));
    public static final ComposableLambda textStyleU = ComposableLambdaKt.composableLambdaInstance(1794449150, false, new Composer.Block(new ScreenContentRenderer(21)));
    public static final ComposableLambda textStyleW = ComposableLambdaKt.composableLambdaInstance(-57109292, false, new Composer.Block(new ToolbarActionContent(3)));
    public static final ComposableLambda textStyleY = ComposableLambdaKt.composableLambdaInstance(2040356152, false, new Composer.Block(new SettingsSectionContent(11)));
    public static final ComposableLambda textStyleBold = ComposableLambdaKt.composableLambdaInstance(343089156, false, new Composer.Block(new SettingsSectionContent(12)));
    public static final ComposableLambda textStyleCenter = ComposableLambdaKt.composableLambdaInstance(525077616, false, new Composer.Block(new SettingsSectionContent(13)));
    public static final ComposableLambda textStyleCenterBold = ComposableLambdaKt.composableLambdaInstance(1644466180, false, new Composer.Block(new ToolbarActionContent(15)));
    public static final ComposableLambda textStyleMuted = ComposableLambdaKt.composableLambdaInstance(-1754844485, false, new Composer.Block(new SettingsSectionContent(14)));
    public static final ComposableLambda textStyleSubtitle = ComposableLambdaKt.composableLambdaInstance(471559080, false, new Composer.Block(new SettingsSectionContent(22)));
    public static final ComposableLambda textStyleCaption = ComposableLambdaKt.composableLambdaInstance(1257532687, false, new Composer.Block(new SettingsSectionContent(23)));
    public static final ComposableLambda textStyleLabel = ComposableLambdaKt.composableLambdaInstance(123173766, false, new Composer.Block(new SettingsSectionContent(24)));
    public static final ComposableLambda textStyleHint = ComposableLambdaKt.composableLambdaInstance(798004651, false, new Composer.Block(new SettingsDialogContent(11)));

    /**
     * Every remember step below reads the next slot of this restart group, so the sequence of
     * rememberedValue and updateRememberedValue calls must be the same on every composition.
     * Adding a step inside a branch, or swapping two steps, hands a slot to the wrong reader and
     * the following cast reads the wrong object. The sentinel AnimationDefaults2.sharedPool marks
     * a slot that is still empty on first composition.
     */
    public static final void showAodSettings(AodSettingsSpec spec, Composer composer, int changedFlags) {
        String songInfoShowIconKey = spec.songInfoShowIconKey;
        String songInfoTextSizeKey = spec.songInfoTextSizeKey;
        String songInfoPositionKey = spec.songInfoPositionKey;
        String songInfoStyleKey = spec.songInfoFormatKey;
        String songInfoDisplayStyleKey = spec.songInfoDisplayStyleKey;
        String nextSongPreviewPositionKey = spec.nextSongPreviewPositionKey;
        String nextSongPreviewKey = spec.nextSongPreviewKey;
        String swapTranslationKey = spec.swapTranslationKey;
        String translationFallbackKey = spec.translationFallbackKey;
        String translationDisplayKey = spec.translationDisplayKey;
        String pauseStyleKey = spec.pauseStyleKey;
        String centerNonDuetSongKey = spec.centerNonDuetSongKey;
        String mainTextSizeKey = spec.mainTextSizeKey;
        // Both values are boxed once and reused. 32 is the upper bound shown in the translation
        // and song info summaries, and 10 becomes minTextSize, the lower bound in the backing,
        // translation and song info summaries.
        Integer maxSmallTextSize = 32;
        Integer minSmallTextSize = 10;
        composer.startRestartGroup(-963101591);
        // The changed bits for spec: 4 means changed and 2 means the same, OR-ed onto the caller's
        // own bits.
        int flags = changedFlags | (composer.changed(spec) ? 4 : 2);
        // The body runs when the force bit is set or when spec is not reported unchanged, that is
        // when (flags & 3) != 2. Otherwise the whole group is skipped with skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Context context = (Context) composer.consume(ContextKeys.localContext);
            SharedPreferences preferences = SettingsComposables.getAppPreferences(composer);
            Function2 preferenceWriter = SettingsComposables.rememberPreferenceReader(preferences, composer);
            Object rememberedPermissionState = composer.rememberedValue();
            String permissionMessage = null;
            Object empty = AnimationDefaults2.sharedPool;
            if (rememberedPermissionState == empty) {
                // The permission state starts null, and a null value keeps the prerequisites
                // dialog hidden. It is remembered once with no key, so the same object is captured
                // by every lambda built later.
                rememberedPermissionState = SpringSpecs.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPermissionState);
            }
            MutableState permissionState = (MutableState) rememberedPermissionState;
            Object rememberedPendingState = composer.rememberedValue();
            if (rememberedPendingState == empty) {
                // The pending flag starts false and is remembered once. It is captured by the
                // settings result callback and by the authorize action.
                rememberedPendingState = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPendingState);
            }
            MutableState pendingState = (MutableState) rememberedPendingState;
            // The checker captures prefs, context and permissionState. It is rebuilt whenever the
            // SharedPreferences or Context instance changes. permissionState needs no key because
            // its slot is filled only once.
            boolean checkerInputsChanged = composer.changedInstance(preferences) | composer.changedInstance(context);
            Object rememberedChecker = composer.rememberedValue();
            if (checkerInputsChanged || rememberedChecker == empty) {
                PreferenceToggleFunction1 toggleFunction = new PreferenceToggleFunction1(0);
                rememberedChecker = toggleFunction;
                toggleFunction.prefs = preferences;
                toggleFunction.context = context;
                toggleFunction.state = permissionState;
                // The fence orders the field stores before the object is published to the slot, so
                // no reader sees the lambda with unset captures. Every later construction that is
                // followed by a fence uses the same pattern.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedChecker);
            }
            Function1 permissionChecker = (Function1) rememberedChecker;
            ActivityResultContracts.StartActivityForResult permissionContract = new ActivityResultContracts.StartActivityForResult();
            boolean checkerChanged = composer.changed(permissionChecker);
            Object rememberedPermissionCallback = composer.rememberedValue();
            // The result callback wraps the checker and is rebuilt when the checker object
            // changes. That way the callback handed to rememberLauncher always wraps the current
            // checker.
            if (checkerChanged || rememberedPermissionCallback == empty) {
                CallbackAdapter permissionCallback = new CallbackAdapter(0);
                rememberedPermissionCallback = permissionCallback;
                permissionCallback.callback = permissionChecker;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedPermissionCallback);
            }
            ManagedActivityResultLauncher permissionLauncher = AppVersionConstants.rememberLauncher(permissionContract,
                    (Function1) rememberedPermissionCallback, composer);
            ActivityResultContracts.StartActivityForResult settingsContract = new ActivityResultContracts.StartActivityForResult();
            // The settings result callback captures context, the permission launcher, the checker
            // and the pending flag. It is keyed only on the first three, because the pending
            // flag's slot never changes.
            boolean settingsCallbackChanged = composer.changedInstance(context) | composer.changedInstance(permissionLauncher)
                    | composer.changed(permissionChecker);
            Object rememberedSettingsCallback = composer.rememberedValue();
            if (settingsCallbackChanged || rememberedSettingsCallback == empty) {
                SetupLambdaDispatch settingsCallback = new SetupLambdaDispatch(3);
                rememberedSettingsCallback = settingsCallback;
                settingsCallback.fourthCapture = context;
                settingsCallback.firstCapture = permissionLauncher;
                settingsCallback.secondCapture = permissionChecker;
                settingsCallback.thirdCapture = pendingState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSettingsCallback);
            }
            ManagedActivityResultLauncher settingsLauncher = AppVersionConstants.rememberLauncher(settingsContract,
                    (Function1) rememberedSettingsCallback, composer);
            String centerGroupVocalsKey = spec.centerGroupVocalsKey;
            String duetLyricsKey = spec.duetLyricsKey;
            String nextLyricStyleKey = spec.nextLyricStyleKey;
            String showNextLyricKey = spec.showNextLyricKey;
            int defaultTranslationTextSize = spec.defaultTranslationTextSize;
            String translationTextSizeKey = spec.translationTextSizeKey;
            int defaultBackingTextSize = spec.defaultBackingTextSize;
            String backingTextSizeKey = spec.backingTextSizeKey;
            int defaultMainTextSize = spec.defaultMainTextSize;
            // The main size is rebuilt when the key string changes, read with the spec default and
            // clamped to 12..40. For example, a stored 50 becomes 40 and a stored 8 becomes 12.
            // The same bounds go to the main number dialog and to its summary, so all three must
            // change together.
            boolean mainSizeKeyChanged = composer.changed(mainTextSizeKey);
            Object rememberedMainSize = composer.rememberedValue();
            MutableIntState mainTextSize = (MutableIntState) (mainSizeKeyChanged || rememberedMainSize == empty
                    ? Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt(mainTextSizeKey, defaultMainTextSize), 12, 40), composer)
                    : rememberedMainSize);
            boolean backingSizeKeyChanged = composer.changed(backingTextSizeKey);
            Object rememberedBackingSize = composer.rememberedValue();
            // The backing size is clamped to 10..36, so a stored 40 becomes 36. The range matches
            // the bounds of its number dialog.
            MutableIntState backingTextSize = (MutableIntState) (backingSizeKeyChanged || rememberedBackingSize == empty
                    ? Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt(backingTextSizeKey, defaultBackingTextSize), 10, 36), composer)
                    : rememberedBackingSize);
            boolean translationSizeKeyChanged = composer.changed(translationTextSizeKey);
            Object rememberedTranslationSize = composer.rememberedValue();
            // The translation size is clamped to 10..32. The range matches its dialog and the
            // maxSmallTextSize used in its summary.
            MutableIntState translationTextSize = (MutableIntState) (translationSizeKeyChanged
                    || rememberedTranslationSize == empty
                    ? Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt(translationTextSizeKey, defaultTranslationTextSize), 10, 32), composer)
                    : rememberedTranslationSize);
            boolean showNextLyricKeyChanged = composer.changed(showNextLyricKey);
            Object rememberedShowNextLyric = composer.rememberedValue();
            // The boolean toggles come from Helpers.rememberBoolean with their key and a default.
            // Show-next-lyric defaults to false.
            MutableState showNextLyric = (MutableState) (showNextLyricKeyChanged || rememberedShowNextLyric == empty
                    ? Helpers.rememberBoolean(preferences, showNextLyricKey, false, composer) : rememberedShowNextLyric);
            boolean nextLyricStyleKeyChanged = composer.changed(nextLyricStyleKey);
            Object rememberedNextLyricStyle = composer.rememberedValue();
            // The next lyric style is a two-value choice with default 1. Values outside 0..1 are
            // clamped: a stored 3 becomes 1 and a stored -1 becomes 0.
            MutableIntState nextLyricStyle = (MutableIntState) (nextLyricStyleKeyChanged || rememberedNextLyricStyle == empty
                    ? Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt(nextLyricStyleKey, 1), 0, 1), composer)
                    : rememberedNextLyricStyle);
            boolean duetLyricsKeyChanged = composer.changed(duetLyricsKey);
            Object rememberedDuetLyrics = composer.rememberedValue();
            MutableState duetLyrics = (MutableState) (duetLyricsKeyChanged || rememberedDuetLyrics == empty
                    ? Helpers.rememberBoolean(preferences, duetLyricsKey, false, composer) : rememberedDuetLyrics);
            boolean centerGroupVocalsKeyChanged = composer.changed(centerGroupVocalsKey);
            Object rememberedCenterGroupVocals = composer.rememberedValue();
            MutableState centerGroupVocals = (MutableState) (centerGroupVocalsKeyChanged || rememberedCenterGroupVocals == empty
                    ? Helpers.rememberBoolean(preferences, centerGroupVocalsKey, false, composer) : rememberedCenterGroupVocals);
            boolean centerNonDuetSongKeyChanged = composer.changed(centerNonDuetSongKey);
            Object rememberedCenterNonDuetSong = composer.rememberedValue();
            MutableState centerNonDuetSong = (MutableState) (centerNonDuetSongKeyChanged || rememberedCenterNonDuetSong == empty
                    ? Helpers.rememberBoolean(preferences, centerNonDuetSongKey, false, composer) : rememberedCenterNonDuetSong);
            boolean pauseStyleKeyChanged = composer.changed(pauseStyleKey);
            Object rememberedPauseStyle = composer.rememberedValue();
            // The pause style defaults to 0 and is clamped to 0..1.
            MutableIntState pauseStyle = (MutableIntState) (pauseStyleKeyChanged || rememberedPauseStyle == empty
                    ? Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt(pauseStyleKey, 0), 0, 1), composer)
                    : rememberedPauseStyle);
            boolean translationDisplayKeyChanged = composer.changed(translationDisplayKey);
            Object rememberedTranslationDisplay = composer.rememberedValue();
            // The translation display value comes straight from
            // AodMediaLyricPolicy.readTranslationPronunciationMode with default 0. No clamp is
            // applied in this method.
            MutableIntState translationDisplay = (MutableIntState) (translationDisplayKeyChanged
                    || rememberedTranslationDisplay == empty
                    ? Helpers.rememberInt(AodMediaLyricPolicy.INSTANCE.readTranslationPronunciationMode(preferences, translationDisplayKey, 0), composer)
                    : rememberedTranslationDisplay);
            boolean translationFallbackKeyChanged = composer.changed(translationFallbackKey);
            Object rememberedTranslationFallback = composer.rememberedValue();
            // This is the same remember-or-rebuild rule written as its negation. The slot is kept
            // only when the key is unchanged and the slot is already filled.
            MutableState translationFallback = (MutableState) (!translationFallbackKeyChanged && rememberedTranslationFallback != empty
                    ? rememberedTranslationFallback : Helpers.rememberBoolean(preferences, translationFallbackKey, false, composer));
            boolean swapTranslationKeyChanged = composer.changed(swapTranslationKey);
            Object rememberedSwapTranslation = composer.rememberedValue();
            MutableState swapTranslation = (MutableState) (swapTranslationKeyChanged || rememberedSwapTranslation == empty
                    ? Helpers.rememberBoolean(preferences, swapTranslationKey, false, composer) : rememberedSwapTranslation);
            boolean nextSongPreviewKeyChanged = composer.changed(nextSongPreviewKey);
            Object rememberedNextSongPreview = composer.rememberedValue();
            // Among the toggles read through rememberBoolean, next-song preview is the only one
            // that defaults to true.
            MutableState nextSongPreview = (MutableState) (!nextSongPreviewKeyChanged && rememberedNextSongPreview != empty
                    ? rememberedNextSongPreview : Helpers.rememberBoolean(preferences, nextSongPreviewKey, true, composer));
            boolean nextSongPreviewPositionKeyChanged = composer.changed(nextSongPreviewPositionKey);
            Object rememberedNextSongPreviewPosition = composer.rememberedValue();
            // The preview position has three values. It defaults to 1 and is clamped to 0..2.
            if (nextSongPreviewPositionKeyChanged || rememberedNextSongPreviewPosition == empty) {
                rememberedNextSongPreviewPosition = Helpers.rememberInt(
                        RangesKt.coerceIn(preferences.getInt(nextSongPreviewPositionKey, 1), 0, 2), composer);
            }
            MutableIntState nextSongPreviewPosition = (MutableIntState) rememberedNextSongPreviewPosition;
            boolean songInfoDisplayStyleKeyChanged = composer.changed(songInfoDisplayStyleKey);
            Object rememberedSongInfoDisplayStyle = composer.rememberedValue();
            // Only whether the spec key is null is used here; the value itself is read from the
            // classic display-style key named below. A null key, as in the lock-screen spec, gives
            // 0. Examples: a stored display style of 5 becomes 2. If no display style was ever
            // stored but the older style key holds 2, the result is 1. If neither key is stored,
            // the result is 0.
            if (songInfoDisplayStyleKeyChanged || rememberedSongInfoDisplayStyle == empty) {
                int coerceIn;
                if (songInfoDisplayStyleKey != null) {
                    if (preferences.contains("key_hook_classic_aod_song_info_display_style")) {
                        coerceIn = RangesKt.coerceIn(preferences.getInt("key_hook_classic_aod_song_info_display_style",
                                0), 0, 2);
                    } else {
                        // fall back to the older style setting when no display style was saved yet
                        coerceIn = preferences.getInt("key_hook_classic_aod_song_info_style", 0) != 0 ? 1 : 0;
                    }
                } else {
                    coerceIn = 0;
                }
                rememberedSongInfoDisplayStyle = Helpers.rememberInt(coerceIn, composer);
            }
            MutableIntState songInfoDisplayStyle = (MutableIntState) rememberedSongInfoDisplayStyle;
            boolean songInfoStyleKeyChanged = composer.changed(songInfoStyleKey);
            Object rememberedSongInfoStyle = composer.rememberedValue();
            // The song info style reads the classic style key with default 1 and range 1..3. The
            // display-style fallback above reads the same key with default 0. So with that key
            // absent, display style becomes 0 while this value becomes 1. A null spec key gives 1.
            MutableIntState songInfoStyle = (MutableIntState) (songInfoStyleKeyChanged || rememberedSongInfoStyle == empty
                    ? Helpers.rememberInt(songInfoStyleKey != null
                    ? RangesKt.coerceIn(preferences.getInt("key_hook_classic_aod_song_info_style", 1), 1, 3) : 1, composer)
                    : rememberedSongInfoStyle);
            boolean songInfoPositionKeyChanged = composer.changed(songInfoPositionKey);
            Object rememberedSongInfoPosition = composer.rememberedValue();
            // The song info position comes from the classic key, defaults to 1 and is clamped to
            // 0..2. It is 1 when the spec key is null.
            MutableIntState songInfoPosition = (MutableIntState) (!songInfoPositionKeyChanged
                    && rememberedSongInfoPosition != empty ? rememberedSongInfoPosition
                    : Helpers.rememberInt(songInfoPositionKey != null
                    ? RangesKt.coerceIn(preferences.getInt("key_hook_classic_aod_song_info_position", 1), 0, 2) : 1, composer));
            boolean songInfoTextSizeKeyChanged = composer.changed(songInfoTextSizeKey);
            Object rememberedSongInfoTextSize = composer.rememberedValue();
            // The song info text size defaults to 21 and is clamped to 10..32, so a stored 40
            // becomes 32. A null spec key gives 21. The bounds and the default both match the song
            // info number dialog and its summary.
            if (songInfoTextSizeKeyChanged || rememberedSongInfoTextSize == empty) {
                int coerceIn;
                if (songInfoTextSizeKey != null) {
                    coerceIn = RangesKt.coerceIn(preferences.getInt("key_hook_classic_aod_song_info_text_size", 21), 10,
                            32);
                } else {
                    coerceIn = 21;
                }
                rememberedSongInfoTextSize = Helpers.rememberInt(coerceIn, composer);
            }
            MutableIntState songInfoTextSize = (MutableIntState) rememberedSongInfoTextSize;
            boolean songInfoShowIconKeyChanged = composer.changed(songInfoShowIconKey);
            Object rememberedSongInfoShowIcon = composer.rememberedValue();
            // Unlike the other settings, this one is a plain mutableStateOf stored directly in the
            // slot. Show-icon defaults to true, and it is also true when the spec key is null.
            if (songInfoShowIconKeyChanged || rememberedSongInfoShowIcon == empty) {
                rememberedSongInfoShowIcon = SpringSpecs.mutableStateOf(songInfoShowIconKey != null
                        ? preferences.getBoolean("key_hook_classic_aod_song_info_show_icon", true) : true);
                composer.updateRememberedValue(rememberedSongInfoShowIcon);
            }
            MutableState songInfoShowIcon = (MutableState) rememberedSongInfoShowIcon;
            Object rememberedMainSizeDialog = composer.rememberedValue();
            // This is the first of four dialog-visibility flags. Each is remembered once with no
            // key and starts false. The content lambda receives the main, backing, translation and
            // song info flags, and each dismiss lambda captures its own flag.
            if (rememberedMainSizeDialog == empty) {
                rememberedMainSizeDialog = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMainSizeDialog);
            }
            MutableState mainTextSizeDialog = (MutableState) rememberedMainSizeDialog;
            Object rememberedBackingSizeDialog = composer.rememberedValue();
            if (rememberedBackingSizeDialog == empty) {
                rememberedBackingSizeDialog = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBackingSizeDialog);
            }
            MutableState backingTextSizeDialog = (MutableState) rememberedBackingSizeDialog;
            Object rememberedTranslationSizeDialog = composer.rememberedValue();
            if (rememberedTranslationSizeDialog == empty) {
                rememberedTranslationSizeDialog = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTranslationSizeDialog);
            }
            MutableState translationTextSizeDialog = (MutableState) rememberedTranslationSizeDialog;
            Object rememberedSongInfoSizeDialog = composer.rememberedValue();
            if (rememberedSongInfoSizeDialog == empty) {
                rememberedSongInfoSizeDialog = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSongInfoSizeDialog);
            }
            MutableState songInfoTextSizeDialog = (MutableState) rememberedSongInfoSizeDialog;
            boolean mainDialogVisible = (Boolean) mainTextSizeDialog.getValue();
            String mainTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_aod_main_text_size, composer);
            // The summary is formatted from three arguments: the spec default and the dialog
            // bounds 12 and 40. For a default of 26 the arguments are [26, 12, 40].
            String mainSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.format_aod_text_size_placeholder,
                    new Object[]{defaultMainTextSize, 12, 40}, composer);
            int mainValue = mainTextSize.getIntValue();
            Object rememberedMainDismiss = composer.rememberedValue();
            if (rememberedMainDismiss == empty) {
                // Dismiss lambdas are created only when the slot is empty. The dialog state they
                // capture is itself remembered once and never replaced, so they never need
                // rebuilding.
                CaptureLambda dismissLambda = new CaptureLambda(6);
                rememberedMainDismiss = dismissLambda;
                dismissLambda.state = mainTextSizeDialog;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedMainDismiss);
            }
            Function0 mainDismiss = (Function0) rememberedMainDismiss;
            // specFlags == 4 means the caller reported spec as changed. Because the change lambda
            // captures spec, it is rebuilt then, and also when the size state or the writer
            // changes. The non-short-circuit | makes every changed() call run, and each call
            // consumes a slot; || would skip some calls and shift every slot after them.
            boolean mainWriterChanged = composer.changed(mainTextSize) | composer.changed(preferenceWriter);
            int specFlags = flags & 0xe;
            boolean mainChangeChanged = mainWriterChanged | specFlags == 4;
            Object rememberedMainChange = composer.rememberedValue();
            if (mainChangeChanged || rememberedMainChange == empty) {
                ValueChangeLambda changeLambda = new ValueChangeLambda(3);
                rememberedMainChange = changeLambda;
                changeLambda.preferenceWriter = preferenceWriter;
                changeLambda.spec = spec;
                changeLambda.valueState = mainTextSize;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedMainChange);
            }
            Function1 mainChange = (Function1) rememberedMainChange;
            boolean isTrue = true;
            Object[] backingArgs = new Object[3];
            // The arguments are visibility, title, summary, current value, lower and upper bound,
            // then the dismiss and change callbacks. The 12 and 40 here must match the clamp used
            // when the value was loaded.
            AppHelpers2.NumberSetting(mainDialogVisible, mainTitle, mainSummary, mainValue, 12, 40, mainDismiss, mainChange, composer, 14352384);
            boolean backingDialogVisible = (Boolean) backingTextSizeDialog.getValue();
            String backingTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_aod_backing_text_size, composer);
            backingArgs[0] = defaultBackingTextSize;
            Integer maxBackingTextSize = 36;
            // The assignment stores 10 as the backing summary's lower bound and also keeps it as
            // minTextSize. The translation and song info summaries reuse that value.
            Integer minTextSize = (Integer) (backingArgs[1] = minSmallTextSize);
            backingArgs[2] = maxBackingTextSize;
            String backingSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.format_aod_text_size_placeholder, backingArgs, composer);
            int backingValue = backingTextSize.getIntValue();
            Object rememberedBackingDismiss = composer.rememberedValue();
            if (rememberedBackingDismiss == empty) {
                CaptureLambda dismissLambda = new CaptureLambda(7);
                rememberedBackingDismiss = dismissLambda;
                dismissLambda.state = backingTextSizeDialog;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedBackingDismiss);
            }
            Function0 backingDismiss = (Function0) rememberedBackingDismiss;
            boolean backingChangeChanged = composer.changed(backingTextSize) | composer.changed(preferenceWriter) | specFlags == 4;
            Object rememberedBackingChange = composer.rememberedValue();
            if (backingChangeChanged || rememberedBackingChange == empty) {
                ValueChangeLambda changeLambda = new ValueChangeLambda(4);
                rememberedBackingChange = changeLambda;
                changeLambda.preferenceWriter = preferenceWriter;
                changeLambda.spec = spec;
                changeLambda.valueState = backingTextSize;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedBackingChange);
            }
            Function1 backingChange = (Function1) rememberedBackingChange;
            Object[] translationArgs = new Object[3];
            // The backing dialog uses bounds 10..36, the same as its load clamp.
            AppHelpers2.NumberSetting(backingDialogVisible, backingTitle, backingSummary, backingValue, 10, 36, backingDismiss, backingChange, composer, 14352384);
            boolean translationDialogVisible = (Boolean) translationTextSizeDialog.getValue();
            String translationTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_aod_translation_text_size, composer);
            translationArgs[0] = defaultTranslationTextSize;
            translationArgs[1] = minTextSize;
            translationArgs[2] = maxSmallTextSize;
            String translationSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.format_aod_text_size_placeholder, translationArgs, composer);
            int translationValue = translationTextSize.getIntValue();
            Object rememberedTranslationDismiss = composer.rememberedValue();
            if (rememberedTranslationDismiss == empty) {
                CaptureLambda dismissLambda = new CaptureLambda(8);
                rememberedTranslationDismiss = dismissLambda;
                dismissLambda.state = translationTextSizeDialog;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedTranslationDismiss);
            }
            Function0 translationDismiss = (Function0) rememberedTranslationDismiss;
            boolean translationChangeChanged = composer.changed(translationTextSize) | composer.changed(preferenceWriter) | specFlags == 4;
            Object rememberedTranslationChange = composer.rememberedValue();
            if (translationChangeChanged || rememberedTranslationChange == empty) {
                ValueChangeLambda changeLambda = new ValueChangeLambda(5);
                rememberedTranslationChange = changeLambda;
                changeLambda.preferenceWriter = preferenceWriter;
                changeLambda.spec = spec;
                changeLambda.valueState = translationTextSize;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedTranslationChange);
            }
            Function1 translationChange = (Function1) rememberedTranslationChange;
            Object[] songInfoArgs = new Object[3];
            // The translation dialog uses bounds 10..32, the same as its load clamp.
            AppHelpers2.NumberSetting(translationDialogVisible, translationTitle, translationSummary, translationValue, 10, 32, translationDismiss, translationChange, composer, 14352384);
            boolean songInfoDialogVisible = (Boolean) songInfoTextSizeDialog.getValue();
            String songInfoTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_aod_song_info_text_size, composer);
            // The song info default is a fixed 21 rather than a value from spec. It matches the
            // default used when loading the song info size.
            songInfoArgs[0] = 21;
            songInfoArgs[1] = minTextSize;
            songInfoArgs[2] = maxSmallTextSize;
            String songInfoSummary = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.format_aod_text_size_placeholder, songInfoArgs, composer);
            int songInfoValue = songInfoTextSize.getIntValue();
            Object rememberedSongInfoDismiss = composer.rememberedValue();
            if (rememberedSongInfoDismiss == empty) {
                CaptureLambda dismissLambda = new CaptureLambda(9);
                rememberedSongInfoDismiss = dismissLambda;
                dismissLambda.state = songInfoTextSizeDialog;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSongInfoDismiss);
            }
            Function0 songInfoDismiss = (Function0) rememberedSongInfoDismiss;
            boolean songInfoChangeChanged = composer.changed(songInfoTextSize) | specFlags == 4 | composer.changed(preferenceWriter);
            Object rememberedSongInfoChange = composer.rememberedValue();
            if (songInfoChangeChanged || rememberedSongInfoChange == empty) {
                ValueChangeLambda changeLambda = new ValueChangeLambda(2);
                rememberedSongInfoChange = changeLambda;
                changeLambda.spec = spec;
                changeLambda.valueState = songInfoTextSize;
                changeLambda.preferenceWriter = preferenceWriter;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSongInfoChange);
            }
            AppHelpers2.NumberSetting(songInfoDialogVisible, songInfoTitle, songInfoSummary, songInfoValue, 10, 32, songInfoDismiss, (Function1) rememberedSongInfoChange, composer, 14352384);
            // These strings are resolved on every composition, so the calls made on the composer
            // are the same whether or not the dialog is showing.
            String missingPostNotification = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.dialog_aod_focus_missing_post_notification, composer);
            String missingNotificationListener = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.dialog_aod_focus_missing_notification_listener,
                    composer);
            String whitelistReminder = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.dialog_aod_focus_whitelist_reminder, composer);
            // Messages are gathered in a fixed order: post-notification, notification-listener,
            // then whitelist reminder. The built list becomes permissionMessage. For example, if
            // only the post-notification and whitelist flags are set, the list has two entries. A
            // non-null state with no flag set gives an empty list. A null state leaves the message
            // null.
            PermissionState currentPermissions = (PermissionState) permissionState.getValue();
            if (currentPermissions != null) {
                List messages = CollectionsKt.createListBuilder();
                if (currentPermissions.missingPostNotification) {
                    messages.add(missingPostNotification);
                }
                if (currentPermissions.missingNotificationListener) {
                    messages.add(missingNotificationListener);
                }
                if (currentPermissions.whitelistReminderNeeded) {
                    messages.add(whitelistReminder);
                }
                permissionMessage = CollectionsShims.n(CollectionsKt.build(messages), "\n", null, null, null, 62);
            }
            // The dialog shows exactly when the permission state is non-null. Its dismiss lambda
            // captures that same state object.
            boolean permissionDialogVisible = (PermissionState) permissionState.getValue() != null;
            String permissionTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.dialog_aod_focus_prerequisites_title, composer);
            String authorizeLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.action_go_to_authorize, composer);
            Object rememberedPermissionDismiss = composer.rememberedValue();
            if (rememberedPermissionDismiss == empty) {
                CaptureLambda dismissLambda = new CaptureLambda(5);
                rememberedPermissionDismiss = dismissLambda;
                dismissLambda.state = permissionState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedPermissionDismiss);
            }
            Function0 permissionDismiss = (Function0) rememberedPermissionDismiss;
            // The authorize action captures both launchers, the context, the checker and both
            // remembered states. It is keyed only on the four objects that can be replaced,
            // because the two state slots are filled once.
            boolean authorizeChanged = composer.changedInstance(settingsLauncher) | composer.changedInstance(context)
                    | composer.changedInstance(permissionLauncher) | composer.changed(permissionChecker);
            Object rememberedAuthorize = composer.rememberedValue();
            if (authorizeChanged || rememberedAuthorize == empty) {
                BranchingThunk authorizeLambda = new BranchingThunk(0);
                rememberedAuthorize = authorizeLambda;
                authorizeLambda.router = settingsLauncher;
                authorizeLambda.context = context;
                authorizeLambda.altRouter = permissionLauncher;
                authorizeLambda.callback = permissionChecker;
                authorizeLambda.state = permissionState;
                authorizeLambda.target = pendingState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedAuthorize);
            }
            AppHelpers2.ConfirmDialog(permissionDialogVisible, permissionTitle, permissionMessage, authorizeLabel, null, permissionDismiss, (Function0) rememberedAuthorize, composer, 196608, 16);
            String pageTitle = Resources2.stringResource(spec.titleRes, composer);
            // This keys every object the content lambda captures, except the four dialog flags,
            // whose slots never change. A field added to SettingsStateLambda needs a matching
            // changed() term here. Without it, the remembered lambda keeps reading the old object
            // after that state is rebuilt.
            boolean contentChanged = composer.changed(mainTextSize) | composer.changed(backingTextSize) | composer.changed(translationTextSize)
                    | composer.changed(showNextLyric) | composer.changed(preferenceWriter) | (specFlags != 4 ? false : isTrue)
                    | composer.changed(nextLyricStyle) | composer.changed(songInfoDisplayStyle) | composer.changed(permissionChecker)
                    | composer.changed(songInfoStyle) | composer.changed(songInfoTextSize) | composer.changed(songInfoPosition)
                    | composer.changed(songInfoShowIcon) | composer.changed(pauseStyle) | composer.changed(translationDisplay)
                    | composer.changed(translationFallback) | composer.changed(swapTranslation) | composer.changed(duetLyrics)
                    | composer.changed(centerNonDuetSong) | composer.changed(centerGroupVocals) | composer.changed(nextSongPreview)
                    | composer.changed(nextSongPreviewPosition);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                SettingsStateLambda contentLambda = new SettingsStateLambda(0);
                rememberedContent = contentLambda;
                contentLambda.showNextLyric = showNextLyric;
                contentLambda.preferenceWriter = preferenceWriter;
                contentLambda.spec = spec;
                contentLambda.mainTextSize = mainTextSize;
                contentLambda.mainTextSizeDialog = mainTextSizeDialog;
                contentLambda.backingTextSize = backingTextSize;
                contentLambda.backingTextSizeDialog = backingTextSizeDialog;
                contentLambda.translationTextSize = translationTextSize;
                contentLambda.translationTextSizeDialog = translationTextSizeDialog;
                contentLambda.nextLyricStyle = nextLyricStyle;
                contentLambda.songInfoDisplayStyle = songInfoDisplayStyle;
                contentLambda.permissionChecker = permissionChecker;
                contentLambda.songInfoStyle = songInfoStyle;
                contentLambda.songInfoTextSize = songInfoTextSize;
                contentLambda.songInfoTextSizeDialog = songInfoTextSizeDialog;
                contentLambda.songInfoPosition = songInfoPosition;
                contentLambda.songInfoShowIcon = songInfoShowIcon;
                contentLambda.pauseStyle = pauseStyle;
                contentLambda.translationDisplay = translationDisplay;
                contentLambda.swapTranslation = swapTranslation;
                contentLambda.duetLyrics = duetLyrics;
                contentLambda.nextSongPreview = nextSongPreview;
                contentLambda.translationFallback = translationFallback;
                contentLambda.centerNonDuetSong = centerNonDuetSong;
                contentLambda.centerGroupVocals = centerGroupVocals;
                contentLambda.nextSongPreviewPosition = nextSongPreviewPosition;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedContent);
            }
            // The page title comes from spec.titleRes. The content lambda built above is the only
            // non-null content passed.
            SettingsComposables.SettingsTextField(pageTitle, null, null, false, null, null, null, null, null, null, (Function1) rememberedContent, composer, 0, 0, 1022);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, its update block captures spec. This lets the
        // composer re-invoke this method on its own with the same argument.
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Callback callback = new Callback(4);
            callback.value = spec;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = callback;
        }
    }

    /**
     * Draws value as decimal text, so 21 draws "21". It uses the theme's primary colour at the
     * body2 font size and skips when the int is reported unchanged. The restart block keeps the
     * int.
     */
    public static final void showTextLabel(int value, Composer composer, int changedFlags) {
        composer.startRestartGroup(200659685);
        int flags = changedFlags | (composer.changed(value) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String text = String.valueOf(value);
            long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
            LyricSettingsUtils.LabeledText(text, null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            IntCaptureLambda updateLambda = new IntCaptureLambda(0);
            updateLambda.value = value;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * This method takes no arguments besides the composer, so it runs when the force bit is set or
     * changedFlags is non-zero, and skips otherwise. It supplies every classic key, including all
     * five song info keys, plus three integer defaults. Its restart block captures nothing.
     */
    public static final void showClassicAodSettings(int changedFlags, Composer composer) {
        composer.startRestartGroup(-495431641);
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            showAodSettings(new AodSettingsSpec(com.jalleria.hyperlyricsenhanced.R.string.title_classic_aod, "key_hook_classic_aod_main_text_size",
                    "key_hook_classic_aod_backing_text_size", "key_hook_classic_aod_translation_text_size",
                    "key_hook_classic_aod_show_next_lyric", "key_hook_classic_aod_next_lyric_style",
                    "key_hook_classic_aod_duet_lyrics", "key_hook_classic_aod_center_non_duet_song",
                    "key_hook_classic_aod_center_group_vocals", "key_hook_classic_aod_pause_style",
                    "key_hook_classic_aod_translation_display", "key_hook_classic_aod_translation_fallback",
                    "key_hook_classic_aod_swap_translation", "key_hook_classic_aod_next_song_preview",
                    "key_hook_classic_aod_next_song_preview_position", "key_hook_classic_aod_song_info_display_style",
                    "key_hook_classic_aod_song_info_style", "key_hook_classic_aod_song_info_text_size",
                    "key_hook_classic_aod_song_info_position", "key_hook_classic_aod_song_info_show_icon", 26, 23, 21),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LambdaDispatcher updateLambda = new LambdaDispatcher(7);
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * Works like the classic page but uses the lock-screen keys, and all five song info keys are
     * null. Those settings therefore load as display style 0, style 1, position 1, text size 21
     * and show-icon true, without reading any preference.
     */
    public static final void showLockScreenAodSettings(int changedFlags, Composer composer) {
        composer.startRestartGroup(233030440);
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            showAodSettings(new AodSettingsSpec(com.jalleria.hyperlyricsenhanced.R.string.title_lock_screen_aod,
                    "key_hook_lock_screen_aod_main_text_size", "key_hook_lock_screen_aod_backing_text_size",
                    "key_hook_lock_screen_aod_translation_text_size", "key_hook_lock_screen_aod_show_next_lyric",
                    "key_hook_lock_screen_aod_next_lyric_style", "key_hook_lock_screen_aod_duet_lyrics",
                    "key_hook_lock_screen_aod_center_non_duet_song", "key_hook_lock_screen_aod_center_group_vocals",
                    "key_hook_lock_screen_aod_pause_style", "key_hook_lock_screen_aod_translation_display",
                    "key_hook_lock_screen_aod_translation_fallback", "key_hook_lock_screen_aod_swap_translation",
                    "key_hook_lock_screen_aod_next_song_preview", "key_hook_lock_screen_aod_next_song_preview_position",
                    null, null, null, null, null, 18, 17, 15), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LambdaDispatcher updateLambda = new LambdaDispatcher(8);
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * Builds one settings row on BasicComponents.basicComponent, using the theme's title and
     * summary colours and the shared padding. defaultsMask chooses defaults: 0x8 drops the
     * summary, 0x20 drops the leading content, 0x40 swaps the trailing content for textStyleF,
     * 0x400 forces checked to false and 0x800 forces enabled to true. For example, mask 0x48 gives
     * a row with no summary and the textStyleF trailer.
     */
    public static final void showSettingsItem(String title, String summary, ComposableLambda leading, ComposableLambda trailing, Function0 onClick, boolean checked, boolean enabled, Composer composer, int changedFlags, int defaultsMask) {
        // getClass throws NullPointerException for a null title. Title is the only argument
        // checked this way.
        title.getClass();
        BasicComponentColors titleColors = VerticalSettings.titleColors(384, 3, 0L, composer);
        ComposableLambda leadingContent = null;
        String summaryText = (defaultsMask & 8) != 0 ? null : summary;
        BasicComponentColors summaryColors = VerticalSettings.summaryColors(384, 3, 0L, composer);
        if ((defaultsMask & 0x20) == 0) {
            leadingContent = leading;
        }
        ComposableLambda trailingContent = (defaultsMask & 0x40) != 0 ? textStyleF : trailing;
        PaddingValues paddingValues = VerticalSettings.paddingValues;
        boolean isChecked = (defaultsMask & 0x400) != 0 ? false : checked;
        if ((defaultsMask & 0x800) != 0) {
            enabled = true;
        }
        // The trailing wrapper receives enabled in its checked field, plus the chosen trailing
        // content. It is built fresh on every call and passed to tk.J with key 290238320.
        SettingsItemContent itemContent = new SettingsItemContent(1);
        itemContent.checked = enabled;
        itemContent.target = trailingContent;
        VarHandle.storeStoreFence();
        ComposableLambda trailingLambda = tk.J(290238320, itemContent, composer);
        // The caller's bits in masks 0x70000 and 0x70000000 are forwarded to the row, together
        // with 0x180000.
        BasicComponents.basicComponent(Modifier.Companion, title, titleColors, summaryText, summaryColors, leadingContent, trailingLambda, null, paddingValues, onClick, null, isChecked, enabled, null, composer,
                changedFlags & 0x70000 | 0x180000 | changedFlags & 0x70000000, 0, 19456);
    }

    /**
     * Rounds the top corners (16) of the first item and the bottom corners of the last. A single
     * item (total 1) gets both, and only the last item gets 12 of bottom padding. Every item gets
     * 12 of padding on each side and fills the width. With total 0, lastIndex is -1, so index 0 gets top
     * rounding only.
     */
    public static final Modifier listItemPadding(int index, int total, Composer composer, Modifier modifier) {
        modifier.getClass();
        // The scheme's background colour is an R8 getter of miuix's colour scheme; the stand-in's card
        // colour is its surface.
        long backgroundColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getSurface();
        float bottomRadius = 16.0F;
        float topRadius;
        if (index == 0) {
            topRadius = 16.0F;
        } else {
            topRadius = 0.0F;
        }
        int lastIndex = total - 1;
        if (index != lastIndex) {
            bottomRadius = 0.0F;
        }
        // The horizontal padding of 12 is applied first, then the bottom padding, then full width.
        // Because the background is applied after these, it fills the padded box and not the outer
        // 12 on each side.
        Modifier padded = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, index == lastIndex ? 12.0F : 0.0F, 7).then(Dimens.fillWidth);
        // A row with no rounding, meaning neither first nor last, gets a plain rectangle
        // background. The two branches sit in replace groups with different keys, so the composer
        // can swap between them when index or total changes. For example, index 1 of 3 takes this
        // branch, while index 2 of 3 takes the rounded one with a bottom radius of 16.
        if (topRadius == 0.0F && bottomRadius == 0.0F) {
            composer.startReplaceGroup(180944422);
            composer.end(false);
            return ModifierFactory2.background(padded, backgroundColor, RectangleShapeKt.getRectangleShape());
        }
        composer.startReplaceGroup(180992906);
        // Rounded rows draw the same colour through ProgressBarLayer.progressBar, passing the top
        // pair of radii and then the bottom pair.
        Modifier rounded = ProgressBarLayer.progressBar(padded, backgroundColor, topRadius, topRadius, bottomRadius, bottomRadius, composer, 0, 32);
        composer.end(false);
        return rounded;
    }

    /**
     * Draws a 10×16 icon centred vertically in the caller's row. It is tinted with one colour when
     * selected and another otherwise, and drawn through a layer that depends on the layout
     * direction.
     */
    public static final void showIconBox(RowScope contentScope, boolean selected, Composer composer, int changedFlags) {
        composer.startRestartGroup(25999019);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(contentScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(selected) ? 32 : 16;
        }
        boolean isTrue = true;
        // (flags & 0x13) == 18 means both arguments were reported unchanged (bits 0x2 and 0x10)
        // and no force bit is set. That is the only case that skips.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The arrow's colours on the miuix stand-in's scheme: enabled, then disabled.
            long primaryColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceSecondary();
            long secondaryColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getDividerLine();
            boolean colorsChanged = composer.changed(primaryColor) | composer.changed(secondaryColor);
            // The colour pair is remembered per pair of theme colours. A theme change builds a new
            // pair object, which in turn invalidates the tint slot below.
            Object rememberedColors = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (colorsChanged || rememberedColors == empty) {
                ColorPair newPair = new ColorPair();
                rememberedColors = newPair;
                newPair.primaryColor = primaryColor;
                newPair.secondaryColor = secondaryColor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedColors);
            }
            ColorPair colorPair = (ColorPair) rememberedColors;
            // selectedChanged is true when selected's changed bits read 32. Together with the pair
            // check, it decides whether a new tint filter is built. When selected is true the tint
            // uses the first colour, otherwise the second.
            boolean selectedChanged = (flags & 0x70) != 32 ? false : isTrue;
            boolean tintChanged = composer.changed(colorPair) | selectedChanged;
            Object rememberedTint = composer.rememberedValue();
            if (tintChanged || rememberedTint == empty) {
                long tint = selected ? colorPair.primaryColor : colorPair.secondaryColor;
                ColorFilterHolder newFilter = new ColorFilterHolder(tint, 5);
                composer.updateRememberedValue(newFilter);
                rememberedTint = newFilter;
            }
            ColorFilterHolder colorFilterHolder = (ColorFilterHolder) rememberedTint;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Modifier sizeModifier = Dimens.size(Modifier.Companion, 10.0F, 16.0F);
            // The layer lambda is keyed on the direction's ordinal, so switching between LTR and
            // RTL rebuilds it.
            boolean directionChanged = composer.changed(layoutDirection.ordinal());
            Object rememberedLayer = composer.rememberedValue();
            if (directionChanged || rememberedLayer == empty) {
                DirectionLambda directionLambda = new DirectionLambda(10);
                rememberedLayer = directionLambda;
                directionLambda.layoutDirection = layoutDirection;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedLayer);
            }
            Modifier iconModifier = contentScope.align(ModifierFactory2.layer(sizeModifier, (Function1) rememberedLayer), Alignment.Companion.getCenterVertically());
            tk.f(AppVersionConstants.defaultIcon(), null, iconModifier, colorFilterHolder, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // IconBoxUpdate 0 in the first commit: its restart ComposableAdapter 0 (payload, flag, index).
            ComposableAdapter updateLambda = new ComposableAdapter(0);
            updateLambda.payload = contentScope;
            updateLambda.flag = selected;
            // index holds the caller's original changedFlags, not the flags computed above.
            updateLambda.index = changedFlags;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }
}
