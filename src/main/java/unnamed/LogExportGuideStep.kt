package unnamed

/**
 * The log export guide's steps (UiHelpers.logExportGuide): check for the latest release, turn on
 * debug logs, export all logs. Each step's action is ActionDispatcher2 8's.
 */
enum class LogExportGuideStep {
    RELEASE,
    ENABLE_DEBUG,
    EXPORT_ALL,
}
