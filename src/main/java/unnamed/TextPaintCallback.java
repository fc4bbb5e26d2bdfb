/*
 * Hands a TextPaint, together with a saved lyrics list and View, to one island routine chosen by
 * kind and returns that routine's result.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;

import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverGeometryKt;
import com.jalleria.hyperlyricsenhanced.root.island.IslandLyricTextInjector;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TextPaintCallback implements Function1 {
   public ArrayList lyrics;
   public View view;
   public final int kind;

   public TextPaintCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object paint) {
      switch (this.kind) {
         case 0:
            // Kind 0 applies album-cover geometry; any other kind injects lyric text. An argument
            // that is not a TextPaint fails the cast.
            return IslandAlbumCoverGeometryKt.applyGeometry(this.lyrics, this.view, (TextPaint) paint);
         default:
            return IslandLyricTextInjector.injectLyricText(this.lyrics, this.view, (TextPaint) paint);
      }
   }
}
