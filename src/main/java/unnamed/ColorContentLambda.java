/*
 * Emits one layout node that measures its children from the top-start corner, optionally wrapped
 * in a layer backdrop, and places a lazy column inside it. The column's item content is a
 * remembered ColorContentItemsLambda filled from the captured fields. Two remembered slots are
 * read in a fixed order. The first is the content padding, with its top taken from the incoming
 * padding and its bottom from $sliderState. The second is the item lambda. Each is rebuilt only
 * when its inputs change or its slot still holds the empty marker. The composer's change flags
 * decide whether the body runs or is skipped to the group end.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * Composable content that takes padding values, a composer and change flags, and emits a box that
 * hosts a lazy list: the main screen's Home page body (MainPages.HomePage builds it; its list's
 * content ColorContentItemsLambda is written there).
 */
public final class ColorContentLambda implements Function3 {
    /**
     * The $-prefixed fields are set before invoke runs and are only read there. The eighteen
     * fields checked in contentChanged are copied into the item lambda, while $sliderState,
     * $shape, $interactionSource and $modifier configure the surrounding box and list.
     */
    public String $description;
    public boolean $enabled;
    public boolean $focused;
    public String $label;
    public boolean $multiline;
    public Function0 $onBlur;
    public Function0 $onDoubleTap;
    public Function0 $onDragCancel;
    public Function0 $onDragEnd;
    public Function0 $onDragStart;
    public Function0 $onFocus;
    public Function1 $onFocusChanged;
    public Function0 $onHover;
    public boolean $readOnly;
    public Function1 $onValueChange;
    public boolean $checked;
    public DynamicIslandController $textStyle;
    /**
     * Passed to lazyColumn as its list state.
     */
    public LazyListState $shape;
    /**
     * Its bottom padding becomes the list's bottom content padding, so it must not be null.
     */
    public PaddingValues $sliderState;
    public int $maxLines;
    /**
     * Passed to the scroll modifier that is applied to the list.
     */
    public ScrollBehavior $interactionSource;
    /**
     * When null, the box gets the plain Modifier; otherwise it gets a layer backdrop built from
     * this value.
     */
    public BackdropSupport.Backdrop $modifier;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues sliderState = this.$sliderState;
        BackdropSupport.Backdrop modifier = this.$modifier;
        ScrollBehavior interactionSource = this.$interactionSource;
        LazyListState shape = this.$shape;
        String label = this.$label;
        String description = this.$description;
        boolean enabled = this.$enabled;
        boolean checked = this.$checked;
        boolean focused = this.$focused;
        DynamicIslandController textStyle = this.$textStyle;
        boolean readOnly = this.$readOnly;
        Function1 onValueChange = this.$onValueChange;
        boolean multiline = this.$multiline;
        Function1 onFocusChanged = this.$onFocusChanged;
        Function0 onDragStart = this.$onDragStart;
        Function0 onDragEnd = this.$onDragEnd;
        Function0 onDragCancel = this.$onDragCancel;
        Function0 onDoubleTap = this.$onDoubleTap;
        Function0 onHover = this.$onHover;
        Function0 onFocus = this.$onFocus;
        Function0 onBlur = this.$onBlur;
        int maxLines = this.$maxLines;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // obj3 is unboxed, so a null flags argument throws NullPointerException.
        int changedFlags = (Integer) obj3;
        paddingValues.getClass();
        // Mask 6 holds whether paddingValues changed. When the caller left both bits clear, the
        // composer is asked, and the answer is stored as 4 (changed) or 2 (unchanged).
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18. Flags 18 give false,
        // while flags 20 (padding changed) give 16 and therefore true. When shouldExecute returns
        // false, the else branch calls skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // A null $sliderState throws here, before any group or node is started.
            sliderState.getClass();
            float factor = PaddingModifiers.top(paddingValues) + 0.0F;
            composer.startReplaceGroup(1359472473);
            composer.endGroup(false);
            float gap = PaddingModifiers.bottom(sliderState);
            // The non-short-circuit | makes both changed() calls run every time, so the composer's
            // slot reads keep a fixed order.
            boolean changed = composer.changed(factor) | composer.changed(gap);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = AnimationDefaults2.sharedPool;
            // The padding is rebuilt when either edge value changed, or when nothing is remembered
            // yet, which the composer reports as emptyMarker.
            if (changed || remembered == emptyMarker) {
                // For example, an incoming top of 24 and a $sliderState bottom of 16 give left 0,
                // top 24, right 0 and bottom 16.
                remembered = PaddingModifiers.paddingValues(0.0F, factor, 0.0F, gap);
                composer.updateRememberedValue(remembered);
            }
            PaddingValues contentPadding = (PaddingValues) remembered;
            Modifier boxModifier = modifier != null ? BackdropSupport.layerBackdrop(modifier) : Modifier.Companion;
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node has to be started before the set calls below, because they write into
            // whichever node was just created or reused.
            composer.startNode();
            // While inserting, a new node comes from the factory; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.markUpdated(composer);
            ComposerHelpersKt.set(composer, resolvedModifier, ComposeConstants.SET_MODIFIER);
            Modifier listModifier = ComposableSingletons.scrollModifier(true, interactionSource);
            // The | operator makes every changed() call run, and a change in any one of the
            // eighteen values produces a fresh item lambda.
            boolean contentChanged = composer.changed(label) | composer.changed(description)
                    | composer.changed(enabled) | composer.changed(checked) | composer.changed(focused)
                    | composer.changed(textStyle) | composer.changed(readOnly)
                    | composer.changed(onValueChange) | composer.changed(multiline)
                    | composer.changed(onFocusChanged) | composer.changed(onDragStart)
                    | composer.changed(onDragEnd) | composer.changed(onDragCancel)
                    | composer.changed(onDoubleTap) | composer.changed(onHover)
                    | composer.changed(onFocus) | composer.changed(onBlur) | composer.changed(maxLines);
            Object content = composer.rememberedValue();
            if (contentChanged || content == emptyMarker) {
                ColorContentItemsLambda items = new ColorContentItemsLambda();
                content = items;
                items.label = label;
                items.description = description;
                items.enabled = enabled;
                items.checked = checked;
                items.focused = focused;
                items.textStyle = textStyle;
                items.readOnly = readOnly;
                items.onValueChange = onValueChange;
                items.multiline = multiline;
                items.onFocusChanged = onFocusChanged;
                items.onDragStart = onDragStart;
                items.onDragEnd = onDragEnd;
                items.onDragCancel = onDragCancel;
                items.onDoubleTap = onDoubleTap;
                items.onHover = onHover;
                items.onFocus = onFocus;
                items.onBlur = onBlur;
                items.maxLines = maxLines;
                // The fence orders the eighteen field writes before the lambda reference is
                // stored, so a reader of the remembered slot sees the fields filled in.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(content);
            }
            // The list is emitted after startNode and before endGroup(true), so it sits inside the
            // box node.
            LazyLists.lazyColumn(listModifier, shape, contentPadding, false, null, null, null, false, null, (Function1) content,
                    composer, 0, 504);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
