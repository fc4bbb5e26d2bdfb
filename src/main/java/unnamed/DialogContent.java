/*
 * Renders a panel as a three-argument composable lambda chosen by kind. Kind 0 emits a column node
 * by hand, then adds a header shown through animated visibility and a scrolling list, both driven
 * by the same listState. The default kind checks its changed flags and, when it must run, builds a
 * fresh kind-0 instance carrying the same five fields and places it inside a fading visibility
 * wrapper. Callers set the five fields before the lambda is invoked.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The island touch page's gestures panel. kind 0 lays out a column with the left and right tabs
 * (shown while the sides are not unified) over a pager of the sides' gesture cards. Every other
 * kind fades a kind-0 instance over the same state in and out, shown while touch is on.
 */
public final class DialogContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the column, every other value for the fading wrapper.
     */
    public final int kind;
    /**
     * Holds a TouchSettings; kind 0 reads getUnifiedSides and the default kind reads getEnabled on
     * each run.
     */
    public MutableState settings;
    /**
     * Passed both to the header lambda and to the list, so the two follow one state.
     */
    public PagerState listState;
    public EnumEntries entries;
    public Function2 callback;
    public MutableState selection;

    public DialogContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                PagerState listState = this.listState;
                MutableState settings = this.settings;
                EnumEntries entries = this.entries;
                Function2 callback = this.callback;
                MutableState selection = this.selection;
                AnimatedVisibilityScope callback2 = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                callback2.getClass();
                Modifier modifierPaddingFromBaseline = AppVersionConstants.paddingEach(Modifier.Companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap = composer.currentCompositionLocalScope();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierPaddingFromBaseline);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // The node steps keep this order: start, create or reuse, set policy, locals and
                // key hash, updateNode, then the modifier; composer.end(true) after the list
                // closes this node.
                composer.startReusableNode();
                // Inserting means this slot is being composed for the first time, so a node is
                // created; otherwise the existing one is reused.
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.updateNode(composer);
                ComposerHelpersKt.set(composer, materializedModifier, ComposeConstants.SET_MODIFIER);
                // The header is shown only while unified sides is false.
                boolean z = !((TouchSettings) settings.getValue()).getUnifiedSides();
                EnterTransition animSpec = AnimationHelpers.ENTER;
                ExitTransition alpha = AnimationHelpers.EXIT;
                SettingsContentLambda header = new SettingsContentLambda(8);
                header.captured = listState;
                // Orders the captured-field write before the lambda is handed to the composer.
                VarHandle.storeStoreFence();
                ComposableLambda headerContent = tk.J(-115866979, header, composer);
                AnimationHelpers.animatedVisibility(ColumnScopeInstance.INSTANCE, z, null, animSpec, alpha, null, headerContent, composer, 1600518, 18);
                // The pager's modifier is a hoisted static modifier that no other line names
                // (ArrangementDefaults.spaced): read as foundation's fillMaxWidth singleton.
                Modifier spacing = Dimens.fillMaxWidth;
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                ContentLambda42 listContent = new ContentLambda42();
                listContent.entries = entries;
                listContent.colors = settings;
                listContent.content = callback;
                listContent.style = selection;
                VarHandle.storeStoreFence();
                // The list is given the same listState captured by the header lambda above.
                Resources2.scrollingList(1, 1597488, 16300, alignment, null, tk.J(1349670676, listContent, composer), null, composer, spacing, null, null, null, listState, null, false);
                composer.end(true);
                return Unit.INSTANCE;
            }
            default: {
                MutableState settings = this.settings;
                PagerState listState = this.listState;
                EnumEntries entries = this.entries;
                Function2 callback = this.callback;
                MutableState selection = this.selection;
                LazyItemScope gradientBuilder = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                gradientBuilder.getClass();
                // Bit 0 is passed as the force flag; without it the body may be skipped only when
                // changed & 17 equals 16.
                if (composer2.shouldExecute(1 & changed, (changed & 17) != 16)) {
                    // Visibility is read fresh from getEnabled on each run of this branch.
                    boolean visible = ((TouchSettings) settings.getValue()).getEnabled();
                    EnterTransition animSpec = AnimationHelpers.ENTER;
                    ExitTransition alpha = AnimationHelpers.EXIT;
                    // A new kind-0 instance is built on each run; its fields are copied from this
                    // one and fenced before it is wrapped.
                    DialogContent content = new DialogContent(0);
                    content.listState = listState;
                    content.settings = settings;
                    content.entries = entries;
                    content.callback = callback;
                    content.selection = selection;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.animatedVisibilityFade(visible, null, animSpec, alpha, null, tk.J(532219947, content, composer2), composer2, 200064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
