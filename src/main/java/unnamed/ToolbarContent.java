/*
 * Composes a full-size row for the given PaddingValues. When isEnabled and isSelected hold and
 * level is at least 2, the row starts with a navigation rail that has a divider on its end edge. A
 * content box follows, and from level 3 it holds a hosted view and a scrolling list. The fields
 * are the captured inputs: invoke copies subsets of them into remembered helpers and lambdas for
 * the rail, the view and the list. Every node opened with startReusableNode is closed by an
 * end(true), and every replace group by an end(false), innermost first.
 */
package unnamed;

import android.os.Build;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Scoped composable body. It builds a full-size row with an optional action bar and an optional
 * list section.
 */
public final class ToolbarContent implements Function3 {
    /**
     * Together with isSelected and level it gates the rail; on its own it gives the content box
     * weight 1, so the box takes the row's remaining width.
     */
    public boolean isEnabled;
    public boolean isSelected;
    /**
     * The rail needs at least 2 and the view and list need at least 3; the value is also passed on
     * to the list items. With isEnabled and isSelected true, level 2 shows only the rail and level
     * 3 shows both.
     */
    public int level;
    /**
     * When null the content box gets no background; otherwise AppIconHelper.background(title) is
     * used.
     */
    public BackdropSupport.Backdrop title;
    /**
     * Overscroll effect applied to the content box.
     */
    public OverscrollEffect navIcon;
    /**
     * Passed as the first argument of NavigationRail.
     */
    public RailState actions;
    /**
     * entries, haptics and placeholder are copied into the rail's ListContentLambda.
     */
    public List entries;
    public Animatable haptics;
    public PagerController placeholder;
    /**
     * text, isError, isReadOnly, minHeight and maxHeight are the keys of the remembered
     * ViewUpdater; a change in any of them builds a new one.
     */
    public String text;
    public boolean isError;
    public boolean isReadOnly;
    public float minHeight;
    public float maxHeight;
    /**
     * Passed to scrollingList along with trailingIcon.
     */
    public PagerState colors;
    public boolean isIndicator;
    public OverscrollEffect trailingIcon;
    /**
     * Shared by both the ViewUpdater and the list items.
     */
    public MutableState supportingText;
    /**
     * menuItems through onClose are copied into the ListItemsContent for the list.
     */
    public List menuItems;
    public DynamicIslandController shape;
    public Function1 onValueChange;
    public Function1 onDismiss;
    public AppContext state;
    public boolean isOpen;
    public String hint;
    public String prefix;
    public String suffix;
    public State lineHeight;
    public MutableState leadingLayout;
    public MutableState startLayout;
    public MutableState endLayout;
    public MutableState bottomLayout;
    public MutableState topLayout;
    public MutableState cornerLayout;
    public Function0 onClose;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String release = Build.VERSION.RELEASE;
        PaddingValues dimensionProvider = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // obj3 carries the change bits for this call.
        int intValue = (Integer) obj3;
        Alignment topStart = Alignment.Companion.getTopStart();
        // When bits 1 and 2 are both clear, the padding's state is unknown, so it is checked now:
        // 4 if it changed, 2 if not. Flags 0 with unchanged padding become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(dimensionProvider) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal 18; e.g. flags 18
        // give false and flags 2 give true. When shouldExecute returns false, skipToGroupEnd is
        // called instead of the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Modifier fillSize = Dimens.fillMaxSize;
            // A row: the rail (with its divider at the end) beside the pages, which take the rest.
            Alignment.Vertical horizontalBias2 = Alignment.Companion.getTop();
            // Row policy: children are centered along the row and aligned to its top.
            MeasurePolicy columnPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalBias2, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillSize);
            // Opens the row node; the last end(true) in the body closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused and its properties are set again below.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, locals, setLocals);
            Integer keyHash = hashCode;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, keyHash, setKeyHash);
            ComposerHelpersKt.finishUpdate(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materialized, setModifier);
            Modifier emptyModifier = Modifier.Companion;
            // All three conditions are needed; e.g. isEnabled and isSelected with level 1 take the
            // empty branch.
            if (this.isEnabled && this.isSelected && this.level >= 2) {
                composer.startReplaceGroup(297539516);
                // Box holding the rail, with the divider box added after it.
                MeasurePolicy barPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int barHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap barLocals = composer.currentLocalMap();
                Modifier barModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, barPolicy, setMeasurePolicy);
                ComposerHelpersKt.set(composer, barLocals, setLocals);
                ComposerHelpersKt.set(composer, barHash, setKeyHash);
                ComposerHelpersKt.set(composer, barModifier, setModifier);
                // The rail content is a ListContentLambda carrying entries, haptics and
                // placeholder.
                ListContentLambda listContent = new ListContentLambda(10);
                listContent.items = this.entries;
                listContent.animation = this.haptics;
                listContent.controller = this.placeholder;
                // Keeps the field writes above ordered before the lambda is handed on.
                VarHandle.storeStoreFence();
                NavigationRailKt.NavigationRail(this.actions, null, 0L, false, false, 0.0f, 0.0f, null, null, null,
                        tk.J(-2053239661, listContent, composer), composer, 24576);
                Alignment centerEnd = Alignment.Companion.getCenterEnd();
                // The divider box sits at the bar box's center-end and fills its height.
                Modifier dividerBase = BoxScopeInstance.INSTANCE.align(emptyModifier, centerEnd).then(Dimens.fillMaxHeight);
                MeasurePolicy dividerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int dividerHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap dividerLocals = composer.currentLocalMap();
                Modifier dividerModifier = ComposedModifierKt.materializeModifier(composer, dividerBase);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, dividerPolicy, setMeasurePolicy);
                ComposerHelpersKt.set(composer, dividerLocals, setLocals);
                ComposerHelpersKt.set(composer, dividerHash, setKeyHash);
                ComposerHelpersKt.set(composer, dividerModifier, setModifier);
                // Draws the indicator in the theme's divider line color at half alpha, read from
                // LocalColors.
                UiDecorations.drawIndicator(3, ColorsKt.withAlpha(0.5f, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getDividerLine()), composer);
                // Closes the divider node, then the bar box node, then the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                // The else branch opens and closes a group with a different key, so switching
                // branches swaps groups instead of reusing one.
                composer.startReplaceGroup(298568747);
                composer.end(false);
            }
            // The content box modifier applies the optional title background, then
            // BitmapFactory2.wrap, then overscroll from navIcon, then weight only when isEnabled.
            // coerceAtMost(1.0f, Float.MAX_VALUE) evaluates to 1.0f, so the weight is 1 with fill
            // true.
            Modifier contentBase = OverscrollKt.overscroll(BitmapFactory2.wrap(this.title != null ? AppIconHelper.background(this.title) : emptyModifier), this.navIcon)
                    .then(this.isEnabled ? RowScopeInstance.INSTANCE.weight(Modifier.Companion, RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true) : emptyModifier);
            MeasurePolicy contentPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocals = composer.currentLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, contentPolicy, setMeasurePolicy);
            ComposerHelpersKt.set(composer, contentLocals, setLocals);
            ComposerHelpersKt.set(composer, contentHash, setKeyHash);
            ComposerHelpersKt.set(composer, contentModifier, setModifier);
            // Below level 3 an empty group takes the place of the view and list.
            if (this.level >= 3) {
                composer.startReplaceGroup(-1344611202);
                // Remembered with no keys: a LyricPipelineLambda is created only while the slot
                // holds the sharedPool marker, and is reused after that.
                Object factoryValue = composer.rememberedValue();
                Object empty = AnimationDefaults2.sharedPool;
                if (factoryValue == empty) {
                    factoryValue = new LyricPipelineLambda(26);
                    composer.updateRememberedValue(factoryValue);
                }
                Function1 function1 = (Function1) factoryValue;
                // Uses | so every changed check runs on every pass, keeping the same sequence of
                // checks each time. supportingText is copied but is not a key, so a new state
                // object alone does not rebuild the updater.
                boolean updateChanged = composer.changed(this.text) | composer.changed(this.isError)
                        | composer.changed(this.isReadOnly) | composer.changed(this.minHeight)
                        | composer.changed(this.maxHeight);
                Object updateValue = composer.rememberedValue();
                if (updateChanged || updateValue == empty) {
                    ViewUpdater viewUpdater = new ViewUpdater();
                    updateValue = viewUpdater;
                    viewUpdater.text = this.text;
                    viewUpdater.isError = this.isError;
                    viewUpdater.isReadOnly = this.isReadOnly;
                    viewUpdater.minHeight = this.minHeight;
                    viewUpdater.maxHeight = this.maxHeight;
                    viewUpdater.supportingText = this.supportingText;
                    // Orders the updater's field writes before it is stored in the composer.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(updateValue);
                }
                // Hands the remembered lambda and the ViewUpdater to AppIconHelper.hostView with
                // fillMaxSize.
                AppIconHelper.hostView(function1, fillSize, (Function1) updateValue, composer, 6, 0);
                Modifier listModifier = UiDecorations.applyStyle(emptyModifier, UiDecorations.DEFAULT_STYLE);
                // 1 when this is not an indicator
                int notIndicator = (this.isIndicator ? 1 : 0) ^ 1;
                // A fresh item content object is built on every executed pass; it includes the
                // padding received by this invoke.
                ListItemsContent listItems = new ListItemsContent();
                listItems.menuItems = this.menuItems;
                listItems.level = this.level;
                listItems.dimensionProvider = dimensionProvider;
                listItems.shape = this.shape;
                listItems.onValueChange = this.onValueChange;
                listItems.onDismiss = this.onDismiss;
                listItems.state = this.state;
                listItems.onClose = this.onClose;
                listItems.isOpen = this.isOpen;
                listItems.hint = this.hint;
                listItems.prefix = this.prefix;
                listItems.suffix = this.suffix;
                listItems.lineHeight = this.lineHeight;
                listItems.leadingLayout = this.leadingLayout;
                listItems.startLayout = this.startLayout;
                listItems.endLayout = this.endLayout;
                listItems.bottomLayout = this.bottomLayout;
                listItems.topLayout = this.topLayout;
                listItems.cornerLayout = this.cornerLayout;
                listItems.supportingText = this.supportingText;
                VarHandle.storeStoreFence();
                // Builds the list with the DEFAULT_STYLE modifier, the top alignment, the
                // trailingIcon overscroll and the colors pager state.
                Resources2.scrollingList(notIndicator, 1572864, 8108, horizontalBias2, null,
                        tk.J(1346649081, listItems, composer), null, composer, listModifier, null,
                        this.trailingIcon, null, this.colors, null, false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1338638587);
                composer.end(false);
            }
            // Closes the content box, then the outer row.
            composer.end(true);
            composer.end(true);
        } else {
            // On a skipped pass no child is composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
