// Stand-in for the chat-completions API the AI translation calls, which cannot be reached here: a
// small HTTP server on 127.0.0.1 that answers POST .../chat/completions by translating the
// request's lines word by word from its own small word list.
package com.jalleria.hyperlyricsenhanced.stubs.chat

import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ChatCompletionsStubServer : StubLyricServer(emptyList()) {
    /** The body of each request this server answered, for a test to read. */
    val requests = CopyOnWriteArrayList<JsonObject>()

    override fun handle(exchange: HttpExchange): ByteArray? {
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/chat/completions")) return null
        val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        requests += body
        // Only the last user message is read; system messages and request fields such as model are
        // ignored, while the public API answers from the whole conversation.
        val user = body.getValue("messages").jsonArray.map { it.jsonObject }.last { it["role"]?.jsonPrimitive?.content == "user" }
        val lines = Json.parseToJsonElement(user.getValue("content").jsonPrimitive.content).jsonObject.getValue("lyrics").jsonArray
        val content = buildJsonObject {
            put("lyrics", buildJsonArray {
                lines.forEach { line ->
                    val item = line.jsonObject
                    add(buildJsonObject {
                        put("index", item.getValue("index").jsonPrimitive.int)
                        put("trans", translate(item.getValue("text").jsonPrimitive.content))
                    })
                }
            })
        }
        // The reply has only id, object and choices, while the public chat-completions response
        // also carries created, model and usage.
        return buildJsonObject {
            put("id", "chatcmpl-stub")
            put("object", "chat.completion")
            put("choices", buildJsonArray {
                add(buildJsonObject {
                    put("index", 0)
                    put("message", buildJsonObject {
                        put("role", "assistant")
                        put("content", JsonPrimitive(content.toString()))
                    })
                    put("finish_reason", "stop")
                })
            })
        }.toString().toByteArray()
    }

    private fun translate(text: String): String =
        text.split(Regex("\\s+")).filter(String::isNotEmpty).joinToString("") { word ->
            WORDS[word.lowercase().trim(',', '.', '!', '?')] ?: word
        }

    private companion object {
        val WORDS = mapOf(
            "hello" to "你好", "bright" to "明亮的", "morning" to "早晨", "light" to "光", "comes" to "照",
            "in" to "进来", "night" to "夜晚", "love" to "爱", "you" to "你", "i" to "我", "the" to "",
            "world" to "世界", "sky" to "天空", "rain" to "雨", "home" to "家",
        )
    }
}
