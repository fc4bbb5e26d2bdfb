package unnamed

import android.content.Context
import android.net.Uri
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.coroutines.Continuation

/**
 * Kind 0 writes the bytes (third) into the document at the uri (second) through the context's
 * (first) resolver: SuspendTaskLambda.exportToUri's write. Kind 4 is the online translation page's
 * start effect: a source that is on (first) but not among the resolved sources (second), or the
 * other way round, is stored through onSelect (third) as the resolved list has it.
 */
class UriByteWriter(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 0) {
            val context = first as Context
            checkNotNull(context.contentResolver.openOutputStream(second as Uri)).use { it.write(third as ByteArray) }
            return Unit
        }
        val enabled = first as List<Source>
        val resolved = second as List<Source>
        val write = third as (Any?, Any?) -> Any?
        for (source in (enabled + resolved).distinct()) {
            if ((source in enabled) != (source in resolved)) {
                write(OnlineTranslationSourcePreferences.sourcePreferenceKey(source), source in resolved)
            }
        }
        return Unit
    }
}
