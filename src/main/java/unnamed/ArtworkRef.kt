package unnamed

/** An artwork that QuadSlots holds; nothing in the first commit reads its members. */
class ArtworkRef
