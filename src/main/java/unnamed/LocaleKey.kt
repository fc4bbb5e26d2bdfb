/*
 * Makes a Locale usable as a key by basing equality, hashing and text on its language tag, so
 * distinct Locale objects with the same tag match.
 */
package unnamed

import java.util.Locale

class LocaleKey(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is LocaleKey)
            return false
        if (this === other)
            return true
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }


}
