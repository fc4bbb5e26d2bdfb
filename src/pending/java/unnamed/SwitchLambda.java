/*
 * Function2 whose kind picks one of several jobs, each casting target to a different type: merging
 * change notifications, reading a classification label or action title inside a composer group,
 * emitting a layout node around content, or computing aligned offsets packed into a long. Kinds 1
 * and 2, like any kind above 7, run the default alignment branch here.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public Object target;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                rg3 holder = (rg3) this.target;
                Set<Object> objects = (Set<Object>) arg1;
                SnapshotBase snapshotBase = (SnapshotBase) arg2;
                AtomicReference<Object> atomicReference = holder.b;
                Object obj2;
                Collection collection;
                // A compare-and-set loop merges the new set into the pending value and retries if
                // another thread changed it in between. For sets A, B and C this gives null → A,
                // then A → [A, B], then [A, B] → [A, B, C].
                do {
                    obj2 = atomicReference.get();
                    if (obj2 == null) {
                        collection = objects;
                    } else if (obj2 instanceof Set) {
                        collection = CollectionsKt.listOf(new Set[]{(Set) obj2, objects});
                    } else if (obj2 instanceof List) {
                        collection = CollectionsKt.plus((Collection) obj2, CollectionsKt.listOf(objects));
                    } else {
                        // A pending value that is neither a Set nor a List reports an error and
                        // returns null without merging.
                        Preconditions.b("Unexpected notification");
                        Preconditions2.n();
                        return null;
                    }
                } while (!atomicReference.compareAndSet(obj2, collection));
                // Only when holder.b() is true is a DispatchFunction0 kind 6 handed to holder.a,
                // so the notification is dispatched through that callback.
                if (holder.b()) {
                    Function1 function1 = holder.a;
                    DispatchFunction0 dispatchFunction0_ = new DispatchFunction0(6);
                    dispatchFunction0_.payload = holder;
                    VarHandle.storeStoreFence();
                    function1.invoke(dispatchFunction0_);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                TextClassification textClassification = (TextClassification) this.target;
                Composer composer = (Composer) arg1;
                int i = (Integer) arg2;
                // Z opens a composer group that q(false) closes, and the label is read between
                // them.
                composer.Z(950061013);
                // String.valueOf turns a null label into the text "null".
                String valueOf = String.valueOf(textClassification.getLabel());
                composer.q(false);
                return valueOf;
            }

            case 4: {
                RemoteAction remoteAction = (RemoteAction) this.target;
                Composer composer = (Composer) arg1;
                int i = (Integer) arg2;
                composer.Z(-1376593684);
                String charSequence = remoteAction.getTitle().toString();
                composer.q(false);
                return charSequence;
            }

            case 5: {
                Function3 function3 = (Function3) this.target;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Bits 0 and 1 (mask 3) equal to 2 lead to the skip branch; otherwise the node is
                // emitted.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    HorizontalBias2 biasAlignment = ModuleCatalog.BIAS_CENTER;
                    c03 measurePolicy = b03.a(LayoutArranger.startArranger, biasAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap locals = composer.l();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.c0();
                    // While the composer is inserting, a new node is created from the factory;
                    // otherwise the existing node is reused. In both cases the node gets its
                    // measure policy, locals, key hash and modifier.
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, modifier, ComposeConstants.SET_MODIFIER);
                    // The content runs inside the node with change value 6, and q(true) then
                    // closes the node group.
                    function3.invoke(e03.a, composer, 6);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                HorizontalBias biasAlignment = (HorizontalBias) this.target;
                PackedIntPair packedIntPair = (PackedIntPair) arg1;
                dd1 layoutDirection = (dd1) arg2;
                // The high 32 bits of the packed pair are used as the size. With a = (200L << 32)
                // | 50, i is 200, and the offset is shifted into the high half with the low half
                // left 0.
                int i = (int) (packedIntPair.a >> 32);
                return UnsignedIntWrapper.a((long) biasAlignment.calculateAlignedOffset(0, i, layoutDirection) << 32);
            }

            case 7: {
                HorizontalBias2 biasAlignment = (HorizontalBias2) this.target;
                PackedIntPair packedIntPair = (PackedIntPair) arg1;
                dd1 layoutDirection = (dd1) arg2;
                int i2 = (int) (packedIntPair.a & 4294967295L);
                // The low 32 bits are used as the size. The result is masked with 0xFFFFFFFF so a
                // negative offset does not sign-extend into the high half.
                return UnsignedIntWrapper.a(4294967295L & biasAlignment.a(0, i2));
            }

            default: {
                pm biasAlignment = (pm) this.target;
                PackedIntPair packedIntPair = (PackedIntPair) arg1;
                dd1 layoutDirection = (dd1) arg2;
                // The default branch hands the whole packed value to the pm alignment and returns
                // its long result unchanged.
                return UnsignedIntWrapper.a(biasAlignment.a(0L, packedIntPair.a, layoutDirection));
            }
        }
    }


}
