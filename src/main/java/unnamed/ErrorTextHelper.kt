/*
 * Resolves fourteen provider error strings in the current composition and hands them to
 * ProviderErrorTexts by position. Every argument is a String, so swapping two would still compile
 * but put the wrong message under an error kind. The order must follow the constructor's
 * parameters.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R

/** The provider pages' texts for each error kind the provider code throws (see ProviderErrors.describe). */
object ErrorTextHelper {
    @JvmStatic
    fun rememberErrorTexts(composer: Composer): ProviderErrorTexts {
        // A local helper, so each call reads its string through the same composer.
        fun text(id: Int) = Resources2.stringResource(id, composer)
        return ProviderErrorTexts(
            text(R.string.provider_error_network), text(R.string.provider_error_http),
            text(R.string.provider_error_catalog_signature), text(R.string.provider_error_catalog_version),
            text(R.string.provider_error_catalog_duplicate), text(R.string.provider_error_catalog_target),
            text(R.string.provider_error_catalog_url), text(R.string.provider_error_catalog_data),
            text(R.string.provider_error_unavailable), text(R.string.provider_error_integrity),
            text(R.string.provider_error_incompatible), text(R.string.provider_error_unsupported_target),
            text(R.string.provider_error_storage), text(R.string.provider_error_generic),
        )
    }
}
