/*
 * Exposes DefaultTransform as an untyped three-argument function through one shared field.
 */
package unnamed

object TransformFunctionHolder {
    val transform: Function3<Any, Any, Any, Any> = DefaultTransform as Function3<Any, Any, Any, Any>
}
