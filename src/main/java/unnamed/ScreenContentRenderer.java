/*
 * Emits one of thirty composable bodies, chosen by the index fixed at construction: a settings
 * screen for a navigation route, a section heading, a column of contributor entries, help text, or
 * a multi-section help card. invoke casts its three arguments to a receiver (a route or a scope),
 * a Composer and boxed change flags, then null-checks the receiver. It then either emits content
 * or calls skipToGroupEnd. The column and box cases open a layout node, store the node's measure
 * policy, locals, key hash and modifier on it, emit the children and close the node again. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ScreenContentRenderer implements Function3 {
    /**
     * Selects the switch branch. Values 0 to 28 have their own case, and any other value,
     * including negative ones, falls to default and renders the title_content heading.
     */
    public final int index;

    public ScreenContentRenderer(int i) {
        this.index = i;
    }

    /**
     * obj is the receiver, obj2 the Composer and obj3 the boxed flags. Each case casts obj to its
     * own type, so an instance must only be invoked with the argument types its index expects. A
     * wrong type throws ClassCastException, and a null obj3 throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These three are read on every call, whatever the index, but only the column cases below
        // use them.
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        // Factory handed to createNode when a column or box node is inserted rather than reused.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        // Modifier.Companion is the empty modifier. The column cases materialize it as their node
        // modifier, so those columns carry no modifier of their own.
        Modifier modifier = Modifier.Companion;
        // intValue is used by the route and heading cases and intValue2 by the ColumnScope cases.
        // Both hold the same kind of flags read from obj3.
        int intValue;
        int intValue2;
        switch (this.index) {
            case 0:
                // This cast is the only type check. An instance built with 0 that receives
                // anything other than a Route.LyricDisplay throws ClassCastException before
                // anything is emitted.
                Route.LyricDisplay lyricDisplay = (Route.LyricDisplay) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException if the caller passes null flags.
                intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException for a null receiver and otherwise has no
                // effect. None of the route's fields are read.
                lyricDisplay.getClass();
                // The boolean argument is false only when bit 4 is set and bit 0 is clear. Flags
                // 16 give (0, false), flags 17 give (1, true) and flags 0 give (0, true). The same
                // test guards every case below.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The screen takes 0 and the composer. Cases 0 to 5 all use this (0, composer)
                    // call shape.
                    LyricSettingsUtils.TextStyleSettings(0, composer);
                } else {
                    // Taken when shouldExecute returns false. In that case skipToGroupEnd is the
                    // only composer call made and no screen function runs.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Route.LyricScroll must be the receiver type here, or the cast throws
                // ClassCastException.
                Route.LyricScroll lyricScroll = (Route.LyricScroll) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                lyricScroll.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The class keeps no state besides index, so each call rebuilds the screen
                    // call from its arguments alone.
                    SpringSpecs.LyricScrollScreen(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Expects a Route.VerbatimLyric receiver.
                Route.VerbatimLyric verbatimLyric = (Route.VerbatimLyric) obj;
                Composer verbatimComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                verbatimLyric.getClass();
                if (verbatimComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Case 2 calls into LyricSettingsUtils2, while cases 0 and 3 call into
                    // LyricSettingsUtils.
                    LyricSettingsUtils2.SettingsScreen(0, verbatimComposer);
                } else {
                    verbatimComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Expects a Route.LyricTranslation receiver.
                Route.LyricTranslation lyricTranslation = (Route.LyricTranslation) obj;
                Composer translationComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                lyricTranslation.getClass();
                if (translationComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same guard as case 0. Only the target changes, to the translation settings.
                    LyricSettingsUtils.TranslationSettings(0, translationComposer);
                } else {
                    translationComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Expects a Route.HyperIslandTouchSettings receiver.
                Route.HyperIslandTouchSettings hyperIslandTouchSettings = (Route.HyperIslandTouchSettings) obj;
                Composer touchComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                hyperIslandTouchSettings.getClass();
                if (touchComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits the touch settings screen from HyperIslandPages with flags 0.
                    HyperIslandPages.HyperIslandTouchSettingsScreen(0, touchComposer);
                } else {
                    touchComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Expects a Route.HyperIslandSettings receiver.
                Route.HyperIslandSettings hyperIslandSettings = (Route.HyperIslandSettings) obj;
                Composer islandComposer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                hyperIslandSettings.getClass();
                if (islandComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Delegates to IslandSettingsHelp.buildIslandSettings. Unlike the other route
                    // cases, the target here is not named as a screen.
                    IslandSettingsHelp.buildIslandSettings(0, islandComposer);
                } else {
                    islandComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Accepts a receiver of any type, because no cast is applied. The receiver is only
                // null-checked.
                Object contentScope = obj;
                Composer composer3 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // The test is inverted: only the skip branch does work. When shouldExecute passes,
                // the case returns without emitting anything.
                if (!composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // The LazyItemScope receiver is only null-checked. It is never used for layout
                // here.
                LazyItemScope gradientBuilder = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder.getClass();
                if (composer4.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Resolves the heading text with the composer, then passes null as the second
                    // argument and 14 as the flags. The heading cases below use the same call
                    // shape.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_development_contributors, composer4), null, composer4, 14);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Receives a ColumnScope, but emits its own inner column node instead of placing
                // the entries straight into that scope.
                ColumnScope rowScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Emits a column node and fills it with one entry per contributor
                    MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer5, 0);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
                    // example, a compound key of 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer5.compoundKeyHash);
                    // Captures the composition locals at this position so they can be stored on
                    // the node below.
                    PersistentCompositionLocalMap localValues = composer5.currentLocalValues();
                    // The modifier is resolved against the composer before the node is opened,
                    // like the measure policy and key hash above.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer5, modifier);
                    // The node must be started, then created or reused, before any ComposerHelpersKt.set
                    // call. The setters take only the composer, so they act on the node opened
                    // here.
                    composer5.startReusableNode();
                    // inserting is true when this position has no node yet. A new node is then
                    // built with the factory, and otherwise the existing node is reused.
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    // Each set call stores one prepared value on the open node. The matching
                    // ComposeConstants setter decides where the value goes.
                    ComposerHelpersKt.set(composer5, columnPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer5, localValues, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer5, keyHash, ComposeConstants.SET_KEY_HASH);
                    // updateHash sits between the key-hash setter and the modifier setter. Every
                    // node-emitting case in this class keeps these five calls in this same order.
                    ComposerHelpersKt.updateHash(composer5);
                    ComposerHelpersKt.set(composer5, materialized, ComposeConstants.SET_MODIFIER);
                    // Opens a replace group around the loop with a fixed key. The key differs from
                    // the one used for the contributor loop in case 11.
                    composer5.startReplaceGroup(-293993576);
                    // Entries are emitted in the list's iteration order. An empty list still
                    // produces an empty column node.
                    Iterator it = ContributorsKt.ORIGINAL_CONTRIBUTORS.iterator();
                    while (it.hasNext()) {
                        // Each element is cast to ContributorItem, so any other element type
                        // throws ClassCastException partway through the column.
                        AppHelpers2.TitledContent((ContributorItem) it.next(), composer5, 0);
                    }
                    // The two end calls balance startReplaceGroup and startReusableNode.
                    // Dropping either one leaves the nesting unbalanced for everything emitted
                    // afterwards.
                    composer5.endNode(false);
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // Heading case whose LazyItemScope receiver is unused beyond the null check.
                LazyItemScope gradientBuilder2 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder2.getClass();
                if (composer6.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows the original contributors heading. Case 8 emits the matching list.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_original_hyperlyric_contributors, composer6), null, composer6, 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Emits one text row straight into the given ColumnScope, with no node of its own.
                ColumnScope rowScope2 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer7.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Only the fourth argument carries text. The other object slots are null, the
                    // two booleans are false, and the trailing ints are passed through unchanged.
                    BasicComponents.basicComponent(null, null, null, Resources2.stringResource(R.string.summary_acknowledgments, composer7), null, null, null, null, null, null, null, false, false, null, composer7, 0, 0, 32759);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ColumnScope rowScope3 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (composer8.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same column emission as case 8, with a fresh measure policy, key hash,
                    // locals and modifier computed for this position.
                    MeasurePolicy columnPolicy2 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer8, 0);
                    int keyHash2 = Long.hashCode(composer8.compoundKeyHash);
                    PersistentCompositionLocalMap localValues2 = composer8.currentLocalValues();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer8, modifier);
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    ComposerHelpersKt.set(composer8, columnPolicy2, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer8, localValues2, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer8, keyHash2, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateHash(composer8);
                    ComposerHelpersKt.set(composer8, materialized2, ComposeConstants.SET_MODIFIER);
                    // A separate fixed group key, distinct from the one in case 8, is used for the
                    // loop over OTHER_CONTRIBUTORS.
                    composer8.startReplaceGroup(-398977049);
                    // An empty OTHER_CONTRIBUTORS list yields an empty column, and the group and
                    // node are still closed.
                    Iterator it2 = ContributorsKt.OTHER_CONTRIBUTORS.iterator();
                    while (it2.hasNext()) {
                        AppHelpers2.TitledContent((ContributorItem) it2.next(), composer8, 0);
                    }
                    // As in case 8, this call pairs with startReplaceGroup and the next one pairs
                    // with startReusableNode. Removing either breaks the nesting for later
                    // content.
                    composer8.endNode(false);
                    composer8.endNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ColumnScope rowScope4 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope4.getClass();
                if (composer9.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Single summary text row placed directly in the caller's column.
                    BasicComponents.basicComponent(null, null, null, Resources2.stringResource(R.string.summary_contributors, composer9), null, null, null, null, null, null, null, false, false, null, composer9, 0, 0, 32759);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                LazyItemScope gradientBuilder3 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder3.getClass();
                if (composer10.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Heading for the maintainer entry that case 14 emits.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_main_maintainer, composer10), null, composer10, 14);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ColumnScope rowScope5 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope5.getClass();
                if (composer11.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Column node for the single MAINTAINERS entry, built with the same five
                    // setters as case 8.
                    MeasurePolicy columnPolicy3 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer11, 0);
                    int keyHash3 = Long.hashCode(composer11.compoundKeyHash);
                    PersistentCompositionLocalMap localValues3 = composer11.currentLocalValues();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer11, modifier);
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(nodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    ComposerHelpersKt.set(composer11, columnPolicy3, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer11, localValues3, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer11, keyHash3, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateHash(composer11);
                    ComposerHelpersKt.set(composer11, materialized3, ComposeConstants.SET_MODIFIER);
                    // Passes MAINTAINERS directly, without iterating, so exactly one entry is
                    // emitted.
                    AppHelpers2.TitledContent(ContributorsKt.MAINTAINERS, composer11, 0);
                    // No replace group is opened in this case, so this single endNode(true)
                    // balances startReusableNode.
                    composer11.endNode(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope gradientBuilder4 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder4.getClass();
                if (composer12.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Heading for the lyric-source help section.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_help_lyric_sources, composer12), null, composer12, 14);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 24 to 27 sit between 15 and 16 in the source. A switch matches by value, so
            // this ordering has no effect on which branch runs.
            case 24:
                LazyItemScope gradientBuilder9 = (LazyItemScope) obj;
                Composer composer21 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder9.getClass();
                if (composer21.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits a box node holding the section title
                    Modifier boxModifier = SectionModifiers.create(composer21);
                    // Builds a box policy from Alignments.boxAlignment and false. The column cases
                    // use RememberUtils.columnMeasurePolicy instead.
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash8 = Long.hashCode(composer21.compoundKeyHash);
                    PersistentCompositionLocalMap localValues8 = composer21.currentLocalValues();
                    Modifier materialized8 = ComposedModifierKt.materializeModifier(composer21, boxModifier);
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(nodeFactory);
                    } else {
                        composer21.useNode();
                    }
                    ComposerHelpersKt.set(composer21, boxPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer21, localValues8, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer21, keyHash8, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateHash(composer21);
                    ComposerHelpersKt.set(composer21, materialized8, ComposeConstants.SET_MODIFIER);
                    // The heading is emitted as the only child of the box node.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_special_features, composer21), null, composer21, 14);
                    // Closes the box node. Like case 14, this case opens no replace group, so one
                    // endNode(true) is enough.
                    composer21.endNode(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                LazyItemScope gradientBuilder10 = (LazyItemScope) obj;
                Composer composer22 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder10.getClass();
                if (composer22.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Heading for the custom configuration section.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_custom_config, composer22), null, composer22, 14);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemScope gradientBuilder11 = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder11.getClass();
                if (composer23.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Uses the summary_island_pure_music_keywords string as the heading text.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.summary_island_pure_music_keywords, composer23), null, composer23, 14);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                LazyItemScope gradientBuilder12 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder12.getClass();
                if (composer24.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The help card lists seven (title, body) string-id pairs in array order.
                    // listOf keeps that order, so it is the order the sections appear in. The
                    // modifier is padded from the empty one, and 384 is passed as the flags.
                    ComponentBase.helpCard(R.string.title_real_rhythm_help, CollectionsKt.listOf(new Pair[]{TuplesKt.to(Integer.valueOf(R.string.real_rhythm_help_overview_title), Integer.valueOf(R.string.real_rhythm_help_overview_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_envelope), Integer.valueOf(R.string.real_rhythm_help_envelope_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_stats_window), Integer.valueOf(R.string.real_rhythm_help_stats_window_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_deviations), Integer.valueOf(R.string.real_rhythm_help_deviations_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_hold), Integer.valueOf(R.string.real_rhythm_help_hold_body)), TuplesKt.to(Integer.valueOf(R.string.real_rhythm_help_speed_title), Integer.valueOf(R.string.real_rhythm_help_speed_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_weak_band), Integer.valueOf(R.string.real_rhythm_help_weak_band_body))}), AppVersionConstants.paddingSymmetric(modifier, 12.0f, 0.0f, 2), composer24, 384);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                LazyItemScope gradientBuilder5 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder5.getClass();
                if (composer13.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Heading for the usage-tips help section.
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
                    // Column node that wraps one text row.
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
                    // Two strings are resolved, one passed second and one fourth. The trailing int
                    // differs from the one-string rows in cases 10 and 12.
                    BasicComponents.basicComponent(null, Resources2.stringResource(R.string.summary_help_dynamic_island_hint, composer14), null, Resources2.stringResource(R.string.summary_help_focus_whitelist_hint, composer14), null, null, null, null, null, null, null, false, false, null, composer14, 0, 0, 32757);
                    // Closes the column node opened above. No replace group is open in this case.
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
                    // Heading for the configuration-steps help section.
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
                    // Single text row carrying the dynamic-island steps. It sits inside its own
                    // column node, so this case closes with endNode(true).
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
                    // Heading for the warm-tips help section.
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
                    // Inside its own column, emits the text row whose string is
                    // summary_help_salt_player.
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
                    // Resolves the same configuration-steps heading string as case 18.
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
                    // Two-string row for the supported devices and prerequisites, with the same
                    // argument layout as case 17.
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
                    // Heading for the layout section.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_layout, composer25), null, composer25, 14);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and above and for negative indexes. Any such instance needs
                // a LazyItemScope receiver.
                LazyItemScope gradientBuilder14 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder14.getClass();
                if (composer26.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Fallback content is the title_content heading.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_content, composer26), null, composer26, 14);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
