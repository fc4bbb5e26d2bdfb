/*
 * Forwards each active media-session change to the static playback-anchor handler, together with
 * the stored anchor and key, passing the list unchanged.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor;

import java.util.List;

public final class SessionsChangeListener implements MediaSessionManager.OnActiveSessionsChangedListener {
   public SystemMediaPlaybackAnchor anchor;
   public Object key;

   @Override
   public final void onActiveSessionsChanged(List list) {
      SystemMediaPlaybackAnchor.handleSessions(anchor, key, list);
   }
}
