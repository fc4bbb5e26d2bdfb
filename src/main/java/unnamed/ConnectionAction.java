/*
 * Deferred callback that passes the stored source and subscriber to one handler chosen by kind.
 * Kind 0 connects the two, and kinds 1 to 3 report the connected, disconnected and connection-lost
 * events. Kind 4, like any other value, goes to the reconnect handler. Both fields must be set
 * before invoke, and the handler's return value is returned unchanged.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource$connectionListener$1;

import io.github.torsania.lyricon.subscriber.LyriconSubscriber;

import kotlin.jvm.functions.Function0;

public final class ConnectionAction implements Function0 {
    public LyriconSubscriber subscriber;
    public LyriconSource source;
    public final int kind;

    public ConnectionAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        LyriconSubscriber lyriconSubscriber = this.subscriber;
        LyriconSource lyriconSource = this.source;
        switch (i) {
            case 0:
                return LyriconSource.connect(lyriconSource, lyriconSubscriber);
            case 1:
                return LyriconSource$connectionListener$1.onConnected(lyriconSource, lyriconSubscriber);
            case 2:
                return LyriconSource$connectionListener$1.onDisconnected(lyriconSource, lyriconSubscriber);
            case 3:
                return LyriconSource$connectionListener$1.onConnectionLost(lyriconSource, lyriconSubscriber);
            default:
                return LyriconSource$connectionListener$1.onReconnect(lyriconSource, lyriconSubscriber);
        }
    }
}
