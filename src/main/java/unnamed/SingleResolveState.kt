package unnamed

import android.app.Application
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One provider query resolved and hooked on its own (OfficialProviderResolveTask's other kinds),
 * the relay that the first commit's generation callback (SettingsSectionLambda2's
 * ProviderGenerationCallback) reads. Each run's hook tells [callback] of the calls only while
 * [generation] is the one it started in.
 */
class SingleResolveState(
    @JvmField val application: Application,
    @JvmField val query: OfficialProviderDexMethodQuery,
    @JvmField val cacheKey: String,
    callback: OfficialProviderMethodCallback,
) : ProviderCallbackRelay(callback) {
    /** The relay's counter under the name the resolve task reads. */
    @JvmField
    val generation = generationRef

    /** Set while a run resolves; a run clears it when its session is closed. */
    @JvmField
    val resolving = AtomicBoolean(false)

    /** A request that came while a run resolved; the run starts it when done. */
    @JvmField
    val retryPending = AtomicBoolean(false)

    @Volatile
    @JvmField
    var retryReason: String = ""
}

object StringConcat {
    @JvmStatic
    fun append(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)
}
