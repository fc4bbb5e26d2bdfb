/*
 * Pointer-input handler with three kinds, each starting a suspending gesture routine in the given
 * input scope with scope and the untyped fields, whose types depend on kind. A COROUTINE_SUSPENDED
 * result is returned as is so the caller suspends, and any other result is replaced by Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerHandler implements PointerInputEventHandler {
	public CoroutineScope scope;
	public Object first;
	public Object second;
	public Object third;
	public final int kind;

	public PointerHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(kp2 inputScope, Continuation continuation) {
		switch (this.kind) {
			case 0: {
				// Kind 0 reads first as a MutableFloatState and second and third as qb.
				Object result = no3.d(inputScope, new DragGestureLambda((MutableFloatState) this.first, this.scope, (qb) this.second, (qb) this.third, null), null, continuation, 11);
				return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
			}
			case 1: {
				// Kind 1 hands the PointerEventLambda to the input scope's b1.
				PointerEventLambda handler = new PointerEventLambda((su2) this.first, this.scope, (Function0) this.second, (MutableState) this.third, null, 1);
				Object result = ((wl3) inputScope).b1(handler, continuation);
				return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
			}
			default: {
				// Other kinds use first and third as MutableState and second as d02; third goes to
				// the TapLambda and the rest to PressGestureLambda.
				PressGestureLambda gestureBlock = new PressGestureLambda(this.scope, (MutableState) this.first, (d02) this.second, null);
				MutableState state = (MutableState) this.third;
				TapLambda tapCallback = new TapLambda(9);
				tapCallback.state = state;
				VarHandle.storeStoreFence();
				oi0 defaultHandler = no3.a;
				dr2 pressScope = new dr2(inputScope);
				Object result = CoroutineScopeKt.coroutineScope(new e1(inputScope, gestureBlock, tapCallback, pressScope, null), continuation);
				if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					result = Unit.INSTANCE;
				}
				return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
			}
		}
	}
}
