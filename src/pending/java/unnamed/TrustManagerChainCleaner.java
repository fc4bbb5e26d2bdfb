/*
 * Cleans a server certificate chain by running X509TrustManagerExtensions.checkServerTrusted on it
 * with auth type RSA and the host name, and returns the list that check yields. Equality follows
 * the trustManager instance.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerChainCleaner extends ChainCleaner {
    public X509TrustManager trustManager;
    public X509TrustManagerExtensions trustManagerExtensions;

    @Override
    public final List clean(String hostname, List chain) {
        try {
            X509Certificate[] certs = (X509Certificate[]) chain.toArray(new X509Certificate[0]);

            try {
                List<X509Certificate> trusted = this.trustManagerExtensions.checkServerTrusted(certs, "RSA", hostname);
                return trusted;
            } catch (CertificateException e) {
                // A rejected chain becomes an SSLPeerUnverifiedException carrying the same
                // message, with the original exception as its cause.
                Throwable ex = new SSLPeerUnverifiedException(e.getMessage());
                ex.initCause(e);
                throw ex;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught without wrapping it, checked exceptions included,
            // although clean declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when both hold the very same trustManager object; trustManagerExtensions is
        // not compared.
        return other instanceof TrustManagerChainCleaner && ((TrustManagerChainCleaner) other).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
