package unnamed;

/** The hero card's and status tiles' tone: the theme accent, or the success, warning and error colours. */
public enum StatusTone {
    Accent,
    Success,
    Warning,
    Error
}
