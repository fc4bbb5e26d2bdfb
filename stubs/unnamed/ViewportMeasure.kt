// Stand-in for miuix's list popup position provider (miuix is not served).
package unnamed

/**
 * miuix's list popup position provider, as the popup's callers hand it on (UiHelpers.renderSwitchRow,
 * LayoutMeasureBlock); no first-commit line calls a member of it, and the callers pass none.
 */
interface ViewportMeasure
