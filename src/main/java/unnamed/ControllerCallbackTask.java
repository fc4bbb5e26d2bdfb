package unnamed;

import android.media.session.MediaController;

import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor;
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor$refreshControllers$1$callback$1;

import kotlin.jvm.functions.Function0;

/**
 * Fields are untyped because their types depend on kind. Kind 0 forwards to the controller
 * callback, and any other kind detaches both listeners.
 */
// Kind 0 (the playback anchor removes its callback from a session); the default is still in
// src/pending/java/unnamed/ControllerCallbackTask.java.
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
			default:
				throw new IllegalStateException("ControllerCallbackTask kind " + this.kind);
		}
	}
}
