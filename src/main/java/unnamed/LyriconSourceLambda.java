/*
 * Wraps a deferred LyriconSource call as a no-argument Kotlin function. The source, timestamp and
 * subscriber are public fields set after construction and read when invoke runs.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource$createActivePlayerListener$1;

import io.github.torsania.lyricon.subscriber.LyriconSubscriber;

import kotlin.jvm.functions.Function0;

public final class LyriconSourceLambda implements Function0 {

    public Object subscriber;
    public long timestamp;
    public LyriconSource source;
    public final int kind;

    public LyriconSourceLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs subscriber to be a LyriconSubscriber. Any other kind casts it to the
        // listener class, so a mismatched subscriber throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LyriconSource.onActivePlayerChanged(this.source, this.timestamp, (LyriconSubscriber) this.subscriber);
            default:
                return LyriconSource$createActivePlayerListener$1.notifyListener(this.source, this.timestamp, (LyriconSource$createActivePlayerListener$1) this.subscriber);
        }
    }
}
