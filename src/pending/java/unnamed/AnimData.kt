/*
 * Pairs an animation with its starting size, both mutable.
 */
package unnamed

data class AnimData(var anim: qb<*, *>, var startSize: s71)
