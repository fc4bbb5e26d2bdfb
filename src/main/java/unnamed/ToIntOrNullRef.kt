/*
 * Singleton function reference to toIntOrNull from kotlin.text. Invoking it parses a string to Int
 * and returns null when the text is not a valid integer.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

object ToIntOrNullRef : FunctionReferenceImpl(
    1,
    Class.forName("kotlin.text.StringsKt"),
    "toIntOrNull",
    "toIntOrNull(Ljava/lang/String;)Ljava/lang/Integer;",
    1
), Function1<String, Any?> {
    override
    operator fun invoke(p1: String): Int? {
        return p1.toIntOrNull()
    }
}
