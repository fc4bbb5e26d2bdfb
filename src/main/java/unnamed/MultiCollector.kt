package unnamed

import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector whose behaviour is chosen by classId; target must hold the object type that the
 * chosen branch casts it to, or the cast fails on the first value. The live lyric service's branch
 * (3) and 6 are here; the others are still in src/pending/java/unnamed/MultiCollector.kt.
 */
class MultiCollector(@JvmField val classId: Int) :
    FlowCollector<Any?> {
  @JvmField var target: Any? = null

  override suspend fun emit(value: Any?) {
    when (classId) {
      3 -> {
        val state = value as PlaybackState2
        val presenter = (target as LiveLyricService).notificationPresenter
        presenter.updateNotifications(state, false)
      }
      6 -> {
        val floatValue = (value as Number).toFloat()
        val reporter = target as MutableState<*>
        // If the holder has no callback yet, the value is dropped.
        val current = reporter.value as ((Float) -> Unit)?
        current?.invoke(floatValue)
      }
      else -> throw IllegalArgumentException("classId $classId")
    }
  }
}
