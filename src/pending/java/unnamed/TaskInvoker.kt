/*
 * Runs one action chosen by classId, taking its arguments from the five untyped fields in the
 * order each branch casts them. Several branches launch a coroutine task on the scope held in
 * second or third. Each branch returns Unit, and a classId with no branch returns null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskInvoker(@JvmField val classId: Int) :
    () -> Any? {
  @JvmField var first: Any? = null

  @JvmField var second: Any? = null

  @JvmField var third: Any? = null

  @JvmField var fourth: Any? = null

  @JvmField var fifth: Any? = null

  override fun invoke(): Any? {
    when (classId) {
      0 -> {
        (second as sp2)
            .o(
                third as () -> Unit,
                fourth as xp2,
                first as String,
                fifth as dd1,
            )
        return Unit
      }
      // Kind 1 (saving the lyrics image background) is in src/main/java/unnamed/TaskInvoker.kt.
      2 -> {
        (second as CoroutineScope).launch(
            block =
                SettingsStateTask(
                    third as Context,
                    fourth as MutableState<*>,
                    first as MutableState<*>,
                    fifth as MutableState<*>,
                    null,
                    3,
                )
        )
        return Unit
      }
      // Shows enabledMessage when AOD is enabled and unsupportedMessage when it is neither enabled
      // nor supported. It shows nothing when AOD is supported but off.
      3 -> {
        val context = second as Context
        val scope = third as CoroutineScope
        val messages = fourth as ListProvider
        val enabledMessage = first as String
        val unsupportedMessage = fifth as String
        if (AodStatus.isEnabled(context)) {
          scope.launch(block = ShowMessageJob(messages, enabledMessage, null, 3))
        } else if (!AodStatus.isSupported(context)) {
          scope.launch(block = ShowMessageJob(messages, unsupportedMessage, null, 4))
        }
        return Unit
      }
      // Removes every key in keys.value from the registry, from the raw cache (releasing the
      // removed entry), from the updaters and from tfs.items, then clears tfs.current.
      6 -> {
        val tfs = second as TextFieldState2
        val keys = third as fj3<*>
        val deduplicatedCache = fourth as KeyRegistry
        val rawStateCache = first as EntryCache
        val updaters = fifth as PreferenceMap
        val list = keys.value as List<StateHolder6>
        var i = 0
        val size = list.size
        while (i < size) {
          val key = list[i]
          // The registry is keyed by the key's string form, while the other maps take the key
          // itself.
          deduplicatedCache.registry.unregister(key.key.toString())
          rawStateCache.entries.remove(key.key)?.release()
          updaters.remove(key.key)
          tfs.items.remove(key)
          i++
        }
        tfs.current.value = null
        return Unit
      }
      7 -> {
        (second as CoroutineScope).launch(
            block =
                LyricSuspendTask(
                    third as SearchController,
                    fourth as Context,
                    first as Source,
                    fifth as MutableState<*>,
                    null,
                    13,
                )
        )
        return Unit
      }
    }
    return null
  }
}
