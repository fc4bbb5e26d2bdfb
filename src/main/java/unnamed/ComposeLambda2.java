/*
 * Builds a Compose layout node that draws a setup header over a solid background. invoke runs its
 * default branch for every type value. That branch reads the pager's current page and page count,
 * combines two boolean states into one visibility flag, and remembers two callbacks across
 * recompositions before it calls SetupComposables.SetupHeader. The public fields must be assigned
 * before invoke runs and are cast on each call. A field of the wrong type throws
 * ClassCastException, and an unset pagerState or state field throws NullPointerException.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable body chosen by type. Types 0 and 1 build a titled scaffold with a navigation icon and
 * pager content; any other type draws a colored column with a page indicator. Fields change
 * meaning by type: in the default branch, model is the action state, primaryState the shown flag,
 * secondaryState the hidden flag and scope the target state.
 * The default is the setup wizard's top bar content (ContentLambda3's, which calls this class
 * LyricContentLambda).
 */
public final class ComposeLambda2 implements Function2 {
    /**
     * Used only as the packed background color passed to ModifierFactory2.background.
     */
    public long time;
    public Object model;
    public Object primaryState;
    public Object secondaryState;
    /**
     * Queried on each executed pass for the current page and page count that are handed to
     * SetupHeader.
     */
    public PagerState pagerState;
    public Object scope;
    public final int type;

    public ComposeLambda2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        boolean fallback = false;
        long color = this.time;
        switch (type) {
            // Kinds 0 and 1 (two paged pages on a titled scaffold) are still in
            // src/pending/java/unnamed/ComposeLambda2.java.
            default:
                {
                    PagerState pagerState = this.pagerState;
                    State actionState = (State) this.model;
                    State shownState = (MutableState) this.primaryState;
                    State hiddenState = (MutableState) this.secondaryState;
                    MutableState targetState = (MutableState) this.scope;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Bit 0 of changed, and whether its low two bits differ from 2, go to
                    // shouldExecute. For example, changed 2 passes 0 and false, while changed 3
                    // passes 1 and true. When shouldExecute returns false, the else branch skips
                    // the whole group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Fills the node with the solid color from time, drawn as a rectangle,
                        // before any child is emitted.
                        Modifier background = ModifierFactory2.background(Modifier.Companion, color, RectangleShapeKt.getRectangleShape());
                        // Children are stacked at the top-start corner, and the false argument is
                        // passed to BoxPolicies unchanged.
                        MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap currentLocals = composer.currentCompositionLocalMap();
                        Modifier expandedModifier = ComposedModifierKt.materializeModifier(composer, background);
                        // The node is opened before any property is written. On first insertion a
                        // new node comes from NODE_FACTORY; otherwise the current node is reused.
                        // In both cases the measure policy, locals, key hash and modifier are then
                        // written in that order before the header is emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.set(composer, currentLocals, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.initUpdater(composer);
                        ComposerHelpersKt.set(composer, expandedModifier, ComposeConstants.SET_MODIFIER);
                        int currentPage = pagerState.getCurrentPage();
                        int pageCount = pagerState.getPageCount();
                        // The header is visible only while shown is true and hidden is false.
                        // Shown true with hidden true gives false, and shown false with hidden
                        // false also gives false.
                        boolean visible = (Boolean) shownState.getValue() && !(Boolean) hiddenState.getValue();
                        Object remembered = composer.rememberedValue();
                        Object empty = AnimationDefaults2.sharedPool;
                        // The sharedPool object marks a slot that holds nothing yet. So the
                        // StateSetter of kind 8 is built once, on first composition, and the same
                        // instance is reused afterwards. targetState is captured only at that
                        // moment.
                        if (remembered == empty) {
                            StateSetter setter = new StateSetter(8);
                            remembered = setter;
                            setter.state = targetState;
                            // The fence keeps the write to setter.state from being reordered after
                            // the setter is published to the composer.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onChange = (Function1) remembered;
                        // Unlike the setter, the action lambda is keyed on actionState. A
                        // different State instance, or an empty slot, builds a new
                        // DerivedValueLambda of kind 1 bound to it.
                        boolean actionChanged = composer.changed(actionState);
                        Object rememberedAction = composer.rememberedValue();
                        if (actionChanged || rememberedAction == empty) {
                            DerivedValueLambda action = new DerivedValueLambda(1);
                            rememberedAction = action;
                            action.stateHolder = actionState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedAction);
                        }
                        // The page number, page count, visibility flag and both remembered
                        // callbacks go to SetupHeader, and 3072 is forwarded unchanged as its
                        // flags.
                        SetupComposables.SetupHeader(currentPage, pageCount, visible, onChange, (Function0) rememberedAction, composer, 3072);
                        // Closes the node opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned whether the body ran or was skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
