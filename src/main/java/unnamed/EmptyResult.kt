package unnamed

/** The log object whose calls the build stripped; only references to it remain. */
object EmptyResult
