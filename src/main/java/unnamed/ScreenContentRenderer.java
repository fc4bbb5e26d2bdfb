package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Dispatches on index to one of thirty composable bodies. obj is the receiver (a route or scope),
 * obj2 the Composer and obj3 a boxed Integer of flags. Every case returns Unit.INSTANCE. A
 * receiver of the wrong type for the selected case throws ClassCastException at the cast.
 */
// The indexes whose callers compile; the others are still in src/pending/java/unnamed/ScreenContentRenderer.java.
public final class ScreenContentRenderer implements Function3 {
    public final int index;

    public ScreenContentRenderer(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These three are read on every call, whatever the index, but only the column cases below
        // use them.
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        Modifier modifier = Modifier.Companion;
        int intValue;
        int intValue2;
        switch (this.index) {
            case 0:
                Route.LyricDisplay lyricDisplay = (Route.LyricDisplay) obj;
                Composer composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                // getClass() here only forces a NullPointerException on a null route. The screen
                // call below receives nothing from the route itself.
                lyricDisplay.getClass();
                // Only flag bits 0 and 4 matter, since 17 masks both. The second argument is false
                // only when bit 4 is set and bit 0 is clear. For example, flags 16 give 16 & 17 =
                // 16, so it is false, while flags 17 or 0 give true. Every case uses the same
                // test.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LyricSettingsUtils.TextStyleSettings(0, composer);
                } else {
                    // Taken when shouldExecute returns false. skipToGroupEnd moves past the rest
                    // of this group without running the screen call.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Route.LyricScroll lyricScroll = (Route.LyricScroll) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                lyricScroll.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SpringSpecs.LyricScrollScreen(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Route.VerbatimLyric verbatimLyric = (Route.VerbatimLyric) obj;
                Composer verbatimComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                verbatimLyric.getClass();
                if (verbatimComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LyricSettingsUtils2.SettingsScreen(0, verbatimComposer);
                } else {
                    verbatimComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Route.LyricTranslation lyricTranslation = (Route.LyricTranslation) obj;
                Composer translationComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                lyricTranslation.getClass();
                if (translationComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LyricSettingsUtils.TranslationSettings(0, translationComposer);
                } else {
                    translationComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Route.HyperIslandTouchSettings hyperIslandTouchSettings = (Route.HyperIslandTouchSettings) obj;
                Composer touchComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                hyperIslandTouchSettings.getClass();
                if (touchComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    HyperIslandPages.HyperIslandTouchSettingsScreen(0, touchComposer);
                } else {
                    touchComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Route.HyperIslandSettings hyperIslandSettings = (Route.HyperIslandSettings) obj;
                Composer islandComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                hyperIslandSettings.getClass();
                if (islandComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IslandSettingsHelp.buildIslandSettings(0, islandComposer);
                } else {
                    islandComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                LazyItemScope gradientBuilder5 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder5.getClass();
                if (composer13.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_help_usage_tips, composer13), null, composer13, 14);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ColumnScope rowScope6 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope6.getClass();
                if (composer14.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    MeasurePolicy columnPolicy4 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer14, 0);
                    int keyHash4 = Long.hashCode(composer14.compoundKeyHash);
                    PersistentCompositionLocalMap localValues4 = composer14.currentLocalValues();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer14, modifier);
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(nodeFactory);
                    } else {
                        composer14.useNode();
                    }
                    ComposerHelpersKt.set(composer14, columnPolicy4, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer14, localValues4, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer14, keyHash4, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateHash(composer14);
                    ComposerHelpersKt.set(composer14, materialized4, ComposeConstants.SET_MODIFIER);
                    // 32757 is 32759 − 2, so bit 1 is cleared as well. This matches the second
                    // string now passed in the second slot. Cases 17 and 23 use this form, and
                    // cases 10, 12, 19 and 21 pass only the fourth-slot string with 32759.
                    BasicComponents.basicComponent(null, Resources2.stringResource(R.string.summary_help_dynamic_island_hint, composer14), null, Resources2.stringResource(R.string.summary_help_focus_whitelist_hint, composer14), null, null, null, null, null, null, null, false, false, null, composer14, 0, 0, 32757);
                    composer14.endNode(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                LazyItemScope gradientBuilder6 = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder6.getClass();
                if (composer15.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_help_config_steps, composer15), null, composer15, 14);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ColumnScope rowScope7 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope7.getClass();
                if (composer16.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    MeasurePolicy columnPolicy5 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer16, 0);
                    int keyHash5 = Long.hashCode(composer16.compoundKeyHash);
                    PersistentCompositionLocalMap localValues5 = composer16.currentLocalValues();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(composer16, modifier);
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(nodeFactory);
                    } else {
                        composer16.useNode();
                    }
                    ComposerHelpersKt.set(composer16, columnPolicy5, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer16, localValues5, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer16, keyHash5, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateHash(composer16);
                    ComposerHelpersKt.set(composer16, materialized5, ComposeConstants.SET_MODIFIER);
                    BasicComponents.basicComponent(null, null, null, Resources2.stringResource(R.string.summary_help_dynamic_island_steps, composer16), null, null, null, null, null, null, null, false, false, null, composer16, 0, 0, 32759);
                    composer16.endNode(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                LazyItemScope gradientBuilder7 = (LazyItemScope) obj;
                Composer composer17 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder7.getClass();
                if (composer17.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_help_warm_tips, composer17), null, composer17, 14);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ColumnScope rowScope8 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope8.getClass();
                if (composer18.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    MeasurePolicy columnPolicy6 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer18, 0);
                    int keyHash6 = Long.hashCode(composer18.compoundKeyHash);
                    PersistentCompositionLocalMap localValues6 = composer18.currentLocalValues();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(composer18, modifier);
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(nodeFactory);
                    } else {
                        composer18.useNode();
                    }
                    ComposerHelpersKt.set(composer18, columnPolicy6, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer18, localValues6, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer18, keyHash6, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateHash(composer18);
                    ComposerHelpersKt.set(composer18, materialized6, ComposeConstants.SET_MODIFIER);
                    BasicComponents.basicComponent(null, null, null, Resources2.stringResource(R.string.summary_help_salt_player, composer18), null, null, null, null, null, null, null, false, false, null, composer18, 0, 0, 32759);
                    composer18.endNode(true);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LazyItemScope gradientBuilder8 = (LazyItemScope) obj;
                Composer composer19 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder8.getClass();
                if (composer19.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This is the same title string as case 18, so both sections show one heading
                    // text.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_help_config_steps, composer19), null, composer19, 14);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ColumnScope rowScope9 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope9.getClass();
                if (composer20.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    MeasurePolicy columnPolicy7 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer20, 0);
                    int keyHash7 = Long.hashCode(composer20.compoundKeyHash);
                    PersistentCompositionLocalMap localValues7 = composer20.currentLocalValues();
                    Modifier materialized7 = ComposedModifierKt.materializeModifier(composer20, modifier);
                    composer20.startReusableNode();
                    if (composer20.inserting) {
                        composer20.createNode(nodeFactory);
                    } else {
                        composer20.useNode();
                    }
                    ComposerHelpersKt.set(composer20, columnPolicy7, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer20, localValues7, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer20, keyHash7, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateHash(composer20);
                    ComposerHelpersKt.set(composer20, materialized7, ComposeConstants.SET_MODIFIER);
                    BasicComponents.basicComponent(null, Resources2.stringResource(R.string.summary_help_supported_devices, composer20), null, Resources2.stringResource(R.string.summary_help_prerequisites, composer20), null, null, null, null, null, null, null, false, false, null, composer20, 0, 0, 32757);
                    composer20.endNode(true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                LazyItemScope gradientBuilder13 = (LazyItemScope) obj;
                Composer composer25 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder13.getClass();
                if (composer25.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_layout, composer25), null, composer25, 14);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope gradientBuilder14 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder14.getClass();
                if (composer26.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Reached by index 29 and by every index outside 0 to 28.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_content, composer26), null, composer26, 14);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
