/*
 * Forwards a Binder death notification to one of two connection cleanups, passing along the two
 * stored objects. The kind field chooses which cleanup runs.
 */
package unnamed;

import android.os.IBinder;

import com.jalleria.hyperlyricsenhanced.common.bridge.AppleDirectBinderConnection;

import io.github.torsania.lyricon.central.provider.ProviderConnection;

import kotlin.jvm.functions.Function0;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public Object connection;
    public Object callback;
    public final int kind;

    public BinderDeathHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void binderDied() {
        // Kind 0 treats the fields as the Apple direct connection and its entry. Any other kind
        // treats them as a provider connection and a no-argument callback. Both fields must hold
        // the matching types before the binder dies, or the casts fail.
        switch (this.kind) {
            case 0:
                AppleDirectBinderConnection.onBinderDied((AppleDirectBinderConnection) this.connection, (AppleDirectBinderConnection.Entry) this.callback);
                return;
            default:
                ProviderConnection.onBinderDied((ProviderConnection) this.connection, (Function0) this.callback);
                return;
        }
    }
}
