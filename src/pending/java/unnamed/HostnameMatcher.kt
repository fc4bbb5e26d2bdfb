package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object HostnameMatcher : HostnameVerifier {
    /**
     * Returns SAN values whose type tag equals type (2 dNSName, 7 iPAddress); a parse failure
     * yields an empty list.
     */
    private fun X509Certificate.getAltNamesOfType(type: Int): List<String> =
        try {
            subjectAlternativeNames?.mapNotNull {
                if (it != null && it.size >= 2 && it[0] == type) it[1] as String? else null
            }.orEmpty()
        } catch (e: CertificateParsingException) {
            emptyList()
        }

    /**
     * True when the UTF-8 encoded size of this string equals its length.
     */
    private fun String.isAscii(): Boolean {
        var byteCount = 0L
        var i = 0
        while (i < length) {
            val c = this[i]
            if (c < '\u0080') {
                byteCount += 1L
            } else if (c < '\u0800') {
                // e.g. "é" adds 2 bytes against a length of 1, so the string is not ASCII.
                byteCount += 2L
            } else if (c < '\ud800' || c > '\udfff') {
                byteCount += 3L
            } else {
                val low = if (i + 1 < length) this[i + 1] else '\u0000'
                if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                    byteCount += 4L
                    i += 2
                    continue
                }
                // An unpaired surrogate counts as a single byte
                byteCount += 1L
                i++
                continue
            }
            i++
        }
        return length == byteCount.toInt()
    }

    /**
     * @param certificate Java standard security certificate
     * @return true if the [certificate] has the given [hostname] in one of its Subject Alternative Names (SAN)
     * entries of type "iPAddress"
     */
    private fun matchesIP(certificate: X509Certificate, hostname: String): Boolean {
        // The host and each SAN entry go through the same conversion before being compared.
        val canonicalHostname: String = hostname.getIPv6ExpandedLoopbackInet6Address()
        val altNames: Array<String> = certificate.getAltNamesOfType(7).toTypedArray()
        return altNames.any {
            canonicalHostname == it.getIPv6ExpandedLoopbackInet6Address()
        }
    }

    /**
     * @param certificate Java standard security certificate
     * @return true if [hostname] matches one of the [certificate]'s Subject Alternative Names (SAN)
     * entries of type "dNSName", which may start with a wildcard
     */
    private fun matches(certificate: X509Certificate, hostname: String): Boolean {
        // Only ASCII names are lower-cased, using Locale.US so case folding does not depend on the
        // default locale.
        val host = if (hostname.isAscii()) hostname.lowercase(Locale.US) else hostname
        val altNames = certificate.getAltNamesOfType(2)
        return altNames.any { pattern ->
            if (host.isEmpty() || host.startsWith(".") || host.endsWith("..")) return@any false
            if (pattern.isEmpty() || pattern.startsWith(".") || pattern.endsWith("..")) return@any false
            // A trailing dot is added to both sides so "a.com" and "a.com." compare equal.
            val absoluteHost = if (!host.endsWith(".")) "$host." else host
            var absolutePattern = if (!pattern.endsWith(".")) "$pattern." else pattern
            if (absolutePattern.isAscii()) absolutePattern = absolutePattern.lowercase(Locale.US)
            if (!absolutePattern.contains("*")) return@any absoluteHost == absolutePattern
            // Only one leading "*." wildcard is accepted; "*." alone and patterns longer than the
            // host are rejected.
            if (!absolutePattern.startsWith("*.") || absolutePattern.indexOf('*', 1) != -1 ||
                absoluteHost.length < absolutePattern.length || absolutePattern == "*."
            ) {
                return@any false
            }
            val suffix = absolutePattern.substring(1)
            if (!absoluteHost.endsWith(suffix)) return@any false
            // The wildcard must not match across a label boundary
            val prefixLength = absoluteHost.length - suffix.length
            prefixLength <= 0 || absoluteHost.lastIndexOf('.', prefixLength - 1) == -1
        }
    }

    /**
     * Hosts matching IPv6 are checked against iPAddress SANs, all others against dNSName SANs.
     */
    fun verify(host: String, certificate: X509Certificate): Boolean =
        if (IPv6.matches(host)) matchesIP(certificate, host) else matches(certificate, host)

    /**
     * Non-ASCII hostnames are rejected outright; only the first peer certificate is checked, and
     * an SSLException yields false.
     */
    override fun verify(hostname: String, session: SSLSession): Boolean =
        if (hostname.isAscii()) {
            try {
                verify(hostname, session.peerCertificates[0] as X509Certificate)
            } catch (e: SSLException) {
                false
            }
        } else {
            false
        }
}
