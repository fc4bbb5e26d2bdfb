/*
 * Deferred call whose invoke hands the stored bridge, request id, title, artist and album to
 * callBridge and returns its result, so every field must be set before invoking.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge$binder$1;

import kotlin.jvm.functions.Function0;

public final class AppleMusicBinderCall implements Function0 {
    public AppleMusicDirectBridge bridge;
    public long requestId;
    public String title;
    public String artist;
    public String album;

    @Override
    public final Object invoke() {
        return AppleMusicDirectBridge$binder$1.callBridge(bridge, requestId, title, artist, album);
    }
}
