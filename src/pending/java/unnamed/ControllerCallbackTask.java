package unnamed;

import android.media.session.MediaController;
import android.view.View;

import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor;
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor$refreshControllers$1$callback$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fields are untyped because their types depend on kind. Kind 0 forwards to the controller
 * callback, and any other kind detaches both listeners.
 */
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
			case 0:
				return SystemMediaPlaybackAnchor$refreshControllers$1$callback$1.handleControllerCallback((SystemMediaPlaybackAnchor) this.anchor, (MediaController) this.listener, (SystemMediaPlaybackAnchor$refreshControllers$1$callback$1) this.callback);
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
