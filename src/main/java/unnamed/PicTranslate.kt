package unnamed

/**
 * Log tag of the media session follower. Its log calls were stripped from MetadataSource, which
 * still names it where they stood; it writes nothing.
 */
object PicTranslate
