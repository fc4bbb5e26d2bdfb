package unnamed;

import android.media.session.MediaSessionManager;

import com.jalleria.hyperlyricsenhanced.root.source.LyricInfoSource;

import java.util.List;

/**
 * Kind 0 forwards to LyricInfoSource (the build's only kind). holder must match kind, or the cast
 * fails.
 */
public final class MediaSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
   public Object holder;
   public long time;
   public final int kind;

   public MediaSessionsListener(int tag) {
      this.kind = tag;
   }

   @Override
   public final void onActiveSessionsChanged(List list) {
      switch(kind) {
         case 0:
            LyricInfoSource.handleSessions((LyricInfoSource) this.holder, this.time, list);
            return;
         // The other kind (a SessionTracker's update) is in src/pending/java/unnamed/MediaSessionsListener.java.
      }
   }
}
