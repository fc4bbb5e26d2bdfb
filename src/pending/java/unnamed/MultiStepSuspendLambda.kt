/*
 * Holds many coroutine bodies in one class, and invoke picks one by caseIndex. Each case casts
 * primaryArg and secondaryArg to the types it expects, so a wrong pairing fails with
 * ClassCastException only when invoke runs. The secondary constructors fix case 10, with the
 * collector as secondaryArg, and case 5, with no arguments. Any index without its own branch
 * reaches the else branch, which runs effects for a composition host and then detaches it from the
 * view.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.os.RemoteException
import android.view.View
import android.view.textclassifier.TextClassifier
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.Job

// Case 0 (the one-tap refresh's kill) is in the build: src/main/java/unnamed/MultiStepSuspendLambda.kt.
/** Several coroutine bodies sharing one class; [caseIndex] selects the one that runs. */
class MultiStepSuspendLambda(
    var primaryArg: Any?,
    var secondaryArg: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Case 10 passes each invoke argument straight to this collector.
     */
    constructor(collector: aq0) : this(null, collector, 10)

    constructor() : this(null, null, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? = when (caseIndex) {
        // Case 1 only animates the holder when the stored value is non-null with e set. It then
        // clears the state so that value is handled once. holder.f(0f) runs either way.
        1 -> {
            val state = secondaryArg as MutableState<dh3?>
            val holder = primaryArg as qb<Float, *>
            val anim = state.value
            if (anim != null && anim.e) {
                holder.c(1f, p6.L(220, uk0.a, 2))
                state.value = null
            }
            holder.f(0f)
            Unit
        }
        // Returns null when primaryArg is null; otherwise returns the block's result for the
        // classifier.
        2 -> (primaryArg as TextClassifier?)?.let { (secondaryArg as suspend (TextClassifier) -> Any?).invoke(it) }
        3 -> {
            val source = du2(2).apply { e = primaryArg as su2 }
            val flow = SpecFactory.snapshotFlow(source)
            val collector = z7(6).apply { e = secondaryArg as MutableState<*> }
            flow.b(collector)
            Unit
        }
        4 -> {
            val step = primaryArg as lh0
            // A true step.b maps to -1f and a false one to 1f.
            val direction = if (step.b) -1f else 1f
            val target = (secondaryArg as m43).U
            target.c(cz3.g(direction, step.a), false)
            Unit
        }
        5 -> {
            val scope = argument as bs2
            val listener = ac3().apply { a = scope }
            val entry = vb3().apply { a = listener }
            // Registration and removal both lock wb3.h, so the list is never edited from two
            // places at once.
            synchronized(wb3.h) {
                wb3.j.add(entry)
            }
            try {
                (wb3.e() as q31).f()
            } catch (e: RemoteException) {
                // On RemoteException the entry is removed before the wrapped exception is
                // rethrown, so a failed registration leaves no listener behind.
                synchronized(wb3.h) {
                    wb3.j.remove(entry)
                }
                throw RuntimeException(e)
            }
            // Suspends until the producer is closed; the block removes the listener again.
            ServiceStarter.awaitClose(scope, a43(5).apply { e = listener })
            Unit
        }
        6 -> {
            val host = primaryArg as ue3
            val request = secondaryArg as oe3
            host.a(request)
            Unit
        }
        7 -> {
            val anchor = primaryArg as Preconditions2
            // The settler runs only while the anchor's value is anything other than Settled.
            if (anchor.valueState.value != bf3.Settled) {
                val settler = (secondaryArg as oe3).b
                settler.b()
            }
            Unit
        }
        8 -> {
            val flow = primaryArg as zp0
            val target = secondaryArg as as2
            val collector = ig3(1).apply { e = target }
            flow.b(collector)
            Unit
        }
        9 -> {
            val job = primaryArg as Job
            // join suspends until the job finishes, so next.e() always runs after the job
            // completes, whether it ended normally or was cancelled.
            job.join()
            val next = secondaryArg as dr2
            next.e()
            Unit
        }
        10 -> {
            val value = argument
            val collector = secondaryArg as aq0
            collector.c(value)
            Unit
        }
        else -> {
            val host = primaryArg as CompositionHost
            val view = secondaryArg as View
            try {
                // The finally block clears the tag even when withContext throws or is cancelled.
                ComposeSubcomposer.withContext(host.effectContext, xu(2, null, 1))
            } finally {
                // Detach the composition context only if it still belongs to this host.
                if (ViewCompositionUtils.compositionContextOf(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            Unit
        }
    }
}
