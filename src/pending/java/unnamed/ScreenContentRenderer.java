package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Dispatches on index to one of thirty composable bodies. obj is the receiver (a route or scope),
 * obj2 the Composer and obj3 a boxed Integer of flags. Every case returns Unit.INSTANCE. A
 * receiver of the wrong type for the selected case throws ClassCastException at the cast.
 */
// Indexes 0 to 5 (the lyric and island routes' contents) 16 to 23 (the help sections), 28 and the default (the island settings page's section titles) are in the build: src/main/java/unnamed/ScreenContentRenderer.java.
public final class ScreenContentRenderer implements Function3 {
    public final int index;

    /**
     * index is fixed for the object's lifetime. Values 0 to 28 select their own case. 29 and every
     * other value, negatives included, fall to the default title.
     */
    public ScreenContentRenderer(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These three are read on every call, whatever the index, but only the column and box
        // cases below use them.
        VerticalArrangement arrangement = Arrangements.verticalDefault;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        Modifier modifier = Modifier.Companion;
        int intValue;
        int intValue2;
        switch (this.index) {
            case 6:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // The test is inverted and has no body for the true result. This entry emits
                // nothing when it executes and only performs the skip otherwise.
                if (!composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                GradientBuilder gradientBuilder = (GradientBuilder) obj;
                Composer composer4 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder.getClass();
                if (composer4.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 7, 9, 13, 15, 16, 18, 20, 22, 25, 28 and the default share this form:
                    // one resource string drawn by drawText with the same trailing arguments.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_development_contributors, composer4), null, composer4, 14);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope rowScope = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Emits a column node and fills it with one entry per contributor
                    ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, Alignments.columnAlignment, composer5, 0);
                    // The compound key and the local-value map are read before startReusableNode
                    // opens the node. Long.hashCode folds 64 bits into 32 as (int)(v ^ (v >>>
                    // 32)), so key 0x1_0000_0002 gives 3.
                    int keyHash = Long.hashCode(composer5.compoundKeyHash);
                    LocalValuesMap localValues = composer5.currentLocalValues();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer5, modifier);
                    // The node must be started, then created or reused, before any ComposerHelpersKt.set
                    // call. The setters take only the composer, so they act on the node opened
                    // here.
                    composer5.startReusableNode();
                    // When inserting, nodeFactory makes a new node. Otherwise useNode takes the
                    // node already in place, and the setters below update it.
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerHelpersKt.set(composer5, columnPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer5, localValues, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer5, keyHash, ComposeConstants.SET_KEY_HASH);
                    // updateHash runs right after the setter for keyHash, so it works with the
                    // value just assigned.
                    ComposerHelpersKt.updateHash(composer5);
                    ComposerHelpersKt.set(composer5, materialized, ComposeConstants.SET_MODIFIER);
                    // Opens an extra group around the list loop, which is why this case ends twice
                    // below. Case 11 has the same block with a different key, and the two keys
                    // should stay distinct.
                    composer5.startReplaceGableGroup(-293993576);
                    // An empty ORIGINAL_CONTRIBUTORS leaves an empty column, but the node is still
                    // emitted and closed. Entries appear in the list's iteration order.
                    Iterator it = ContributorsKt.ORIGINAL_CONTRIBUTORS.iterator();
                    while (it.hasNext()) {
                        // Each element is cast to ContributorItem, so an element of any other type
                        // throws ClassCastException partway through the loop.
                        AppHelpers2.TitledContent((ContributorItem) it.next(), composer5, 0);
                    }
                    // The two end calls balance startReplaceGableGroup and startReusableNode.
                    // Dropping either one leaves the nesting unbalanced for everything emitted
                    // afterwards.
                    composer5.endNode(false);
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                GradientBuilder gradientBuilder2 = (GradientBuilder) obj;
                Composer composer6 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder2.getClass();
                if (composer6.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_original_hyperlyric_contributors, composer6), null, composer6, 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer7.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // 32759 is 0x7FFF with bit 3 (value 8) cleared. Bit 3 matches the fourth
                    // argument slot, the only one given a value here.
                    ModifierFactory2.TextBlock(null, null, null, Resources2.stringResource(R.string.summary_acknowledgments, composer7), null, null, null, null, null, null, null, false, false, null, composer7, 0, 0, 32759);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (composer8.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // This is the same column emission as case 8, iterating OTHER_CONTRIBUTORS
                    // under its own group key.
                    ColumnPolicy columnPolicy2 = ColumnPolicies.create(arrangement, Alignments.columnAlignment, composer8, 0);
                    int keyHash2 = Long.hashCode(composer8.compoundKeyHash);
                    LocalValuesMap localValues2 = composer8.currentLocalValues();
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
                    composer8.startReplaceGableGroup(-398977049);
                    // An empty OTHER_CONTRIBUTORS still produces the column node with no children.
                    Iterator it2 = ContributorsKt.OTHER_CONTRIBUTORS.iterator();
                    while (it2.hasNext()) {
                        AppHelpers2.TitledContent((ContributorItem) it2.next(), composer8, 0);
                    }
                    composer8.endNode(false);
                    composer8.endNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope4.getClass();
                if (composer9.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ModifierFactory2.TextBlock(null, null, null, Resources2.stringResource(R.string.summary_contributors, composer9), null, null, null, null, null, null, null, false, false, null, composer9, 0, 0, 32759);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                GradientBuilder gradientBuilder3 = (GradientBuilder) obj;
                Composer composer10 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder3.getClass();
                if (composer10.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_main_maintainer, composer10), null, composer10, 14);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                rowScope5.getClass();
                if (composer11.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ColumnPolicy columnPolicy3 = ColumnPolicies.create(arrangement, Alignments.columnAlignment, composer11, 0);
                    int keyHash3 = Long.hashCode(composer11.compoundKeyHash);
                    LocalValuesMap localValues3 = composer11.currentLocalValues();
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
                    // A single TitledContent for MAINTAINERS with no extra group around it, so the
                    // node is ended only once.
                    AppHelpers2.TitledContent(ContributorsKt.MAINTAINERS, composer11, 0);
                    composer11.endNode(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                GradientBuilder gradientBuilder4 = (GradientBuilder) obj;
                Composer composer12 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder4.getClass();
                if (composer12.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_help_lyric_sources, composer12), null, composer12, 14);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                GradientBuilder gradientBuilder9 = (GradientBuilder) obj;
                Composer composer21 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder9.getClass();
                if (composer21.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits a box node holding the section title
                    Modifier boxModifier = SectionModifiers.create(composer21);
                    // A box layout is used here instead of the shared column arrangement. Its
                    // modifier comes from SectionModifiers.create rather than EmptyModifier, and
                    // that modifier is the one materialized below.
                    LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.boxAlignment, false);
                    int keyHash8 = Long.hashCode(composer21.compoundKeyHash);
                    LocalValuesMap localValues8 = composer21.currentLocalValues();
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
                    // The title is emitted inside the box node, before endNode(true) closes it.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_special_features, composer21), null, composer21, 14);
                    composer21.endNode(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                GradientBuilder gradientBuilder10 = (GradientBuilder) obj;
                Composer composer22 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder10.getClass();
                if (composer22.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.title_custom_config, composer22), null, composer22, 14);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                GradientBuilder gradientBuilder11 = (GradientBuilder) obj;
                Composer composer23 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder11.getClass();
                if (composer23.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A summary string is drawn with the title drawer and the same arguments as
                    // the title cases.
                    SmallTitles.smallTitle(Resources2.stringResource(R.string.summary_island_pure_music_keywords, composer23), null, composer23, 14);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                GradientBuilder gradientBuilder12 = (GradientBuilder) obj;
                Composer composer24 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                gradientBuilder12.getClass();
                if (composer24.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Each pair holds a heading id and a body id as boxed resource ints. listOf
                    // keeps the given order. The spacer is built from the shared empty modifier
                    // with 12.0f.
                    ComponentBase.renderHelpSection(R.string.title_real_rhythm_help, CollectionsKt.listOf(new Pair[]{TuplesKt.to(Integer.valueOf(R.string.real_rhythm_help_overview_title), Integer.valueOf(R.string.real_rhythm_help_overview_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_envelope), Integer.valueOf(R.string.real_rhythm_help_envelope_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_stats_window), Integer.valueOf(R.string.real_rhythm_help_stats_window_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_deviations), Integer.valueOf(R.string.real_rhythm_help_deviations_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_hold), Integer.valueOf(R.string.real_rhythm_help_hold_body)), TuplesKt.to(Integer.valueOf(R.string.real_rhythm_help_speed_title), Integer.valueOf(R.string.real_rhythm_help_speed_body)), TuplesKt.to(Integer.valueOf(R.string.title_real_rhythm_weak_band), Integer.valueOf(R.string.real_rhythm_help_weak_band_body))}), AppVersionConstants.verticalSpacer(modifier, 12.0f, 0.0f, 2), composer24, 384);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
