package io.github.torsania.lyricon.subscriber;

public final class R {
   private R() {
   }
}
