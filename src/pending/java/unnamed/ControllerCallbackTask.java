package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fields are untyped because their types depend on kind. Kind 0 forwards to the controller
 * callback, and any other kind detaches both listeners.
 */
// Kind 0 is in the build: src/main/java/unnamed/ControllerCallbackTask.java.
public final class ControllerCallbackTask implements Function0 {
	public Object anchor;
	public Object listener;
	public Object callback;
	public final int kind;

	public ControllerCallbackTask(int kind) {
		this.kind = kind;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.kind) {
			default: {
				// anchor must hold a u0 here, and the assignment compiles only because u0 is
				// usable as a View.
				View view = (u0) this.anchor;
				t7 attachListener = (t7) this.listener;
				qb2 containerListener = (qb2) this.callback;
				view.removeOnAttachStateChangeListener(attachListener);
				uj1.F(view).a.remove(containerListener);
				return Unit.INSTANCE;
			}
		}
	}
}
