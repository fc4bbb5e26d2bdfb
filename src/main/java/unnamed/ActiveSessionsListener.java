/*
 * Forwards every change in the set of active media sessions to a MetadataSource by handing the new
 * list to its onSessionsChanged.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    /**
     * Must be assigned before the listener is registered, because onActiveSessionsChanged calls it
     * without a null check.
     */
    public MetadataSource controller;

    @Override
    public final void onActiveSessionsChanged(final List list) {
        this.controller.onSessionsChanged(list);
    }
}
