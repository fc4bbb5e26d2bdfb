/*
 * Holds the shared state of one live-lyric session: the service, coroutine scope and notification
 * host passed in, plus title, lyric list, index, pause flag, sequence counter and jobs that other
 * code reads and writes. The constructor links a new LiveLyricState to the service and creates the
 * syncer with this session as its owner, so the syncer and providers reach the same fields.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.service.LiveLyricService;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LiveLyricSession {
   public CoroutineScope scope;
   public LiveLyricService service;
   public LiveLyricState settings;
   public LyricSyncer repository;
   public NotificationHost player;
   /**
    * The volatile fields make a write from one thread visible to readers on other threads without
    * locking.
    */
   public volatile String title;
   public volatile List lyrics;
   public volatile int currentIndex;
   public volatile String lastText;
   public long lastTimestamp;
   public volatile boolean paused;
   public AtomicLong sequence;
   public Job timerJob;
   public Job updateJob;
   public boolean running;
   public boolean notificationsEnabled;
   /**
    * Field initialisers run before the constructor body, so the providers receive this session
    * while scope, service and player are still null.
    */
   public final LyricProviders providers = new LyricProviders(this);

   public LiveLyricSession(LiveLyricService service, CoroutineScope scope, NotificationHost player) {
      this.service = service;
      this.scope = scope;
      this.player = player;
      this.sequence = new AtomicLong();
      this.settings = new LiveLyricState();
      this.settings.liveLyricService = service;
      this.repository = new LyricSyncer(this);
   }
}
