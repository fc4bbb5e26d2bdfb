/*
 * Renders the bodies of settings-screen list items as a three-argument composable callback: invoke
 * switches on the stored selector and casts its arguments to a LazyItemScope, a Composer and boxed
 * change flags. Each branch first asks the composer whether the group may be skipped, and either
 * jumps to the group's end or emits content: a centred loading box, empty-changelog text, a
 * semi-bold heading, or a card. Card bodies that need preferences, the context, the activity or
 * the AppContext read them from the composition, store them in a small holder object, and hand
 * that holder to tk.J as the card's content. Remembered slots are read in a fixed order within
 * each branch, so reordering those reads changes which stored value each one receives.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.common.RootConstants;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.LocalActivityKt;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body for the settings cards: the constructor's selector picks which body runs, and
 * every call takes (scope, composer, change flags) and returns Unit.
 */
// The selectors whose callers compile, and 14 (the island lyric mode card, which nothing constructs) and 0 (a centred loading indicator, likewise); the others are still in src/pending/java/unnamed/SettingsScreenContent2.java.
public final class SettingsScreenContent2 implements Function3 {
    /**
     * Final and assigned only in the constructor, so one instance renders the same branch on every
     * call; 0, 1, 14, 15, 16, 24, 25, 26 and 28 have their own branch, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int selector;

    /**
     * No range check is made, so an unmatched value is accepted here and simply selects the
     * default provider card when invoke runs.
     */
    public SettingsScreenContent2(int i) {
        this.selector = i;
    }

