/*
 * Replays enhancedVersionNotice with its recorded arguments when invoked with a composer.
 */
package unnamed

import androidx.compose.ui.Modifier

/** enhancedVersionNotice's restart block: recomposes it with the arguments it recorded. */
class NoticeRestart : Function2<Any?, Any?, Any?> {
    @JvmField var modifier: Modifier? = null
    @JvmField var enabled = false
    @JvmField var changed = 0
    @JvmField var defaults = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The changed parameter is ignored: this.changed, with bit 1 set, is what goes through
        // spreadBits, and modifier must be set first or !! throws.
        enhancedVersionNotice(modifier!!, enabled, composer as Composer, LyricSettingsUtils.spreadBits(this.changed or 1), defaults)
        return Unit
    }
}
