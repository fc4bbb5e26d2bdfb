/*
 * Supplies TLS building blocks backed by the OpenJSSE provider. A static check records whether the
 * provider class can be loaded. Each instance builds trust managers and TLSv1.3 contexts from its
 * own OpenJSSE object. Extension setup only null-checks the protocol list, and no negotiated
 * protocol is ever reported.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

/// A platform that uses the OpenJSSE provider.
public final class OpenJsseTlsPlatform extends Platform {
    /**
     * Set by loading the class by name without initializing it, through AodSettingsKt's class
     * loader. Check it before constructing an instance: the provider field instantiates OpenJSSE
     * directly, which throws NoClassDefFoundError when the class is absent.
     */
    public static final boolean available;
    public final Provider provider = (Provider) (Object) new OpenJSSE();

    static {
        boolean found = false;
        try {
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, AodSettingsKt.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException e) {}
        available = found;
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(),
                    this.provider);
            // A null KeyStore makes the factory fall back to its default trust material.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            trustManagers.getClass();
            // A manager is returned only when the factory yields exactly one manager and it is an
            // X509TrustManager. Otherwise the Arrays.toString text of the managers goes to
            // Failures.illegalState.
            if (trustManagers.length == 1) {
                TrustManager manager = trustManagers[0];
                if (manager instanceof X509TrustManager) {
                    manager.getClass();
                    return (X509TrustManager) manager;
                }
            }
            String managers = Arrays.toString(trustManagers);
            managers.getClass();
            Failures.illegalState(managers, "Unexpected default trust managers: ");
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked ones such as NoSuchAlgorithmException included, propagates
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SSLContext newSslContext() throws NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLSv1.3", this.provider);
        context.getClass();
        return context;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        protocols.getClass();
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
