/*
 * a(hp3) creates an xl holding the argument and sk.b(0, 7, null), then runs coroutineScope with a
 * k12 block built from b and u4; b(f) calls the stored composable a with c's current xl when
 * present.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.coroutineScope

class yl : qp3 {
    lateinit var a: @Composable (xl, hp3, () -> Unit) -> Unit
    lateinit var b: n12
    lateinit var c: sk2

    override suspend fun a(a: hp3) {
        val session = xl()
        session.a = a
        session.b = sk.b(0, 7, null)
        val block = u4(this, session, null, 2)
        coroutineScope(k12(f12.Default, b, block, null))
    }

    // Renders the current session's content, if there is one.
    @Composable
    fun b(f: () -> Unit) {
        val value = c.value as xl? ?: return
        a.invoke(value, value.a, f)
    }
}
