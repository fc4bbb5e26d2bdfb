/*
 * Builds models by running, with the given extras, the initializer of the first entry whose class
 * equals the requested one.
 */
package unnamed

class ViewModelRegistry : ViewModelFactory {
    lateinit var initializers: Array<ViewModelInitializer>

    override fun <T : CloseableHolder> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kotlinClass = modelClass.kotlin
        @Suppress("UNCHECKED_CAST")
        val model = initializers.copyOf().firstOrNull { it.clazz == kotlinClass }?.initializer?.invoke(extras) as T?
        if (model != null) {
            return model
        }
        // Reached when no entry matches or the matching initializer returns null; the message
        // carries the class's qualified name.
        Errors.fail(HashUtils.concat("No initializer set for given class ", kotlinClass.qualifiedName))
        @Suppress("UNCHECKED_CAST")
        return null as T
    }
}
