package unnamed

internal class SuspendCallState2 {
        @JvmField var firstArg: Any? = null
        @JvmField var secondArg: Any? = null
        @JvmField var thirdArg: Any? = null
        @JvmField var fourthArg: Any? = null
        @JvmField var result: Any? = null
        @JvmField var resultLabel = 0

        suspend fun resume(result: Any?): Any? {
            this.result = result
            // Sets the sign bit of resultLabel and keeps its lower bits, alongside storing result.
            resultLabel = resultLabel or Int.MIN_VALUE
            return UiHelpers.snapToValueSuspend(null, 0f, null, null)
        }
    }
