package unnamed;

/** The hero card's and status tiles' tone: the theme accent, or the success, info and error colours. */
public enum StatusTone {
    Accent,
    Success,
    Info,
    Error
}
