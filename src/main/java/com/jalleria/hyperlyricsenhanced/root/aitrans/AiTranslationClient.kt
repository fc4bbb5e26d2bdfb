/*
 * Sends a song's lyric lines to a chat-completions API and merges the answers back in as
 * translations or romanizations. translate filters the lines and builds index-numbered request
 * items, then request builds the prompt and JSON body, posts it and decodes the first choice's
 * JSON content into items. Any error thrown inside request is caught by translate's runCatching
 * and turns into a logged null. The shared json ignores unknown keys, and the one client gives
 * each whole call 60 seconds.
 */
package com.jalleria.hyperlyricsenhanced.root.aitrans

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.style.AiTranslationConfigs
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AiTranslationConfigsCompanion

/**
 * The module's AI translation: sends a song's lines to the chat-completions API the settings name
 * (base URL, API key, model, prompt, target language, sampling) and applies the answer as the
 * lines' translation, or their romanization when the target language asks for one.
 */
object AiTranslationClient {
    private const val TAG = "AiTranslation"
    private val json = Json { ignoreUnknownKeys = true }
    private val http = OkHttpClient.Builder().callTimeout(60, TimeUnit.SECONDS).build()

    /** [song] with the AI's translations applied, or null when no request is made or it fails. */
    fun translate(configs: AiTranslationConfigs, song: Song): Song? {
        val lines = song.lyrics ?: return null
        // The warning is logged only when enable is set, so a feature that is off stays quiet.
        if (!configs.translationEnabled) {
            if (configs.enable) HookLogger.w(TAG, "未填写 API Key，不请求 AI 翻译")
            return null
        }
        // A single line with a translation skips the whole song, not just that line.
        if (configs.skipExistingTranslation && lines.any { !it.translation.isNullOrBlank() }) return null
        // Needs at least one non-blank line, with every line either blank or Chinese: ["你好", ""]
        // is skipped, but ["こんにちは"] is sent.
        if (configs.autoIgnoreChinese && lines.any { !it.text.isNullOrBlank() } && lines.all { it.text.let { text -> text.isNullOrBlank() || isChinese(text) } }) return null
        val roma = configs.romanizationRequested
        // The index is the line's position in lyrics, which is how answers find their line again.
        // A blank line, or one whose target field is filled (when forceOverride is off), is not
        // sent.
        val items = lines.mapIndexedNotNull { index, line ->
            val existing = if (roma) line.roma else line.translation
            if (line.text.isNullOrBlank() || (!existing.isNullOrBlank() && !configs.forceOverride)) null
            else TranslationRequestItem(index, AiTranslationConfigsCompanion.collapseLines(line.text))
        }
        if (items.isEmpty()) return null
        // A failed request or unparseable answer ends here as null, after logging.
        val answer = runCatching { request(configs, items) }
            .onFailure { HookLogger.w(TAG, "AI 翻译请求失败: ${song.name}", it) }
            .getOrNull() ?: return null
        val requested = items.map { it.index }.toSet()
        // Drops answers for indices that were never asked and blank answers; if an index repeats,
        // associate keeps the last one.
        val byIndex = answer.filter { it.index in requested && it.trans.isNotBlank() }.associate { it.index to it.trans }
        return song.copy(lyrics = lines.mapIndexed { index, line ->
            val trans = byIndex[index]
            when {
                trans == null -> line
                roma -> line.copy(roma = trans)
                else -> line.copy(translation = trans)
            }
        })
    }

    private fun request(configs: AiTranslationConfigs, items: List<TranslationRequestItem>): List<TranslationItem> {
        val messages = listOf(
            ChatMessage("system", configs.prompt + "\n\n目标语言：" + configs.targetLang +
                "\n以 JSON 对象回答：{\"lyrics\":[{\"index\":序号,\"trans\":\"译文\"}]}，每个 index 一项。"),
            ChatMessage("user", json.encodeToString(TranslationRequest.serializer(), TranslationRequest(items))),
        )
        // Temperature, top_p and max_tokens go into the body only when they are set.
        val body = buildJsonObject {
            put("model", configs.model)
            put("messages", json.encodeToJsonElement(messages))
            configs.temperature?.let { put("temperature", it) }
            configs.topP?.let { put("top_p", it) }
            configs.maxTokens?.let { put("max_tokens", it) }
            put("response_format", json.encodeToJsonElement(ResponseFormat("json_object")))
        }
        val request = Request.Builder()
            .url(configs.baseUrl.trimEnd('/') + "/chat/completions")
            .header("Authorization", "Bearer " + configs.apiKey)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        val text = http.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            response.body!!.string()
        }
        // Only the first choice is read; an empty choices list throws and also becomes null in
        // translate.
        val content = json.decodeFromString(OpenAiChatResponse.serializer(), text).choices.first().message.content
        // A missing or non-array "lyrics" makes this cast throw.
        val lyrics = json.parseToJsonElement(content).jsonObject["lyrics"] as JsonArray
        return json.decodeFromJsonElement(kotlinx.serialization.builtins.ListSerializer(TranslationItem.serializer()), lyrics)
    }

    /** Han characters and no kana or hangul: Chinese rather than Japanese or Korean. */
    private fun isChinese(text: String): Boolean {
        val scripts = text.codePoints().toArray().map { Character.UnicodeScript.of(it) }
        // "東京タワー" contains katakana, so it counts as not Chinese even though it has Han
        // characters.
        return Character.UnicodeScript.HAN in scripts && scripts.none {
            it == Character.UnicodeScript.HIRAGANA || it == Character.UnicodeScript.KATAKANA || it == Character.UnicodeScript.HANGUL
        }
    }
}
