/*
 * Mutable set of HTTP client options whose constructor fills in defaults. These include a
 * dispatcher with three empty deques, a connection pool and an event-listener factory. Retries and
 * both kinds of redirect are switched on, and the platform default socket factory is used.
 * Protocols, connection specs, hostname verifier and certificate pinner are also preset. Callers
 * change fields directly or through the two timeout setters before the builder is used.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.net.ProxySelector;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public tf0 dispatcher;
    public p04 connectionPool;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public qb2 eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public qr authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public hl0 cookieJar;
    public zl cache;
    public pw1 routeDatabase;
    public hl0 connectionSpecCookieJar;
    public qr proxyAuthenticator;
    public SocketFactory socketFactory;
    /**
     * Null after construction, as are trustManager, cache, routeDatabase and proxySelector;
     * callTimeout stays 0.
     */
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public tv certificatePinner;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public long minWebSocketMessageToCompress;
    public ProxySelector proxySelector;

    public ClientBuilder() {
        tf0 dispatcher = new tf0();
        dispatcher.b = new ArrayDeque();
        dispatcher.c = new ArrayDeque();
        dispatcher.d = new ArrayDeque();
        // Each fence orders the stores into a new helper object before that object is assigned to
        // a field.
        VarHandle.storeStoreFence();
        this.dispatcher = dispatcher;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        uo3 timeSource = uo3.h;
        timeSource.getClass();
        tv2 connectionPool = new tv2();
        // 5 times 60,000,000,000, the number of nanoseconds in a minute, gives 300,000,000,000,
        // which is five minutes counted in nanoseconds.
        connectionPool.a = 5L * 60000000000L;
        connectionPool.b = timeSource.e();
        // The pool's second helper gets a name made of zx3.g followed by " ConnectionPool".
        connectionPool.c = new u01(connectionPool, Helpers.appendTwo(new StringBuilder(), zx3.g, " ConnectionPool"));
        connectionPool.d = new ConcurrentLinkedQueue();
        VarHandle.storeStoreFence();
        p04 connectionPoolRef = new p04(9, false);
        connectionPoolRef.e = connectionPool;
        VarHandle.storeStoreFence();
        this.connectionPool = connectionPoolRef;
        qb2 factory = new qb2(24);
        VarHandle.storeStoreFence();
        this.eventListenerFactory = factory;
        this.retryOnConnectionFailure = true;
        qr authenticator = qr.g;
        this.authenticator = authenticator;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = hl0.x;
        this.connectionSpecCookieJar = hl0.z;
        // Proxy authentication shares the same qr.g instance as server authentication.
        this.proxyAuthenticator = authenticator;
        SocketFactory socketFactory = SocketFactory.getDefault();
        socketFactory.getClass();
        this.socketFactory = socketFactory;
        this.protocols = wb2.F;
        this.connectionSpecs = wb2.E;
        this.hostnameVerifier = pb2.a;
        this.certificatePinner = tv.c;
        // A single value, 10000, is used for the connect, read and write timeouts.
        int timeout = 10000;
        this.connectTimeout = timeout;
        this.readTimeout = timeout;
        this.writeTimeout = timeout;
        this.minWebSocketMessageToCompress = 1024L;
    }

    public final void setConnectTimeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        // Stores zx3.b(timeout) rather than the raw argument; setReadTimeout below does the same
        // for readTimeout.
        this.connectTimeout = zx3.b(timeout);
    }

    public final void setReadTimeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        this.readTimeout = zx3.b(timeout);
    }
}
