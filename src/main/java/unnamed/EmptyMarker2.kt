package unnamed

/** A marker object, told apart by its kind. */
class EmptyMarker2(@JvmField val kind: Int)
