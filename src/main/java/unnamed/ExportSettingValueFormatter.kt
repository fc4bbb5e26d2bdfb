package unnamed

import android.net.Uri

/**
 * How the debug-info export shows a setting's value (AiTransConfig names the sensitive keys): an API
 * key only as set or empty, a base URL as its host, a prompt as default or its length; other values
 * as they are.
 */
class ExportSettingValueFormatter {
    lateinit var secretSetText: String
    lateinit var secretEmptyText: String
    lateinit var defaultText: String
    lateinit var hostOnlyFormat: String
    lateinit var customLengthFormat: String
    lateinit var customText: String

    fun format(key: String, value: Any?): String {
        val text = value?.toString().orEmpty()
        return when {
            key in AiTransConfig.apiKeyNames -> if (text.isBlank()) secretEmptyText else secretSetText
            key in AiTransConfig.baseUrlNames -> if (text.isBlank()) defaultText else Uri.parse(text.trim()).host?.let { hostOnlyFormat.format(it) } ?: customText
            key in AiTransConfig.promptByKey -> if (text.isBlank() || text == AiTransConfig.promptByKey[key]) defaultText else customLengthFormat.format(text.length)
            else -> text
        }
    }
}
