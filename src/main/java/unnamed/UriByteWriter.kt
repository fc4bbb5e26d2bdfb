package unnamed

import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.coroutines.Continuation

/**
 * The online translation page's start effect (kind 4): a source that is on but not among the
 * resolved sources, or the other way round, is stored as the resolved list has it.
 */
class UriByteWriter(
    private val enabled: Any?,
    private val resolved: Any?,
    private val onSelect: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val enabled = enabled as List<Source>
        val resolved = resolved as List<Source>
        val write = onSelect as (Any?, Any?) -> Any?
        for (source in (enabled + resolved).distinct()) {
            if ((source in enabled) != (source in resolved)) {
                write(OnlineTranslationSourcePreferences.sourcePreferenceKey(source), source in resolved)
            }
        }
        return Unit
    }
}
