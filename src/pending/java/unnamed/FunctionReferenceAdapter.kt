/*
 * Stands in for many bound one-argument function references in one Function1 class, where the kind
 * number picks both the invoke branch and, through the companion lookups, the owner, name and
 * signature reported to reflection. The one-argument constructor takes its receiver from
 * receiverOf, while the two-argument constructor uses the caller's receiver with ownerOf2, nameOf2
 * and signatureOf2. invoke casts the receiver and argument to the types its branch expects, so a
 * kind paired with a receiver of another type fails with ClassCastException.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricLine
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderInterceptor
import com.materialkolor.dynamiccolor.MaterialDynamicColors
import com.materialkolor.scheme.DynamicScheme
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * kind is kept as a field because invoke dispatches on it at every call; both secondary
 * constructors fix arity at 1 and flags at 0.
 */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    constructor(kind: Int) : this(
        1,
        receiverOf(kind),
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0,
        kind
    )

    constructor(kind: Int, receiver: Any?) : this(
        1,
        receiver,
        ownerOf2(kind),
        nameOf2(kind),
        signatureOf2(kind),
        0,
        kind
    )

    /**
     * Only kind chooses the branch, and the companion metadata plays no part in it; any kind not
     * listed, such as 28 or 29, falls to the LyricMeasurer branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            val enabled = p1 as Boolean
            val queue = receiver as DownloadQueue
            val table = queue.table
            // true only stops the active download; false tears the whole queue down and then
            // restarts pending work.
            if (enabled) {
                queue.stopActive()
            } else {
                // Release and cancel jobs are launched only when a host is attached, and each job
                // captures its own item, so clearing the table right afterwards does not lose
                // them.
                if (queue.host != null) {
                    table.forEachValue { item ->
                        queue.scope().launch { queue.release(item) }
                    }
                    val active = queue.current
                    if (active != null) {
                        queue.scope().launch { queue.cancel(active) }
                    }
                }
                table.clear()
                queue.current = null
                // current is nulled before startPending, so the next pending item starts with no
                // active entry left over.
                queue.startPending()
            }
            Unit
        }

        // Kinds 8 to 10 get Policy.defaultPolicy from receiverOf; the other kinds here need a
        // MaterialDynamicColors receiver passed in.
        5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 ->
            (receiver as MaterialDynamicColors).highestSurface(p1 as DynamicScheme)
        3, 4 -> {
            ActivityEventHandler.handle(receiver as ActivityEventHandler, p1 as ActivityEvent)
            Unit
        }
        19 -> {
            (receiver as CoroutineHolderNode).notifyState(p1 as Throwable)
            Unit
        }
        // Wraps the argument in single quotes for the shell, escaping embedded quotes
        // 20 (a string single-quoted for a shell) is in src/main/java/unnamed/FunctionReferenceAdapter.kt.
        21 -> {
            val controller = receiver as DynamicIslandController
            val commands = controller.commands
            // runCommand runs inside the controller's scope, so invoke returns before the command
            // completes.
            val command = if (p1 as Boolean) commands.primary else commands.secondary
            controller.scope.launch { controller.runCommand(command) }
            Unit
        }

        22 -> {
            // The raw value is stored as is, while the request is snapped: 137 gives 2.74, which
            // rounds to 3 and becomes 150, and 125 gives 2.5, which rounds up to 150.
            val resolved = (p1 as Number).toFloat()
            val holder = receiver as RequestHolder
            holder.response.setValue(resolved)
            // Snap to the nearest multiple of 50
            holder.request.setValue((resolved / 50f).roundToInt() * 50)
            Unit
        }

        // 24 (a media session's anchors from its notifications) is in src/main/java/unnamed/FunctionReferenceAdapter.kt.
        // 23 (the provider interceptor's body) is in src/main/java/unnamed/FunctionReferenceAdapter.kt.
        26 -> {
            // The bound log function only touches the shell helper object
            ShellRunner
            Unit
        }

        // 27 (the dynamic island switch) is in src/main/java/unnamed/FunctionReferenceAdapter.kt.
        else -> with(receiver as LyricMeasurer) { measureIncomingHugWidth(p1 as LyricLine) }
    }

    companion object {
        /**
         * Only kinds 8 to 10 and 26 override these lookups; every other kind reports
         * SystemPropertyReader's getSystemProperty.
         */
        private fun receiverOf(kind: Int): Any = when (kind) {
            8, 9, 10 -> Policy.defaultPolicy
            26 -> PrefsBridge
            else -> SystemPropertyReader
        }

        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            8, 9, 10 -> MaterialDynamicColors::class.java
            26 -> PrefsBridge::class.java
            else -> SystemPropertyReader::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            8, 9, 10 -> "highestSurface"
            26 -> "log"
            else -> "getSystemProperty"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            8, 9, 10 -> "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;"
            26 -> "log(Ljava/lang/String;)V"
            else -> "getSystemProperty(Ljava/lang/String;)Ljava/lang/String;"
        }

        /**
         * Only 28 and 29 describe LyricMeasurer; every other two-argument kind is reported as the
         * provider interceptor's intercept.
         */
        private fun ownerOf2(kind: Int): Class<*> = when (kind) {
            28, 29 -> LyricMeasurer::class.java
            else -> OfficialProviderInterceptor::class.java
        }

        private fun nameOf2(kind: Int): String = when (kind) {
            28, 29 -> "measureIncomingHugWidth"
            else -> "intercept"
        }

        private fun signatureOf2(kind: Int): String = when (kind) {
            28, 29 -> "measureIncomingHugWidth(Lcom/jalleria/hyperlyricsenhanced/lyric/model/LyricLine;)I"
            else -> "intercept(Lcom/jalleria/hyperlyricsenhanced/provider/OfficialProviderCall;)Ljava/lang/Object;"
        }
    }
}
