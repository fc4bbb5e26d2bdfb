/*
 * Socket adapter that forwards protocol configuration and selected-protocol lookups to a delegate
 * adapter built by the matcher. The delegate is created once, under this object's lock, for the
 * first socket the matcher accepts. Until then configureProtocols does nothing and
 * getSelectedProtocol returns null.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketSessionBase {
    public SocketPolicy matcher;

    public SocketSessionBase delegate;

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally; matchesSocket decides for each socket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return matcher.matchesSocket(sslSocket);
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        SocketSessionBase adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureProtocols(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketSessionBase adapter = getDelegate(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    // Creates the delegate lazily on the first socket the matcher accepts
    public final synchronized SocketSessionBase getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Once a delegate exists it is returned for every later socket without asking the matcher
        // again.
        if (this.delegate == null && this.matcher.matchesSocket(sslSocket)) {
            this.delegate = this.matcher.create(sslSocket);
        }
        return this.delegate;
    }
}
