/*
 * Casts the argument to ToggleTarget and sets the predicate's result on it; when negated is true
 * it sets false without calling the predicate.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ConditionalSetLambda(
    val negated: Boolean,
    val predicate: Function0<Boolean>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as ToggleTarget).setState(!negated && predicate.invoke())
    }
}
