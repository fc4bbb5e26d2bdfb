/*
 * Adapts three kinds of work to one two-argument suspend function. The secondary constructors fix
 * `kind`, and `block` holds the matching payload.
 */
package unnamed

/**
 * Suspend block with two parameters. [kind] selects the variant:
 * 0 hands a new [EffectLambda] to [handler], 1 delivers the result of a one-argument
 * function, 2 delivers the result of a three-argument transform applied to an array.
 */
class ActionSuspendLambda private constructor(
    private val kind: Int,
    private val handler: CollectStateLoop?,
    private val block: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * This is the only constructor that sets `handler`, so kind 0 is the only variant that may use
     * it.
     */
    constructor(handler: CollectStateLoop, owner: FlingOwner) : this(0, handler, owner)

    constructor(function: suspend (Any?) -> Any?) : this(1, null, function)

    constructor(transform: StateTransformLambda) : this(2, null, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> invokeDragEvent(p1 as DragEvent2, block as FlingOwner)
            1 -> invokeResume(p1 as ResumeOwner, p2, block as suspend (Any?) -> Any?)
            else -> invokeStateTransform(p1 as ResumeOwner, p2 as Array<Any?>, block as StateTransformLambda)
        }
        return Unit
    }

    private suspend fun invokeDragEvent(event: DragEvent2, flingOwner: FlingOwner) {
        val effect = EffectLambda(1).apply {
            owner = flingOwner
            this.event = event
        }
        // `handler` is non-null here because only the kind 0 constructor leads to this branch.
        handler!!.invoke(effect)
    }

    private suspend fun invokeResume(owner: ResumeOwner, arg: Any?, function: suspend (Any?) -> Any?) {
        val result = function.invoke(arg)
        owner.deliver(result)
    }

    /**
     * `args` must hold at least three elements; any elements past the third are ignored.
     */
    private suspend fun invokeStateTransform(owner: ResumeOwner, args: Array<Any?>, transform: StateTransformLambda) {
        val first = args[0]
        val second = args[1]
        val third = args[2]
        val result = transform.invoke(first, second, third)
        owner.deliver(result)
    }
}
