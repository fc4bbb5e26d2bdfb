package unnamed

/** The highlight styles that Highlight's presets name, in their order. */
enum class HighlightStyle { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH }
