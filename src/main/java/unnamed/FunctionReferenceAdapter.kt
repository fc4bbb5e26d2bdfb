package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// The kinds whose callers compile; the others are still in src/pending/java/unnamed/FunctionReferenceAdapter.kt.
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Kinds built here get the receiver, owner, name and signature from the lookups below. Those
     * lookups must agree for the same kind.
     */
    constructor(kind: Int) : this(
        1,
        receiverOf(kind),
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0,
        kind
    )

    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1 -> (receiver as SystemPropertyReader).getSystemProperty(p1 as String)
        else -> throw IllegalStateException("FunctionReferenceAdapter kind $kind")
    }

    companion object {
        private fun receiverOf(kind: Int): Any = when (kind) {
            else -> SystemPropertyReader
        }

        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            else -> SystemPropertyReader::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            else -> "getSystemProperty"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            else -> "getSystemProperty(Ljava/lang/String;)Ljava/lang/String;"
        }
    }
}
