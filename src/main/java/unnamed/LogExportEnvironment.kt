package unnamed

/**
 * 日志导出环境信息
 */
data class LogExportEnvironment(
    val moduleVersionName: String = "8.4.0",
    val moduleVersionCode: Int = 240194,
    val enabledPlugins: List<EnabledPlugin>,
    val deviceModel: String,
    val systemVersion: String,
    val androidVersion: String,
    val musicApp: MusicAppInfo?,
)
