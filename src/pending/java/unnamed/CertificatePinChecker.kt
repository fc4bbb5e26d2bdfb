/*
 * Checks a host's certificates against a set of pins, with equality and hashing based on the pins
 * and the optional listener. With an empty pin set, check returns before calling
 * cleanedPeerCertificatesFn, because matchingPins starts empty. With any pin, it takes the first
 * element and calls Preconditions2.throwUnsupported. DEFAULT has no pins, so its check returns at
 * once.
 */
package unnamed

import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

public class CertificatePinChecker(
    public val pins: Set<*>,
    public val pinningListener: PinningListener?,
) {
    @Throws(NoSuchAlgorithmException::class, SSLPeerUnverifiedException::class)
    public fun check(hostname: String, cleanedPeerCertificatesFn: () -> List<X509Certificate>) {
        val matchingPins = emptyList<Any?>()
        val pinIterator = pins.iterator()
        if (!pinIterator.hasNext()) {
            if (matchingPins.isEmpty()) return

            val peerCertificates = cleanedPeerCertificatesFn()
            for (certificate in peerCertificates) {
                val matchIterator = matchingPins.iterator()
                if (!matchIterator.hasNext()) {
                    continue
                }
                matchIterator.next()
                Preconditions2.throwUnsupported()
                return
            }

            val message = buildString {
                append("Certificate pinning failure!")
                append("\n  Peer certificate chain:")
                peerCertificates.forEach { x509Certificate ->
                    append("\n    ")
                    append(CertificateHashes.getSha256Pin(x509Certificate))
                    append(": ")
                    append(x509Certificate.subjectDN.name)
                }
                append("\n  Pinned certificates for ")
                append(hostname)
                append(":")
                for (pin in matchingPins) {
                    if (pin == null) {
                        append("\n    null")
                        continue
                    }
                    Preconditions2.throwUnsupported()
                    return
                }
            }
            throw SSLPeerUnverifiedException(message)
        }
        pinIterator.next()
        Preconditions2.throwUnsupported()
    }

    /**
     * Two checkers are equal when their pin sets are equal and their listeners are equal or both
     * null.
     */
    override fun equals(other: Any?) = other is CertificatePinChecker &&
            other.pins == pins &&
            other.pinningListener == pinningListener

    override fun hashCode(): Int {
        // An empty pin set hashes to 0, so DEFAULT hashes to 41 * 1517 = 62197; a listener's hash
        // is then added.
        var result = 41 * (1517 + pins.hashCode())
        result += pinningListener?.hashCode() ?: 0
        return result
    }

    public companion object {
        @JvmField
        public val DEFAULT: CertificatePinChecker = CertificatePinChecker(setOf<Any?>(), null)
    }
}
