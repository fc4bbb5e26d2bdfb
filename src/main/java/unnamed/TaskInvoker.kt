package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import com.jalleria.hyperlyricsenhanced.root.timeline.`SystemMediaPlaybackAnchor$refreshControllers$1$callback$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * A no-argument action chosen by classId. The fields hold its arguments, but each branch casts
 * them in its own order, not by field name. Here: kind 1, the lyrics image background page's save
 * (the message, the page's scope, the blur and brightness states, the context), kind 4, a log
 * entry's copy to the clipboard (its whole line, `rawLog`; nothing constructs it), kind 5, the plugin
 * page's pull-to-refresh (the scope, the context, the two flows, the refreshing flag), and the last
 * kind, a playback change of one of the playback anchor's sessions; the other kinds are in
 * src/pending/java/unnamed/TaskInvoker.kt.
 */
class TaskInvoker(@JvmField val classId: Int) :
    () -> Any? {
  @JvmField var first: Any? = null

  @JvmField var second: Any? = null

  @JvmField var third: Any? = null

  @JvmField var fourth: Any? = null

  @JvmField var fifth: Any? = null

  override fun invoke(): Any? {
    when (classId) {
      1 -> {
        val scope = second as CoroutineScope
        val primary = third as MutableIntState
        val secondary = fourth as MutableIntState
        val context = fifth as Context
        val text = first as String?
        val primaryValue = primary.intValue
        val secondaryValue = secondary.intValue
        scope.launch(
            block = LyricImageCoroutine(context, text, primaryValue, secondaryValue, null)
        )
        return Unit
      }
      4 -> {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        val systemService =
            (second as Context).getSystemService("clipboard") as ClipboardManager
        systemService.setPrimaryClip(
            ClipData.newPlainText("HyperLyrics Enhanced Log", (third as LogEntry).rawLog)
        )
        (fourth as CoroutineScope).launch(
            block = ShowMessageJob(fifth as ListProvider, first as String, null, 6)
        )
        return Unit
      }
      5 -> {
        (second as CoroutineScope).launch(
            block =
                LyricSuspendTask(
                    third as Context,
                    fourth as MutableStateFlow<*>,
                    first as MutableStateFlow<*>,
                    fifth as MutableState<*>,
                    null,
                    10,
                ) as suspend CoroutineScope.() -> Unit
        )
        return Unit
      }
      else -> {
        // This is the only branch that returns a computed result instead of Unit. The playback
        // state may be null.
        return `SystemMediaPlaybackAnchor$refreshControllers$1$callback$1`.handlePlaybackState(
            second as SystemMediaPlaybackAnchor,
            third as MediaController,
            fourth as `SystemMediaPlaybackAnchor$refreshControllers$1$callback$1`,
            first as PlaybackState?,
            fifth,
        )
      }
    }
  }
}
