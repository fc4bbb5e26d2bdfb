package com.jalleria.hyperlyricsenhanced.lyric.style

import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.AiTransConfig
import unnamed.AiTranslationCheck

/**
 * The AI translation settings the module requests translations with (the key_hook_ai_trans_*
 * preferences the settings program writes), with the defaults the settings pages show.
 */
@Serializable
data class AiTranslationConfigs(
    val enable: Boolean = false,
    val baseUrl: String = RootConstants.DEFAULT_HOOK_AI_TRANS_BASE_URL,
    val apiKey: String = "",
    val model: String = RootConstants.DEFAULT_HOOK_AI_TRANS_MODEL,
    val prompt: String = "",
    val targetLang: String = RootConstants.DEFAULT_HOOK_AI_TRANS_TARGET_LANG,
    val temperature: Float? = null,
    val topP: Float? = null,
    val maxTokens: Int? = null,
    val forceOverride: Boolean = false,
    val skipExistingTranslation: Boolean = false,
    val autoIgnoreChinese: Boolean = false,
) {
    @Transient
    private val translationCheck = lazy(AiTranslationCheck(0).also { it.configs = this })

    @Transient
    private val romanizationCheck = lazy(AiTranslationCheck(1).also { it.configs = this })

    /** Whether a translation may be requested: AI translation is on and an API key is given. */
    val translationEnabled: Boolean get() = translationCheck.value as Boolean

    /** Whether the target language asks for a romanization, applied as the lines' roma. */
    val romanizationRequested: Boolean get() = romanizationCheck.value as Boolean

    companion object {
        @JvmStatic
        fun checkTranslation(configs: AiTranslationConfigs): Boolean = configs.enable && configs.apiKey.isNotBlank()

        @JvmStatic
        fun checkRomanization(configs: AiTranslationConfigs): Boolean =
            configs.targetLang.contains("罗马") || configs.targetLang.contains("roma", ignoreCase = true)

        /** The settings as the module's preferences hold them. */
        @JvmStatic
        fun fromPreferences(prefs: SharedPreferences): AiTranslationConfigs = AiTranslationConfigs(
            enable = prefs.getBoolean(RootConstants.KEY_HOOK_AI_TRANS_ENABLE, RootConstants.DEFAULT_HOOK_AI_TRANS_ENABLE),
            baseUrl = prefs.getString(RootConstants.KEY_HOOK_AI_TRANS_BASE_URL, null) ?: RootConstants.DEFAULT_HOOK_AI_TRANS_BASE_URL,
            apiKey = prefs.getString(RootConstants.KEY_HOOK_AI_TRANS_API_KEY, null).orEmpty(),
            model = prefs.getString(RootConstants.KEY_HOOK_AI_TRANS_MODEL, null) ?: RootConstants.DEFAULT_HOOK_AI_TRANS_MODEL,
            prompt = prefs.getString(RootConstants.KEY_HOOK_AI_TRANS_PROMPT, null)
                ?: AiTransConfig.promptByKey.getValue(RootConstants.KEY_HOOK_AI_TRANS_PROMPT),
            targetLang = prefs.getString(RootConstants.KEY_HOOK_AI_TRANS_TARGET_LANG, null) ?: RootConstants.DEFAULT_HOOK_AI_TRANS_TARGET_LANG,
            temperature = (prefs.all[RootConstants.KEY_HOOK_AI_TRANS_TEMPERATURE] as? Number)?.toFloat(),
            topP = (prefs.all[RootConstants.KEY_HOOK_AI_TRANS_TOP_P] as? Number)?.toFloat(),
            maxTokens = (prefs.all[RootConstants.KEY_HOOK_AI_TRANS_MAX_TOKENS] as? Number)?.toInt(),
            forceOverride = prefs.getBoolean(RootConstants.KEY_HOOK_AI_TRANS_FORCE_OVERRIDE, RootConstants.DEFAULT_HOOK_AI_TRANS_FORCE_OVERRIDE),
            skipExistingTranslation = prefs.getBoolean(RootConstants.KEY_HOOK_AI_TRANS_SKIP_EXISTING_TRANSLATION, RootConstants.DEFAULT_HOOK_AI_TRANS_SKIP_EXISTING_TRANSLATION),
            autoIgnoreChinese = prefs.getBoolean(RootConstants.KEY_HOOK_AI_TRANS_AUTO_IGNORE_CHINESE, RootConstants.DEFAULT_HOOK_AI_TRANS_AUTO_IGNORE_CHINESE),
        )
    }
}
