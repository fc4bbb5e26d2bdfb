package unnamed

/** A part of LyricViewStyle; nothing in the first commit reads its members. */
class PlaceholderStyle
