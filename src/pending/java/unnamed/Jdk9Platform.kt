/*
 * Adds ALPN handling to TLS sockets through the SSLParameters application-protocol API, with a
 * flag for whether that API is present.
 */
package unnamed

import javax.net.ssl.SSLSocket

class Jdk9Platform : SocketPlatform() {
    companion object {
        /**
         * A numeric spec version of 9 or more settles it; a non-integer version such as "1.8"
         * falls back to probing for getApplicationProtocol by reflection.
         */
        val alpnSupported = run {
            val specVersion = System.getProperty("java.specification.version")
            val parsedVersion = specVersion?.toIntOrNull()
            if (parsedVersion != null) {
                parsedVersion >= 9
            } else {
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (e: NoSuchMethodException) {
                    false
                }
            }
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) {
        val sslParameters = sslSocket.sslParameters
        // HTTP/1.0 is left out, and the remaining protocols are advertised in the given order.
        val supportedProtocols = protocols.filter { it != HttpProtocol.HTTP_1_0 }
        sslParameters.applicationProtocols = supportedProtocols.map { it.protocol }.toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        try {
            val protocol = sslSocket.applicationProtocol
            // A null or empty negotiated value means no protocol was agreed, and is reported as
            // null.
            return if (protocol != null && protocol != "") protocol else null
        } catch (e: UnsupportedOperationException) {
            return null
        }
    }
}
