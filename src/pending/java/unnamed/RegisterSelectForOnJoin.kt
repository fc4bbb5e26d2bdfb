/*
 * Exposes registerSelectForOnJoin of class e as a three-argument function reference, with its name
 * and JVM signature recorded. Invoking it casts the first argument to e and needs a null second
 * argument; the third is not read.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.e

class RegisterSelectForOnJoin(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * One shared instance, whose arity 3 matches the three-parameter invoke although the
         * recorded signature lists two parameters.
         */
        @JvmField
        val registrar = RegisterSelectForOnJoin(
            3,
            e::class.java,
            "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0,
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val job = p1 as e
        // Only a null second argument passes the cast
        if (p2 != null) {
            throw ClassCastException()
        }
        val updater: AtomicReferenceFieldUpdater<*, *> = e.c
        // Re-reads job.E() until it returns something other than a JobState; when job.V(state)
        // returns zero or more, a JoinCompletionHandler is registered on job.
        while (true) {
            val state = job.E()
            if (state !is JobState) {
                break
            }
            if (job.V(state) >= 0) {
                LyricsUtils.registerCompletionHandler(job, JoinCompletionHandler())
                throw NullPointerException()
            }
        }
        throw NullPointerException()
    }
}
