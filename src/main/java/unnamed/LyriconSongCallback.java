/*
 * Forwards a song and its playing flag to one of two LyriconSource static handlers, together with
 * the source and translated fields set after construction; the id fixed at construction picks the
 * handler.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;

import kotlin.jvm.functions.Function2;

public final class LyriconSongCallback implements Function2 {
   public final int id;
   public LyriconSource source;
   public boolean translated;

   public LyriconSongCallback(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object song, Object isPlaying) {
       // Id 0 goes to applySong and every other id to applySongUpdate; both arguments are cast
       // unchecked.
       switch (this.id) {
           case 0 -> {
               return LyriconSource.applySong(source, translated, (Song) song, (Boolean) isPlaying);
           }
           default -> {
               return LyriconSource.applySongUpdate(source, translated, (Song) song, (Boolean) isPlaying);
           }
       }
    }
}
