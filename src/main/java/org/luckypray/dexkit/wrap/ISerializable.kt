package org.luckypray.dexkit.wrap

/**
 * Interface for serializable objects.
 */
interface ISerializable {

    /**
     * Serializes the object so that it can be deserialized
     * by [deserialize] or [deserializeAs].
     */
    fun serialize(): String {
        return this.toString()
    }

    companion object {
        /**
         * Deserializes the given [descriptor] to
         * the corresponding object.
         * @see deserializeAs
         */
        @JvmStatic
        fun deserialize(descriptor: String): ISerializable {
            // Without "->" the descriptor counts as a class; with it, a ":" after the arrow marks
            // a field and its absence a method.
            val idx = descriptor.indexOf("->")
            return if (idx == -1) {
                DexClass(descriptor)
            } else {
                // The colon search starts past the arrow, so a colon earlier in the descriptor
                // never turns a method into a field.
                val idx2 = descriptor.indexOf(":", idx + 1)
                if (idx2 == -1) DexMethod(descriptor)
                else DexField(descriptor)
            }
        }

        /**
         * Deserializes the given [descriptor] to
         * the corresponding object.
         * @see deserialize
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : ISerializable> deserializeAs(descriptor: String): T {
            // The cast to T is unchecked, so a wrong T fails only where the caller uses the
            // result.
            return deserialize(descriptor) as T
        }
    }
}
