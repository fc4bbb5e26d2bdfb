/*
 * Relays MediaSessionManager active-session change callbacks into MediaSessionRegistry, passing an
 * empty list in place of a null controller list.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaSessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        // The null check means the registry never receives null from this listener.
        MediaSessionRegistry.updateActiveSessions(controllers == null ? CollectionsKt.emptyList() : controllers);
    }
}
