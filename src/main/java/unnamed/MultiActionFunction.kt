package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The kinds whose callers compile (0, the settings page's restore result); the others are still in
// src/pending/java/unnamed/MultiActionFunction.kt.
/**
 * One function object serves four actions chosen by kind. Each kind casts the captured slots to
 * its own types and in its own order, so the slots must be filled to match the kind.
 */
class MultiActionFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    @JvmField var capturedValue1: Any? = null
    @JvmField var capturedValue2: Any? = null
    @JvmField var capturedValue3: Any? = null
    @JvmField var capturedValue4: Any? = null
    @JvmField var capturedValue5: Any? = null
    @JvmField var capturedValue6: Any? = null
    @JvmField var capturedValue7: Any? = null

    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val scope = this.capturedValue1 as CoroutineScope
            val playlistToSave = this.capturedValue2 as ListProvider
            val artist = this.capturedValue3 as String
            val context = this.capturedValue7 as Context
            val lyricsJson = this.capturedValue4 as String
            val tlrcJson = this.capturedValue5 as String
            val romaJson = this.capturedValue6 as String
            // A null argument means no Uri was chosen, so nothing is exported.
            if (p1 != null) {
                val uri = p1 as Uri
                scope.launch {
                    ImportConfigLambda(playlistToSave, artist, context, lyricsJson, tlrcJson, romaJson, uri)()
                }
            }
            Unit
        }
        else -> Unit
    }
}
