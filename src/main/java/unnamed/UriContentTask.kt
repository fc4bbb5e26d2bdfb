package unnamed

import android.content.Context
import android.net.Uri

// The mode whose callers compile (1, the config import's read); mode 0 is still in
// src/pending/java/unnamed/UriContentTask.kt.
class UriContentTask(
    private val context: Context,
    private val uri: Uri,
    private val mode: Int,
) {

    /**
     * Mode 0 returns a Boolean. Every other mode returns a String.
     */
    fun execute(): Any = when (mode) {
        else -> readText()
    }

    /**
     * A null stream from the resolver yields an empty string.
     */
    private fun readText(): String = context.contentResolver.openInputStream(uri)?.use { input ->
        input.bufferedReader(Charsets.UTF_8).readText()
    }.orEmpty()
}
