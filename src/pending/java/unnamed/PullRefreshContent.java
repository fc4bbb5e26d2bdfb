package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Two bodies share these fields by variant, and the casts differ. Variant 0 expects
 * AodSettingsState, pk2 and MutableState values. The other expects vc1, CoroutineScope, Context, List,
 * String and og3, among others. A mismatch throws ClassCastException.
 */
// Variant 0 (the AOD settings page's display item) is in the build: src/main/java/unnamed/PullRefreshContent.java.
public final class PullRefreshContent implements Function3 {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public Function2 content;
    public Function1 onRefresh;
    public Object label;
    public Object scope;
    public Object context;
    public Object startHandle;
    public Object endHandle;
    public Object listState;
    public Object colorState;
    public Object items;
    public Object onStart;
    public Object onEnd;
    public Object onPull;
    public Object title;
    public Object style;
    public final int variant;

    public PullRefreshContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = Modifier.Companion;
        switch (variant) {
            default: {
                vc1 label = (vc1) this.label;
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context context = (Context) this.context;
                a12 startHandle = (a12) this.startHandle;
                a12 endHandle = (a12) this.endHandle;
                su2 listState = (su2) this.listState;
                mo0 colorState = (mo0) this.colorState;
                fj3 firstState = this.firstState;
                MutableState secondState = this.secondState;
                MutableState thirdState = this.thirdState;
                List items = (List) this.items;
                Function2 content = this.content;
                Function1 onRefresh = this.onRefresh;
                Function1 onStart = (Function1) this.onStart;
                Function1 onEnd = (Function1) this.onEnd;
                Function1 onPull = (Function1) this.onPull;
                String title = (String) this.title;
                og3 style = (og3) this.style;
                di2 padding = (di2) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                padding.getClass();
                // When bits 1 and 2 of changed are both clear, the padding state is worked out
                // here: 4 if composer.f(padding) reports a change, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // This uses mask 0x13 and value 18, unlike the 0x11/16 check in variant 0, because
                // the padding bits are included.
                if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                    // With no label, the box uses the plain modifier.
                    Modifier boxModifier = label != null ? h64.u(label) : modifier;
                    xu1 measurePolicy = wp.d(hl0.e, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                    boolean refreshing = (Boolean) firstState.getValue();
                    fi2 contentPadding = hv2.f(13, padding.d(), 0.0F);
                    // The texts are ordered pull, release, refreshing, success, and lu2.a receives
                    // them in that order.
                    List refreshTexts = CollectionsKt.listOf(new String[]{Resources2.Y(R.string.refresh_pull_down, composer),
                            Resources2.Y(R.string.refresh_release, composer), Resources2.Y(R.string.refreshing, composer),
                            Resources2.Y(R.string.refresh_success, composer)});
                    ep0 fillModifier = cd3.c;
                    // Bitwise | runs every composer.h call on each pass, instead of stopping at
                    // the first true as || would.
                    boolean inputsChanged = composer.h(scope) | composer.h(context) | composer.h(startHandle)
                            | composer.h(endHandle);
                    Object refreshAction = composer.L();
                    // firstState is not among the checked inputs. A new firstState alone keeps the
                    // remembered action, which still holds the old one.
                    if (inputsChanged || refreshAction == AnimationDefaults2.sharedPool) {
                        RefreshActionLambda action = new RefreshActionLambda(5);
                        refreshAction = action;
                        action.scope = scope;
                        action.context = context;
                        action.startHandle = startHandle;
                        action.endHandle = endHandle;
                        action.firstState = firstState;
                        VarHandle.storeStoreFence();
                        composer.i0(refreshAction);
                    }
                    Function0 onRefreshAction = (Function0) refreshAction;
                    // The body is built anew on every pass and is not remembered.
                    PullRefreshBody body = new PullRefreshBody();
                    body.padding = padding;
                    body.colorState = colorState;
                    body.secondState = secondState;
                    body.thirdState = thirdState;
                    body.items = items;
                    body.content = content;
                    body.onRefresh = onRefresh;
                    body.onStart = onStart;
                    body.onEnd = onEnd;
                    body.onPull = onPull;
                    body.title = title;
                    body.style = style;
                    VarHandle.storeStoreFence();
                    lu2.a(refreshing, onRefreshAction, fillModifier, listState, contentPadding, colorState, 0L, 0.0F,
                            refreshTexts, null, tk.J(1394664088, body, composer), composer, 4480);
                    // This closes the node opened by composer.c0() above.
                    composer.q(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
