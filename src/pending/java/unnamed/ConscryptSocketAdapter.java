/*
 * Passes ALPN and session-ticket setup to Conscrypt's static API, acting only on sockets that
 * Conscrypt.isConscrypt accepts; other sockets get null or are left as they are.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements sg3 {
    public static final d60 Factory = new d60();

    @Override // unnamed.sg3
    public final String getApplicationProtocol(SSLSocket sSLSocket2) {
        if (isConscrypt(sSLSocket2)) {
            return Conscrypt.getApplicationProtocol(sSLSocket2);
        }
        return null;
    }

    @Override // unnamed.sg3
    public final boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override // unnamed.sg3
    public final boolean isAvailable() {
        boolean supported = c60.d;
        return c60.d;
    }

    @Override // unnamed.sg3
    public final void configureProtocols(SSLSocket sSLSocket, String str, List protocols) {
        if (isConscrypt(sSLSocket)) {
            // Session tickets are switched on first; then the protocol list, after passing through
            // bk1.r, is turned into the String array that Conscrypt takes.
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            ao2 platform = ao2.a;
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) bk1.r(protocols).toArray(new String[0]));
        }
    }
}
