/*
 * Bundles a verified provider pack's manifest, dex files, SHA-256 and cache-hit flag.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest

data class VerifiedProviderPack(
    val manifest: ProviderPackManifest,
    val dexFiles: ArrayList<*>,
    val packSha256: String,
    val verificationCacheHit: Boolean
)