    /**
     * Body for selector 28: one heading showing the available-provider-plugins string, 18 sp and
     * semi-bold, full width, with 16 and 8 passed to the padding helper. The first argument is
     * cast to LazyItemScope, which checks its type, but only the composer and the flags affect
     * what is drawn.
     */
    private final Object renderProviderPlugins(Object obj, Object obj2, Object obj3) {
        LazyItemScope Card = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Skipping happens only when shouldExecute returns false. Its second argument is false
        // only when, of bits 0 and 4, bit 4 alone is set: flags 16 give 16 & 17 = 16, so false,
        // while flags 17 or 0 give 17 or 0, so true. Every branch in this class uses this same
        // test.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            // The text and the modifier are rebuilt on each execution of this branch, and the
            // remaining literals and the three trailing ints are passed to LabeledText unchanged.
            LyricSettingsUtils.LabeledText(Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.setup_available_provider_plugins, composer), PaddingModifiers.padding(SetupComponents.applyThemeAnimation(3, 54, composer, Dimens.fillMaxWidth), 16.0f, 8.0f, 0.0f, 0.0f, 12), 0L, TextUnits.sp(18), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262060);
        }
        // Unit is returned on both paths, because a Function3 must return a value even when the
        // body was skipped.
        return Unit.INSTANCE;
    }

    // Each selector value renders the body of a different settings card.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The sentinel that rememberedValue returns for a slot that has not been written yet. Each
        // branch compares against it by identity to decide whether to compute a value and store
        // it.
        Object empty = AnimationDefaults2.sharedPool;
        // The plain starting modifier; each branch chains padding and width onto it.
        Modifier base = Modifier.Companion;
        switch (this.selector) {
            case 0:
                LazyItemScope Card = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The padded full-width modifier is built before the node is opened, so that
                    // it can be materialized against the composer below.
                    Modifier padded = AppVersionConstants.paddingSymmetric(Dimens.fillMaxWidth, 0.0f, 32.0f, 1);
                    // Centre alignment is passed with false to the box measure policy, so the
                    // single indicator child sits in the middle of the padded area.
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash and the current locals are captured before the node is opened
                    // and are written onto the node after it is created or reused.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    // Composed modifiers are resolved against this composer before they are stored
                    // on the node.
                    Modifier j = ComposedModifierKt.materializeModifier(composer, padded);
                    // On first composition the composer is inserting, so a new node is made from
                    // the factory; on recomposition the node already at this position is reused,
                    // and the sets below update it in place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // The properties are applied in this order: measure policy, locals, key hash,
                    // then modifier, with syncKeyHash called between the key hash and the
                    // modifier.
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, currentCompositionLocalScope, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, j, ComposeConstants.SET_MODIFIER);
                    // LoadingIndicator.show here, miuix's circular indicator: the same call the
                    // built SettingsSectionContent makes as Indicator.draw, in the same centred box.
                    Indicator.draw(null, null, 0.0f, 0.0f, composer, 0);
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // on this path, or the composer's group structure no longer balances.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope Card2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // The same skip test is written the other way round: the body runs when
                // shouldExecute returns true, and otherwise the group is skipped.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Two padding steps come before fillMaxWidth in the chain. Modifier order
                    // decides which of them wraps the other, so moving then(...) changes the
                    // layout.
                    Modifier modifier2 = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    AppVersionConstants.showText(Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.changelog_empty, composer2), modifier2, 0, 0, null, null, false, composer2, 390);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                LazyItemScope Card14 = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else {
                    // The context is read before the remembered slots, but it is used only when
                    // the preferences slot is still empty.
                    Context context3 = (Context) composer15.consume(ContextKeys.LocalContext);
                    // The first slot in this branch holds the preferences object. When the slot
                    // holds the sentinel, the named file is opened in private mode (0) and stored,
                    // and later recompositions reuse the stored instance.
                    Object rememberedPrefs = composer15.rememberedValue();
                    if (rememberedPrefs == empty) {
                        rememberedPrefs = context3.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
                        composer15.updateRememberedValue(rememberedPrefs);
                    }
                    SharedPreferences prefs = (SharedPreferences) rememberedPrefs;
                    // The second slot holds the mode state. The stored int, with
                    // RootConstants.DEFAULT_HOOK_LYRIC_MODE as the fallback, is read only while
                    // this slot is empty; once the slot holds a value, that value is cast and
                    // reused and the preference is not read again.
                    Object rememberedMode = composer15.rememberedValue();
                    MutableIntState pk = (MutableIntState) (rememberedMode == empty ? Helpers.rememberInt(prefs.getInt("key_hook_lyric_mode", RootConstants.DEFAULT_HOOK_LYRIC_MODE), composer15) : rememberedMode);
                    // The three labels are resolved on every execution, in a fixed order that the
                    // card body receives as one list.
                    List S = CollectionsKt.listOf((Object[]) new String[]{Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.lyric_mode_single_side, composer15), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.lyric_mode_full_island, composer15), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.lyric_mode_separated, composer15)});
                    Modifier modifier14 = AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2).then(Dimens.fillMaxWidth);
                    // The holder carries the labels, the preferences and the mode state to the
                    // card body; ComposeBodyLambda's selector 5 picks which body it runs.
                    ComposeBodyLambda body14 = new ComposeBodyLambda(5);
                    body14.first = S;
                    body14.second = prefs;
                    body14.third = pk;
                    // Orders the three field stores before any later store, including the one that
                    // passes the holder on, so the holder is never seen with a field still unset.
                    VarHandle.storeStoreFence();
                    // tk.J receives a constant, the holder and the composer, and its result
                    // becomes the content of a card with the padded full-width modifier.
                    ContainerKt.card(modifier14, null, null, tk.J(-506968289, body14, composer15), composer15, 24582, 14);
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope Card15 = (LazyItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                if (!composer17.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                } else {
                    // The AppContext read through DefaultSpecHolder.defaultSpec is the only state
                    // this card body receives.
                    AppContext app = (AppContext) composer17.consume(DefaultSpecHolder.defaultSpec);
                    Modifier modifier15 = PaddingModifiers.padding(base, 12.0f, 0.0f, 2).then(Dimens.fillMaxWidth);
                    // SettingsScreenLambda selector 3 picks the body. Branches 24 and 25 use the
                    // same class with selectors 5 and 4, and they differ from this branch only in
                    // that value, in a second padding step, and in the tk.J constant.
                    SettingsScreenLambda lambda15 = new SettingsScreenLambda(3);
                    lambda15.state = app;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier15, null, null, tk.J(293740839, lambda15, composer17), composer17, 24582, 14);
                }
                return Unit.INSTANCE;
            case 16:
                LazyItemScope Card16 = (LazyItemScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if (!composer18.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                } else {
                    Context context4 = (Context) composer18.consume(ContextKeys.LocalContext);
                    // The license list is built only while the slot is empty, so the 28 entries
                    // are allocated once for this position and then reused on recomposition. Each
                    // entry takes three strings: a name, an owner and a URL, in that order.
                    Object rememberedLicenses = composer18.rememberedValue();
                    if (rememberedLicenses == empty) {
                        rememberedLicenses = CollectionsKt.listOf((Object[]) new LicenseItem[]{new LicenseItem("HyperLyric", "author01", "https://git.example/author01/HyperLyric"), new LicenseItem("miuix", "author02", "https://git.example/author02/MIUIX"), new LicenseItem("libxposed API", "libxposed", "https://github.com/libxposed/api"), new LicenseItem("lyricon", "author03", "https://git.example/author03/lyricon"), new LicenseItem("LyricProvider", "author03", "https://git.example/author03/LyricProvider"), new LicenseItem("ttml-hub", "author04", "https://git.example/author04/ttml-hub"), new LicenseItem("amll-ttml-db", "amll-dev", "https://github.com/amll-dev/amll-ttml-db"), new LicenseItem("kotlinx.serialization", "Kotlin", "https://github.com/Kotlin/kotlinx.serialization"), new LicenseItem("Jetpack Compose", "Google", "https://developer.android.com/jetpack/compose"), new LicenseItem("HyperCeiler", "author05", "https://github.com/ReChronoRain/HyperCeiler"), new LicenseItem("HyperOShape", "author06", "https://git.example/author06/HyperOShape"), new LicenseItem("KernelSU", "author07", "https://git.example/author07/KernelSU"), new LicenseItem("AndroidAnimations", "author08", "https://git.example/author08/AndroidAnimations"), new LicenseItem("HiddenApiBypass", "LSPosed", "https://github.com/LSPosed/AndroidHiddenApiBypass"), new LicenseItem("OpenAI", "OpenAI", "https://openai.com"), new LicenseItem("Kotlin Coroutines", "Kotlin", "https://github.com/Kotlin/kotlinx.coroutines"), new LicenseItem("Shizuku", "RikkaApps", "https://github.com/RikkaApps/Shizuku"), new LicenseItem("Capsulyric", "author09", "https://git.example/author09/Capsulyric"), new LicenseItem("InstallerX-Revived", "author10", "https://git.example/author10/InstallerX-Revived"), new LicenseItem("SuperLyric", "author11", "https://git.example/author11/SuperLyric"), new LicenseItem("SuperLyricApi", "author11", "https://git.example/author11/SuperLyricApi"), new LicenseItem("LyricInfo", "author12", "https://git.example/author01/LyricInfo"), new LicenseItem("retrofit", "square", "https://github.com/square/retrofit"), new LicenseItem("okhttp", "square", "https://github.com/square/okhttp"), new LicenseItem("Lyrico", "author13", "https://git.example/author13/Lyrico"), new LicenseItem("opencc4j", "author14", "https://git.example/author14/opencc4j"), new LicenseItem("OpenCC", "author15", "https://git.example/author15/OpenCC"), new LicenseItem("LDDC", "author16", "https://git.example/author16/LDDC")});
                        composer18.updateRememberedValue(rememberedLicenses);
                    }
                    List S2 = (List) rememberedLicenses;
                    Modifier modifier16 = PaddingModifiers.padding(PaddingModifiers.padding(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    // ComposableLambdaDispatcher selector 4 picks the card body, which receives
                    // the remembered list and the context.
                    ComposableLambdaDispatcher dispatcher16 = new ComposableLambdaDispatcher(4);
                    dispatcher16.primary = S2;
                    dispatcher16.secondary = context4;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier16, null, null, tk.J(273292238, dispatcher16, composer18), composer18, 24582, 14);
                }
                return Unit.INSTANCE;
            case 24:
                LazyItemScope Card21 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                if (!composer26.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer26.skipToGroupEnd();
                } else {
                    // The same shape as branch 15, with an extra padding step in front of the
                    // width.
                    AppContext app2 = (AppContext) composer26.consume(DefaultSpecHolder.defaultSpec);
                    Modifier modifier24 = PaddingModifiers.padding(PaddingModifiers.padding(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    SettingsScreenLambda lambda24 = new SettingsScreenLambda(5);
                    lambda24.state = app2;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier24, null, null, tk.J(-953403408, lambda24, composer26), composer26, 24582, 14);
                }
                return Unit.INSTANCE;
            case 25:
                LazyItemScope Card22 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                if (!composer27.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                } else {
                    // Identical to branch 24 except for the SettingsScreenLambda selector (4) and
                    // the tk.J constant.
                    AppContext app3 = (AppContext) composer27.consume(DefaultSpecHolder.defaultSpec);
                    Modifier modifier25 = PaddingModifiers.padding(PaddingModifiers.padding(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    SettingsScreenLambda lambda25 = new SettingsScreenLambda(4);
                    lambda25.state = app3;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier25, null, null, tk.J(956573827, lambda25, composer27), composer27, 24582, 14);
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemScope Card23 = (LazyItemScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                if (!composer28.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer28.skipToGroupEnd();
                } else {
                    // Both the context and the activity come from composition locals. The activity
                    // local may provide null, and the value is stored in the holder as it is.
                    Context context5 = (Context) composer28.consume(ContextKeys.LocalContext);
                    Activity activity = (Activity) composer28.consume(LocalActivityKt.getLocalActivity());
                    // This branch reads its slots in the order preferences, theme state, language
                    // state. Swapping those reads would make a later recomposition cast one slot's
                    // stored value as another slot's type.
                    Object rememberedPrefs2 = composer28.rememberedValue();
                    if (rememberedPrefs2 == empty) {
                        rememberedPrefs2 = context5.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
                        composer28.updateRememberedValue(rememberedPrefs2);
                    }
                    SharedPreferences prefs2 = (SharedPreferences) rememberedPrefs2;
                    Object rememberedTheme = composer28.rememberedValue();
                    // The theme state starts from key_theme_mode, with 0 when the key is unset,
                    // and the preference is read only while this slot is empty.
                    MutableIntState themeState = (MutableIntState) (rememberedTheme == empty ? Helpers.rememberInt(prefs2.getInt("key_theme_mode", 0), composer28) : rememberedTheme);
                    // Six theme labels, resolved on every execution.
                    List S3 = CollectionsKt.listOf((Object[]) new String[]{Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.theme_system, composer28), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.theme_light, composer28), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.theme_dark, composer28), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.theme_system_monet, composer28), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.theme_light_monet, composer28), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.theme_dark_monet, composer28)});
                    Object rememberedLanguage = composer28.rememberedValue();
                    // The language state follows the same rule with key_app_language and a
                    // fallback of 0, paired with three labels below.
                    MutableIntState languageState = (MutableIntState) (rememberedLanguage == empty ? Helpers.rememberInt(prefs2.getInt("key_app_language", 0), composer28) : rememberedLanguage);
                    List S4 = CollectionsKt.listOf((Object[]) new String[]{Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.language_system, composer28), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.language_simplified_chinese, composer28), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.language_english, composer28)});
                    Modifier modifier26 = PaddingModifiers.padding(PaddingModifiers.padding(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    // ThemeLanguageHolder selector 0 receives both option lists, both states, the
                    // preferences, the context and the activity, and all seven fields are set
                    // before the fence.
                    ThemeLanguageHolder holder26 = new ThemeLanguageHolder(0);
                    holder26.themeOptions = S3;
                    holder26.preferences = prefs2;
                    holder26.languageOptions = S4;
                    holder26.context = context5;
                    holder26.activity = activity;
                    holder26.themeState = themeState;
                    holder26.languageState = languageState;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier26, null, null, tk.J(1445988840, holder26, composer28), composer28, 24582, 14);
                }
                return Unit.INSTANCE;
            case 28:
                // The helper performs its own casts and skip test.
                return renderProviderPlugins(obj, obj2, obj3);
            default:
                // Any selector without its own case, negative values included, renders this card.
                // Its content is the shared ProviderLambdas.providersContent value, so no holder
                // or fence is built, and card receives 24576 where the other card branches pass
                // 24582.
                LazyItemScope Card25 = (LazyItemScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                if (!composer30.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    composer30.skipToGroupEnd();
                } else {
                    ContainerKt.card(SetupComponents.applyThemeAnimation(4, 54, composer30, Dimens.fillMaxWidth), null, null, ProviderLambdas.providersContent, composer30, 24576, 14);
                }
                return Unit.INSTANCE;
        }
    }
}
