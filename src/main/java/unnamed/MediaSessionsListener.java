/*
 * Routes active media-session change callbacks to one of two handlers chosen by kind, passing
 * along the stored holder and time.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import com.jalleria.hyperlyricsenhanced.root.source.LyricInfoSource;

import java.util.List;

import kotlin.collections.CollectionsKt;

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
            // Kind 0 treats holder as a LyricInfoSource and passes the list through unchanged,
            // null included.
            LyricInfoSource.handleSessions((LyricInfoSource) this.holder, this.time, list);
            return;
         default: {
            SessionTracker tracker = (SessionTracker) this.holder;
            long t = this.time;
            // Any other kind needs holder to be a SessionTracker, and a null list becomes an empty
            // list here.
            tracker.update(list == null ? CollectionsKt.emptyList() : list, t);
            return;
         }
      }
   }
}
